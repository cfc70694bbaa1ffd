/*
 * Shows a screen with a call button, back, info and home buttons, and a slide-out menu of seven
 * text entries that each open another screen. onCreate inflates the layout and records the display
 * width. It then looks up every view in setUiComponents and routes all their clicks to the single
 * onClick, so clickEvents must run after setUiComponents or it would set listeners on null fields.
 * The menu button toggles the hidden panel through hiddenBool, calling showSettings or
 * hideSettings, which slide the panel and the button together by the panel's width. Choosing a
 * menu entry stores its position in menuPressed, highlights it through setMenuBGpressed, opens the
 * target screen and finishes this one.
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

public class WhySoCallCounclerActivity extends Activity implements
		View.OnClickListener {

	/**
	 * Menu entries; onClick maps them to menuPressed values 1 to 7 in the order it tests them, and
	 * setMenuBGpressed uses the same numbering.
	 */
	private TextView homeTxt, letsTalkTxt, whysosilentTxt, mindMymindTxt,
			trustTalkTxt, friendTxt, consoleTxt;
	private ImageButton whysosilentCallMenuBtn, whysoSilentPhoneBtn,
			whySoSilentbackBtn, whySoSilentinfoBtn, whysosilentCallgotoHomeBtn;
	/**
	 * Panel that showSettings slides in and hideSettings slides back; its current width is the
	 * slide distance for both it and the menu button.
	 */
	private LinearLayout ll_hidden;
	/**
	 * distance is set in showSettings from the menu button's width; width is filled once in
	 * onCreate with the default display's width in pixels.
	 */
	int distance, width;
	/**
	 * True while the panel is shown; it is flipped before each show or hide, so the next
	 * menu-button click does the opposite.
	 */
	private boolean hiddenBool = false;
	/**
	 * 0 matches no branch in setMenuBGpressed, and this screen sets it only on a menu click, so no
	 * entry is highlighted when the screen opens.
	 */
	private int menuPressed = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView; the platform rejects feature requests once content has
		// been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.whysosilentcallcounsler_activity);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		// getMetrics fills the passed object in place rather than returning a new one.
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		width = displaymetrics.widthPixels;
		setUiComponents();
		clickEvents();

	}

	// Hide the navigation bar in sticky immersive mode whenever focus returns
	@SuppressLint("InlinedApi")
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		if (hasFocus) {
			// LAYOUT_STABLE with LAYOUT_HIDE_NAVIGATION lays the content out as if the bar were
			// already hidden, so the layout does not shift when a swipe briefly brings the bar
			// back under IMMERSIVE_STICKY.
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
	 * Binds each field to its view; findViewById returns null for an id missing from this layout,
	 * and clickEvents would then fail on that field.
	 */
	private void setUiComponents() {
		whysosilentCallMenuBtn = (ImageButton) findViewById(R.id.whysosilentCallMenuBtn);
		whysoSilentPhoneBtn = (ImageButton) findViewById(R.id.whysoSilentPhoneBtn);
		whySoSilentbackBtn = (ImageButton) findViewById(R.id.whySoSilentbackBtn);
		whySoSilentinfoBtn = (ImageButton) findViewById(R.id.whySoSilentinfoBtn);

		ll_hidden = (LinearLayout) findViewById(R.id.ll_hidden);

		whysosilentCallgotoHomeBtn = (ImageButton) findViewById(R.id.whysosilentCallgotoHomeBtn);
		
		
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
	 * All twelve views share this activity as their listener, so onClick tells them apart by
	 * comparing the clicked view against each field.
	 */
	private void clickEvents() {
		whysosilentCallMenuBtn.setOnClickListener(this);
		whysoSilentPhoneBtn.setOnClickListener(this);
		whySoSilentbackBtn.setOnClickListener(this);
		whySoSilentinfoBtn.setOnClickListener(this);
		whysosilentCallgotoHomeBtn.setOnClickListener(this);
		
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
		// finish marks the activity to close, and the default super.onBackPressed also finishes
		// it, so back always removes this screen from the stack.
		finish();
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {

		// Reference comparisons; only the first matching branch runs, and a click from any other
		// view does nothing.
		if (v == whysosilentCallMenuBtn) {

			// Trace: first click sees false, sets true and slides the panel in; the second sees
			// true, sets false and slides it back.
			if (hiddenBool == false) {
				hiddenBool = true;
				showSettings();
			} else {
				hiddenBool = false;
				hideSettings();
			}

		} else if (v == whysoSilentPhoneBtn) {
			String uri = "tel:5550100";
			// ACTION_CALL places the call at once instead of opening the dialer; the platform
			// allows it only with the CALL_PHONE permission and otherwise throws a
			// SecurityException from startActivity.
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(uri));
			startActivity(intent);

		} else if (v == whySoSilentbackBtn) {
			// Starts nothing, so the user returns to whichever screen launched this one.
			finish();

		} else if (v == whySoSilentinfoBtn) {
			startActivity(new Intent(this, InfoActivity.class));

		} else if (v == whysosilentCallgotoHomeBtn) {
			// Finishing after the start keeps this screen out of the back stack, so back from the
			// home screen does not return here.
			startActivity(new Intent(this, MainActivity.class));
			this.finish();

		} else if(v == homeTxt){
			menuPressed = 1;
			// The highlight is painted on this activity's views just before it finishes.
			setMenuBGpressed();
			startActivity(new Intent(this, MainActivity.class));
			this.finish();
		}else if(v == letsTalkTxt){
			menuPressed = 2;
			setMenuBGpressed();
			startActivity(new Intent(this, LetsTalkActivity.class));
			this.finish();
		}else if(v == whysosilentTxt){
			menuPressed = 3;
			setMenuBGpressed();
			startActivity(new Intent(this, WhySoSilentActivity.class));
			this.finish();
		}else if(v == mindMymindTxt){
			menuPressed = 4;
			setMenuBGpressed();
			startActivity(new Intent(this, MindMyMindActivity.class));
			this.finish();
		}else if(v == trustTalkTxt){
			menuPressed = 5;
			setMenuBGpressed();
			// This entry opens the same screen as the info button.
			startActivity(new Intent(this, InfoActivity.class));
			this.finish();
		}else if(v == friendTxt){
			menuPressed = 6;
			setMenuBGpressed();
			startActivity(new Intent(this, FriendActivity.class));
			this.finish();
		}else if(v == consoleTxt){
			menuPressed = 7;
			setMenuBGpressed();
			startActivity(new Intent(this, ConsoleActivity.class));
			this.finish();
		}

	}

	// Animation
	private void showSettings() {

		// distance is chosen by exact match on the button's pixel width: a width of 60 gives 260
		// and 26 gives 95. Any unlisted width leaves distance at its last value, which is 0 before
		// the first match.
		if (whysosilentCallMenuBtn.getWidth() == 60) {
			distance = 260;
		} else if (whysosilentCallMenuBtn.getWidth() == 53) {
			distance = 200;
		} else if (whysosilentCallMenuBtn.getWidth() == 80) {
			distance = 350;
		} else if (whysosilentCallMenuBtn.getWidth() == 121) {
			distance = 400;
		} else if (whysosilentCallMenuBtn.getWidth() == 26) {
			distance = 95;
		}
		System.out.println("distace for device picked is" + distance);
		// Made visible before the slide starts so the movement can be seen.
		ll_hidden.setVisibility(View.VISIBLE);

		// Slides the panel left by its full width: a panel 300 pixels wide moves from translationX
		// 0 to -300 over 300 ms.
		final ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden,
				"translationX", 0, -ll_hidden.getWidth());
		System.out.println("settings show");
		animation.setDuration(300);
		animation.start();

		// The button moves by the same width and duration, so it stays level with the panel's edge
		// throughout the slide.
		final ObjectAnimator animationmenu = ObjectAnimator.ofFloat(
				whysosilentCallMenuBtn, "translationX", 0,
				-ll_hidden.getWidth());
		animationmenu.setDuration(300);
		animationmenu.start();

		System.out.println("hiden layout widht is:" + ll_hidden.getWidth()
				+ " button width is: " + whysosilentCallMenuBtn.getWidth());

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
	 * Reverses showSettings: both views slide from minus the panel width back to 0 over 300 ms.
	 * Visibility is not changed, so the panel stays VISIBLE at its resting position.
	 */
	private void hideSettings() {

		final ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden,
				"translationX", -ll_hidden.getWidth(), 0);
		System.out.println("settings hide");
		animation.setDuration(300);
		animation.start();

		final ObjectAnimator animationmenu = ObjectAnimator.ofFloat(
				whysosilentCallMenuBtn, "translationX", -ll_hidden.getWidth(),
				0);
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
	 * Gives exactly one entry the slideMenuPressed color and the other six menuBG; any value
	 * outside 1 to 7 leaves all backgrounds unchanged.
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

}
