package com.elraTor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public class SplashActivity extends Activity {

	/**
	 * Splash length in seconds; 4 gives 4000 ms, waited in 40 steps of 100 ms.
	 */
	int time_duration = 4;
	
	public void onCreate(Bundle icicle)  
	{  
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(icicle);
		setContentView(R.layout.splash_activity);
		Thread splashThread = new Thread()  
		{
			public void run()  
			{
				try  
				{
					int waited = 0;  
					while(waited < (time_duration*1000))  
					{  
						sleep(100);  
						waited += 100;  
					}  
				} catch (InterruptedException e) {  
					// interrupted: go on to the main screen
				} finally {  
					// This runs in finally, so an interrupted wait still closes the splash and
					// opens MainActivity, unless the user has left the splash, which finishes it.
					if (!isFinishing()) {
						finish();  
						Intent i = new Intent(SplashActivity.this, MainActivity.class);
						i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(i);
					}
				}  
			}  
		};  
		splashThread.start();

	}
	@SuppressLint("NewApi")
	 public void onWindowFocusChanged(boolean hasFocus) {
	 
	  super.onWindowFocusChanged(hasFocus);
	 
	  if(hasFocus) {
	 
	   getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	 
	   }
	 
	 }

}
