/*
 * Serves as the launcher screen. onCreate inflates the main layout, opens SplashActivity on top,
 * applies asset fonts to the title and button views, and wires Button1 to Button8 plus the two
 * title text views through one chain of nested click listeners rooted at SixthModListener. Most
 * listeners open another activity of this package by class name; others finish the activity, open
 * a web page or start a mail composer. Back presses use a two-step exit that shares
 * mIsBackKeyPressed and mCurrTimeInMillis with a Handler timer. sendAppData packages metadata and
 * a message for a KakaoLink share, and two dialog listeners dismiss a dialog or save the app
 * version.
 */
package com.melmemex;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * All listener classes below are inner classes, so their findViewById, startActivity and finish
 * calls act on this activity. They write MainActivity.this when building an Intent because a bare
 * this would be the listener itself.
 */
public class MainActivity extends Activity {
    /**
     * True from a first back press until either the timer message arrives or a second press is
     * handled; onBackPressed reads it to tell a first press from a second.
     */
    private boolean mIsBackKeyPressed;

    /**
     * Message what value posted by startTimer and matched in TimerHandler.handleMessage.
     */
    private static final int MSG_TIMER_EXPIRED = 1;

    /**
     * Exit window in seconds. Multiplied by MILLIS_IN_SEC it gives 2000 ms, which serves both as
     * the timer delay and as the limit in the second-press check.
     */
    private static final int BACKKEY_TIMEOUT = 2;
    private static final int MILLIS_IN_SEC = 1000;
    /**
     * Wall-clock time of the latest first press, read from Calendar, so changing the device clock
     * between two presses shifts the comparison; 0 until the first press.
     */
    private long mCurrTimeInMillis;
	
	/**
	 * Character encoding handed to openKakaoAppLink in sendAppData.
	 */
	private String encoding = "UTF-8";
	
	/**
	 * Runs before onCreate. The Handler is built here with no Looper argument, so it posts to the
	 * looper of the thread that constructs the activity.
	 */
	public MainActivity() {

        mIsBackKeyPressed = false;
        mCurrTimeInMillis = 0;
        mTimerHandler = new TimerHandler();
    }

	/**
	 * Does not call super.onBackPressed, so a single press never leaves the screen. Worked
	 * example: a press at t=0 stores 0 and posts the timer for t=2000. A press at t=1500 finds the
	 * flag set, and since 1500 <= 0 + 2000, finish runs. With no second press, the timer clears
	 * the flag at about t=2000 and the next press starts over as a first press.
	 */
	@Override
	public void onBackPressed () {
        if (mIsBackKeyPressed == false) {
            mIsBackKeyPressed = true;
            // The press time is recorded before the timer starts, so the second-press check
            // measures from this press.
            mCurrTimeInMillis = Calendar.getInstance().getTimeInMillis();
            Toast.makeText(MainActivity.this, "'뒤로'버튼을 한번 더 누르시면 종료됩니다.", Toast.LENGTH_SHORT).show();
            startTimer();
            return;
        } else {
            // The flag is cleared before the time check, so a late second press that fails the
            // check is used up and the next press begins a new cycle.
            mIsBackKeyPressed = false;
            // The clock is read again rather than relying on the timer alone. This enforces the
            // 2000 ms limit even if the timer message is handled late.
            long currTime = Calendar.getInstance().getTimeInMillis();
            // A second press within the timeout closes the activity
            if (currTime <= (mCurrTimeInMillis + (BACKKEY_TIMEOUT * MILLIS_IN_SEC))) {
                finish();
            }
        }
   }
    /**
     * Posts MSG_TIMER_EXPIRED to mTimerHandler to run after BACKKEY_TIMEOUT * MILLIS_IN_SEC = 2000
     * ms.
     */
    private void startTimer() {
        mTimerHandler.sendEmptyMessageDelayed(MSG_TIMER_EXPIRED, BACKKEY_TIMEOUT * MILLIS_IN_SEC);
    }

    /**
     * Non-static inner Handler, so handleMessage can clear the activity's back-key flag directly.
     * It runs on the looper the handler was created on.
     */
    class TimerHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Other what values are ignored.
                case MSG_TIMER_EXPIRED:
                    // Ends the exit window. Without this reset, a much later press would still see
                    // the flag set and would depend only on the time check.
                    mIsBackKeyPressed = false;
                    break;

                default:
                    break;
            }
        }
    }

    	/**
    	 * Assigned in the constructor rather than here. startTimer needs it non-null, which holds
    	 * once the constructor has run.
    	 */
    	private Handler mTimerHandler;
		/**
		 * Order matters: the layout is set first because every findViewById below, including those
		 * run by the listener chain built at the end, looks up views in it. A lookup before
		 * setContentView would return null and fail at setOnClickListener.
		 */
		@Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.main);
      
            // Starts SplashActivity above this one. startActivity does not block, so the rest of
            // onCreate still runs and this screen is fully prepared underneath.
            try {
                Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.SplashActivity"));
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                // A missing class becomes NoClassDefFoundError, an unchecked Error that propagates
                // out of onCreate. Every class-name listener below uses the same pattern,
                // resolving the name only when clicked.
                throw new NoClassDefFoundError(e.getMessage());
            }
			// The two title views, mcpe and downloader, each get their own font from the assets
			// folder. createFromAsset throws a RuntimeException when the asset cannot be found.
			Typeface type = Typeface.createFromAsset(getAssets(),"fonts/mcpe.ttf");  
			
      		TextView myTextView2 = (TextView)findViewById(R.id.mcpe);
      		myTextView2.setTypeface(type);
			type = Typeface.createFromAsset(getAssets(),"fonts/downloader.ttf");  
			
      		myTextView2 = (TextView)findViewById(R.id.downloader);
      		myTextView2.setTypeface(type);
			  
      		// Button1 to Button5, Button7 and Button8 all use download.ttf. Each call loads the
      		// same asset into a new Typeface, and Button6 gets no font here.
      		type = Typeface.createFromAsset(getAssets(),"fonts/download.ttf");  
      		myTextView2 = (TextView)findViewById(R.id.Button1);
      		myTextView2.setTypeface(type);
      		type = Typeface.createFromAsset(getAssets(),"fonts/download.ttf");  
      		myTextView2 = (TextView)findViewById(R.id.Button2);
      		myTextView2.setTypeface(type);
      		type = Typeface.createFromAsset(getAssets(),"fonts/download.ttf");  
      		myTextView2 = (TextView)findViewById(R.id.Button3);
      		myTextView2.setTypeface(type);
      		type = Typeface.createFromAsset(getAssets(),"fonts/download.ttf");  
      		myTextView2 = (TextView)findViewById(R.id.Button4);
      		myTextView2.setTypeface(type);
      		type = Typeface.createFromAsset(getAssets(),"fonts/download.ttf");  
      		myTextView2 = (TextView)findViewById(R.id.Button5);
      		myTextView2.setTypeface(type);
			  
      		type = Typeface.createFromAsset(getAssets(),"fonts/download.ttf");  
      		myTextView2 = (TextView)findViewById(R.id.Button7);
      		myTextView2.setTypeface(type);
      		type = Typeface.createFromAsset(getAssets(),"fonts/download.ttf");  
      		myTextView2 = (TextView)findViewById(R.id.Button8);
      		myTextView2.setTypeface(type);
		
		// The argument is evaluated first, so the SixthModListener constructor binds every other
		// view before this call runs. Button1 is therefore the last view to receive a listener.
		Button mod_download_Button = (Button)findViewById(R.id.Button1);
		mod_download_Button.setOnClickListener(new SixthModListener());
     
    }
	    /**
	     * Dialog button listener that only dismisses its dialog. The which argument is ignored, so
	     * every button of the dialog behaves the same.
	     */
	    private class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
    	public void onClick(DialogInterface dialog, int which){
    		dialog.dismiss();
    	}
    }
    
    /**
     * Dialog button listener that saves the installed versionName as check_status in the
     * preferences file pref, then cancels the dialog.
     */
    private class SaveVersionListener implements android.content.DialogInterface.OnClickListener {
    	public void onClick(DialogInterface dialog, int which){
    		// Default kept when the package lookup throws NameNotFoundException, whose catch is
    		// empty; in that case check_status is stored as an empty string.
    		String version = "";
    		try {
    			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
    		} catch (PackageManager.NameNotFoundException e) {
    		}
    		
    		// MODE_PRIVATE limits the pref file to this app's own user ID.
    		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
    		SharedPreferences.Editor editor = pref.edit();
    		editor.putString("check_status", version);
    		// commit writes synchronously and returns whether it succeeded. The result is not
    		// checked, and the dialog is cancelled either way.
    		editor.commit();
    		
    		// cancel, unlike dismiss in DismissDialogListener, also triggers any cancel listener
    		// set on the dialog before closing it.
    		dialog.cancel();
    	}
    }
	 

		/**
		 * Builds share data for KakaoLink: one metadata map per platform, a fixed message, and
		 * this app's package name and version. NameNotFoundException from the version lookup in
		 * the call arguments propagates to the caller. The View parameter is not read.
		 */
		public void sendAppData(View v) throws android.content.pm.PackageManager.NameNotFoundException {
		// Entries go in order, Android first and then iOS, and the list is passed unchanged to
		// openKakaoAppLink.
		final List<Map<String, String>> metaInfoArray = new ArrayList<Map<String, String>>();
	
		// Hashtable with initial capacity 1 grows as the four entries are added. Hashtable rejects
		// null keys and values, but every entry here is a string literal.
		final Map<String, String> metaInfoAndroid = new Hashtable<String, String>(1);
		metaInfoAndroid.put("os", "android");
		metaInfoAndroid.put("devicetype", "phone");
		metaInfoAndroid.put("installurl", "market://details?id=com.melmemex");
		metaInfoAndroid.put("executeurl", "down://mcpe");

		// Same four keys as the Android map, with os set to ios and the same executeurl value.
		final Map<String, String> metaInfoIOS = new Hashtable<String, String>(1);
		metaInfoIOS.put("os", "ios");
		metaInfoIOS.put("devicetype", "phone");
		metaInfoIOS.put("installurl", "your iOS app install url");
		metaInfoIOS.put("executeurl", "down://mcpe");

		metaInfoArray.add(metaInfoAndroid);
		metaInfoArray.add(metaInfoIOS);

	// Korean promotional text sent as the share message.
	String message = "MCPE에 관련된 자료들! 모두 MCPE downloader에 있다? 모드, 스킨, 플러그인 까지! 모두 쉽게 다운이 가능하다! 자신이 mcpe를 잘 안다면 이 앱은 필수!";

		// getLink receives the application context, while openKakaoAppLink below receives this
		// activity.
		final KakaoLink kakaoLink = KakaoLink.getLink(getApplicationContext());
         // finish only marks the activity to close. Execution continues, so the availability check
         // and the link call below still run on a finishing activity.
         finish();
            // The link is opened only when isAvailableIntent returns true. Otherwise the method
            // ends with the activity finishing and nothing shared.
            if (kakaoLink.isAvailableIntent()) {
                // Arguments in order: the store page URL, the message, the package name,
                // versionName looked up again here, the app title, encoding, and the two-entry
                // metadata list.
                kakaoLink.openKakaoAppLink(this,
                                        "https://play.google.com/store/apps/details?id=com.melmemex",
                                        message,
                                        getPackageName(),
                                        getPackageManager().getPackageInfo(getPackageName(), 0).versionName,
                                        "MCPE downloader",
                                        encoding,
                                        metaInfoArray);
            }
	}
    /**
     * Its constructor binds Button1 to PluginListener, Button2 to SkinListener, Button3 to
     * MakerListener and Button4 to FinishListener. A view holds a single click listener, so any
     * later setOnClickListener on Button1 replaces PluginListener there, including one that
     * installs this object.
     */
    private class FirstModListener implements Button.OnClickListener {
    	public void onClick(View v) {
    		try {
    			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.mod"));
    			startActivity(intent);
    		} catch (ClassNotFoundException e) {
    			throw new NoClassDefFoundError(e.getMessage());
    		}
    	}
    	
    	
    	/**
    	 * Called from the constructor, so the binding happens when the listener is created, not
    	 * when it is clicked.
    	 */
    	private void bindListeners() {
	    	
	    	Button plugin_download_Button = (Button)findViewById(R.id.Button1);
    		plugin_download_Button.setOnClickListener(new PluginListener());
	    }
    	
    	/**
    	 * Creating the PluginListener inside bindListeners also creates every listener nested
    	 * within it, because each constructor binds the next view.
    	 */
    	FirstModListener() {
    		bindListeners();
    	}
    	
    	/**
    	 * Opens com.melmemex.plugin when clicked; this chain places it on Button1.
    	 */
    	private class PluginListener implements Button.OnClickListener {
        	public void onClick(View v) {
        		try {
        			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.plugin"));
        			startActivity(intent);
        		} catch (ClassNotFoundException e) {
        			throw new NoClassDefFoundError(e.getMessage());
        		}
        	}
        	
        	/**
        	 * Constructing SkinListener first constructs MakerListener and FinishListener, so
        	 * Button4 and Button3 are bound before Button2.
        	 */
        	private void bindListeners() {
    	    	Button skin_download_Button = (Button)findViewById(R.id.Button2);
        		skin_download_Button.setOnClickListener(new SkinListener());
        	}
        	
        	/**
        	 * Every constructor in this nest only calls bindListeners, so instantiating a listener
        	 * is what wires the next view.
        	 */
        	PluginListener() {
        		bindListeners();
        	}
    	
        	private class SkinListener implements Button.OnClickListener {
            	public void onClick(View v) {
            		try {
            			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.skin"));
            			startActivity(intent);
            		} catch (ClassNotFoundException e) {
            			throw new NoClassDefFoundError(e.getMessage());
            		}
            	}
            	
            	private void bindListeners() {
            		Button maker_download_Button = (Button)findViewById(R.id.Button3);
            		maker_download_Button.setOnClickListener(new MakerListener());
            	}
            	
            	SkinListener() {
            		bindListeners();
            	}
            	
            	private class MakerListener implements Button.OnClickListener {
                	public void onClick(View v) {
                		try {
                			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.maker"));
                			startActivity(intent);
                		} catch (ClassNotFoundException e) {
                			throw new NoClassDefFoundError(e.getMessage());
                		}
                	}
                	
                	private void bindListeners() {
                		Button finish_Button = (Button)findViewById(R.id.Button4);
                		finish_Button.setOnClickListener(new FinishListener());
                	}
                	
                	MakerListener() {
                		bindListeners();
                	}
                	
                	
                	/**
                	 * Calls finish and binds nothing, which ends this chain.
                	 */
                	private class FinishListener implements Button.OnClickListener {
                    	public void onClick(View v) {
                    		finish();
                    	}
                	}
            	}
        	}
    	}
    }
    /**
     * Same wiring as FirstModListener for Button1 to Button4. Its FinishListener adds one link,
     * binding Button5comment to a CafeLinkListener that opens a web page.
     */
    private class SecondModListener implements Button.OnClickListener {
    	public void onClick(View v) {
    		try {
    			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.mod"));
    			startActivity(intent);
    		} catch (ClassNotFoundException e) {
    			throw new NoClassDefFoundError(e.getMessage());
    		}
    	}
    	
    	
    	private void bindListeners() {
	    	
	    	Button plugin_download_Button = (Button)findViewById(R.id.Button1);
    		plugin_download_Button.setOnClickListener(new PluginListener());
	    }
    	
    	SecondModListener() {
    		bindListeners();
    	}
    	
    	private class PluginListener implements Button.OnClickListener {
        	public void onClick(View v) {
        		try {
        			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.plugin"));
        			startActivity(intent);
        		} catch (ClassNotFoundException e) {
        			throw new NoClassDefFoundError(e.getMessage());
        		}
        	}
        	
        	private void bindListeners() {
    	    	Button skin_download_Button = (Button)findViewById(R.id.Button2);
        		skin_download_Button.setOnClickListener(new SkinListener());
        	}
        	
        	PluginListener() {
        		bindListeners();
        	}
    	
        	private class SkinListener implements Button.OnClickListener {
            	public void onClick(View v) {
            		try {
            			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.skin"));
            			startActivity(intent);
            		} catch (ClassNotFoundException e) {
            			throw new NoClassDefFoundError(e.getMessage());
            		}
            	}
            	
            	private void bindListeners() {
            		Button maker_download_Button = (Button)findViewById(R.id.Button3);
            		maker_download_Button.setOnClickListener(new MakerListener());
            	}
            	
            	SkinListener() {
            		bindListeners();
            	}
            	
            	private class MakerListener implements Button.OnClickListener {
                	public void onClick(View v) {
                		try {
                			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.maker"));
                			startActivity(intent);
                		} catch (ClassNotFoundException e) {
                			throw new NoClassDefFoundError(e.getMessage());
                		}
                	}
                	
                	private void bindListeners() {
                		Button finish_Button = (Button)findViewById(R.id.Button4);
                		finish_Button.setOnClickListener(new FinishListener());
                	}
                	
                	MakerListener() {
                		bindListeners();
                	}
                	
                	
                	private class FinishListener implements Button.OnClickListener {
                    	public void onClick(View v) {
                    		finish();
                    	}
                    	
                    	private void bindListeners() {
                    		// Button5comment is looked up as a TextView, so a Button or another
                    		// TextView subclass under that ID works too. TextView.OnClickListener
                    		// is the inherited View.OnClickListener, so any listener class here
                    		// fits any view.
                    		TextView cafe_link_TextView = (TextView)findViewById(R.id.Button5comment);
                    		cafe_link_TextView.setOnClickListener(new CafeLinkListener());
                    	}
                    	
                    	FinishListener() {
                    		bindListeners();
                    	}
                    	
                    	private class CafeLinkListener implements TextView.OnClickListener {
                        	public void onClick(View v) {
                    			// ACTION_VIEW on an http URI hands the page to an app that handles
                    			// web links. startActivity throws ActivityNotFoundException if
                    			// none is installed.
                    			Uri uri = Uri.parse("http://m.cafe.naver.com/minecraftpe");
                    			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                				startActivity(intent);
                        	}
                    	}
                	}
            	}
        	}
    	}
    }
    /**
     * Same wiring as SecondModListener, plus one more link: its CafeLinkListener binds Button6 to
     * a MailLinkListener.
     */
    private class ThirdModListener implements Button.OnClickListener {
    	public void onClick(View v) {
    		try {
    			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.mod"));
    			startActivity(intent);
    		} catch (ClassNotFoundException e) {
    			throw new NoClassDefFoundError(e.getMessage());
    		}
    	}
    	
    	
    	private void bindListeners() {
	    	
	    	Button plugin_download_Button = (Button)findViewById(R.id.Button1);
    		plugin_download_Button.setOnClickListener(new PluginListener());
	    }
    	
    	ThirdModListener() {
    		bindListeners();
    	}
    	
    	private class PluginListener implements Button.OnClickListener {
        	public void onClick(View v) {
        		try {
        			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.plugin"));
        			startActivity(intent);
        		} catch (ClassNotFoundException e) {
        			throw new NoClassDefFoundError(e.getMessage());
        		}
        	}
        	
        	private void bindListeners() {
    	    	Button skin_download_Button = (Button)findViewById(R.id.Button2);
        		skin_download_Button.setOnClickListener(new SkinListener());
        	}
        	
        	PluginListener() {
        		bindListeners();
        	}
    	
        	private class SkinListener implements Button.OnClickListener {
            	public void onClick(View v) {
            		try {
            			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.skin"));
            			startActivity(intent);
            		} catch (ClassNotFoundException e) {
            			throw new NoClassDefFoundError(e.getMessage());
            		}
            	}
            	
            	private void bindListeners() {
            		Button maker_download_Button = (Button)findViewById(R.id.Button3);
            		maker_download_Button.setOnClickListener(new MakerListener());
            	}
            	
            	SkinListener() {
            		bindListeners();
            	}
            	
            	private class MakerListener implements Button.OnClickListener {
                	public void onClick(View v) {
                		try {
                			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.maker"));
                			startActivity(intent);
                		} catch (ClassNotFoundException e) {
                			throw new NoClassDefFoundError(e.getMessage());
                		}
                	}
                	
                	private void bindListeners() {
                		Button finish_Button = (Button)findViewById(R.id.Button4);
                		finish_Button.setOnClickListener(new FinishListener());
                	}
                	
                	MakerListener() {
                		bindListeners();
                	}
                	
                	
                	private class FinishListener implements Button.OnClickListener {
                    	public void onClick(View v) {
                    		finish();
                    	}
                    	
                    	private void bindListeners() {
                    		TextView cafe_link_TextView = (TextView)findViewById(R.id.Button5comment);
                    		cafe_link_TextView.setOnClickListener(new CafeLinkListener());
                    	}
                    	
                    	FinishListener() {
                    		bindListeners();
                    	}
                    	
                    	private class CafeLinkListener implements TextView.OnClickListener {
                        	public void onClick(View v) {
                    			Uri uri = Uri.parse("http://m.cafe.naver.com/minecraftpe");
                    			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                				startActivity(intent);
                        	}
                        	
                        	/**
                        	 * Because this runs inside the CafeLinkListener constructor, Button6
                        	 * is set before FinishListener sets Button5comment; the set calls
                        	 * execute innermost first.
                        	 */
                        	private void bindListeners() {
                        		Button mail_link_Button = (Button)findViewById(R.id.Button6);
                        		mail_link_Button.setOnClickListener(new MailLinkListener());
                        	}
                        	
                        	CafeLinkListener() {
                        		bindListeners();
                        	}
                        	
                        	private class MailLinkListener implements Button.OnClickListener {
                            	public void onClick(View v) {
                        			// ACTION_SENDTO with a mailto URI asks a mail app to compose a
                        			// message to that one address. The intent carries no subject
                        			// or body.
                        			Uri uri = Uri.parse("mailto:developer@mail.example");
                        			Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    				startActivity(intent);
                            	}
                        	}
                    	}
                	}
            	}
        	}
    	}
    }
    /**
     * Binds the buttons in reverse order compared with the first three chains: Button6 to
     * PluginListener, Button5 to SkinListener, Button4 to MakerListener and Button3 to
     * FinishListener, then Button7comment to VidioListener and Button5comment2 to
     * CafeLinkListener.
     */
    private class FourthModListener implements Button.OnClickListener {
    	public void onClick(View v) {
    		try {
    			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.mod"));
    			startActivity(intent);
    		} catch (ClassNotFoundException e) {
    			throw new NoClassDefFoundError(e.getMessage());
    		}
    	}
    	
    	
    	private void bindListeners() {
	    	
	    	Button plugin_download_Button = (Button)findViewById(R.id.Button6);
    		plugin_download_Button.setOnClickListener(new PluginListener());
	    }
    	
    	FourthModListener() {
    		bindListeners();
    	}
    	
    	private class PluginListener implements Button.OnClickListener {
        	public void onClick(View v) {
        		try {
        			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.plugin"));
        			startActivity(intent);
        		} catch (ClassNotFoundException e) {
        			throw new NoClassDefFoundError(e.getMessage());
        		}
        	}
        	
        	private void bindListeners() {
    	    	// Button5 is also bound to a MailLinkListener deeper in this chain. new
    	    	// SkinListener() builds the whole inner chain before this setOnClickListener runs,
    	    	// so the inner binding lands first and this call overwrites it, leaving Button5 on
    	    	// SkinListener.
    	    	Button skin_download_Button = (Button)findViewById(R.id.Button5);
        		skin_download_Button.setOnClickListener(new SkinListener());
        	}
        	
        	PluginListener() {
        		bindListeners();
        	}
    	
        	private class SkinListener implements Button.OnClickListener {
            	public void onClick(View v) {
            		try {
            			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.skin"));
            			startActivity(intent);
            		} catch (ClassNotFoundException e) {
            			throw new NoClassDefFoundError(e.getMessage());
            		}
            	}
            	
            	private void bindListeners() {
            		Button maker_download_Button = (Button)findViewById(R.id.Button4);
            		maker_download_Button.setOnClickListener(new MakerListener());
            	}
            	
            	SkinListener() {
            		bindListeners();
            	}
            	
            	private class MakerListener implements Button.OnClickListener {
                	public void onClick(View v) {
                		try {
                			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.maker"));
                			startActivity(intent);
                		} catch (ClassNotFoundException e) {
                			throw new NoClassDefFoundError(e.getMessage());
                		}
                	}
                	
                	private void bindListeners() {
                		Button finish_Button = (Button)findViewById(R.id.Button3);
                		finish_Button.setOnClickListener(new FinishListener());
                	}
                	
                	MakerListener() {
                		bindListeners();
                	}
                	
                	
                	private class FinishListener implements Button.OnClickListener {
                    	public void onClick(View v) {
                    		finish();
                    	}
                    	
                    	private void bindListeners() {
                    		// Button7comment receives a listener declared as
                    		// Button.OnClickListener. That is the same View.OnClickListener type,
                    		// so a TextView accepts it.
                    		TextView vidio_link_TextView = (TextView)findViewById(R.id.Button7comment);
                    		vidio_link_TextView.setOnClickListener(new VidioListener());
                    	}
                    	
                    	FinishListener() {
                    		bindListeners();
                    	}
                    	
                    	private class VidioListener implements Button.OnClickListener {
                        	public void onClick(View v) {
                        		try {
                        			// Opens com.melmemex.vidio, reached here through the
                        			// Button7comment text view.
                        			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.vidio"));
                        			startActivity(intent);
                        		} catch (ClassNotFoundException e) {
                        			throw new NoClassDefFoundError(e.getMessage());
                        		}
                        	}
                        	private void bindListeners() {
                        		TextView cafe_link_TextView = (TextView)findViewById(R.id.Button5comment2);
                        		cafe_link_TextView.setOnClickListener(new CafeLinkListener());
                        	}
                        	
                        	VidioListener() {
                        		bindListeners();
                        	}
                        	
                        	private class CafeLinkListener implements TextView.OnClickListener {
                            	public void onClick(View v) {
                        			Uri uri = Uri.parse("http://m.cafe.naver.com/minecraftpe");
                        			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    				startActivity(intent);
                            	}
                                private void bindListeners() {
                                	Button mail_link_Button = (Button)findViewById(R.id.Button5);
                                	mail_link_Button.setOnClickListener(new MailLinkListener());
                                }
                                
                                CafeLinkListener() {
                                	bindListeners();
                                }
                                
                                private class MailLinkListener implements Button.OnClickListener {
                                    public void onClick(View v) {
                                            Uri uri = Uri.parse("mailto:contact@mail.example");
                                            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                                            startActivity(intent);
                                    }
                                }
                        	}
                    	}
                	}
            	}
        	}
    	}
    }
    /**
     * Binds Button4 to PluginListener, Button7 to SkinListener, Button5 to MakerListener, Button6
     * to FinishListener and Button8 to InformationListener, then Button7comment2 to VidioListener
     * and Button7comment3 to CafeLinkListener.
     */
    private class FifthModListener implements Button.OnClickListener {
    	public void onClick(View v) {
    		try {
    			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.mod"));
    			startActivity(intent);
    		} catch (ClassNotFoundException e) {
    			throw new NoClassDefFoundError(e.getMessage());
    		}
    	}
    	
    	
    	private void bindListeners() {
	    	
	    	Button plugin_download_Button = (Button)findViewById(R.id.Button4);
    		plugin_download_Button.setOnClickListener(new PluginListener());
	    }
    	
    	FifthModListener() {
    		bindListeners();
    	}
    	
    	private class PluginListener implements Button.OnClickListener {
        	public void onClick(View v) {
        		try {
        			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.plugin"));
        			startActivity(intent);
        		} catch (ClassNotFoundException e) {
        			throw new NoClassDefFoundError(e.getMessage());
        		}
        	}
        	
        	private void bindListeners() {
    	    	Button skin_download_Button = (Button)findViewById(R.id.Button7);
        		skin_download_Button.setOnClickListener(new SkinListener());
        	}
        	
        	PluginListener() {
        		bindListeners();
        	}
    	
        	private class SkinListener implements Button.OnClickListener {
            	public void onClick(View v) {
            		try {
            			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.skin"));
            			startActivity(intent);
            		} catch (ClassNotFoundException e) {
            			throw new NoClassDefFoundError(e.getMessage());
            		}
            	}
            	
            	private void bindListeners() {
            		// CafeLinkListener deeper in this chain also binds Button5, to a
            		// MailLinkListener. That inner binding happens first, and this later call
            		// leaves Button5 on MakerListener.
            		Button maker_download_Button = (Button)findViewById(R.id.Button5);
            		maker_download_Button.setOnClickListener(new MakerListener());
            	}
            	
            	SkinListener() {
            		bindListeners();
            	}
            	
            	private class MakerListener implements Button.OnClickListener {
                	public void onClick(View v) {
                		try {
                			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.maker"));
                			startActivity(intent);
                		} catch (ClassNotFoundException e) {
                			throw new NoClassDefFoundError(e.getMessage());
                		}
                	}
                	
                	private void bindListeners() {
                		// In this chain Button6 finishes the activity, whereas the Third chain
                		// binds Button6 to the mail composer.
                		Button finish_Button = (Button)findViewById(R.id.Button6);
                		finish_Button.setOnClickListener(new FinishListener());
                	}
                	
                	MakerListener() {
                		bindListeners();
                	}
                	
                	
                	private class FinishListener implements Button.OnClickListener {
                    	public void onClick(View v) {
                    		finish();
                    	}
                    	
                    	private void bindListeners() {
                    		// Constructing InformationListener here binds the two comment text
                    		// views before Button8's own listener is set.
                    		Button information_download_Button = (Button)findViewById(R.id.Button8);
                    		information_download_Button.setOnClickListener(new InformationListener());
                    	}
                    	
                    	FinishListener() {
                    		bindListeners();
                    	}
                    	
                    	private class InformationListener implements Button.OnClickListener {
                        	public void onClick(View v) {
                        		try {
                        			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.information"));
                        			startActivity(intent);
                        		} catch (ClassNotFoundException e) {
                        			throw new NoClassDefFoundError(e.getMessage());
                        		}
                        	}
                        	
                        	private void bindListeners() {
                        		// Button7comment2 and Button7comment3 are separate IDs from the
                        		// Button7comment and Button5comment2 views used by the Fourth
                        		// chain.
                        		TextView vidio_link_TextView = (TextView)findViewById(R.id.Button7comment2);
                        		vidio_link_TextView.setOnClickListener(new VidioListener());
                        	}
                        	
                        	InformationListener() {
                        		bindListeners();
                        	}
                        	
                        	private class VidioListener implements Button.OnClickListener {
                            	public void onClick(View v) {
                            		try {
                            			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.vidio"));
                            			startActivity(intent);
                            		} catch (ClassNotFoundException e) {
                            			throw new NoClassDefFoundError(e.getMessage());
                            		}
                            	}
                        		
                            	private void bindListeners() {
                            		TextView cafe_link_TextView = (TextView)findViewById(R.id.Button7comment3);
                            		cafe_link_TextView.setOnClickListener(new CafeLinkListener());
                            	}
                            	
                            	VidioListener() {
                            		bindListeners();
                            	}
                            	
                            	private class CafeLinkListener implements TextView.OnClickListener {
                                	public void onClick(View v) {
                            			Uri uri = Uri.parse("http://m.cafe.naver.com/minecraftpe");
                            			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            			startActivity(intent);
                                	}
                                	
                                	private void bindListeners() {
                                		Button mail_link_Button = (Button)findViewById(R.id.Button5);
                                		mail_link_Button.setOnClickListener(new MailLinkListener());
                                	}
                                	
                                	CafeLinkListener() {
                                		bindListeners();
                                	}
                                	
                                	private class MailLinkListener implements Button.OnClickListener {
                                    	public void onClick(View v) {
                                    		
                                			Uri uri = Uri.parse("mailto:contact@mail.example");
                                			Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                                			startActivity(intent);
                                    	}
                                	}
                            	}
                        	}
                    	}
                	}
            	}
        	}
    	}
    }
       /**
        * The chain that onCreate installs on Button1. Through nested constructors it binds Button2
        * to PluginListener, Button3 to SkinListener, Button4 to MakerListener, Button5 to
        * FinishListener, Button7 to InformationListener, Button8 to NicnameListener, downloader to
        * VidioListener, mcpe to CafeLinkListener and Button6 to MailLinkListener. Each view ID
        * appears once, so no binding is overwritten.
        */
       private class SixthModListener implements Button.OnClickListener {
    	public void onClick(View v) {
    		try {
    			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.mod"));
    			startActivity(intent);
    		} catch (ClassNotFoundException e) {
    			throw new NoClassDefFoundError(e.getMessage());
    		}
    	}
    	
    	
    	private void bindListeners() {
	    	
	    	// Button2 is the last view this chain binds. new PluginListener() first binds Button6,
	    	// mcpe, downloader, Button8, Button7, Button5, Button4 and Button3, in that order, and
	    	// only then is Button2 set.
	    	Button plugin_download_Button = (Button)findViewById(R.id.Button2);
    		plugin_download_Button.setOnClickListener(new PluginListener());
	    }
    	
    	SixthModListener() {
    		bindListeners();
    	}
    	
    	private class PluginListener implements Button.OnClickListener {
        	public void onClick(View v) {
        		try {
        			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.plugin"));
        			startActivity(intent);
        		} catch (ClassNotFoundException e) {
        			throw new NoClassDefFoundError(e.getMessage());
        		}
        	}
        	
        	private void bindListeners() {
    	    	Button skin_download_Button = (Button)findViewById(R.id.Button3);
        		skin_download_Button.setOnClickListener(new SkinListener());
        	}
        	
        	PluginListener() {
        		bindListeners();
        	}
    	
        	private class SkinListener implements Button.OnClickListener {
            	public void onClick(View v) {
            		try {
            			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.skin"));
            			startActivity(intent);
            		} catch (ClassNotFoundException e) {
            			throw new NoClassDefFoundError(e.getMessage());
            		}
            	}
            	private void bindListeners() {
            		Button maker_download_Button = (Button)findViewById(R.id.Button4);
            		maker_download_Button.setOnClickListener(new MakerListener());
            	}
            	
            	SkinListener() {
            		bindListeners();
            	}
            	
            	private class MakerListener implements Button.OnClickListener {
                	public void onClick(View v) {
                		try {
                			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.maker"));
                			startActivity(intent);
                		} catch (ClassNotFoundException e) {
                			throw new NoClassDefFoundError(e.getMessage());
                		}
                	}
                	
                	private void bindListeners() {
                		// Button5 closes the activity in this chain with a single tap, unlike the
                		// two-press back-key exit.
                		Button finish_Button = (Button)findViewById(R.id.Button5);
                		finish_Button.setOnClickListener(new FinishListener());
                	}
                	
                	MakerListener() {
                		bindListeners();
                	}
                	
                	
                	private class FinishListener implements Button.OnClickListener {
                    	public void onClick(View v) {
                    		finish();
                    	}
                    	
                    	private void bindListeners() {
                    		// Here Button7 opens information; the FifthModListener chain binds it
                    		// to Button8 instead.
                    		Button information_download_Button = (Button)findViewById(R.id.Button7);
                    		information_download_Button.setOnClickListener(new InformationListener());
                    	}
                    	
                    	FinishListener() {
                    		bindListeners();
                    	}
                    	
                    	/**
                    	 * Opens com.melmemex.information from Button7, and on construction extends
                    	 * the chain to Button8.
                    	 */
                    	private class InformationListener implements Button.OnClickListener {
                        	public void onClick(View v) {
                        		try {
                        			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.information"));
                        			startActivity(intent);
                        		} catch (ClassNotFoundException e) {
                        			throw new NoClassDefFoundError(e.getMessage());
                        		}
                        	}
                        	
                        	private void bindListeners() {
                        		// The Button8 view must be a Button in the layout.
                        		Button nicname_Button = (Button)findViewById(R.id.Button8);
                        		nicname_Button.setOnClickListener(new NicnameListener());
                        	}
                        	
                        	InformationListener() {
                        		bindListeners();
                        	}
                        	
                        	/**
                        	 * Opens com.melmemex.Nicname. The capital N is part of the name, and
                        	 * Class.forName needs an exact match.
                        	 */
                        	private class NicnameListener implements Button.OnClickListener {
                            	public void onClick(View v) {
                            		try {
                            			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.Nicname"));
                            			startActivity(intent);
                            		} catch (ClassNotFoundException e) {
                            			throw new NoClassDefFoundError(e.getMessage());
                            		}
                            	}
                            	private void bindListeners() {
                            		// downloader is the title view styled with downloader.ttf in
                            		// onCreate; here it also becomes a tap target for the vidio
                            		// activity.
                            		TextView vidio_link_TextView = (TextView)findViewById(R.id.downloader);
                            		vidio_link_TextView.setOnClickListener(new VidioListener());
                            	}
                            	
                            	NicnameListener() {
                            		bindListeners();
                            	}
                            	
                            	/**
                            	 * Attached to the downloader TextView despite its
                            	 * Button.OnClickListener declaration, since both names refer to
                            	 * View.OnClickListener.
                            	 */
                            	private class VidioListener implements Button.OnClickListener {
                                	public void onClick(View v) {
                                		try {
                                			Intent intent = new Intent(MainActivity.this, Class.forName("com.melmemex.vidio"));
                                			startActivity(intent);
                                		} catch (ClassNotFoundException e) {
                                			throw new NoClassDefFoundError(e.getMessage());
                                		}
                                	}
                                	private void bindListeners() {
                                		// mcpe, the other styled title view, opens the web page
                                		// through CafeLinkListener.
                                		TextView cafe_link_TextView = (TextView)findViewById(R.id.mcpe);
                                		cafe_link_TextView.setOnClickListener(new CafeLinkListener());
                                	}
                                
                                	VidioListener() {
                                		bindListeners();
                                	}
                                	private class CafeLinkListener implements TextView.OnClickListener {
                                    	public void onClick(View v) {
                                			Uri uri = Uri.parse("http://m.cafe.naver.com/minecraftpe");
                                			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            				startActivity(intent);
                                    	}
                                    	private void bindListeners() {
                                    		// Button6, the one button left without a custom font
                                    		// in onCreate, opens the mail composer. This is the
                                    		// first setOnClickListener executed in the whole
                                    		// SixthModListener chain.
                                    		Button mail_link_Button = (Button)findViewById(R.id.Button6);
                                    		mail_link_Button.setOnClickListener(new MailLinkListener());
                                    	}
                                    
                                    	CafeLinkListener() {
                                    		bindListeners();
                                    	}
                                    	
                                    	private class MailLinkListener implements Button.OnClickListener {
                                        	public void onClick(View v) {
                                    			// ACTION_SENDTO needs an installed app that handles
                                    			// mailto; otherwise startActivity throws
                                    			// ActivityNotFoundException.
                                    			Uri uri = Uri.parse("mailto:contact@mail.example");
                                    			Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                                    			startActivity(intent);
                                        	}
                                    	}
                                	}
                            	}
                        	}
                    	}
                	}
            	}
        	}
    	}
    }
}
