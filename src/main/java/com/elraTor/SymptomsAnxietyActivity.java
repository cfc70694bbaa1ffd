/*
 * Runs a yes/no questionnaire in five stages on one screen, and provides a sliding side menu for
 * moving to other screens. onCreate loads one string array per stage from resources, finds the
 * views and routes every click to onClick. The text in anotherQType picks the current stage. A yes
 * or no press raises that stage's counter and calls its show method. That method either shows the
 * next question or, at the stage's fixed count, switches anotherQType to the next stage and shows
 * its first question. The menu button toggles hiddenBool and slides the menu in or out; each menu
 * entry highlights itself, slides the menu out, opens its screen and finishes this one.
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

/**
 * Acts as its own click listener, so every registered view arrives in onClick and is told apart by
 * reference comparison with the stored view fields.
 */
public class SymptomsAnxietyActivity extends Activity implements View.OnClickListener {
	

	/**
	 * The yes and no buttons share one dispatch path; only a yes press also sets boolYes.
	 */
	private ImageButton anxietySymptomsgotoHomeBtn, anxietySymptomsMenuBtn,anxietySymptomsbackBtn, anxietySymptomsinfoBtn, anxietyyesBtn, anxietynoBtn;
	/**
	 * Serves as the start button and, after the first stage, as the Continue button that opens the
	 * feelings stage; pressing it hides it and shows the yes/no row.
	 */
	private RelativeLayout beginanxietyBtn;
	private LinearLayout ll_anxietyyesNo;

	private TextView anxietyQuestionTxt,anxietyQuestinnairTxt,anxietyBeginTxt;
	/**
	 * One question array per stage, in stage order: anxiety, feelings, physical, thoughts,
	 * behaviour. Each is indexed by its own counter, and the show methods read at most the first
	 * 3, 4, 6, 4 and 5 entries respectively, so each array needs at least that many items.
	 */
	String[] anxietyQArr,feelingsQarr,physicalQArr,thoughtsQArr,behaveQuestions;

	//side slider...
	private int menuPressed = 0, qCounter = 0, qCounterFeelings = 0, qCounterPhysical = 0, qCounterThoughts = 0, qCounterBehave = 0;
	/**
	 * Side menu container, slid left by its own width when opened and back to offset 0 when
	 * closed.
	 */
	private LinearLayout ll_hidden;
	/**
	 * True while the side menu is open; the menu button flips it, and each menu entry resets it to
	 * false before sliding the menu out.
	 */
	private boolean hiddenBool = false;
	private TextView homeTxt, letsTalkTxt, whysosilentTxt, mindMymindTxt, trustTalkTxt, friendTxt, consoleTxt;
	/**
	 * Screen width in pixels, read once in onCreate.
	 */
	int width, distance;

	
	//other questionnaires
	private String anotherQType = "";
	/**
	 * Set by any yes press and never cleared here, so the result screen at the end of the
	 * behaviour stage opens if at least one yes was given anywhere in the run, not only on the
	 * last answer.
	 */
	private boolean boolYes = false;

	/********************************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar must be turned off before setContentView, because Android rejects window
		// feature requests made after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.symptoms_anxienty_activity);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		width = displaymetrics.widthPixels;

		
		// The first stage reads its questions from the array named stressSymptomsArray; the other
		// four arrays feed the later stages.
		anxietyQArr = getResources().getStringArray(R.array.stressSymptomsArray);
		feelingsQarr = getResources().getStringArray(R.array.feelingsIamArray);
		physicalQArr = getResources().getStringArray(R.array.pysicalIamArray);
		thoughtsQArr = getResources().getStringArray(R.array.thaughtsIamArray);
		behaveQuestions = getResources().getStringArray(R.array.behaveIamArray);
		
		// Views must be looked up before clickEvents attaches listeners to them, so these two
		// calls must keep this order.
		setUiComponents();
		clickEvents();
		
	}

	/********************************/
	private void setUiComponents() {
		// Each lookup is cast to the view type the layout is expected to hold; an id missing from
		// the layout leaves the field null and fails when clickEvents uses it.
		anxietySymptomsgotoHomeBtn = (ImageButton) findViewById(R.id.anxietySymptomsgotoHomeBtn);
		anxietySymptomsMenuBtn = (ImageButton) findViewById(R.id.anxietySymptomsMenuBtn);
		anxietySymptomsbackBtn = (ImageButton) findViewById(R.id.anxietySymptomsbackBtn);
		anxietySymptomsinfoBtn = (ImageButton) findViewById(R.id.anxietySymptomsinfoBtn);
		
		anxietyyesBtn = (ImageButton) findViewById(R.id.anxietyyesBtn);
		anxietynoBtn = (ImageButton) findViewById(R.id.anxietynoBtn);
		beginanxietyBtn = (RelativeLayout) findViewById(R.id.beginanxietyBtn);
		ll_anxietyyesNo = (LinearLayout) findViewById(R.id.ll_anxietyyesNo);
		
		anxietyQuestionTxt = (TextView) findViewById(R.id.anxietyQuestionTxt);
		anxietyQuestinnairTxt = (TextView) findViewById(R.id.anxietyQuestinnairTxt);
		anxietyBeginTxt = (TextView) findViewById(R.id.anxietyBeginTxt);
		//side slider
		ll_hidden = (LinearLayout) findViewById(R.id.ll_hidden); 
		homeTxt=(TextView) findViewById(R.id.homeTxt);
		letsTalkTxt=(TextView) findViewById(R.id.letsTalkTxt);
		whysosilentTxt=(TextView) findViewById(R.id.whysosilentTxt);
		mindMymindTxt=(TextView) findViewById(R.id.mindMymindTxt);
		trustTalkTxt=(TextView) findViewById(R.id.trustTalkTxt);
		friendTxt=(TextView) findViewById(R.id.friendTxt);
		consoleTxt=(TextView) findViewById(R.id.consoleTxt);
		//end side slider
		
	}

	/********************************/
	private void clickEvents() {
		// Registers this activity as listener for the seven questionnaire controls and the seven
		// side menu entries.
		anxietySymptomsgotoHomeBtn.setOnClickListener(this);
		anxietySymptomsMenuBtn.setOnClickListener(this);
		anxietySymptomsbackBtn.setOnClickListener(this);
		anxietySymptomsinfoBtn.setOnClickListener(this);
		anxietyyesBtn.setOnClickListener(this);
		anxietynoBtn.setOnClickListener(this);
		beginanxietyBtn.setOnClickListener(this);
		// slide menu
		homeTxt.setOnClickListener(this);
		letsTalkTxt.setOnClickListener(this);
		whysosilentTxt.setOnClickListener(this);
		mindMymindTxt.setOnClickListener(this);
		trustTalkTxt.setOnClickListener(this);
		friendTxt.setOnClickListener(this);
		consoleTxt.setOnClickListener(this);
		// slide menu
		

	}

	/********************************/
	@Override
	public void onClick(View v) {
		// Home opens the main screen and finishes this one, so the progress held in the stage
		// counters is dropped.
		if (v == anxietySymptomsgotoHomeBtn) {
			startActivity(new Intent(SymptomsAnxietyActivity.this, MainActivity.class));
			finish();
		} else if (v == anxietySymptomsMenuBtn) {
			// Each press alternates between opening and closing the menu, keeping hiddenBool in
			// step with the slide direction.
			if (hiddenBool == false) {
				hiddenBool = true;
				showSettings();
			} else {
				hiddenBool = false;
				hideSettings();
			}
		}
		else if (v == anxietySymptomsbackBtn) {
			// Back only finishes, returning to the previous screen in the back stack.
			finish();
		}
		else if (v == anxietySymptomsinfoBtn) {
			// Info is opened on top without finishing, so this screen stays in the back stack
			// behind it.
			startActivity(new Intent(SymptomsAnxietyActivity.this, InfoActivity.class));
		}
		else if (v == anxietyyesBtn) {
			// Mark that a yes was given before advancing; apart from this flag, yes and no advance
			// the stages identically.
			boolYes = true;
			
			// Each branch raises the current stage's counter first and then shows the entry at the
			// new index. Example in the feelings stage: Continue shows entry 0, the next three
			// answers show entries 1, 2 and 3, and the fourth answer raises the counter to 4,
			// which switches to the physical stage.
			if(anotherQType.equalsIgnoreCase("")){
				qCounter++;
				showNextQuestion();
			}
			else if(anotherQType.equalsIgnoreCase("feelings")){
				qCounterFeelings++;
				showFeelingsQuestions();
			}else if(anotherQType.equalsIgnoreCase("physical")){
				qCounterPhysical ++;
				showphysicalQuestions();
			}else if(anotherQType.equalsIgnoreCase("thoughts")){
				qCounterThoughts++;
				showThoughtsQuestions();
			}else if(anotherQType.equalsIgnoreCase("behave")){
				qCounterBehave ++;
				showBehaveQuestions();
			}
		}
		else if (v == anxietynoBtn) {
			// Same dispatch as the yes branch, without setting boolYes.
			if(anotherQType.equalsIgnoreCase("")){
				qCounter++;
				showNextQuestion();
			}else if(anotherQType.equalsIgnoreCase("feelings")){
				qCounterFeelings++;
				showFeelingsQuestions();
			}else if(anotherQType.equalsIgnoreCase("physical")){
				qCounterPhysical ++;
				showphysicalQuestions();
			}else if(anotherQType.equalsIgnoreCase("thoughts")){
				qCounterThoughts++;
				showThoughtsQuestions();
			}else if(anotherQType.equalsIgnoreCase("behave")){
				qCounterBehave++;
				showBehaveQuestions();
			}
		}
		else if (v == beginanxietyBtn) {
			// The start button only acts in the first stage and the feelings stage; in later
			// stages it stays invisible and a press would do nothing. In the first stage it shows
			// the question at qCounter, 0 on a fresh screen, labelled QUESTION 1.
			if(anotherQType.equalsIgnoreCase("")){
				ll_anxietyyesNo.setVisibility(View.VISIBLE);
				beginanxietyBtn.setVisibility(View.INVISIBLE);
				anxietyQuestionTxt.setText(anxietyQArr[qCounter]);
				anxietyQuestinnairTxt.setText("QUESTION "+(qCounter+1));
				
			}else if(anotherQType.equalsIgnoreCase("feelings")){
				beginanxietyBtn.setVisibility(View.INVISIBLE);
				ll_anxietyyesNo.setVisibility(View.VISIBLE);
				// Shows the feelings question at the current counter, which is still 0 on arrival
				// from makeFeelVisible.
				anxietyQuestionTxt.setText(feelingsQarr[qCounterFeelings]);
				anxietyQuestinnairTxt.setText("FEELINGS ");
			}
		
		
		} else if (v == homeTxt) {
			// Every menu entry follows the same steps: record its position from 1 to 7, highlight
			// it, close the menu, open its screen and finish this one.
			menuPressed = 1;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
			startActivity(new Intent(SymptomsAnxietyActivity.this, MainActivity.class));
			finish();
		} else if (v == letsTalkTxt) {
			menuPressed = 2;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
			startActivity(new Intent(SymptomsAnxietyActivity.this, LetsTalkActivity.class));
			finish();
		} else if (v == whysosilentTxt) {
			menuPressed = 3;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
			startActivity(new Intent(SymptomsAnxietyActivity.this, WhySoSilentActivity.class));
			finish();
		} else if (v == mindMymindTxt) {
			menuPressed = 4;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
			startActivity(new Intent(SymptomsAnxietyActivity.this, MindMyMindActivity.class));
			finish();
		} else if (v == trustTalkTxt) {
			menuPressed = 5;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
			startActivity(new Intent(SymptomsAnxietyActivity.this, InfoActivity.class));
			finish();
		} else if (v == friendTxt) {
			menuPressed = 6;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
			startActivity(new Intent(SymptomsAnxietyActivity.this, FriendActivity.class));
			finish();
		} else if (v == consoleTxt) {
			menuPressed = 7;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
			startActivity(new Intent(SymptomsAnxietyActivity.this, ConsoleActivity.class));
			finish();
		}

		

	}

	/*************************/
	
	
	private void showBehaveQuestions() {
		// Shows behaviour questions 0 to 4. Reaching a count of 5 opens the result screen only
		// when boolYes is set, and this screen is not finished. Further presses raise the counter
		// past 5 without showing anything.
		if(qCounterBehave < 5){
			anxietyQuestionTxt.setText(behaveQuestions[qCounterBehave]);
		}
		if(qCounterBehave == 5 && boolYes == true){
			//all questions done
			startActivity(new Intent(SymptomsAnxietyActivity.this, ResultNew.class));
		}
		
	}
	
	/*************************/
	private void showThoughtsQuestions() {
		// Shows thoughts questions 0 to 3. At a count of 4 it hands over to the behaviour stage
		// and shows that stage's first question at once, without a Continue step.
		if(qCounterThoughts<4){
			anxietyQuestionTxt.setText(thoughtsQArr[qCounterThoughts]);
		}
		if(qCounterThoughts == 4){
			
			anotherQType = "behave";
			anxietyQuestinnairTxt.setText("Behaviour Patterns");

			anxietyQuestionTxt.setText(behaveQuestions[qCounterBehave]);
		}
		
	}
	
	
	/*************************/
	private void showphysicalQuestions() {
		// Shows physical questions 0 to 5. At 6 it moves to the thoughts stage and shows that
		// stage's question at qCounterThoughts, still 0 at this point.
		if(qCounterPhysical<6){
			anxietyQuestionTxt.setText(physicalQArr[qCounterPhysical]);
		}
		if(qCounterPhysical ==6){
			anotherQType = "thoughts";
			anxietyQuestinnairTxt.setText("THOUGHTS");

			anxietyQuestionTxt.setText(thoughtsQArr[qCounterThoughts]);
		}
		
	}
	/*************************/
	private void showFeelingsQuestions() {
		// Shows feelings questions 0 to 3. At 4 it moves to the physical stage, whose counter is
		// still 0, so the first physical question appears.
		if(qCounterFeelings<4){
			anxietyQuestionTxt.setText(feelingsQarr[qCounterFeelings]);
		}
		if(qCounterFeelings == 4){
			//complete , show next questionnaire
			anotherQType = "physical";
			anxietyQuestinnairTxt.setText("Physical Symptoms");

			anxietyQuestionTxt.setText(physicalQArr[qCounterPhysical]);
			
	
		}
		
	}
	/*************************/
	private void makeFeelVisible() {
		// Ends the first stage with a pause. The yes/no row is hidden and the start button
		// returns, relabelled Continue on a grey background, so the feelings stage only starts
		// when that button is pressed.
		anotherQType = "feelings";
		anxietyQuestionTxt.setText("Please answer which you feel apply to you now.");
		anxietyQuestinnairTxt.setText("");
		
		beginanxietyBtn.setVisibility(View.VISIBLE);
		ll_anxietyyesNo.setVisibility(View.INVISIBLE);
		beginanxietyBtn.setBackgroundResource(R.drawable.grey_btn);
		anxietyBeginTxt.setText("Continue");
		
		
	}
	/*************************/

	private void showNextQuestion() {
		// Called after qCounter is raised. With three anxiety questions, the presses that raise it
		// to 1 and 2 show QUESTION 2 and QUESTION 3, and the press that raises it to 3 ends the
		// stage.
		if(qCounter <3){
			anxietyQuestinnairTxt.setText("QUESTION "+(qCounter+1));
			anxietyQuestionTxt.setText(anxietyQArr[qCounter]);
		}
		if(qCounter == 3){
			makeFeelVisible();
		}
		
	}

	/***********************/

	// side menu bg pressed
	private void setMenuBGpressed() {
		// Paints the entry numbered by menuPressed in the pressed colour and every other entry in
		// the plain menu colour; any other value leaves all backgrounds unchanged.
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
			
		}else if (menuPressed == 5) {
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.slideMenuPressed);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
			
		}else if (menuPressed == 6) {
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.slideMenuPressed);
			consoleTxt.setBackgroundResource(R.color.menuBG);
			
		}else if (menuPressed == 7) {
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.slideMenuPressed);
			
		}

	}

	/***********************/
	// slides the side menu and the menu button in by the menu's width
	@SuppressLint("NewApi")
	private void showSettings() {

		// Matches the menu button's measured width in pixels against a fixed set of values to pick
		// distance. For a width not in the list, distance keeps its earlier value, 0 on first use.
		// The slide below moves by the menu's own width, not by distance.
		if (anxietySymptomsMenuBtn.getWidth() == 60) {
			distance = 260;
		} else if (anxietySymptomsMenuBtn.getWidth() == 53) {
			distance = 200;
		} else if (anxietySymptomsMenuBtn.getWidth() == 80) {
			distance = 350;
		} else if (anxietySymptomsMenuBtn.getWidth() == 121) {
			distance = 400;
		} else if (anxietySymptomsMenuBtn.getWidth() == 26) {
			distance = 95;
		}
		System.out.println("distace for device picked is" + distance);
		// The menu is made visible before its slide starts, so the movement is seen from the first
		// frame.
		ll_hidden.setVisibility(View.VISIBLE);
		// Both animations move by minus the menu's width over 300 ms, so the menu and the button
		// travel left together and stay side by side.
		final ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden, "translationX", new float[] { 0f, -ll_hidden.getWidth() });
		System.out.println("settings show");
		animation.setDuration(300);
		animation.start();

		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(anxietySymptomsMenuBtn, "translationX", new float[] { 0f, -ll_hidden.getWidth() });
		animationmenu.setDuration(300);
		animationmenu.start();

		System.out.println("hiden layout widht is:" + ll_hidden.getWidth() + " button width is: " + anxietySymptomsMenuBtn.getWidth());
		// The listener is attached after start and all four callbacks are empty, so it has no
		// effect on the slide.
		animation.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}

			@Override
			public void onAnimationStart(Animator animation) {

			}
		});

	}

	/*********************/
	private void hideSettings() {
		// Reverses the opening slide: both views move from minus the menu width back to offset 0
		// over 300 ms, reading the width at the moment of closing.
		final ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden, "translationX", new float[] { -ll_hidden.getWidth(), 0f });
		System.out.println("settings hide");
		animation.setDuration(300);
		animation.start();

		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(anxietySymptomsMenuBtn, "translationX", new float[] { -ll_hidden.getWidth(), 0f });
		animationmenu.setDuration(300);
		animationmenu.start();

		animation.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}

			@Override
			public void onAnimationStart(Animator animation) {

			}
		});

	}
	/*************************/

	@Override
	public void onBackPressed() {
		// finish runs before super.onBackPressed, whose default handling also finishes this
		// activity, so back closes the screen even while the side menu is open.
		finish();
		super.onBackPressed();
	}

}
