/*
 * Shows a screen with a call button that places a phone call at once, plus back, info and home
 * buttons and a seven-entry menu panel that slides out. onCreate inflates the layout and looks up
 * every view in setUiComponents before clickEvents attaches listeners. All clicks then go through
 * the single onClick, which tells views apart by reference. The menu button flips hiddenBool and
 * slides the panel and the button together. A menu entry stores its number in menuPressed, lights
 * that entry through setMenuBGpressed, then opens its screen and closes this one.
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

/**
 * Screen reached when a questionnaire is answered yes. It offers a direct call to a counsellor,
 * an info screen, home, and the same seven-item slide-out menu as its sibling screens.
 */
public class YesCallCounclerActivity extends Activity implements
		View.OnClickListener {

	/**
	 * The seven slide-menu entries; setMenuBGpressed gives exactly one of them the pressed colour
	 * and the other six the normal menu colour.
	 */
	private TextView homeTxt, letsTalkTxt, whysosilentTxt, mindMymindTxt,
			trustTalkTxt, friendTxt, consoleTxt;
	private ImageButton yesCallCounclerMenuBtn, yesCallCounclerPhoneBtn,
			yesCallCounclerbackBtn, yesCallCounclerinfoBtn, yesCallCounclergotoHomeBtn;
	/**
	 * The slide-out menu panel; its measured width is how far both it and the menu button move
	 * when the menu opens or closes.
	 */
	private LinearLayout ll_hidden;
	/**
	 * distance is chosen in showSettings from the menu button's pixel width; width is the screen
	 * width in pixels, set once in onCreate.
	 */
	int distance, width;
	/**
	 * True while the menu panel is slid out; onClick flips it before starting each animation, so
	 * every second press of the menu button closes the panel.
	 */
	private boolean hiddenBool = false;
	/**
	 * Number of the menu entry last chosen, from 1 for home to 7 for console; it is 0 until an
	 * entry is picked, and setMenuBGpressed changes nothing for 0.
	 */
	private int menuPressed = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, because Android throws if a window
		// feature is requested after content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.yes_callcaoncler_activity);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		width = displaymetrics.widthPixels;
		// Views are looked up before listeners are attached, because clickEvents dereferences
		// every field that setUiComponents fills and would throw on a null.
		setUiComponents();
		clickEvents();

	}

	@SuppressLint("InlinedApi")
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// The full-screen flags are applied again each time the window regains focus, so the
		// navigation bar is hidden once more after a dialog or another window has had focus.
		if (hasFocus) {
			getWindow()
					.getDecorView()
					.setSystemUiVisibility(
							(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
									| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
									| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
									| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION));
		}

	}

	private void setUiComponents() {
		yesCallCounclerMenuBtn = (ImageButton) findViewById(R.id.yesCallCounclerMenuBtn);
		yesCallCounclerPhoneBtn = (ImageButton) findViewById(R.id.yesCallCounclerPhoneBtn);
		yesCallCounclerbackBtn = (ImageButton) findViewById(R.id.yesCallCounclerbackBtn);
		yesCallCounclerinfoBtn = (ImageButton) findViewById(R.id.yesCallCounclerinfoBtn);

		ll_hidden = (LinearLayout) findViewById(R.id.ll_hidden);

		yesCallCounclergotoHomeBtn = (ImageButton) findViewById(R.id.yesCallCounclergotoHomeBtn);
		
		
		homeTxt = (TextView) findViewById(R.id.homeTxt);
		letsTalkTxt = (TextView) findViewById(R.id.letsTalkTxt);
		whysosilentTxt = (TextView) findViewById(R.id.whysosilentTxt);
		mindMymindTxt = (TextView) findViewById(R.id.mindMymindTxt);
		trustTalkTxt = (TextView) findViewById(R.id.trustTalkTxt);
		friendTxt = (TextView) findViewById(R.id.friendTxt);
		consoleTxt = (TextView) findViewById(R.id.consoleTxt);
	}

	/**
	 * Every button and menu entry shares this activity as its listener, so onClick needs a branch
	 * for each one; a view registered here without a branch does nothing when clicked.
	 */
	private void clickEvents() {
		yesCallCounclerMenuBtn.setOnClickListener(this);
		yesCallCounclerPhoneBtn.setOnClickListener(this);
		yesCallCounclerbackBtn.setOnClickListener(this);
		yesCallCounclerinfoBtn.setOnClickListener(this);
		yesCallCounclergotoHomeBtn.setOnClickListener(this);
		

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

		// The first press opens the panel, the second closes it and the third opens it again,
		// because the flag is flipped before the matching animation runs.
		if (v == yesCallCounclerMenuBtn) {

			if (hiddenBool == false) {
				hiddenBool = true;
				showSettings();
			} else {
				hiddenBool = false;
				hideSettings();
			}

		} else if (v == yesCallCounclerPhoneBtn) {
			String uri = "tel:5550100";
			// ACTION_CALL places the call without showing the dialer, which Android allows only
			// when the app holds the call-phone permission; without it startActivity throws a
			// SecurityException.
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(uri));
			startActivity(intent);

		} else if (v == yesCallCounclerbackBtn) {
			// Only finishes, so the screen that started this one comes back.
			finish();

		} else if (v == yesCallCounclerinfoBtn) {
			// The info screen opens on top without finishing this one, so back from info returns
			// here.
			startActivity(new Intent(this, InfoActivity.class));

		} else if (v == yesCallCounclergotoHomeBtn) {
			// Home is started and this screen is finished, so back from home does not return here.
			startActivity(new Intent(this, MainActivity.class));
			this.finish();

		} else if(v == homeTxt){
			// Every menu branch keeps the same order: it records the entry number, repaints the
			// highlights, starts the target screen and then finishes this one so it is not left
			// underneath.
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
			// The fifth entry opens the same info screen as the info button.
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

	private void showSettings() {

		// distance is matched on the button's exact pixel width, e.g. a 60-pixel button gives 260
		// and a 121-pixel one gives 400; any other width keeps the previous value, which is 0
		// before the first match.
		if (yesCallCounclerMenuBtn.getWidth() == 60) {
			distance = 260;
		} else if (yesCallCounclerMenuBtn.getWidth() == 53) {
			distance = 200;
		} else if (yesCallCounclerMenuBtn.getWidth() == 80) {
			distance = 350;
		} else if (yesCallCounclerMenuBtn.getWidth() == 121) {
			distance = 400;
		} else if (yesCallCounclerMenuBtn.getWidth() == 26) {
			distance = 95;
		}
		System.out.println("distace for device picked is" + distance);
		// The panel is made visible before it moves, so it is drawn while it slides in.
		ll_hidden.setVisibility(View.VISIBLE);

		// The panel's width is read at click time, and the panel moves left by exactly that width;
		// a 300-pixel panel ends at translationX -300.
		final ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden,
				"translationX", 0, -ll_hidden.getWidth());
		System.out.println("settings show");
		animation.setDuration(300);
		animation.start();

		// The menu button moves the same distance over the same 300 ms, so it stays beside the
		// panel's left edge while the panel slides.
		final ObjectAnimator animationmenu = ObjectAnimator.ofFloat(
				yesCallCounclerMenuBtn, "translationX", 0,
				-ll_hidden.getWidth());
		animationmenu.setDuration(300);
		animationmenu.start();

		System.out.println("hiden layout widht is:" + ll_hidden.getWidth()
				+ " button width is: " + yesCallCounclerMenuBtn.getWidth());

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

	private void hideSettings() {

		// Closing runs the opening motion in reverse, from minus the panel's current width back to
		// 0, for the panel and the button alike; the panel's visibility is left as it was.
		final ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden,
				"translationX", -ll_hidden.getWidth(), 0);
		System.out.println("settings hide");
		animation.setDuration(300);
		animation.start();

		final ObjectAnimator animationmenu = ObjectAnimator.ofFloat(
				yesCallCounclerMenuBtn, "translationX", -ll_hidden.getWidth(),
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
	 * Lights the entry numbered by menuPressed and resets the other six to the normal colour, so
	 * exactly one entry shows as pressed; a value outside 1 to 7 leaves every background
	 * unchanged.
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
