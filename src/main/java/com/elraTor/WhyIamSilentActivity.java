/*
 * Shows a screen with buttons that open symptom, info and home screens, plus a slide-out panel of
 * seven text entries that move to other screens. onCreate loads the layout, stores every view in a
 * field, registers this activity as the one click listener for all of them, and then applies the
 * menu highlight. Each click reaches onClick, which matches the clicked view by reference against
 * the stored fields. Menu entries set menuPressed and call setMenuBGpressed to highlight the
 * chosen entry before they start the target screen, and most of them also finish this one. The
 * menu button toggles hiddenBool and slides ll_hidden and the button itself left by the panel's
 * width, or back again.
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

public class WhyIamSilentActivity extends Activity implements View.OnClickListener {

	private ImageButton whyAmSilentMenuBtn, whyAmSilentSymtomsStressBtn,
			whyAmSilentSymtomsAnxietyBtn, whyAmSilentSymtomsSuicideBtn,
			whyAmSilentinfoBtn, whyAmSilentgotoHomeBtn;

	/**
	 * Index of the highlighted menu entry: 1 home, 2 lets talk, 3 why so silent, 4 mind my mind, 5
	 * trust talk, 6 friend, 7 console. It starts at 0, which matches no branch in
	 * setMenuBGpressed, so on first display the backgrounds stay as the layout defines them.
	 */
	private int menuPressed = 0;

	private TextView homeTxt, letsTalkTxt, whysosilentTxt, mindMymindTxt,
			trustTalkTxt, friendTxt, consoleTxt;
	
	 int distance,width;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The platform requires window features to be requested before setContentView; calling
		// this after it throws an AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.why_am_silent_activity);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		width = displaymetrics.widthPixels;
		// The order matters: clickEvents and setMenuBGpressed dereference the view fields, so
		// setUiComponents must fill them first or they throw NullPointerException.
		setUiComponents();
		clickEvents();
		setMenuBGpressed();
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The flags are reapplied each time the window regains focus, so the navigation bar is
		// hidden again on return. The LAYOUT flags keep the content laid out as if the bars were
		// gone, so it does not shift when they appear or disappear.
		if (hasFocus) {
			getWindow().getDecorView()
					.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
							| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); // for hide nav-bar
		}
	}

	private void setUiComponents() {
		// findViewById returns null for an id missing from why_am_silent_activity, which makes
		// clickEvents fail. A view of another type makes the cast throw ClassCastException.
		whyAmSilentMenuBtn = (ImageButton) findViewById(R.id.whyAmSilentMenuBtn);
		whyAmSilentSymtomsStressBtn = (ImageButton) findViewById(R.id.whyAmSilentSymtomsStressBtn);
		whyAmSilentSymtomsAnxietyBtn = (ImageButton) findViewById(R.id.whyAmSilentSymtomsAnxietyBtn);
		whyAmSilentSymtomsSuicideBtn = (ImageButton) findViewById(R.id.whyAmSilentSymtomsSuicideBtn);
		whyAmSilentinfoBtn = (ImageButton) findViewById(R.id.whyAmSilentinfoBtn);
		whyAmSilentgotoHomeBtn = (ImageButton) findViewById(R.id.whyAmSilentgotoHomeBtn);

		// The panel that showSettings and hideSettings slide; its current width sets how far both
		// it and the menu button move.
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
		whyAmSilentMenuBtn.setOnClickListener(this);
		whyAmSilentSymtomsStressBtn.setOnClickListener(this);
		whyAmSilentSymtomsAnxietyBtn.setOnClickListener(this);
		whyAmSilentSymtomsSuicideBtn.setOnClickListener(this);
		whyAmSilentinfoBtn.setOnClickListener(this);
		whyAmSilentgotoHomeBtn.setOnClickListener(this);

		homeTxt.setOnClickListener(this);
		letsTalkTxt.setOnClickListener(this);
		whysosilentTxt.setOnClickListener(this);
		mindMymindTxt.setOnClickListener(this);
		trustTalkTxt.setOnClickListener(this);
		friendTxt.setOnClickListener(this);
		consoleTxt.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// Views are matched by identity against the fields; a view that is not one of the thirteen
		// registered here falls through every branch and nothing happens.
		if (v == whyAmSilentSymtomsStressBtn) {
			startActivity(new Intent(this, SymptomsStressedActivity.class));
		} else if (v == whyAmSilentSymtomsAnxietyBtn) {
			startActivity(new Intent(this, SymptomsAnxietyActivity.class));
		} else if (v == whyAmSilentSymtomsSuicideBtn) {
			startActivity(new Intent(this, SymptomsSuicideQActivity.class));
		} else if (v == whyAmSilentinfoBtn) {
			// The info button and the trust talk entry both open InfoActivity and close this
			// screen.
			startActivity(new Intent(this,
					InfoActivity.class));
			finish();
		} else if (v == whyAmSilentgotoHomeBtn) {
			// The highlight is set just before this activity finishes, so it is the last state of
			// a screen that is about to close.
			menuPressed = 1;
			setMenuBGpressed();
			startActivity(new Intent(this, MainActivity.class));
			finish();
		} else if (v == whyAmSilentMenuBtn) {
			// hiddenBool records whether the panel is slid out: a click while it is false opens
			// the panel, and the next click closes it.
			if (!hiddenBool) {
				hiddenBool = true;
				showSettings();
			} else {
				hiddenBool = false;
				hideSettings();
			}
		}

		else if (v == homeTxt) {
			menuPressed = 1;
			setMenuBGpressed();
			startActivity(new Intent(this, MainActivity.class));
			finish();
		} else if (v == letsTalkTxt) {
			menuPressed = 2;
			setMenuBGpressed();
			startActivity(new Intent(this,
					LetsTalkActivity.class));
			finish();
		} else if (v == whysosilentTxt) {
			// This entry names the current screen, so no activity starts; it only highlights the
			// entry, clears hiddenBool so the next menu click opens the panel again, and slides
			// the panel back.
			menuPressed = 3;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
		} else if (v == mindMymindTxt) {
			menuPressed = 4;
			setMenuBGpressed();
			startActivity(new Intent(this,
					MindMyMindActivity.class));
			finish();
		} else if (v == trustTalkTxt) {
			menuPressed = 5;
			setMenuBGpressed();
			startActivity(new Intent(this, InfoActivity.class));
			finish();
		} else if (v == friendTxt) {
			menuPressed = 6;
			setMenuBGpressed();
			startActivity(new Intent(this, FriendActivity.class));
			// Unlike home or lets talk, the friend and console entries also reset hiddenBool and
			// start the slide-back animation before finishing.
			hiddenBool = false;
			hideSettings();
			finish();
		} else if (v == consoleTxt) {
			menuPressed = 7;
			setMenuBGpressed();
			startActivity(new Intent(this, ConsoleActivity.class));
			hiddenBool = false;
			hideSettings();
			finish();
		}

	}

	/**
	 * Each branch rewrites all seven backgrounds, so exactly one entry shows slideMenuPressed and
	 * the rest show menuBG. For example, menuPressed 3 marks only whysosilentTxt. Any value
	 * outside 1 to 7 leaves every background as it was.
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

	
	//***********************slider menu stuff*************************************    
	
	private boolean hiddenBool = false;
	/**
	 * Both the panel and its open flag are shared by onClick, showSettings and hideSettings.
	 */
	private LinearLayout ll_hidden;

	private void showSettings() {

		// pick the slide distance from the menu button's pixel width
    	if(whyAmSilentMenuBtn.getWidth()==60)
    		distance=260;
    	else if(whyAmSilentMenuBtn.getWidth()==53)
    		distance=200;
    	else if(whyAmSilentMenuBtn.getWidth()==80)
    		distance=350;
    	else if(whyAmSilentMenuBtn.getWidth()==121)
    		distance=400;
    	else if(whyAmSilentMenuBtn.getWidth()==26)
    		distance=95; 	
		
		System.out.println("distace for device picked is"+distance);	

		// The panel is made visible first so the slide can be seen. translationX then goes from 0
		// to minus its width, so a 300 pixel panel ends 300 pixels to the left of its layout
		// position.
		ll_hidden.setVisibility(View.VISIBLE);
		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden, "translationX",
				0, 0 - ll_hidden.getWidth());
		System.out.println("settings show");
		animation.setDuration(300);
		animation.start();
		
		// The menu button gets the same offset and duration as the panel, so the two move in step
		// and the button stays beside the panel edge.
		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(whyAmSilentMenuBtn,
				"translationX", 0, 0 - ll_hidden.getWidth());
		animationmenu.setDuration(300);
		animationmenu.start();
		
		System.out.println("hiden layout widht is:"+ll_hidden.getWidth() + " button width is: "+whyAmSilentMenuBtn.getWidth());

		animation.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animator) {

			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}

			@Override
			public void onAnimationEnd(Animator animator) {
				
			}

			@Override
			public void onAnimationCancel(Animator animator) {

			}
		});
	}

	private void hideSettings() {
		// This reverses the show animation, from minus the panel width back to 0. Visibility is
		// not reset, so the panel stays VISIBLE at its layout position.
		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden, "translationX",
				0 - ll_hidden.getWidth(), 0);
		System.out.println("settings hide");
		animation.setDuration(300);
		animation.start();
		
		// The button returns over the same 300 ms as the panel, so they stay aligned on the way
		// back.
		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(whyAmSilentMenuBtn,
				"translationX", 0 - ll_hidden.getWidth(), 0);
		animationmenu.setDuration(300);
		animationmenu.start();

		animation.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animator) {

			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}

			@Override
			public void onAnimationEnd(Animator animator) {
				
			}

			@Override
			public void onAnimationCancel(Animator animator) {

			}
		});
	}

	@Override
	public void onBackPressed() {
		// Closes this screen, and the superclass call then runs the platform's default back
		// handling.
		finish();
		super.onBackPressed();
	}
}
