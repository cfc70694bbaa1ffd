/*
 * Runs a staged yes/no screening questionnaire: suicide signs, then depression, feelings, physical
 * symptoms, thoughts and behaviour patterns, each read from a string-array resource. Presses of
 * beginBtn are counted in beginInc, which picks the intro and Continue screens. Each No press
 * advances the active section counters, and the show methods choose the next text from them. When
 * a section ends, its show method starts the next section, and the last one opens ResultNew. A
 * menu button slides a hidden panel and itself sideways, and each panel entry opens another
 * activity and finishes this one.
 */
package com.elraTor;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

//////////////////////// SYMTOMONS ACTIVITY ////////////////////////


public class SymptomsSuicideQActivity extends Activity implements View.OnClickListener{

	/**
	 * Navigation and answer buttons; yesBtn and noBtn sit inside ll_yesNo.
	 */
	private ImageButton suicideSymptomsHomeBtn
	,suicideSymptomsMenuBtn,suicideSymptomsbackBtn,suicideSymptomsinfoBtn,yesBtn,noBtn;
	/**
	 * beginBtn acts as Next and Continue, with its caption held in beginQTxt.
	 */
	private RelativeLayout beginBtn;

	/**
	 * ll_hidden is the slide-out menu panel. ll_yesNo is hidden whenever beginBtn is shown for a
	 * Continue step, so only one of the two can move the flow on.
	 */
	private LinearLayout ll_hidden,ll_yesNo;
	private TextView homeTxt,letsTalkTxt,whysosilentTxt,mindMymindTxt,trustTalkTxt,friendTxt,
	consoleTxt,largeGreenTxt,suicideQuestinnairTxt,suicideQuestionTxt,beginQTxt;


	/**
	 * hiddenBool is true while the menu is slid open. The menu button flips it, and every menu
	 * entry resets it to false before leaving.
	 */
	private boolean hiddenBool = false,beginQ = false;
	/**
	 * Each section counter is both the next array index to show and a stage flag. It stays 0 until
	 * its section starts, and the No branch calls that section's show method only once the counter
	 * is above 0. Counters keep rising after their section ends, so the show methods test exact
	 * values.
	 */
	int qCounter = 0,qCntrDepress = 0,qCntrFeelings = 0,qCntrPhySympt = 0,qCntrThgts = 0,
			qCntrBehav = 0;
	/**
	 * Picks the menu entry setMenuBGpressed highlights, from 1 (home) to 7 (console).
	 */
	private int menuPressed = 0;
	String startQabout = "",questionTyped = "";
	/**
	 * The show methods index these arrays directly, so each must hold at least the entries its
	 * method reads.
	 */
	String[]suicideQArr,depressSymp,feelingQarr, phySympQarr, thoughtsQarr,behavQArr;
	private boolean yesNoBool = false,yesPopBool = true;
	/**
	 * beginInc is 0 before the first beginBtn press and picks the screen in onClick.
	 */
	int distance,width,beginInc = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The platform requires this call before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.symtomps_suiside_layout);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		width = displaymetrics.widthPixels;

		// Loaded once; the counters index these arrays for the life of the activity.
		suicideQArr  		= getResources().getStringArray(R.array.SuicideQuestions);
		depressSymp         = getResources().getStringArray(R.array.symtompDeppresstionQuestions);
		feelingQarr         = getResources().getStringArray(R.array.feelingsQuestions);
		phySympQarr         = getResources().getStringArray(R.array.physicalQuestions);
		thoughtsQarr        = getResources().getStringArray(R.array.thaughtsArray);
		behavQArr           = getResources().getStringArray(R.array.behavePatternArray);

		// setclickEvents dereferences the views found here, so this order is required; a view id
		// missing from the layout would fail there.
		setUiComponents();
		setclickEvents();
	}

	@Override
	@SuppressLint("InlinedApi") 
	@SuppressWarnings("deprecation")
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// The flags are reapplied each time focus returns, so the navigation bar hides again after
		// the window has lost focus.
		if (hasFocus) {
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		}
	}

	private void setUiComponents() {
		suicideSymptomsHomeBtn=(ImageButton)findViewById(R.id.suicideSymptomsHomeBtn);
		suicideSymptomsMenuBtn=(ImageButton)findViewById(R.id.suicideSymptomsMenuBtn);
		suicideSymptomsbackBtn=(ImageButton)findViewById(R.id.suicideSymptomsbackBtn);
		suicideSymptomsinfoBtn=(ImageButton)findViewById(R.id.suicideSymptomsinfoBtn);
		yesBtn=(ImageButton)findViewById(R.id.yesBtn);
		noBtn=(ImageButton)findViewById(R.id.noBtn);
		beginBtn=(RelativeLayout)findViewById(R.id.beginBtn);
		largeGreenTxt=(TextView)findViewById(R.id.largeGreenTxt);

		// applyDimension turns 25sp into pixels, which are set as pixels: with a scaled density
		// of 2.0, d is 50 and the text renders at 50px.
		float d= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, this.getResources().getDisplayMetrics());
		largeGreenTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, d);
		suicideQuestinnairTxt=(TextView) findViewById(R.id.suicideQuestinnairTxt);
		suicideQuestionTxt=(TextView) findViewById(R.id.suicideQuestionTxt);
		ll_yesNo=(LinearLayout) findViewById(R.id.ll_yesNo);
		ll_hidden=(LinearLayout) findViewById(R.id.ll_hidden);
		beginQTxt=(TextView) findViewById(R.id.beginQTxt);
		homeTxt=(TextView) findViewById(R.id.homeTxt);
		letsTalkTxt=(TextView) findViewById(R.id.letsTalkTxt);
		whysosilentTxt=(TextView) findViewById(R.id.whysosilentTxt);
		mindMymindTxt=(TextView) findViewById(R.id.mindMymindTxt);
		trustTalkTxt=(TextView) findViewById(R.id.trustTalkTxt);
		friendTxt=(TextView) findViewById(R.id.friendTxt);
		consoleTxt=(TextView) findViewById(R.id.consoleTxt);

	}

	/**
	 * This activity is the single listener for every control; onClick tells the sources apart by
	 * reference.
	 */
	private void setclickEvents() {
		suicideSymptomsHomeBtn.setOnClickListener(this);
		suicideSymptomsMenuBtn.setOnClickListener(this);
		suicideSymptomsbackBtn.setOnClickListener(this);
		suicideSymptomsinfoBtn.setOnClickListener(this);
		yesBtn.setOnClickListener(this);
		noBtn.setOnClickListener(this);
		beginBtn.setOnClickListener(this);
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
		// Views are compared by identity, and the first matching branch handles the click.
		if(v==suicideSymptomsHomeBtn){
			startActivity(new Intent(SymptomsSuicideQActivity.this,MainActivity.class));
			finish();
		}else if(v==suicideSymptomsMenuBtn){
			// The menu button toggles the panel: the first press slides it in, and the next slides
			// it back.
			if (!hiddenBool) {
				hiddenBool = true;
				showSettings();
			} else {
				hiddenBool = false;
				hideSettings();
			}
		}else if(v==suicideSymptomsbackBtn){
			finish();
		}else if(v==suicideSymptomsinfoBtn){
			startActivity(new Intent(this,InfoActivity.class));
		}else if(v==yesBtn){
			// Yes changes no counter, so after returning from the counsellor screen the same
			// question is still shown.
			if (yesPopBool) {
				startActivity(new Intent(SymptomsSuicideQActivity.this, YesCallCounclerActivity.class));
			}		
		}else if(v==noBtn){
			// qCounter is raised on every No press, but showNextQuestion ignores it past 10.
			qCounter++;
			showNextQuestion();
			if(qCntrDepress>0){
				showNextDepressQstn();	
			}						
			// The checks run behaviour, thoughts, physical, then feelings, each one section
			// earlier than the last. When a section hands over during this press, the next
			// section's check has already been passed, so it starts at index 0 without a second
			// step. Example: with qCntrPhySympt at 5, thoughts is checked first (0, skipped), then
			// showPhySymptoms starts thoughts at index 0.
			if(qCntrBehav>0){
				showBehavQuestions();
			}
			if(qCntrThgts>0){
				showThoughtsQuestions();
			}
			if(qCntrPhySympt>0){
				showPhySymptoms();
			}
			if(qCntrFeelings>0){
				showFeelingQuestions();
			}
		}else if(v == beginBtn){
			// Each press advances the intro/section screens in turn
			beginInc++;
			System.out.println(">>>>>>>"+beginInc);
			// These are equality checks, so their order does not matter. The button is invisible
			// while questions are shown, so 4 is reached only from the Continue left by
			// showNextQuestion and 5 only from the one left by showNextDepressQstn; presses past 5
			// change nothing.
			if(beginInc == 5){
				largeGreenTxt.setVisibility(View.GONE);
				ll_yesNo.setVisibility(View.VISIBLE);
				beginBtn.setVisibility(View.INVISIBLE);
				suicideQuestinnairTxt.setVisibility(View.VISIBLE);
				suicideQuestionTxt.setVisibility(View.VISIBLE);
				suicideQuestinnairTxt.setText("FEELINGS");
				// Shows feelings index 0. showFeelingQuestions then sets the same text and moves
				// the counter to 1, so the next No shows index 1.
				suicideQuestionTxt.setText(feelingQarr[qCntrFeelings]);
				showFeelingQuestions();
			}
			if(beginInc == 4){
				largeGreenTxt.setVisibility(View.GONE);
				ll_yesNo.setVisibility(View.VISIBLE);
				beginBtn.setVisibility(View.INVISIBLE);
				suicideQuestinnairTxt.setVisibility(View.VISIBLE);
				suicideQuestionTxt.setVisibility(View.VISIBLE);
				suicideQuestinnairTxt.setText("QUESTION "+(qCntrDepress+1));
				// As with feelings, showNextDepressQstn repeats index 0 and moves qCntrDepress to
				// 1, which switches on the depression branch for later No presses.
				suicideQuestionTxt.setText(depressSymp[qCntrDepress]);
				showNextDepressQstn();
			}
			if(beginInc == 3){
				suicideQuestinnairTxt.setVisibility(View.VISIBLE);
				suicideQuestionTxt.setVisibility(View.VISIBLE);
				largeGreenTxt.setVisibility(View.GONE);
				ll_yesNo.setVisibility(View.VISIBLE);
				beginBtn.setVisibility(View.INVISIBLE);
				// The next No raises qCounter before showing, so the questions continue from the
				// following index.
				suicideQuestionTxt.setText(suicideQArr[qCounter]);
				suicideQuestinnairTxt.setText("QUESTION "+(qCounter+1)); 	
			}			
			// The first press keeps the button visible, labels it Next and replaces the question
			// text with the intro.
			if(beginInc == 1){
				beginBtn.setVisibility(View.VISIBLE);
				beginBtn.setBackgroundResource(R.drawable.grey_btn);
				beginQTxt.setText("Next");
				suicideQuestionTxt.setText("Suicide can be prevented and every suicide is an unnecessary death. \n Do I show signs of Suicide?");
			}
			// The second press hides the question views and shows the section heading in
			// largeGreenTxt.
			if(beginInc == 2){
				suicideQuestinnairTxt.setVisibility(View.GONE);
				suicideQuestionTxt.setVisibility(View.GONE);
				largeGreenTxt.setVisibility(View.VISIBLE);
				largeGreenTxt.setText("Do I have symptoms of Suicide?");
			}			
		}else if(v == homeTxt){
			// Each menu entry follows the same steps: record and highlight the entry, close the
			// panel, open the target and finish this activity.
			menuPressed = 1;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
			startActivity(new Intent(SymptomsSuicideQActivity.this,MainActivity.class));
			finish();
		}else if(v == letsTalkTxt){
			menuPressed = 2;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
			startActivity(new Intent(SymptomsSuicideQActivity.this,LetsTalkActivity.class));
			finish();
		}else if(v == whysosilentTxt){
			menuPressed = 3;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
			startActivity(new Intent(SymptomsSuicideQActivity.this,WhySoSilentActivity.class));
			finish();
		}else if(v == mindMymindTxt){
			menuPressed = 4;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
			startActivity(new Intent(SymptomsSuicideQActivity.this,MindMyMindActivity.class));
			finish();
		}else if(v == trustTalkTxt){
			menuPressed = 5;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
			startActivity(new Intent(SymptomsSuicideQActivity.this,InfoActivity.class));
			finish();
		}else if(v == friendTxt){
			menuPressed = 6;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
			startActivity(new Intent(SymptomsSuicideQActivity.this,FriendActivity.class));
			finish();
		}else if(v == consoleTxt){
			menuPressed = 7;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
			startActivity(new Intent(SymptomsSuicideQActivity.this,ConsoleActivity.class));
			finish();
		}
	}

	/**
	 * Called once from the fifth beginBtn press and then on each No while qCntrFeelings is above
	 * 0; feelingQarr needs six entries.
	 */
	private void showFeelingQuestions() {
		if(qCntrFeelings<6){
			suicideQuestionTxt.setText(feelingQarr[qCntrFeelings]);
		}
		// At 6 the six feelings (indices 0 to 5) are done; showPhySymptoms shows physical index 0
		// and moves its counter to 1, and the two increments leave qCntrFeelings at 8, past both
		// branches.
		if(qCntrFeelings == 6){
			suicideQuestinnairTxt.setText("PHYSICAL SYMPTOMS");
			suicideQuestionTxt.setText(phySympQarr[qCntrPhySympt]);
			showPhySymptoms();
			qCntrFeelings++;
		}

		qCntrFeelings++;
	}	

	/**
	 * Needs five physical entries. At 5 it titles the thoughts section and starts it; this counter
	 * then moves to 6, past both branches.
	 */
	private void showPhySymptoms() {
		if(qCntrPhySympt<5){
			suicideQuestionTxt.setText(phySympQarr[qCntrPhySympt]);
		}
		if(qCntrPhySympt == 5){
			suicideQuestinnairTxt.setText("THOUGHTS");
			// showThoughtsQuestions shows thoughts index 0 and moves its counter to 1, so the next
			// No shows index 1.
			showThoughtsQuestions();
		}

		qCntrPhySympt++;
	}
	
	/**
	 * Needs seven thoughts entries. At 7 it starts the behaviour section at index 0, and the two
	 * increments leave qCntrThgts at 9, past both branches.
	 */
	private void showThoughtsQuestions() {
		if(qCntrThgts<7){
			suicideQuestionTxt.setText(thoughtsQarr[qCntrThgts]);
		}
		if(qCntrThgts == 7){
			suicideQuestinnairTxt.setText("BEHAVIOUR PATTERNS");
			showBehavQuestions();
			qCntrThgts++;
		}

		qCntrThgts++;
	}
	
	/**
	 * Needs four behaviour entries. At 4 it opens ResultNew, and the two increments leave
	 * qCntrBehav at 6, so later No presses can't open it again.
	 */
	private void showBehavQuestions() {
		if(qCntrBehav<4){
			suicideQuestionTxt.setText(behavQArr[qCntrBehav]);
		}
		if(qCntrBehav == 4){
			startActivity(new Intent(SymptomsSuicideQActivity.this, ResultNew.class));
			qCntrBehav++;
		}

		qCntrBehav++;
	}	

	/**
	 * Needs five depression entries. At 5 it hides the answers and shows Continue, so the sixth
	 * beginBtn press must start the feelings section.
	 */
	private void showNextDepressQstn() {

		if(qCntrDepress<5){
			suicideQuestinnairTxt.setText("QUESTION "+(qCntrDepress+1)); 
			suicideQuestionTxt.setText(depressSymp[qCntrDepress]);
		}			
		// This branch runs on the No press after index 4 is shown. Later presses only raise the
		// counter, and each No still calls this method.
		if(qCntrDepress == 5){
			ll_yesNo.setVisibility(View.INVISIBLE);
			beginBtn.setVisibility(View.VISIBLE);
			beginBtn.setBackgroundResource(R.drawable.grey_btn);
			beginQTxt.setText("CONTINUE");
			suicideQuestinnairTxt.setText("QUESTIONNAIRE");
			suicideQuestionTxt.setText("If the answer to any of these questions is 'yes,' you may be experiencing symptoms of depression."+"\n\n"+
					" If you experience symptoms of depression or low moods you may recognise many of the feelings, physical symptoms, "
					+ "thoughts and behaviour patterns described below. ");
		}

		qCntrDepress++;
	}

	private void showNextQuestion() {
		// suicideQArr must hold at least ten entries; indices 0 to 9 are read.
		if(qCounter<10){
			suicideQuestinnairTxt.setText("QUESTION "+(qCounter+1)); 
			suicideQuestionTxt.setText(suicideQArr[qCounter]);
		}			
		// The tenth question, index 9, was shown on the previous press. This branch hides the
		// answers, so only Continue, the fourth beginBtn press, can move on.
		if(qCounter == 10){
			qCounter++;
			ll_yesNo.setVisibility(View.INVISIBLE);
			beginBtn.setVisibility(View.VISIBLE);
			beginBtn.setBackgroundResource(R.drawable.grey_btn);
			beginQTxt.setText("CONTINUE");

			suicideQuestinnairTxt.setVisibility(View.GONE); 
			suicideQuestionTxt.setVisibility(View.GONE);
			largeGreenTxt.setVisibility(View.VISIBLE);
			largeGreenTxt.setText("Do I have symptoms of Depression?");
			
		}
		
	}
	/**
	 * Highlights the entry matching menuPressed and resets the other six to the menu background;
	 * any other value changes nothing.
	 */
	private void setMenuBGpressed() {
		if(menuPressed==1){
			homeTxt.setBackgroundResource(R.color.slideMenuPressed);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		}else if(menuPressed==2){
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.slideMenuPressed);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		}else if(menuPressed==3){
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.slideMenuPressed);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		}else if(menuPressed==4){
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.slideMenuPressed);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		}else if(menuPressed==5){
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.slideMenuPressed);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		}else if(menuPressed==6){
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.slideMenuPressed);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		}else if(menuPressed==7){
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
	 * Slides the panel and the menu button together, from 0 to minus the panel's current width
	 * over 300 ms, so the button stays at the panel's edge.
	 */
	@SuppressLint("NewApi")
	private void showSettings() {
		// pick the slide distance from the menu button's width
		if(suicideSymptomsMenuBtn.getWidth()==60){
			distance=260;
		}else if(suicideSymptomsMenuBtn.getWidth()==53){
			distance=200;
		}else if(suicideSymptomsMenuBtn.getWidth()==80){
			distance=350;
		}else if(suicideSymptomsMenuBtn.getWidth()==121){
			distance=400;
		}
		else if(suicideSymptomsMenuBtn.getWidth()==26){
			distance=95;
		}
		System.out.println("distace for device picked is"+distance);
		// The panel is made visible before the slide starts, so the movement can be seen.
		ll_hidden.setVisibility(View.VISIBLE);
		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden, "translationX", 0,-ll_hidden.getWidth());
		System.out.println("settings show");
		animation.setDuration(300);
		animation.start();
		// menu button animation part
		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(suicideSymptomsMenuBtn, "translationX", 0,-ll_hidden.getWidth());
		animationmenu.setDuration(300);
		animationmenu.start();
		System.out.println("hiden layout widht is:"+ll_hidden.getWidth()+" button width is: "+suicideSymptomsMenuBtn.getWidth());
		animation.addListener(new Animator.AnimatorListener() {
			@SuppressLint("NewApi")
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@SuppressLint("NewApi")
			@Override
			public void onAnimationRepeat(Animator animation) {

			}

			@SuppressLint("NewApi")
			@Override
			public void onAnimationEnd(Animator animation) {

			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}
		});

	}

	/**
	 * Reverses showSettings, animating both views from minus the panel's current width back to 0.
	 */
	private void hideSettings() {
		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden, "translationX", -ll_hidden.getWidth(),0);
		System.out.println("settings hide");
		animation.setDuration(300);
		animation.start();
		// menu button animation part
		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(suicideSymptomsMenuBtn, "translationX", -ll_hidden.getWidth(),0);
		animationmenu.setDuration(300);
		animationmenu.start();
		animation.addListener(new Animator.AnimatorListener() {
			@SuppressLint("NewApi")
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@SuppressLint("NewApi")
			@Override
			public void onAnimationRepeat(Animator animation) {

			}

			@SuppressLint("NewApi")
			@Override
			public void onAnimationEnd(Animator animation) {

			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}
		});

	}

	@Override
	public void onBackPressed() {
		// finish() runs first, and the default back handling then follows.
		finish();
		super.onBackPressed();
	}
}
