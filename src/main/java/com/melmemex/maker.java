package com.melmemex;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class maker extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maker);

		TextView tt = (TextView)findViewById(R.id.mcpe);

		Typeface mcpe = Typeface.createFromAsset(getAssets(),"fonts/mcpe.ttf");

		tt.setTypeface(mcpe);

		TextView an = (TextView)findViewById(R.id.downloader);

		Typeface downloader = Typeface.createFromAsset(getAssets(),"fonts/downloader.ttf");

		an.setTypeface(downloader);

		TextView an1 = (TextView)findViewById(R.id.maker);

		Typeface maker = Typeface.createFromAsset(getAssets(),"fonts/maker.ttf");

		an1.setTypeface(maker);
		
		TextView an2 = (TextView)findViewById(R.id.maker2);

		Typeface maker2 = Typeface.createFromAsset(getAssets(),"fonts/maker.ttf");

		an2.setTypeface(maker2);
		
		TextView an3 = (TextView)findViewById(R.id.maker3);

		Typeface maker3 = Typeface.createFromAsset(getAssets(),"fonts/maker.ttf");

		an3.setTypeface(maker3);
		
		TextView an4 = (TextView)findViewById(R.id.maker4);

		Typeface maker4 = Typeface.createFromAsset(getAssets(),"fonts/maker.ttf");

		an4.setTypeface(maker4);
	}
}
