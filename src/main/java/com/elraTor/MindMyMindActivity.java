/*
 * Feature screen with buttons for a daily message, the info screen and Home, plus the same
 * seven-row slide-out menu panel as the home screen. onCreate binds the views, routes every click
 * to onClick and highlights row 4, the row that stands for this screen. Five of the seven menu
 * rows start their target activity and then finish this one, and the Home button does the same
 * with MainActivity. hiddenBool and menuPressed hold the panel's open state and the highlighted
 * row, while showSettings and hideSettings slide the panel and the menu button together.
 */
package com.elraTor;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MindMyMindActivity extends Activity implements View.OnClickListener{

	/**
	 * Buttons for the menu panel toggle, the daily message, the info screen and the return to
	 * Home, bound in setUiComponents.
	 */
	private ImageButton mindMymindMenuBtn, mindDailyMessageBtn, 
	mindMymindinfoBtn, mindMymindgotoHomeBtn;
	/**
	 * True while the panel is slid open. The menu button flips it, and the mindMymind row resets
	 * it.
	 */
	private boolean hiddenBool = false;

	private TextView homeTxt, letsTalkTxt, whysosilentTxt, mindMymindTxt,
	trustTalkTxt, friendTxt, consoleTxt;

	/**
	 * Highlighted panel row, from 1 for Home to 7 for Console, where 4 stands for this screen.
	 */
	private int menuPressed = 0;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mind_my_mind_activity);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// Screen width in pixels, kept in width.
		width = displaymetrics.widthPixels;
		// Row 4 is chosen before setMenuBGpressed runs, so the first paint highlights this
		// screen's row.
		menuPressed = 4;
		setUiComponents();
		clickEvents();
		setMenuBGpressed();
	}



	/**
	 * InlinedApi is suppressed because the immersive flags are constants from a newer API level
	 * that get copied into this class at compile time.
	 */
	@SuppressLint("InlinedApi")
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			// Set again on every focus gain, because the system may clear these flags while
			// another window has focus.
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}

	/**
	 * Binds the fields from mind_my_mind_activity. The seven row ids and ll_hidden must exist in
	 * this layout too, or the listener setup that follows fails on a null field.
	 */
	private void setUiComponents() 
	{

		mindMymindMenuBtn = (ImageButton) findViewById(R.id.mindMymindMenuBtn);
		mindDailyMessageBtn = (ImageButton) findViewById(R.id.mindDailyMessageBtn);
		mindMymindinfoBtn = (ImageButton) findViewById(R.id.mindMymindinfoBtn);
		mindMymindgotoHomeBtn = (ImageButton) findViewById(R.id.mindMymindgotoHomeBtn);
		ll_hidden = (LinearLayout) findViewById(R.id.ll_hidden);	

		homeTxt = (TextView) findViewById(R.id.homeTxt);
		letsTalkTxt = (TextView) findViewById(R.id.letsTalkTxt);
		whysosilentTxt = (TextView) findViewById(R.id.whysosilentTxt);
		mindMymindTxt = (TextView) findViewById(R.id.mindMymindTxt);
		trustTalkTxt = (TextView) findViewById(R.id.trustTalkTxt);
		friendTxt = (TextView) findViewById(R.id.friendTxt);
		consoleTxt = (TextView) findViewById(R.id.consoleTxt);

	}

	/**
	 * All eleven views share this activity as their listener, and onClick tells them apart by
	 * reference.
	 */
	private void clickEvents() 
	{
		mindMymindMenuBtn.setOnClickListener(this);
		mindDailyMessageBtn.setOnClickListener(this);
		mindMymindinfoBtn.setOnClickListener(this);
		mindMymindgotoHomeBtn.setOnClickListener(this);

		homeTxt.setOnClickListener(this);
		letsTalkTxt.setOnClickListener(this);
		whysosilentTxt.setOnClickListener(this);
		mindMymindTxt.setOnClickListener(this);
		trustTalkTxt.setOnClickListener(this);
		friendTxt.setOnClickListener(this);
		consoleTxt.setOnClickListener(this);

	}

	/**
	 * Finishes this screen, then lets the default Back handling run.
	 */
	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {


		// Compares references. A view that is not listed here falls through, and the tap does
		// nothing.
		if(v == mindDailyMessageBtn)
		{
			startActivity(new Intent(MindMyMindActivity.this,EvereyDayFullnessActivity.class));
		}
		else if(v == mindMymindinfoBtn)
		{
			startActivity(new Intent(MindMyMindActivity.this, InfoActivity.class));
		}
		else if(v == mindMymindMenuBtn)
		{
			// hiddenBool is flipped before the animation, so it always names the state the panel
			// is moving to.
			if (hiddenBool == false) 
			{
				hiddenBool = true;
				showSettings();
			}
			else
			{
				hiddenBool = false;
				hideSettings();
			}
		}
		else if(v == mindMymindgotoHomeBtn)
		{
			// Starts MainActivity and finishes this screen, so Back from Home does not come back
			// here.
			startActivity(new Intent(MindMyMindActivity.this, MainActivity.class));
			finish();
		}
		//TextView on click
		else if(v == homeTxt)
		{
			menuPressed = 1;
			setMenuBGpressed();
			startActivity(new Intent(MindMyMindActivity.this, MainActivity.class));
			finish();
		}
		else if(v == letsTalkTxt)
		{
			menuPressed = 2;
			setMenuBGpressed();
			startActivity(new Intent(MindMyMindActivity.this, LetsTalkActivity.class));
			finish();
		}
		else if(v == whysosilentTxt)
		{
			menuPressed = 3;
			setMenuBGpressed();
			startActivity(new Intent(MindMyMindActivity.this, WhySoSilentActivity.class));
		}
		else if(v == mindMymindTxt)
		{
			// This screen's own row only closes the panel and keeps the highlight on row 4.
			menuPressed = 4;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
		}
		else if(v == trustTalkTxt)
		{
			menuPressed = 5;
			setMenuBGpressed();
			startActivity(new Intent(MindMyMindActivity.this, InfoActivity.class));
			finish();
		}
		else if(v == friendTxt)
		{
			menuPressed = 6;
			setMenuBGpressed();
			startActivity(new Intent(MindMyMindActivity.this, FriendActivity.class));
			finish();
		}
		else if(v == consoleTxt)
		{
			menuPressed = 7;
			setMenuBGpressed();
			startActivity(new Intent(MindMyMindActivity.this, ConsoleActivity.class));
			finish();
		}

	}


	/**
	 * Panel of menu rows. Its width, read when an animation starts, is the slide offset.
	 */
	private LinearLayout ll_hidden;
	/**
	 * Chosen in showSettings from the menu button's pixel width, where 60 maps to 260, 53 to 200,
	 * 80 to 350, 121 to 400 and 26 to 95. Other widths leave the last value, which starts at 0.
	 */
	int distance;
	/**
	 * Screen width in pixels, stored by onCreate.
	 */
	int width;



	/**
	 * Makes the panel visible and slides it and the menu button left by the panel's current width
	 * over 300 ms. For a 240 px panel, both end at translationX -240.
	 */
	private void showSettings() {
		
		if(mindMymindMenuBtn.getWidth()==60)
			distance = 260;
		else if(mindMymindMenuBtn.getWidth()==53)
			distance=200;
		else if(mindMymindMenuBtn.getWidth()==80)
			distance= 350;
		else if(mindMymindMenuBtn.getWidth()==121)
			distance= 400;
		else if(mindMymindMenuBtn.getWidth()==26)
			distance=95;
		
		System.out.println("distace for device picked is"+distance);


		ll_hidden.setVisibility(View.VISIBLE);
		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden, "translationX",0,-ll_hidden.getWidth());
		System.out.println("settings show");
		animation.setDuration(300);
		animation.start();
		
		// The menu button uses the same offset and duration as the panel, so it stays against the
		// panel's edge throughout.
		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(mindMymindMenuBtn, "translationX",0,-ll_hidden.getWidth());
		animationmenu.setDuration(300);
		animationmenu.start();
		
		System.out.println("hiden layout widht is:"+ll_hidden.getWidth()+" button width is: "+mindMymindMenuBtn.getWidth());



		animation.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {

			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}
		});

	}




	/**
	 * Slides the panel and the menu button from minus the panel width back to 0 over 300 ms.
	 * Unlike the home screen's version, it changes no button's clickable state.
	 */
	private void hideSettings() 
	{

		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden, "translationX",-ll_hidden.getWidth(),0);
		System.out.println("settings hide");
		
		animation.setDuration(300);
		animation.start();
		

		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(mindMymindMenuBtn, "translationX",-ll_hidden.getWidth(),0);
		animationmenu.setDuration(300);
		animationmenu.start();
		
		
		animation.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {

			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}
		});


	}

	/**
	 * Paints one row with slideMenuPressed and the rest with menuBG. For example, 6 highlights
	 * only friendTxt. A value outside 1 to 7 changes nothing.
	 */
	private void setMenuBGpressed() {
		if (menuPressed == 1) {
			homeTxt.setBackgroundResource(R.color.slideMenuPressed);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);

		}
		else if (menuPressed == 2) {
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.slideMenuPressed);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		}
		else if (menuPressed == 3) {
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.slideMenuPressed);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		}
		else if (menuPressed == 4) {
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.slideMenuPressed);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		}
		else if (menuPressed == 5) {
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.slideMenuPressed);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		}
		else if (menuPressed == 6) {
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.slideMenuPressed);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		}
		else if (menuPressed == 7) {
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.slideMenuPressed);
		}
	}


	/**
	 * Runs on every return here. For example, Back from WhySoSilentActivity, which this screen
	 * does not finish, arrives with row 3 highlighted, and this restores row 4.
	 */
	@Override
	protected void onResume() {
		menuPressed = 4;
		setMenuBGpressed();
		super.onResume();
	}

}
