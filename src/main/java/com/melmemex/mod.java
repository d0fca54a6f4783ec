/*
 * Wires two buttons to start other activities of this package: Button1 opens jeajo and Button2
 * opens cho. Button2 is wired only as a side effect of constructing Button1's listener, so
 * setUpButton1Listener must run after setContentView for either button to work.
 */
package com.melmemex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class mod extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mod);
		
		setUpButton1Listener();
	}
	class StartJeajoClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			Class jeajoActivity;
			try {
				 jeajoActivity = Class.forName("com.melmemex.jeajo");
			} catch (ClassNotFoundException e) {
			 throw new NoClassDefFoundError(e.getMessage());
			}
			
			Intent intent = new Intent(mod.this,jeajoActivity);
			startActivity(intent);
		}
	}
	class StartJeajoFromChoClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			Class jeajoActivity;
			try {
				 // The class is looked up by name at click time; if it is missing, the checked
				 // exception is rethrown as NoClassDefFoundError, which propagates out of onClick.
				 jeajoActivity = Class.forName("com.melmemex.jeajo");
			} catch (ClassNotFoundException e) {
			 throw new NoClassDefFoundError(e.getMessage());
			}
			Intent intent = new Intent(mod.this, jeajoActivity);
			startActivity(intent);
		}
		private void setUpButton2Listener() {
			Button button2 = (Button)findViewById(R.id.Button2);
			button2.setOnClickListener(new StartChoClickListener());
		}
		/**
		 * Constructing this listener wires Button2, so every new instance sets Button2's listener
		 * again.
		 */
		StartJeajoFromChoClickListener() {
			setUpButton2Listener();
		}
		class StartChoClickListener implements View.OnClickListener {
			@Override
			public void onClick(View view) {
				Class choActivity;
				try {
					 choActivity = Class.forName("com.melmemex.cho");
				} catch (ClassNotFoundException e) {
				 throw new NoClassDefFoundError(e.getMessage());
				}
				Intent intent = new Intent(mod.this, choActivity);
				startActivity(intent);
			}
		}
	}
	private void setUpButton1Listener() {
		Button button1 = (Button)findViewById(R.id.Button1);
		button1.setOnClickListener(new StartJeajoFromChoClickListener());
	}
}
