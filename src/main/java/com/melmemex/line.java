/*
 * Shows seven line skins and starts the matching activity, line1 to line7, when Button1 to Button7
 * is tapped. onCreate builds only Button1's listener. Building it runs a chain of instance
 * initializers, each creating the next nested listener and attaching it to its button, so all
 * seven buttons are wired in that one step. Every listener is an inner class, so each click can
 * use line.this as the Intent's context.
 */
package com.melmemex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class line extends Activity
{
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.line);
    Button button1 = (Button) findViewById(R.id.Button1);
    // This single construction runs every nested initializer down to Button7, so it has to follow
    // setContentView, or the findViewById calls in the chain would find no views.
    button1.setOnClickListener(new Button1ClickListener());
  }
  // Each listener, when created, wires up the next button's listener.
  class Button1ClickListener implements OnClickListener
  {
    @Override
    public void onClick(View v)
    {
      // Tapping Button1 only starts line1; the later buttons already have their listeners from the
      // chain run at construction.
      Intent intent = new Intent(line.this, line1.class);
      startActivity(intent);
    }
    class Button2ClickListener implements OnClickListener
    {
      @Override
      public void onClick(View v)
      {
        Intent intent = new Intent(line.this, line2.class);
        startActivity(intent);
      }
      class Button3ClickListener implements OnClickListener
      {
        @Override
        public void onClick(View v)
        {
          Intent intent = new Intent(line.this, line3.class);
          startActivity(intent);
        }
        class Button4ClickListener implements OnClickListener
        {
          @Override
          public void onClick(View v)
          {
            Intent intent = new Intent(line.this, line4.class);
            startActivity(intent);
          }
          class Button5ClickListener implements OnClickListener
          {
            @Override
            public void onClick(View v)
            {
              Intent intent = new Intent(line.this, line5.class);
              startActivity(intent);
            }
            class Button6ClickListener implements OnClickListener
            {
              @Override
              public void onClick(View v)
              {
                Intent intent = new Intent(line.this, line6.class);
                startActivity(intent);
              }
              class Button7ClickListener implements OnClickListener
              {
                @Override
                public void onClick(View v)
                {
                  Intent intent = new Intent(line.this, line7.class);
                  startActivity(intent);
                }
              }
              {
                // The last link of the chain: it runs when a Button6ClickListener is built, and
                // Button7ClickListener has no initializer, so wiring stops here.
                Button button7 = (Button) findViewById(R.id.Button7);
                button7.setOnClickListener(new Button7ClickListener());
              }
            }
            {
              Button button6 = (Button) findViewById(R.id.Button6);
              button6.setOnClickListener(new Button6ClickListener());
            }
          }
          {
            Button button5 = (Button) findViewById(R.id.Button5);
            button5.setOnClickListener(new Button5ClickListener());
          }
        }
        {
          Button button4 = (Button) findViewById(R.id.Button4);
          button4.setOnClickListener(new Button4ClickListener());
        }
      }
      {
        // Runs while Button2ClickListener is being constructed; creating Button3ClickListener here
        // continues the chain one level deeper.
        Button button3 = (Button) findViewById(R.id.Button3);
        button3.setOnClickListener(new Button3ClickListener());
      }
    }
    {
      // Runs as part of constructing Button1ClickListener, before control returns to onCreate, and
      // starts the rest of the chain.
      Button button2 = (Button) findViewById(R.id.Button2);
      button2.setOnClickListener(new Button2ClickListener());
    }
  }
}
