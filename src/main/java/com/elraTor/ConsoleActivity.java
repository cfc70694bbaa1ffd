/*
 * Runs a console screen with a menu panel that slides in from the side, and routes every button
 * and menu-entry tap to another screen or to that panel. onCreate reads the screen width, binds
 * the views and registers the activity as the one click listener for all of them. onClick picks
 * the tapped view by reference. The menu button toggles hiddenBool and slides the panel and the
 * button together. Menu entries record their number in menuPressed, repaint the highlight, start
 * their screen, close the panel and finish this activity. onResume resets the highlight to the
 * console entry each time the screen comes back.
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

public class ConsoleActivity extends Activity implements View.OnClickListener {
	private ImageButton consoleDonateBtn, consolebackBtn, consoleinfoBtn,
			consoleMenuBtn, consolegotoHomeBtn;
	private LinearLayout ll_hidden;
	/**
	 * True while the panel is slid out; onClick reads it to choose between showSettings and
	 * hideSettings, and every menu entry sets it back to false.
	 */
	private boolean hiddenBool = false;
	private TextView homeTxt, letsTalkTxt, whysosilentTxt, mindMymindTxt,
			trustTalkTxt, friendTxt, consoleTxt;
	/**
	 * Number of the highlighted menu entry: 1 home, 2 lets talk, 3 why so silent, 4 mind my mind,
	 * 5 trust talk, 6 friend, 7 console. The initial 0 matches no branch in setMenuBGpressed, so
	 * nothing is highlighted until onResume sets 7.
	 */
	private int menuPressed = 0;
	/**
	 * distance is chosen in showSettings from the menu button width; width holds the screen width
	 * in pixels, read once in onCreate.
	 */
	int distance, width;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws when the content
		// is already set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.console_activity);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		width = displaymetrics.widthPixels;

		// setUiComponents must run first, because clickEvents calls methods on the fields it
		// fills.
		setUiComponents();
		clickEvents();
	}

	/**
	 * The immersive flags exist only from API 19, so the lint check for newer constants is
	 * suppressed here.
	 */
	@SuppressLint("InlinedApi")
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// This runs on every focus gain, so the navigation-hiding flags are applied again whenever
		// the window gets focus back.
		if (hasFocus) {
			// enables immersive mode on kitkat. hides bottom bar back button.

			getWindow()
					.getDecorView()
					.setSystemUiVisibility(
							View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
									| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
									| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
									| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}
	
	/**
	 * Each cast assumes console_activity holds a view of that type under the id; a missing id
	 * leaves the field null, and clickEvents then fails on it.
	 */
	private void setUiComponents() {
		consoleDonateBtn = (ImageButton) findViewById(R.id.consoleDonateBtn);
		consolebackBtn = (ImageButton) findViewById(R.id.consolebackBtn);
		consoleinfoBtn = (ImageButton) findViewById(R.id.consoleinfoBtn);
		consoleMenuBtn = (ImageButton) findViewById(R.id.consoleMenuBtn);
		consolegotoHomeBtn = (ImageButton) findViewById(R.id.consolegotoHomeBtn);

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
	 * All twelve views share this activity as listener, so onClick must tell them apart by
	 * reference.
	 */
	private void clickEvents() {
		consoleDonateBtn.setOnClickListener(this);
		consolebackBtn.setOnClickListener(this);
		consoleinfoBtn.setOnClickListener(this);
		consoleMenuBtn.setOnClickListener(this);
		consolegotoHomeBtn.setOnClickListener(this);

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
		// finish marks the activity to close, and super.onBackPressed then runs the default back
		// handling as well.
		finish();
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		if (v == consoleMenuBtn) {
			menuPressed = 7;
			setMenuBGpressed();
			if (!hiddenBool) {
				hiddenBool = true;
				showSettings();
			} else {
				hiddenBool = false;
				hideSettings();
			}
		} else if (v == consoleDonateBtn) {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://charity.example/donation-page/"));
			startActivity(browserIntent);

		} else if (v == consolebackBtn) {
			// Finishes without starting anything, so the screen below in the back stack shows
			// again.
			finish();

		} else if (v == consoleinfoBtn) {
			Intent intent = new Intent(this, InfoActivity.class);
			startActivity(intent);

		} else if (v == consolegotoHomeBtn) {
			// Starting MainActivity and then finishing keeps this console out of the back stack.
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
			finish();

		} else if (v == homeTxt) {
			// finish only asks for the activity to close, so the hideSettings call and the flag
			// reset after it still run in this call.
			menuPressed = 1;
			setMenuBGpressed();
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
			finish();
			hideSettings();
			hiddenBool = false;

		} else if (v == letsTalkTxt) {
			menuPressed = 2;
			setMenuBGpressed();
			Intent intent = new Intent(this, LetsTalkActivity.class);
			startActivity(intent);
			hideSettings();
			hiddenBool = false;
			finish();

		} else if (v == whysosilentTxt) {
			menuPressed = 3;
			setMenuBGpressed();
			Intent intent = new Intent(this, WhySoSilentActivity.class);
			startActivity(intent);
			hideSettings();
			hiddenBool = false;
			finish();

		} else if (v == mindMymindTxt) {
			menuPressed = 4;
			setMenuBGpressed();
			Intent intent = new Intent(this, MindMyMindActivity.class);
			startActivity(intent);
			hideSettings();
			hiddenBool = false;
			finish();

		} else if (v == trustTalkTxt) {
			menuPressed = 5;
			setMenuBGpressed();

			// Opens the same InfoActivity as the info button.
			Intent intent = new Intent(this, InfoActivity.class);
			startActivity(intent);
			hideSettings();
			hiddenBool = false;
			finish();

		} else if (v == friendTxt) {
			menuPressed = 6;
			setMenuBGpressed();
			Intent intent = new Intent(this, FriendActivity.class);
			startActivity(intent);
			hideSettings();
			hiddenBool = false;
			finish();

		} else if (v == consoleTxt) {
			// The console entry only closes the panel and keeps this activity open.
			menuPressed = 7;
			setMenuBGpressed();
			// Console page is already open, so just hide the settings here.
			hiddenBool = false;
			hideSettings();
		}
	}

	/**
	 * Picks distance from the menu button's width in pixels; for example, a width of 60 gives 260
	 * and 26 gives 95. A width not listed keeps the previous distance, which is 0 on the first
	 * call. The panel is then made visible, and the panel and menu button slide from 0 to minus
	 * the panel width over 300 ms, so both move left by the same amount at the same time.
	 */
	private void showSettings() {

		// slide distance picked from the menu button width
		if (consoleMenuBtn.getWidth() == 60) {
			distance = 260;
		} else if (consoleMenuBtn.getWidth() == 53) {
			distance = 200;

		} else if (consoleMenuBtn.getWidth() == 80) {
			distance = 350;

		} else if (consoleMenuBtn.getWidth() == 121) {
			distance = 400;

		} else if (consoleMenuBtn.getWidth() == 26) {
			distance = 95;

		}
		System.out.println("distace for device picked is" + distance);

		// The panel must be visible before the animation starts, or the slide would not be seen.
		ll_hidden.setVisibility(View.VISIBLE);

		// A negative width moves the panel left by its own width; for a 300 px panel it ends at
		// translationX -300.
		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden,
				"translationX", 0f, -ll_hidden.getWidth());
		System.out.println("settings show");
		animation.setDuration(300);
		animation.start();

		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(consoleMenuBtn,
				"translationX", 0f, -ll_hidden.getWidth());

		animationmenu.setDuration(300);
		animationmenu.start();

		System.out.println("hiden layout widht is:" + ll_hidden.getWidth()
				+ " button width is: " + consoleMenuBtn.getWidth());

		animation.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationEnd(Animator animator) {

			}

			@Override
			public void onAnimationCancel(Animator animator) {

			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}

			@Override
			public void onAnimationStart(Animator animator) {

			}
		});

	}

	/**
	 * Reverses showSettings by sliding both views from minus the panel width back to 0 over 300
	 * ms. It always starts from the fully open offset, so calling it while the panel is already
	 * closed makes it jump open and then slide shut.
	 */
	private void hideSettings() {
		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden,
				"translationX", -ll_hidden.getWidth(), 0f);
		System.out.println("settings hide");

		animation.setDuration(300);
		animation.start();

		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(consoleMenuBtn,
				"translationX", -ll_hidden.getWidth(), 0f);

		animationmenu.setDuration(300);
		animationmenu.start();

		animation.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationEnd(Animator animator) {

			}

			@Override
			public void onAnimationCancel(Animator animator) {

			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}

			@Override
			public void onAnimationStart(Animator animator) {

			}
		});

	}

	/**
	 * Gives exactly one of the seven menu entries the slideMenuPressed color and the other six
	 * menuBG, chosen by menuPressed. Any value outside 1 to 7 leaves every background as it was.
	 */
	private void setMenuBGpressed() {
		if (menuPressed == 1) {// home
			homeTxt.setBackgroundResource(R.color.slideMenuPressed);

			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);

		} else if (menuPressed == 2) {// lets talk

			letsTalkTxt.setBackgroundResource(R.color.slideMenuPressed);

			homeTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);

		} else if (menuPressed == 3) {// why so silent

			whysosilentTxt.setBackgroundResource(R.color.slideMenuPressed);

			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);

		} else if (menuPressed == 4) {// mind my mind

			mindMymindTxt.setBackgroundResource(R.color.slideMenuPressed);

			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);

		} else if (menuPressed == 5) {// trusted friend

			trustTalkTxt.setBackgroundResource(R.color.slideMenuPressed);

			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);

		} else if (menuPressed == 6) {// slide a friend

			friendTxt.setBackgroundResource(R.color.slideMenuPressed);

			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);

		} else if (menuPressed == 7) {// clicked in console, BG set to dark
										// layout for console text

			consoleTxt.setBackgroundResource(R.color.slideMenuPressed);

			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);

		}
	}

	@Override
	protected void onResume() {
		// Sets the highlight to 7 before the screen shows again, so the console entry is marked
		// even after returning from a screen that was started on top of this one.
		menuPressed = 7;
		setMenuBGpressed();
		super.onResume();
	}

}
