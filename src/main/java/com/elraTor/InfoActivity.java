/*
 * Shows an about screen with two image links, a button that opens a web page, and a slide-out
 * navigation menu. onCreate inflates the layout, looks up the views and routes every click to one
 * onClick handler. Two fields hold the screen's state: hiddenBool records whether the menu panel
 * is slid out, and menuPressed records which menu entry is highlighted. Choosing a menu entry
 * highlights it, starts the matching activity and finishes this one; choosing this screen's own
 * entry just closes the menu.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InfoActivity extends Activity implements View.OnClickListener {
	private ImageView rayglassImg;
	private ImageView pureAppImg;
	private ImageButton consoleMenuBtn;
	private ImageButton trusttalkbackBtn;
	private ImageButton trustTalkgotoFbBtn;
	/**
	 * True while the menu panel is slid out; onClick flips it on each press of consoleMenuBtn, so
	 * each press shows or hides the panel in turn.
	 */
	private boolean hiddenBool = false;
	private LinearLayout ll_hidden;
	/**
	 * Screen width in pixels, read from the default display in onCreate.
	 */
	int width;
	private TextView homeTxt;
	private TextView letsTalkTxt;
	private TextView whysosilentTxt;
	private TextView mindMymindTxt;
	private TextView trustTalkTxt;
	private TextView friendTxt;
	private TextView consoleTxt;
	private ImageButton consolegotoHomeBtn;
	/**
	 * Chosen in showSettings by matching the exact width of consoleMenuBtn; if no listed width
	 * matches, it keeps its last value, which is 0 before any match.
	 */
	int distance;
	/**
	 * Which menu entry is highlighted, from 1 to 7 in menu order; any other value makes
	 * setMenuBGpressed change nothing.
	 */
	private int menuPressed = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.abouttrusttalk_activity);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		width = displaymetrics.widthPixels;
		// Marks this screen's own entry (5) as current. The highlight is only painted the first
		// time setMenuBGpressed runs, which is the first press of consoleMenuBtn.
		menuPressed = 5;
		// The views must be looked up before clickEvents, because it attaches listeners to these
		// fields and would fail on nulls.
		setUiComponents();
		clickEvents();

	}

	@Override
	@SuppressLint("InlinedApi")
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// Reapplies the immersive flags each time focus returns, because the system can clear them
		// while another window has focus; with the sticky flag, a swipe shows the bars only
		// briefly.
		if (hasFocus) {
			View decorView = getWindow().getDecorView();
			decorView
					.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		}
	}

	private void setUiComponents() {
		rayglassImg = (ImageView) findViewById(R.id.rayglassImg);
		pureAppImg = (ImageView) findViewById(R.id.pureAppImg);
		consoleMenuBtn = (ImageButton) findViewById(R.id.consoleMenuBtn);
		trusttalkbackBtn = (ImageButton) findViewById(R.id.trusttalkbackBtn);
		trustTalkgotoFbBtn = (ImageButton) findViewById(R.id.trustTalkgotoFbBtn);
		ll_hidden = (LinearLayout) findViewById(R.id.ll_hidden);

		// menu
		homeTxt = (TextView) findViewById(R.id.homeTxt);
		letsTalkTxt = (TextView) findViewById(R.id.letsTalkTxt);
		whysosilentTxt = (TextView) findViewById(R.id.whysosilentTxt);
		mindMymindTxt = (TextView) findViewById(R.id.mindMymindTxt);
		trustTalkTxt = (TextView) findViewById(R.id.trustTalkTxt);
		friendTxt = (TextView) findViewById(R.id.friendTxt);
		consoleTxt = (TextView) findViewById(R.id.consoleTxt);

		consolegotoHomeBtn = (ImageButton) findViewById(R.id.consolegotoHomeBtn);

	}

	private void clickEvents() {
		consoleMenuBtn.setOnClickListener(this);
		trusttalkbackBtn.setOnClickListener(this);
		trustTalkgotoFbBtn.setOnClickListener(this);
		consolegotoHomeBtn.setOnClickListener(this);

		// menu
		homeTxt.setOnClickListener(this);
		letsTalkTxt.setOnClickListener(this);
		whysosilentTxt.setOnClickListener(this);
		mindMymindTxt.setOnClickListener(this);
		trustTalkTxt.setOnClickListener(this);
		friendTxt.setOnClickListener(this);
		consoleTxt.setOnClickListener(this);

		rayglassImg.setOnClickListener(this);
		pureAppImg.setOnClickListener(this);

	}

	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// Finds the clicked view by comparing references against the stored fields; if nothing
		// matches, the click is ignored.
		if (v == trusttalkbackBtn) {
			finish();
		} else if (v == pureAppImg) {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://studio-one.example/"));
			startActivity(browserIntent);
		} else if (v == rayglassImg) {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://www.designer-two.example/"));
			startActivity(browserIntent);
		} else if (v == consoleMenuBtn) {
			// Repaints the highlight for the current menuPressed before the panel moves, so an
			// opening menu already shows the right entry.
			setMenuBGpressed();
			if (!hiddenBool) {
				hiddenBool = true;
				showSettings();

			} else {
				hiddenBool = false;
				hideSettings();

			}
		} else if (v == trustTalkgotoFbBtn) {
			Intent browserIntent = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://www.facebook.com/pages/ExamplePage/100000000000000"));
			startActivity(browserIntent);
		} else if (v == consolegotoHomeBtn) {
			// Goes straight to MainActivity and finishes this screen, so Back from there does not
			// return here.
			Intent i = new Intent(InfoActivity.this, MainActivity.class);
			startActivity(i);
			finish();
		}

		else if (v == homeTxt) {
			// Each navigation branch sets the index, repaints the highlight, starts the target and
			// then finishes this screen. For example, letsTalkTxt sets 2, highlights it and opens
			// LetsTalkActivity.
			menuPressed = 1;
			setMenuBGpressed();
			Intent i = new Intent(InfoActivity.this, MainActivity.class);
			startActivity(i);
			finish();

		} else if (v == letsTalkTxt) {
			menuPressed = 2;

			setMenuBGpressed();

			Intent i = new Intent(InfoActivity.this, LetsTalkActivity.class);
			startActivity(i);
			finish();

		} else if (v == whysosilentTxt) {
			menuPressed = 3;

			setMenuBGpressed();
			Intent i = new Intent(InfoActivity.this, WhySoSilentActivity.class);
			startActivity(i);
			finish();

		} else if (v == mindMymindTxt) {
			menuPressed = 4;

			setMenuBGpressed();
			Intent i = new Intent(InfoActivity.this, MindMyMindActivity.class);
			startActivity(i);
			finish();

		} else if (v == trustTalkTxt) {
			// Entry 5 is this screen, so it starts no activity. It resets hiddenBool along with
			// hiding the panel, so the next consoleMenuBtn press opens the menu again.
			menuPressed = 5;

			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();

		} else if (v == friendTxt) {
			menuPressed = 6;

			setMenuBGpressed();
			Intent i = new Intent(InfoActivity.this, FriendActivity.class);
			startActivity(i);
			finish();

		} else if (v == consoleTxt) {
			menuPressed = 7;

			setMenuBGpressed();
			Intent i = new Intent(InfoActivity.this, ConsoleActivity.class);
			startActivity(i);
			finish();

		}

	}

	private void showSettings() {
		// Each getWidth comparison is an exact pixel match. A button 60 pixels wide sets distance
		// to 260; a width not in the list leaves distance unchanged.
		if (consoleMenuBtn.getWidth() == 60) {
			distance = 260;
		} else if (consoleMenuBtn.getWidth() == 53) {
			distance = 200;
		} else if (consoleMenuBtn.getWidth() == 80) {
			distance = 350;
		} else if (consoleMenuBtn.getWidth() == 121) {
			distance = 400;
		}

		else if (consoleMenuBtn.getWidth() == 26) {
			distance = 95;
		}

		System.out.println("distace for device picked is" + distance);

		// The panel is made visible before its slide starts, so the animation runs on a drawn
		// view.
		ll_hidden.setVisibility(View.VISIBLE);

		// Moves the panel left by its own width, from translation 0 to -getWidth(). The width is
		// read when the method runs, so a panel 300 pixels wide ends at -300.
		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden,
				"translationX", 0, -ll_hidden.getWidth());
		System.out.println("settings show");
		animation.setDuration(300);
		animation.start();

		// The button gets the same offset and duration as the panel, so both slide together and
		// the button stays next to the panel's edge.
		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(consoleMenuBtn,
				"translationX", 0, -ll_hidden.getWidth());
		animationmenu.setDuration(300);
		animationmenu.start();

		System.out.println("hiden layout widht is:" + ll_hidden.getWidth()
				+ " button width is: " + consoleMenuBtn.getWidth());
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
	 * Runs both slides in reverse, from -getWidth() back to 0, over the same 300 ms. The panel's
	 * visibility is left at VISIBLE. Calling this while the panel is already at 0 still snaps both
	 * views to -getWidth() and then animates them back.
	 */
	private void hideSettings() {

		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden,
				"translationX", -ll_hidden.getWidth(), 0);
		System.out.println("settings hide");
		animation.setDuration(300);
		animation.start();

		// The button returns alongside the panel so the two stay aligned.
		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(consoleMenuBtn,
				"translationX", -ll_hidden.getWidth(), 0);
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
	 * Gives the entry whose position equals menuPressed the pressed colour and resets the other
	 * six to the menu background. Every branch sets all seven entries, so the entry highlighted
	 * before is always cleared.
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
		} else if (menuPressed == 2) {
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
