/*
 * Shows a start screen that can pop up a warning dialog and that opens other activities, resolved
 * by class name, from button clicks. On each create, the installed version name is written to the
 * "pref" preferences as check_version and compared with check_status. The dialog appears whenever
 * the two differ, and its second button stores the current version as check_status, which hides
 * the dialog until the version name changes. The listeners are nested inner classes whose
 * constructors call initButton, which attaches the next listener in line to another button.
 * Building one listener therefore wires every later link of its chain as a side effect.
 */
package com.melmemex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

public class cho extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.cho);
       
       //이 버전에서 경고를 다시 보지 않기로 했는지 확인
       String version = "";
       try
       {
	      // Looks up this app's own package; if that throws NameNotFoundException, version stays
	      // empty.
	      PackageInfo i = getPackageManager().getPackageInfo(getPackageName(), 0);
	      version = i.versionName;
       }
       catch(PackageManager.NameNotFoundException e) { }
   
       SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
       SharedPreferences.Editor prefEditor = pref.edit();
       // check_version is rewritten on every create, so it always holds the running version when
       // it is compared below; commit writes synchronously before the read.
       prefEditor.putString("check_version", version);
       prefEditor.commit();
   
       // The dialog is shown unless the stored check_status equals this run's version name.
       if(!pref.getString("check_version", "").equals(pref.getString("check_status", ""))) {
		  new AlertDialog.Builder(this)
	   .setIcon(R.drawable.x)
	   .setTitle("경고")
	   .setMessage("이 모드들은 하늘바람님의 자작모드입니다.\n무단공유 및 수정은 금지합니다")
	   .setPositiveButton("확인",new DismissDialogListener())
	   .setNegativeButton("다시보지않기",new DialogCheckListener())
	   .show();
       }
       // Constructing LaunchNew1Listener runs its constructor's initButton, which wires Button2
       // before Button1 receives this listener.
       findViewById(R.id.Button1).setOnClickListener(new LaunchNew1Listener());
    }
    
    /* 다이얼로그 버튼을 누를시 주로 액션 */
    class DismissDialogListener implements DialogInterface.OnClickListener {
    public void onClick(DialogInterface dialog, int which)
    {
       // Confirm only closes the dialog and stores nothing, so the warning comes back on the next
       // create.
       dialog.dismiss();
    }
    }

    /* 사용되지 않음: 버튼들에 차례로 리스너를 연결한다 */
    class LaunchTooListener implements View.OnClickListener {
     public void onClick(View v) {
     // Class.forName resolves the target activity at run time; a missing class is rethrown as
     // NoClassDefFoundError, which propagates out of the click handler uncaught.
     Class launchActivity = null;
     try {
     launchActivity = Class.forName("com.melmemex.too");
     }
     catch (ClassNotFoundException e) {
     throw new NoClassDefFoundError(e.getMessage());
     }
     Intent intent = new Intent(cho.this, launchActivity);
     cho.this.startActivity(intent);
     }

     private void initButton() {
     // Each initButton attaches the next listener in line to a fixed view id, and constructing
     // that listener runs its own initButton. One construction of LaunchTooListener therefore
     // wires ids 2131034116 through 2131034125, one id higher at each step.
     cho.this.findViewById(2131034116).setOnClickListener(new LaunchUpgradeListener());
     }

     LaunchTooListener() {
     initButton();
     }

     class LaunchUpgradeListener implements View.OnClickListener {
      public void onClick(View v) {
      Class launchActivity = null;
      try {
      launchActivity = Class.forName("com.melmemex.upgrade");
      }
      catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
      }
      Intent intent = new Intent(cho.this, launchActivity);
      cho.this.startActivity(intent);
      }

      private void initButton() {
      // Second link: this id is one above the previous link's id.
      cho.this.findViewById(2131034117).setOnClickListener(new LaunchFasterListener());
      }

      LaunchUpgradeListener() {
      initButton();
      }

      /**
       * Each nested level repeats the same launch pattern with the next activity name and the next
       * id.
       */
      class LaunchFasterListener implements View.OnClickListener {
       public void onClick(View v) {
       Class launchActivity = null;
       try {
       launchActivity = Class.forName("com.melmemex.faster");
       }
       catch (ClassNotFoundException e) {
       throw new NoClassDefFoundError(e.getMessage());
       }
       Intent intent = new Intent(cho.this, launchActivity);
       cho.this.startActivity(intent);
       }

       private void initButton() {
       cho.this.findViewById(2131034118).setOnClickListener(new LaunchMooListener());
       }

       LaunchFasterListener() {
       initButton();
       }

       class LaunchMooListener implements View.OnClickListener {
        public void onClick(View v) {
        Class launchActivity = null;
        try {
        launchActivity = Class.forName("com.melmemex.moo");
        }
        catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
        }
        Intent intent = new Intent(cho.this, launchActivity);
        cho.this.startActivity(intent);
        }

        private void initButton() {
        // Building LaunchTntListener here continues the cascade for five more ids.
        cho.this.findViewById(2131034119).setOnClickListener(new LaunchTntListener());
        }

        LaunchMooListener() {
        initButton();
        }

        class LaunchTntListener implements View.OnClickListener {
         public void onClick(View v) {
         Class launchActivity = null;
         try {
         launchActivity = Class.forName("com.melmemex.tnt");
         }
         catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
         }
         Intent intent = new Intent(cho.this, launchActivity);
         cho.this.startActivity(intent);
         }

         private void initButton() {
         cho.this.findViewById(2131034120).setOnClickListener(new LaunchBrightListener());
         }

         LaunchTntListener() {
         initButton();
         }

         class LaunchBrightListener implements View.OnClickListener {
          public void onClick(View v) {
          Class launchActivity = null;
          try {
          launchActivity = Class.forName("com.melmemex.bright");
          }
          catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
          }
          Intent intent = new Intent(cho.this, launchActivity);
          cho.this.startActivity(intent);
          }

          private void initButton() {
          // The cascade is still running inside the constructor of the outer listener, so every
          // link is attached before that outer constructor returns.
          cho.this.findViewById(2131034121).setOnClickListener(new LaunchAllListener());
          }

          LaunchBrightListener() {
          initButton();
          }

          class LaunchAllListener implements View.OnClickListener {
           public void onClick(View v) {
           Class launchActivity = null;
           try {
           launchActivity = Class.forName("com.melmemex.all");
           }
           catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
           }
           Intent intent = new Intent(cho.this, launchActivity);
           cho.this.startActivity(intent);
           }

           private void initButton() {
           cho.this.findViewById(2131034122).setOnClickListener(new LaunchTimeListener());
           }

           LaunchAllListener() {
           initButton();
           }

           class LaunchTimeListener implements View.OnClickListener {
            public void onClick(View v) {
            Class launchActivity = null;
            try {
            launchActivity = Class.forName("com.melmemex.time");
            }
            catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
            }
            Intent intent = new Intent(cho.this, launchActivity);
            cho.this.startActivity(intent);
            }

            private void initButton() {
            // Wires the ninth id of the chain.
            cho.this.findViewById(2131034123).setOnClickListener(new LaunchFourListener());
            }

            LaunchTimeListener() {
            initButton();
            }

            class LaunchFourListener implements View.OnClickListener {
             public void onClick(View v) {
             Class launchActivity = null;
             try {
             launchActivity = Class.forName("com.melmemex.four");
             }
             catch (ClassNotFoundException e) {
             throw new NoClassDefFoundError(e.getMessage());
             }
             Intent intent = new Intent(cho.this, launchActivity);
             cho.this.startActivity(intent);
             }

             private void initButton() {
             cho.this.findViewById(2131034124).setOnClickListener(new LaunchDomListener());
             }

             LaunchFourListener() {
             initButton();
             }

             class LaunchDomListener implements View.OnClickListener {
              public void onClick(View v) {
              Class launchActivity = null;
              try {
              launchActivity = Class.forName("com.melmemex.dom");
              }
              catch (ClassNotFoundException e) {
              throw new NoClassDefFoundError(e.getMessage());
              }
              Intent intent = new Intent(cho.this, launchActivity);
              cho.this.startActivity(intent);
              }

              private void initButton() {
              // Tenth and last id of the chain.
              cho.this.findViewById(2131034125).setOnClickListener(new LaunchOtherFromDomListener());
              }

              LaunchDomListener() {
              initButton();
              }

              /**
               * Last link of the chain: it has no initButton and no constructor, so the wiring
               * stops here.
               */
              class LaunchOtherFromDomListener implements View.OnClickListener {
               public void onClick(View v) {
               Class launchActivity = null;
               try {
               launchActivity = Class.forName("com.melmemex.other");
               }
               catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
               }
               Intent intent = new Intent(cho.this, launchActivity);
               cho.this.startActivity(intent);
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
    
    /**
     * Stores the running version as check_status, so the comparison in onCreate matches on later
     * creates. Once versionName changes, the two values differ again and the dialog shows once
     * more.
     */
    class DialogCheckListener implements DialogInterface.OnClickListener {
    public void onClick(DialogInterface dialog, int which)
    {
       String version = "";
   
       try
       {
	      PackageInfo i = getPackageManager().getPackageInfo(getPackageName(), 0);
	      version = i.versionName;
       }
       catch(PackageManager.NameNotFoundException e) { }
   
       SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
       SharedPreferences.Editor prefEditor = pref.edit();
       // Storing the version itself, rather than a yes/no flag, is what limits the suppression to
       // a single version.
       prefEditor.putString("check_status", version);
       prefEditor.commit();
   
       // Closes the dialog once the preference is saved.
       dialog.cancel();
    }

     /**
      * Nested inside DialogCheckListener; it opens the other activity with the same launch pattern
      * as the chain above.
      */
     class LaunchOtherFromDialogListener implements View.OnClickListener {
     public void onClick(View v) {
     Class launchActivity = null;
     try {
     launchActivity = Class.forName("com.melmemex.other");
     }
     catch (ClassNotFoundException e) {
     throw new NoClassDefFoundError(e.getMessage());
     }
     Intent intent = new Intent(cho.this, launchActivity);
     cho.this.startActivity(intent);
     }
     }
    }

     /**
      * Handles Button1 and opens new1; its constructor also wires Button2.
      */
     class LaunchNew1Listener implements View.OnClickListener {
     public void onClick(View v) {
     Class launchActivity = null;
     try {
     launchActivity = Class.forName("com.melmemex.new1");
     }
     catch (ClassNotFoundException e) {
     throw new NoClassDefFoundError(e.getMessage());
     }
     Intent intent = new Intent(cho.this, launchActivity);
     cho.this.startActivity(intent);
     }

     private void initButton() {
     // Button2 is looked up by its R.id and gets a listener that opens the other activity.
     cho.this.findViewById(R.id.Button2).setOnClickListener(new LaunchOtherFromNew1Listener());
     }

     LaunchNew1Listener() {
     initButton();
     }

     /**
      * Built only by initButton, so it exists only after LaunchNew1Listener has been constructed.
      */
     class LaunchOtherFromNew1Listener implements View.OnClickListener {
     public void onClick(View v) {
     Class launchActivity = null;
     try {
     launchActivity = Class.forName("com.melmemex.other");
     }
     catch (ClassNotFoundException e) {
     throw new NoClassDefFoundError(e.getMessage());
     }
     Intent intent = new Intent(cho.this, launchActivity);
     // The new activity starts from the cho context through the outer-instance reference.
     cho.this.startActivity(intent);
     }
     }
    }
}
