/*
 * Home screen that shows four feature buttons and a slide-out menu panel of seven text rows, where
 * a tap on either opens the matching activity. onCreate looks up the views, registers this
 * activity as the one click listener for all of them and highlights the Home row. onClick tells
 * the tapped view apart by comparing it to each field. Two fields hold shared state: hiddenBool
 * records whether the panel is slid open, and menuPressed records which row setMenuBGpressed
 * paints as pressed. showSettings and hideSettings slide the panel and the menu button together
 * with paired 300 ms animations.
 */
package com.elraTor;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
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

/**
 * ObjectAnimator dates from API 11, and these annotations tell lint to accept it and the newer
 * system UI flags below without version checks.
 */
@SuppressLint("NewApi")
@TargetApi(11)
public class MainActivity extends Activity implements View.OnClickListener {

	private RelativeLayout rl_homeMain;
	/**
	 * Buttons for the menu panel toggle, the three features and the info screen, all bound in
	 * setUiComponents.
	 */
	private ImageButton menuMainBtn, letsTalkBtn, whySoCilentBtn, mindMymindBtn,
			instructionBtn;
	/**
	 * True while the slide-out panel is open. Each menu-button tap flips it, and any text row that
	 * closes the panel resets it to false.
	 */
	private boolean hiddenBool = false;

	/**
	 * Rows of the slide-out panel, numbered for menuPressed in declaration order from 1 for
	 * homeTxt to 7 for consoleTxt.
	 */
	private TextView homeTxt, letsTalkTxt, whysosilentTxt, mindMymindTxt,
	trustTalkTxt, friendTxt, consoleTxt;

	/**
	 * Number of the highlighted panel row, from 1 (Home) to 7 (Console). The initial 0 matches no
	 * branch, so setMenuBGpressed would leave every background unchanged.
	 */
	private int menuPressed = 0;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// Screen width in pixels, kept in the width field.
		width = displaymetrics.widthPixels;
		// This screen is Home, so row 1 is set before the first call to setMenuBGpressed.
		menuPressed = 1;
		// Order matters: setclickEvents and setMenuBGpressed dereference the views that
		// setUiComponents looks up, so both must run after it.
		set_ui_parameters();
		setUiComponents();
		setclickEvents();
		setMenuBGpressed();
	}

	/**
	 * Reads the display's density class and compares it for equality with the four standard
	 * buckets. A density such as DENSITY_XXHIGH matches none of the branches.
	 */
	public void set_ui_parameters() 
	{
		DisplayMetrics metrics = new DisplayMetrics();
		MainActivity.this.getWindowManager().getDefaultDisplay()
		.getMetrics(metrics);


		if(metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH)
		{


		}

		if(metrics.densityDpi == DisplayMetrics.DENSITY_HIGH)
		{


		}
		if(metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM)
		{			
		}
		if(metrics.densityDpi == DisplayMetrics.DENSITY_LOW)
		{


		}
	}



	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			// Hides the navigation bar and lays content out as if it were absent. The flags are
			// set again on each focus gain because the system can drop them while the window is
			// unfocused, for example while another activity is in front.
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}

	/**
	 * Binds every view field from activity_main. An id that is missing from that layout leaves its
	 * field null, and the next call that uses the field fails.
	 */
	private void setUiComponents() 
	{
		rl_homeMain	= (RelativeLayout) findViewById(R.id.rl_homeMain);
		menuMainBtn = (ImageButton) findViewById(R.id.menuMainBtn);
		letsTalkBtn = (ImageButton) findViewById(R.id.letsTalkBtn);
		whySoCilentBtn = (ImageButton) findViewById(R.id.whySoCilentBtn);
		mindMymindBtn = (ImageButton) findViewById(R.id.mindMymindBtn);
		instructionBtn = (ImageButton) findViewById(R.id.instructionBtn);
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
	 * One listener, this activity, serves all twelve views, so onClick must tell them apart by
	 * reference.
	 */
	private void setclickEvents() 
	{

		menuMainBtn.setOnClickListener(this);
		letsTalkBtn.setOnClickListener(this);
		whySoCilentBtn.setOnClickListener(this);
		mindMymindBtn.setOnClickListener(this);
		instructionBtn.setOnClickListener(this);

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


		// Compares references. A view that is not listed falls through every branch, and the tap
		// is ignored.
		if (v == menuMainBtn) 
		{
			// hiddenBool is updated before the animation starts, so the flag always names the
			// position the panel is moving to.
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
		else if(v == letsTalkBtn)
		{
			startActivity(new Intent(MainActivity.this,LetsTalkActivity.class));		}

		else if(v == whySoCilentBtn)
		{
			startActivity(new Intent(MainActivity.this,WhySoSilentActivity.class));
		}
		else if(v== mindMymindBtn)
		{
			startActivity(new Intent(MainActivity.this, MindMyMindActivity.class));
		}
		else if(v == instructionBtn)
		{
			startActivity(new Intent(MainActivity.this, InfoActivity.class));
		}
		//TextView on click
		else if(v == homeTxt)
		{
			// Home is this screen, so this row only moves the highlight and closes the panel.
			menuPressed = 1;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
		}
		else if(v == letsTalkTxt)
		{
			// The target activity is started on top of this one, which is not finished, so Back
			// returns here and onResume highlights Home again.
			menuPressed = 2;
			setMenuBGpressed();
			startActivity(new Intent(MainActivity.this, LetsTalkActivity.class));
			hiddenBool = false;
			hideSettings();
		}
		else if(v == whysosilentTxt)
		{
			menuPressed = 3;
			setMenuBGpressed();
			startActivity(new Intent(MainActivity.this, WhySoSilentActivity.class));
			hideSettings();
			hiddenBool = false;
		}
		else if(v == mindMymindTxt)
		{
			menuPressed = 4;
			setMenuBGpressed();
			startActivity(new Intent(MainActivity.this, MindMyMindActivity.class));
			hideSettings();
			hiddenBool = false;
		}
		else if(v == trustTalkTxt)
		{
			// The trustTalk row opens InfoActivity, the same screen as instructionBtn.
			menuPressed = 5;
			setMenuBGpressed();
			startActivity(new Intent(MainActivity.this, InfoActivity.class));
			hideSettings();
			hiddenBool = false;
		}
		else if(v == friendTxt)
		{
			menuPressed = 6;
			setMenuBGpressed();
			hideSettings();
			hiddenBool = false;
			startActivity(new Intent(MainActivity.this, FriendActivity.class));

		}
		else if(v == consoleTxt)
		{
			menuPressed = 7;
			setMenuBGpressed();
			hideSettings();
			hiddenBool = false;
			startActivity(new Intent(MainActivity.this, ConsoleActivity.class));
		}

	}

	/**
	 * Paints one row with slideMenuPressed and the other six with menuBG. For example, menuPressed
	 * 3 highlights only whysosilentTxt. A value outside 1 to 7 leaves all seven backgrounds as
	 * they were.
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
	 * Slide-out panel that holds the seven text rows. Its current width is the distance both
	 * animations move.
	 */
	private LinearLayout ll_hidden;
	/**
	 * Set in showSettings from the menu button's pixel width: 60 gives 260, 53 gives 200, 80 gives
	 * 350, 121 gives 400 and 26 gives 95. Any other width keeps the previous value, which starts
	 * at 0.
	 */
	int distance;
	/**
	 * Screen width in pixels, stored by onCreate.
	 */
	int width;      


	@SuppressLint("NewApi") private void showSettings() 
	{

		// While the panel is open, the three feature buttons stop taking clicks, and hideSettings
		// turns them back on.
		letsTalkBtn.setClickable(false);
		whySoCilentBtn.setClickable(false);
		mindMymindBtn.setClickable(false);

		System.out.println("device buttton size is: "+menuMainBtn.getWidth());
		if(menuMainBtn.getWidth()==60)
			distance = 260;
		else if(menuMainBtn.getWidth()==53)
			distance=200;
		else if(menuMainBtn.getWidth()==80)
			distance= 350;
		else if(menuMainBtn.getWidth()==121)
			distance= 400;
		else if(menuMainBtn.getWidth()==26)
			distance=95;



		// The panel is made visible before the animation starts so it is drawn while it slides.
		ll_hidden.setVisibility(View.VISIBLE);



		// Slides the panel left by its own width as measured at this moment. For example, a 240 px
		// panel ends at translationX -240.
		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden, "translationX",0,-ll_hidden.getWidth());
		
		
		animation.setDuration(300);
		animation.start();



		/**Other Button animation**/
		
		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(menuMainBtn, "translationX",0,-ll_hidden.getWidth());
		animationmenu.setDuration(300);
		// Starts right after the panel animation with the same offset and duration, so the button
		// keeps its place at the panel's edge while both move.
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
	 * Reverses showSettings: both views slide from minus the panel width back to 0 over 300 ms,
	 * and the three feature buttons become clickable again.
	 */
	private void hideSettings() 
	{
		letsTalkBtn.setClickable(true);
		whySoCilentBtn.setClickable(true);
		mindMymindBtn.setClickable(true);

		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden, "translationX",-ll_hidden.getWidth(),0);
		System.out.println("settings hide");
		
		animation.setDuration(300);
		animation.start();
		
		
		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(menuMainBtn, "translationX",-ll_hidden.getWidth(),0);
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
	 * Finishes this screen, then lets the default Back handling run.
	 */
	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}
	
	/**
	 * Runs on every return to the foreground. For example, after Back from LetsTalkActivity, whose
	 * row was highlighted when it was tapped, the highlight moves back to Home.
	 */
	@Override
	protected void onResume() {
		menuPressed = 1;
		setMenuBGpressed();
		super.onResume();
	}
}
