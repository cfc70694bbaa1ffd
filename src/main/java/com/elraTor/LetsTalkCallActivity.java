/*
 * Shows a call screen with a button that places a phone call straight away, a button that closes
 * the screen, info and home buttons, and the same slide-out side menu of seven text entries as the
 * help screen. onCreate inflates the layout, looks up the views in setUiComponents, and registers
 * the activity as the one click listener in clickEvents. onClick dispatches by comparing the
 * clicked view to each field. hiddenBool records whether the side panel is slid out. menuPressed
 * starts at 0 and is not set in onCreate, so setMenuBGpressed changes nothing until a menu entry
 * is clicked.
 */
package com.elraTor;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LetsTalkCallActivity extends Activity implements View.OnClickListener {

	private ImageButton letsTalkCallMenuBtn, pressCallPhoneBtn, trusttalkCallbackBtn, letsTalkCallinfoBtn, letsTalkCallgotoHomeBtn;
	private LinearLayout ll_hidden;
	/**
	 * True while the side panel is slid out. Each menu-button press flips it and runs the matching
	 * animation.
	 */
	private boolean hiddenBool = false;
	private TextView homeTxt, letsTalkTxt, whysosilentTxt, mindMymindTxt, 
	trustTalkTxt, friendTxt, consoleTxt;
	int width, distance;
	/**
	 * Index 1 to 7 of the highlighted menu entry. At 0 the entries keep their layout backgrounds,
	 * because setMenuBGpressed ignores values outside 1 to 7.
	 */
	private int menuPressed = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because window features cannot be requested once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.letstalkcall_activity);
		DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        width = displaymetrics.widthPixels;
		// setUiComponents has to run first, because clickEvents dereferences every view field it
		// assigns.
		setUiComponents();
		clickEvents();
	}
	
	@SuppressLint("InlinedApi")
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Re-applies immersive flags each time focus returns, because the system clears
		// hide-navigation after the user interacts with the bars.
		if (hasFocus) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}
	
	private void setUiComponents() {
		letsTalkCallMenuBtn = (ImageButton) findViewById(R.id.letsTalkCallMenuBtn);
		pressCallPhoneBtn = (ImageButton) findViewById(R.id.pressCallPhoneBtn);
		trusttalkCallbackBtn = (ImageButton) findViewById(R.id.trusttalkCallbackBtn);
		letsTalkCallinfoBtn = (ImageButton) findViewById(R.id.letsTalkCallinfoBtn);
		letsTalkCallgotoHomeBtn = (ImageButton) findViewById(R.id.letsTalkCallgotoHomeBtn);
		ll_hidden = (LinearLayout) findViewById(R.id.ll_hidden);
		
		homeTxt = (TextView) findViewById(R.id.homeTxt);
		letsTalkTxt = (TextView) findViewById(R.id.letsTalkTxt);
		whysosilentTxt = (TextView) findViewById(R.id.whysosilentTxt);
		mindMymindTxt = (TextView) findViewById(R.id.mindMymindTxt);
		trustTalkTxt = (TextView) findViewById(R.id.trustTalkTxt);
		friendTxt = (TextView) findViewById(R.id.friendTxt);
		consoleTxt = (TextView) findViewById(R.id.consoleTxt);
	}
	
	private void clickEvents() {
		letsTalkCallMenuBtn.setOnClickListener(this);
		pressCallPhoneBtn.setOnClickListener(this);
		trusttalkCallbackBtn.setOnClickListener(this);
		letsTalkCallinfoBtn.setOnClickListener(this);
		letsTalkCallgotoHomeBtn.setOnClickListener(this);
		homeTxt.setOnClickListener(this);
		letsTalkTxt.setOnClickListener(this);
		whysosilentTxt.setOnClickListener(this);
		mindMymindTxt.setOnClickListener(this);
		trustTalkTxt.setOnClickListener(this);
		friendTxt.setOnClickListener(this);
		consoleTxt.setOnClickListener(this);
	}
	
	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// Each view is registered once, so exactly one reference comparison matches per click.
		if(v == letsTalkCallMenuBtn) {
			if(!hiddenBool){
				hiddenBool = true;
				showSettings();
			}
			else {
				hiddenBool = false;
				hideSettings();
			}
			
		}
		else if(v == pressCallPhoneBtn) {
			String url = "tel:1800247247";
			// ACTION_CALL dials at once, without a confirmation step. It needs the CALL_PHONE
			// permission, and startActivity throws a SecurityException if that permission is not
			// granted.
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(url));
			startActivity(intent);
			
		}
		else if(v == trusttalkCallbackBtn) {
			// Closing returns to the previous activity on the back stack. LetsTalkActivity starts
			// this screen without finishing itself, so it is normally that screen.
			finish();
		}
		else if(v == letsTalkCallinfoBtn) {
			startActivity(new Intent(LetsTalkCallActivity.this, InfoActivity.class));
		}
		else if(v == letsTalkCallgotoHomeBtn) {
			// Finishing after the start keeps this screen off the back stack behind the home
			// screen.
			startActivity(new Intent(LetsTalkCallActivity.this, MainActivity.class));
			finish();
		}
		else if(v == homeTxt) {
			// Each menu entry records its index and repaints the highlight. Where hideSettings is
			// called, the panel slides back while the next activity starts, then finish removes
			// this screen.
			menuPressed =1 ;
			setMenuBGpressed();
			startActivity(new Intent(LetsTalkCallActivity.this, MainActivity.class));
			hideSettings();
			finish();
		}
		else if(v == letsTalkTxt) {
			menuPressed =2 ;
			setMenuBGpressed();
			// Unlike on the help screen, entry 2 leaves this screen and opens LetsTalkActivity.
			startActivity(new Intent(LetsTalkCallActivity.this, LetsTalkActivity.class));
			hideSettings();
			finish();
		}
		else if(v == whysosilentTxt) {
			menuPressed =3 ;
			setMenuBGpressed();
			startActivity(new Intent(LetsTalkCallActivity.this, WhySoSilentActivity.class));
			hideSettings();
			finish();
		}
		else if(v == mindMymindTxt) {
			menuPressed =4 ;
			setMenuBGpressed();
			startActivity(new Intent(LetsTalkCallActivity.this, MindMyMindActivity.class));
			hideSettings();
			finish();
		}
		else if(v == trustTalkTxt) {
			menuPressed =5 ;
			setMenuBGpressed();
			startActivity(new Intent(LetsTalkCallActivity.this, InfoActivity.class));
			finish();
		}
		else if(v == friendTxt) {
			menuPressed =6 ;
			setMenuBGpressed();
			hideSettings();
			startActivity(new Intent(LetsTalkCallActivity.this, FriendActivity.class));
			finish();
		}
		else if(v == consoleTxt) {
			menuPressed =7 ;
			setMenuBGpressed();
			startActivity(new Intent(LetsTalkCallActivity.this, ConsoleActivity.class));
			hideSettings();
			finish();
			
		}
		
	}
	
	/**
	 * Slides the panel and the menu button left together by the panel's width over 300 ms, keeping
	 * the button at the panel's edge. For example, a 250 px panel moves both from 0 to -250. A
	 * panel that has not been laid out reports width 0 and does not move.
	 */
	private void showSettings() {
		//picking a distance from the width of the menu button
		if (letsTalkCallMenuBtn.getWidth() == 60) {
			distance = 260;
		}
		else if(letsTalkCallMenuBtn.getWidth() == 53) {
			distance = 200;
		}
		else if(letsTalkCallMenuBtn.getWidth() == 80) {
			distance = 350;
		}
		else if(letsTalkCallMenuBtn.getWidth() == 121) {
			distance = 400;
		}
		else if(letsTalkCallMenuBtn.getWidth() == 26) {
			distance = 95;
		}
		
		System.out.println("distace for device picked is" + distance);
		// Made visible before animating. hideSettings does not hide the panel again, so it stays
		// visible off its slid-out position.
		ll_hidden.setVisibility(View.VISIBLE);
		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden, "translationX", 0, -ll_hidden.getWidth());
		System.out.println("settings show");
		animation.setDuration(300);
		animation.start();
		
		// Starting both animations at 0 assumes the views are at rest when the panel opens.
		final ObjectAnimator animationmenu = ObjectAnimator.ofFloat(letsTalkCallMenuBtn, "translationX", 0, -ll_hidden.getWidth());
		animationmenu.setDuration(300);
		animationmenu.start();
		
		System.out.println("hiden layout widht is:" + ll_hidden.getWidth() + " button width is: " + letsTalkCallMenuBtn.getWidth());
		
		animation.addListener(new Animator.AnimatorListener() {
		     @Override
		     public void onAnimationStart(Animator animation) {}

		     @Override
		     public void onAnimationRepeat(Animator animation) {}

		     @Override
		     public void onAnimationEnd(Animator animation) {}

		     @Override
		     public void onAnimationCancel(Animator animation) {}

		});
		
	}
	
	/**
	 * Moves both views from minus the panel's current width back to 0, the reverse of showSettings
	 * while the panel's size is unchanged.
	 */
	private void hideSettings() {
		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden, "translationX",-ll_hidden.getWidth(), 0);
		System.out.println("settings hide");
		animation.setDuration(300);
		animation.start();
		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(letsTalkCallMenuBtn, "translationX", -ll_hidden.getWidth(), 0);
		animationmenu.setDuration(300);
		animationmenu.start();
		
		animation.addListener(new Animator.AnimatorListener() {
		     @Override
		     public void onAnimationStart(Animator animation) {}

		     @Override
		     public void onAnimationRepeat(Animator animation) {}

		     @Override
		     public void onAnimationEnd(Animator animation) {}

		     @Override
		     public void onAnimationCancel(Animator animation) {}

		});
	}
	
/**
 * Gives the entry selected by menuPressed the slideMenuPressed colour and the other six menuBG.
 * Values outside 1 to 7 leave every background untouched.
 */
private void setMenuBGpressed() {
	if(menuPressed == 1) {
		homeTxt.setBackgroundResource(R.color.slideMenuPressed);
		letsTalkTxt.setBackgroundResource(R.color.menuBG);
		whysosilentTxt.setBackgroundResource(R.color.menuBG);
		mindMymindTxt.setBackgroundResource(R.color.menuBG);
		trustTalkTxt.setBackgroundResource(R.color.menuBG);
		friendTxt.setBackgroundResource(R.color.menuBG);
		consoleTxt.setBackgroundResource(R.color.menuBG);
	}
	else if(menuPressed == 2) {
		homeTxt.setBackgroundResource(R.color.menuBG);
		letsTalkTxt.setBackgroundResource(R.color.slideMenuPressed);
		whysosilentTxt.setBackgroundResource(R.color.menuBG);
		mindMymindTxt.setBackgroundResource(R.color.menuBG);
		trustTalkTxt.setBackgroundResource(R.color.menuBG);
		friendTxt.setBackgroundResource(R.color.menuBG);
		consoleTxt.setBackgroundResource(R.color.menuBG);
	}
	else if(menuPressed == 3) {
		homeTxt.setBackgroundResource(R.color.menuBG);
		letsTalkTxt.setBackgroundResource(R.color.menuBG);
		whysosilentTxt.setBackgroundResource(R.color.slideMenuPressed);
		mindMymindTxt.setBackgroundResource(R.color.menuBG);
		trustTalkTxt.setBackgroundResource(R.color.menuBG);
		friendTxt.setBackgroundResource(R.color.menuBG);
		consoleTxt.setBackgroundResource(R.color.menuBG);
	}
	else if(menuPressed == 4) {
		homeTxt.setBackgroundResource(R.color.menuBG);
		letsTalkTxt.setBackgroundResource(R.color.menuBG);
		whysosilentTxt.setBackgroundResource(R.color.menuBG);
		mindMymindTxt.setBackgroundResource(R.color.slideMenuPressed);
		trustTalkTxt.setBackgroundResource(R.color.menuBG);
		friendTxt.setBackgroundResource(R.color.menuBG);
		consoleTxt.setBackgroundResource(R.color.menuBG);
	}
	else if(menuPressed == 5) {
		homeTxt.setBackgroundResource(R.color.menuBG);
		letsTalkTxt.setBackgroundResource(R.color.menuBG);
		whysosilentTxt.setBackgroundResource(R.color.menuBG);
		mindMymindTxt.setBackgroundResource(R.color.menuBG);
		trustTalkTxt.setBackgroundResource(R.color.slideMenuPressed);
		friendTxt.setBackgroundResource(R.color.menuBG);
		consoleTxt.setBackgroundResource(R.color.menuBG);
	}
	else if(menuPressed == 6) {
		homeTxt.setBackgroundResource(R.color.menuBG);
		letsTalkTxt.setBackgroundResource(R.color.menuBG);
		whysosilentTxt.setBackgroundResource(R.color.menuBG);
		mindMymindTxt.setBackgroundResource(R.color.menuBG);
		trustTalkTxt.setBackgroundResource(R.color.menuBG);
		friendTxt.setBackgroundResource(R.color.slideMenuPressed);
		consoleTxt.setBackgroundResource(R.color.menuBG);
	}
	else if(menuPressed == 7) {
		homeTxt.setBackgroundResource(R.color.menuBG);
		letsTalkTxt.setBackgroundResource(R.color.menuBG);
		whysosilentTxt.setBackgroundResource(R.color.menuBG);
		mindMymindTxt.setBackgroundResource(R.color.menuBG);
		trustTalkTxt.setBackgroundResource(R.color.menuBG);
		friendTxt.setBackgroundResource(R.color.menuBG);
		consoleTxt.setBackgroundResource(R.color.slideMenuPressed);
	}
}
	
}
