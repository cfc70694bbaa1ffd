/*
 * Runs a ten-question yes/no questionnaire screen with a sliding side menu. Tapping the start area
 * shows the yes/no row and the first text from the ffMamberSilent array. Each "no" advances
 * qCounter and the question shown, and the tenth "no" opens ResultNew; a "yes" opens
 * YesCallCounclerActivity at any point. The menu button toggles a side panel that slides in and
 * out together with the button. Panel entries mark themselves through menuPressed, then replace
 * this screen with another activity.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

public class IsFriendSilentActivity extends Activity implements
		View.OnClickListener {

	/*
	 * =========================================
	 * declaring instances and initializing
	 * =========================================
	 * */
	private boolean hiddenBool = false;
	/**
	 * Number 1 to 7 of the slide-menu entry to highlight, in the order homeTxt, letsTalkTxt,
	 * whysosilentTxt, mindMymindTxt, trustTalkTxt, friendTxt, consoleTxt; 0 means no entry has
	 * been chosen yet.
	 */
	private int menuPressed = 0;
	/**
	 * Zero-based index of the question on screen; the label shows qCounter+1, so index 0 reads
	 * QUESTION 1, and reaching 10 ends the questionnaire.
	 */
	private int qCounter = 0;
	private RelativeLayout beginanxietyBtn;
	private LinearLayout ll_hidden, ll_anxietyyesNo;
	private ImageButton whysosilentIamSilentMenuBtn, whySoSilentIamSilentbackBtn,
			whySoSilentIamSilentinfoBtn, whysosilentIamSilentgotoHomeBtn,
			isFrndyesBtn, isFrndnoBtn;
	private TextView	homeTxt, 	letsTalkTxt, 	whysosilentTxt, 
						mindMymindTxt,trustTalkTxt,	friendTxt,
						consoleTxt, isFrndQuestinnairTxt,	isFrndQuestionTxt;

	/**
	 * Question texts from the ffMamberSilent array resource; indexes 0 to 9 are read, so it must
	 * hold at least ten entries.
	 */
	String[] ffmemberQArr;
	int width;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window feature requests once
		// content has been set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.is_friend_silent_activity);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		ffmemberQArr = getResources().getStringArray(R.array.ffMamberSilent);
		width = metrics.widthPixels;
		
		/*
		 * setting up of UI components
		 * */
		setUiComponents();

		/*
		 * setting up of click events
		 * */
		clickEvents();
	}
	
	
	/**
	 * InlinedApi is suppressed because these immersive flags belong to a newer API level than some
	 * supported devices have.
	 */
	@SuppressLint("InlinedApi")
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Reapplied each time the window regains focus, for example after a dialog or another app
		// covered it, so the navigation bar is hidden again.
		if (hasFocus) {
			// immersive sticky mode with the navigation bar hidden
			int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

			getWindow().getDecorView().setSystemUiVisibility(uiOptions);
		}
	}

	/*
	 * =========================================
	 * setting up of UI components
	 * =========================================
	 * */
	private void setUiComponents() {
		// Every view used later is looked up once here, and onClick compares against these
		// references. It must therefore run after setContentView and before clickEvents, or
		// listeners would be set on null fields.
		whysosilentIamSilentMenuBtn = (ImageButton) findViewById(R.id.whysosilentIamSilentMenuBtn);
		whySoSilentIamSilentbackBtn = (ImageButton) findViewById(R.id.whySoSilentIamSilentbackBtn);
		whySoSilentIamSilentinfoBtn = (ImageButton) findViewById(R.id.whySoSilentIamSilentinfoBtn);
		whysosilentIamSilentgotoHomeBtn = (ImageButton)findViewById(R.id.whysosilentIamSilentgotoHomeBtn);
	
		isFrndQuestinnairTxt = (TextView) findViewById(R.id.isFrndQuestinnairTxt);
		beginanxietyBtn = (RelativeLayout) findViewById(R.id.beginanxietyBtn);
		isFrndQuestionTxt = (TextView) findViewById(R.id.isFrndQuestionTxt);
		ll_anxietyyesNo = (LinearLayout) findViewById(R.id.ll_anxietyyesNo);
		isFrndyesBtn = (ImageButton) findViewById(R.id.isFrndyesBtn);
		isFrndnoBtn = (ImageButton) findViewById(R.id.isFrndnoBtn);
		
		ll_hidden = (LinearLayout) findViewById(R.id.ll_hidden);
		homeTxt = (TextView) findViewById(R.id.homeTxt);
		letsTalkTxt = (TextView) findViewById(R.id.letsTalkTxt);
		whysosilentTxt = (TextView) findViewById(R.id.whysosilentTxt);
		mindMymindTxt = (TextView) findViewById(R.id.mindMymindTxt);
		trustTalkTxt = (TextView) findViewById(R.id.trustTalkTxt);
		friendTxt = (TextView) findViewById(R.id.friendTxt);
		consoleTxt = (TextView) findViewById(R.id.consoleTxt);
		
	}
	
	/*
	 * =========================================
	 * setting up of click events
	 * =========================================
	 * */
	private void clickEvents() {
		// One listener, this activity, serves all fourteen views, and onClick tells them apart by
		// reference.
		whysosilentIamSilentMenuBtn.setOnClickListener(this);
		whySoSilentIamSilentbackBtn.setOnClickListener(this);
		whySoSilentIamSilentinfoBtn.setOnClickListener(this);
		whysosilentIamSilentgotoHomeBtn.setOnClickListener(this);
		isFrndyesBtn.setOnClickListener(this);
		isFrndnoBtn.setOnClickListener(this);
		beginanxietyBtn.setOnClickListener(this);
		
		
		homeTxt.setOnClickListener(this);
		letsTalkTxt.setOnClickListener(this);
		whysosilentTxt.setOnClickListener(this);
		mindMymindTxt.setOnClickListener(this);
		trustTalkTxt.setOnClickListener(this);
		friendTxt.setOnClickListener(this);
		consoleTxt.setOnClickListener(this);
	}

	/*
	 * =========================================
	 * On Click method
	 * =========================================
	 * */
	@Override
	public void onClick(View v) {
	
		// hiddenBool records whether the side panel is out; each tap flips it and runs the
		// matching slide, so taps alternate between show and hide.
		if (v == whysosilentIamSilentMenuBtn) {
			if (!hiddenBool) {
				hiddenBool = true;
				showSettings();
			} else {
				hiddenBool = false;
				hideSettings();
			}
		}else if (v == isFrndyesBtn) {
			
			// Opens the next screen without finishing, so going back returns to the same question.
			startActivity(new Intent(IsFriendSilentActivity.this,YesCallCounclerActivity.class));
		
		}else if (v == isFrndnoBtn) {
			
			// The index advances before showNextQuestion reads it; for example, from QUESTION 3
			// (index 2) a tap shows QUESTION 4 (index 3).
			qCounter++;
			showNextQuestion();
		
		}else if (v == beginanxietyBtn) {
			// The start area becomes invisible and no longer takes clicks, so this runs once with
			// qCounter still 0 and shows QUESTION 1.
			ll_anxietyyesNo.setVisibility(View.VISIBLE);
			beginanxietyBtn.setVisibility(View.INVISIBLE);
			isFrndQuestionTxt.setText(ffmemberQArr[qCounter]);
			isFrndQuestinnairTxt.setText("QUESTION "+(qCounter+1));
			
			
		}else if (v == whySoSilentIamSilentbackBtn) {
			finish();
		} else if (v == whySoSilentIamSilentinfoBtn) {
			startActivity(new Intent(IsFriendSilentActivity.this,
					InfoActivity.class));
		} else if (v == whysosilentIamSilentgotoHomeBtn) {
			// Going home starts MainActivity and finishes this screen, so it does not remain
			// underneath.
			startActivity(new Intent(IsFriendSilentActivity.this,
					MainActivity.class));
			finish();
		}else if (v == homeTxt) {
			// Every menu entry follows the same steps: record its number, repaint the highlight,
			// open the target, and finish this screen.
			menuPressed = 1;
			setMenuBGpressed();
			startActivity(new Intent(IsFriendSilentActivity.this,
					MainActivity.class));
			finish();
		} else if (v == letsTalkTxt) {
			menuPressed = 2;
			setMenuBGpressed();

			startActivity(new Intent(IsFriendSilentActivity.this,
					LetsTalkActivity.class));
			finish();
		
		} else if (v == whysosilentTxt) {
			menuPressed = 3;
			setMenuBGpressed();

			startActivity(new Intent(IsFriendSilentActivity.this,
					WhySoSilentActivity.class));
			finish();
		
		} else if (v == mindMymindTxt) {
			menuPressed = 4;
			setMenuBGpressed();

			startActivity(new Intent(IsFriendSilentActivity.this,
					MindMyMindActivity.class));
			finish();
		
		} else if (v == trustTalkTxt) {
			menuPressed = 5;
			setMenuBGpressed();

			// This menu entry opens InfoActivity, the same target as the info button.
			startActivity(new Intent(IsFriendSilentActivity.this,
					InfoActivity.class));
			finish();
		
		} else if (v == friendTxt) {
			menuPressed = 6;
			setMenuBGpressed();

			startActivity(new Intent(IsFriendSilentActivity.this,
					FriendActivity.class));
			finish();
		
		} else if (v == consoleTxt) {
			menuPressed = 7;
			setMenuBGpressed();

			startActivity(new Intent(IsFriendSilentActivity.this,
					ConsoleActivity.class));
			finish();
		
		}
	}

	private void showNextQuestion() {
		// Only indexes below 10 are displayed. The tap that moves qCounter from 9 to 10 skips this
		// branch and opens ResultNew instead, without finishing this screen. Past 10 neither
		// branch runs, so further "no" taps change nothing visible.
		if(qCounter<10){
		isFrndQuestinnairTxt.setText("QUESTION "+(qCounter+1));
		isFrndQuestionTxt.setText(ffmemberQArr[qCounter]);
		}
		if(qCounter==10){
			startActivity(new Intent(IsFriendSilentActivity.this,ResultNew.class));
			
		}
	}

	@Override
	public void onBackPressed() {
		// finish is called before the default handling, which also finishes the activity, so this
		// screen closes either way.
		finish();
		super.onBackPressed();

	}

	private void showSettings() {

		// The panel is made visible before the slide so it can be seen moving. The panel and the
		// menu button both shift left by the panel's current width over 300 ms; for example, a
		// 240-pixel panel moves from translationX 0 to -240, and the button moves with it.
		ll_hidden.setVisibility(View.VISIBLE);
		final ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden,
				"translationX", 0, -ll_hidden.getWidth());
		System.out.println("settings show");

		animation.setDuration(300);
		animation.start();

		final ObjectAnimator animationmenu = ObjectAnimator.ofFloat(
				whysosilentIamSilentMenuBtn, "translationX", 0,
				-ll_hidden.getWidth());
		animationmenu.setDuration(300);
		animationmenu.start();

		System.out.println("hiden layout widht is:" + ll_hidden.getWidth()
				+ " button width is: " + whysosilentIamSilentMenuBtn.getWidth());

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

		// Mirrors showSettings: both views slide from minus the panel width back to 0 in 300 ms.
		// The panel stays VISIBLE and is only shifted back.
		final ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden,
				"translationX", -ll_hidden.getWidth(), 0);
		System.out.println("settings hide");

		animation.setDuration(300);
		animation.start();

		final ObjectAnimator animationmenu = ObjectAnimator.ofFloat(
				whysosilentIamSilentMenuBtn, "translationX",
				-ll_hidden.getWidth(), 0);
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
	 * Gives the entry numbered by menuPressed the slideMenuPressed color and the other six the
	 * menuBG color; for example, 3 highlights whysosilentTxt. A value outside 1 to 7 leaves every
	 * background unchanged.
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
