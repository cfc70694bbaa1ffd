/*
 * Shows a hub screen with four buttons that open sub-screens, a home button, and the same
 * seven-entry slide-out menu as the other menu screens. onCreate marks menu entry 3 as the current
 * screen, binds the views, sends every click to onClick and paints the highlight. onResume
 * repaints it whenever the screen returns to the foreground. The sub-screen buttons start their
 * screens without finishing this one, so back returns here. Menu entries for other screens finish
 * it, while entry 3 only closes the panel. The menu button toggles the panel through hiddenBool
 * with showSettings and hideSettings, which slide the panel and the button by the panel's width.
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

public class WhySoSilentActivity extends Activity implements View.OnClickListener{

	private TextView homeTxt, letsTalkTxt, whysosilentTxt, mindMymindTxt, trustTalkTxt, friendTxt,
	consoleTxt;
	private ImageButton whysilentMenuBtn, whysilentCallCounslerBtn,
			whyIamSilentBtn, isAfrndBtn, whysilentinfoBtn,
			whysilentgotoHomeBtn;
	/**
	 * Panel moved by showSettings and hideSettings; its width at call time is the slide distance.
	 */
	private LinearLayout ll_hidden;
	/**
	 * distance is set in showSettings from the menu button's width; width is set once in onCreate
	 * from the default display.
	 */
	int distance, width;
	/**
	 * True while the panel is shown; several menu branches reset it to false alongside
	 * hideSettings so the next menu-button click slides the panel in again.
	 */
	private boolean hiddenBool = false;
	/**
	 * Entry to highlight, 1 to 7; this screen is entry 3, which onCreate and onResume both set.
	 */
	private int menuPressed = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView; feature requests are rejected once content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.whysosilent_activity);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		width = displaymetrics.widthPixels;
		
		// Set before setMenuBGpressed reads it; that call also needs the TextViews that
		// setUiComponents binds, hence the order of the next three lines.
		menuPressed=3;
		setUiComponents();
		clickEvents();
		setMenuBGpressed();
		
	}

	// Hide the navigation bar in sticky immersive mode whenever focus returns
	@SuppressLint("InlinedApi")
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		if (hasFocus) {
			// LAYOUT_STABLE with LAYOUT_HIDE_NAVIGATION keeps the content laid out as if the bar
			// were hidden, so it does not shift when the bar reappears briefly under
			// IMMERSIVE_STICKY.
			getWindow()
					.getDecorView()
					.setSystemUiVisibility(
							(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
									| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
									| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
									| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION));
		}

	}

	/**
	 * Binds each field to its view in this layout; an id missing from it leaves the field null and
	 * breaks clickEvents.
	 */
	private void setUiComponents() {
		whysilentMenuBtn = (ImageButton) findViewById(R.id.whysilentMenuBtn);
		whysilentCallCounslerBtn = (ImageButton) findViewById(R.id.whysilentCallCounslerBtn);

		whyIamSilentBtn = (ImageButton) findViewById(R.id.whyIamSilentBtn);
		isAfrndBtn = (ImageButton) findViewById(R.id.isAfrndBtn);

		whysilentinfoBtn = (ImageButton) findViewById(R.id.whysilentinfoBtn);

		ll_hidden = (LinearLayout) findViewById(R.id.ll_hidden);

		whysilentgotoHomeBtn = (ImageButton) findViewById(R.id.whysilentgotoHomeBtn);
		
		// menu
		homeTxt = (TextView) findViewById(R.id.homeTxt);
		letsTalkTxt = (TextView) findViewById(R.id.letsTalkTxt);
		whysosilentTxt = (TextView) findViewById(R.id.whysosilentTxt);
		mindMymindTxt = (TextView) findViewById(R.id.mindMymindTxt);
		trustTalkTxt = (TextView) findViewById(R.id.trustTalkTxt);
		friendTxt = (TextView) findViewById(R.id.friendTxt);
		consoleTxt = (TextView) findViewById(R.id.consoleTxt);
		
	}

	/**
	 * All thirteen views share this activity as their listener, so onClick distinguishes them by
	 * reference.
	 */
	private void clickEvents() {
		whysilentMenuBtn.setOnClickListener(this);
		whysilentCallCounslerBtn.setOnClickListener(this);
		whyIamSilentBtn.setOnClickListener(this);
		isAfrndBtn.setOnClickListener(this);
		whysilentinfoBtn.setOnClickListener(this);
		whysilentgotoHomeBtn.setOnClickListener(this);
		
		// menu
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
		// finish and the default super.onBackPressed both close the activity, so back always
		// leaves this screen.
		finish();
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {

		// Sub-screens are started without finish, so this screen stays underneath and onResume
		// restores the highlight when the user comes back.
		if (v == whyIamSilentBtn) {
			startActivity(new Intent(this, WhyIamSilentActivity.class));
		} else if (v == whysilentCallCounslerBtn) {
			startActivity(new Intent(this, WhySoCallCounclerActivity.class));
		} else if (v == whysilentinfoBtn) {
			startActivity(new Intent(this, InfoActivity.class));
		} else if (v == whysilentMenuBtn) {

			// Trace: first click sees false, sets true and slides the panel in; the next sees
			// true, sets false and slides it out.
			if (hiddenBool == false) {
				hiddenBool = true;
				showSettings();
			} else {
				hiddenBool = false;
				hideSettings();
			}

		} else if (v == isAfrndBtn) {
			startActivity(new Intent(this, IsFriendSilentActivity.class));
		} else if (v == whysilentgotoHomeBtn) {
			// Finishing after the start keeps this hub out of the back stack.
			startActivity(new Intent(this, MainActivity.class));
			this.finish();
		} else if(v == homeTxt){
			menuPressed = 1;
			setMenuBGpressed();
			startActivity(new Intent(this, MainActivity.class));
			this.finish();
		}else if(v == letsTalkTxt){
			menuPressed = 2;
			setMenuBGpressed();
			startActivity(new Intent(this, LetsTalkActivity.class));
			this.finish();
		}else if(v == whysosilentTxt){
			// Entry 3 is this screen, so nothing is started; the panel is closed instead.
			// hideSettings always starts from minus the panel width, whatever hiddenBool was.
			menuPressed = 3;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
		}else if(v == mindMymindTxt){
			menuPressed = 4;
			setMenuBGpressed();
			startActivity(new Intent(this, MindMyMindActivity.class));
			this.finish();
		}else if(v == trustTalkTxt){
			menuPressed = 5;
			setMenuBGpressed();
			startActivity(new Intent(this, InfoActivity.class));
			this.finish();
		}else if(v == friendTxt){
			menuPressed = 6;
			// The highlight is painted on this activity just before it finishes.
			setMenuBGpressed();
			startActivity(new Intent(this, FriendActivity.class));
			// Resets the panel state before finishing, as the console branch below does too.
			hiddenBool = false;
			hideSettings();
			this.finish();
		}else if(v == consoleTxt){
			menuPressed = 7;
			setMenuBGpressed();
			startActivity(new Intent(this, ConsoleActivity.class));
			hiddenBool = false;
			hideSettings();
			this.finish();
		}

	}

	// Animation
	private void showSettings() {

		// distance is chosen by exact match on the button's pixel width: 60 gives 260, 121 gives
		// 400. Any other width keeps the previous value, 0 before the first match.
		if (whysilentMenuBtn.getWidth() == 60) {
			distance = 260;
		} else if (whysilentMenuBtn.getWidth() == 53) {
			distance = 200;
		} else if (whysilentMenuBtn.getWidth() == 80) {
			distance = 350;
		} else if (whysilentMenuBtn.getWidth() == 121) {
			distance = 400;
		} else if (whysilentMenuBtn.getWidth() == 26) {
			distance = 95;
		}
		System.out.println("distace for device picked is" + distance);
		// Made visible before the slide so the movement can be seen.
		ll_hidden.setVisibility(View.VISIBLE);

		// Slides the panel left by its full width: a 250-pixel panel goes from translationX 0 to
		// -250 in 300 ms.
		final ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden,
				"translationX", 0, -ll_hidden.getWidth());
		System.out.println("settings show");
		animation.setDuration(300);
		animation.start();

		// The button uses the same distance and duration, so it moves with the panel's edge.
		final ObjectAnimator animationmenu = ObjectAnimator.ofFloat(
				whysilentMenuBtn, "translationX", 0, -ll_hidden.getWidth());
		animationmenu.setDuration(300);
		animationmenu.start();

		System.out.println("hiden layout widht is:" + ll_hidden.getWidth()
				+ " button width is: " + whysilentMenuBtn.getWidth());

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
	 * Reverses showSettings: both views go from minus the panel width back to 0 over 300 ms.
	 * Visibility is left as is, so the panel stays VISIBLE.
	 */
	private void hideSettings() {

		final ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden,
				"translationX", -ll_hidden.getWidth(), 0);
		System.out.println("settings hide");
		animation.setDuration(300);
		animation.start();

		final ObjectAnimator animationmenu = ObjectAnimator.ofFloat(
				whysilentMenuBtn, "translationX", -ll_hidden.getWidth(), 0);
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
	 * Gives exactly one entry slideMenuPressed and the other six menuBG; values outside 1 to 7
	 * change nothing.
	 */
	private void setMenuBGpressed() {
		if (menuPressed == 1) {// for homepressed

			homeTxt.setBackgroundResource(R.color.slideMenuPressed);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		} else if (menuPressed == 2) {// for lestTalkActivity

			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.slideMenuPressed);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		} else if (menuPressed == 3) {

			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.slideMenuPressed);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		} else if (menuPressed == 4) {

			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.slideMenuPressed);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		} else if (menuPressed == 5) {

			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.slideMenuPressed);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		} else if (menuPressed == 6) {

			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.slideMenuPressed);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		} else if (menuPressed == 7) {

			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.slideMenuPressed);
		}
	}
	
	@Override
	protected void onResume() {
		// Runs on every return to the foreground, including right after onCreate, so entry 3 is
		// highlighted whatever menuPressed held before.
		menuPressed = 3;
		setMenuBGpressed();
		super.onResume();
	}

}
