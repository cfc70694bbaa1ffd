/*
 * Runs a staged yes/no stress questionnaire and a slide-out navigation menu on one screen. One
 * onClick handler dispatches every tap. The begin button and the yes/no pair step through five
 * sections of questions loaded from string arrays in onCreate. anotherQType names the current
 * section, and one counter per section indexes that section's array. Each show method either
 * displays the next question or, once its counter reaches the section's length, switches
 * anotherQType and shows the first question of the next section, while the menu items highlight
 * themselves, open another activity and finish this one.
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

public class SymptomsStressedActivity extends Activity implements View.OnClickListener
{

///////All Ui Components 
	
	private ImageButton stressSymptomsHomeBtn,stressSymptomsMenuBtn,stressSymptomsbackBtn,stressSymptomsinfoBtn,yesstressedBtn,nostressedBtn;
	/**
	 * Starts the first section, then is reused as the "Continue" button that starts the feelings
	 * section.
	 */
	private RelativeLayout beginStressBtn;
	private LinearLayout ll_stressedyesNo;
	private TextView stressQuestinnairTxt,beginStressQTxt,stressQuestionTxt;
	private LinearLayout ll_hidden;
	private TextView homeTxt,letsTalkTxt,whysosilentTxt,mindMymindTxt,trustTalkTxt,friendTxt,consoleTxt;
	/**
	 * True while the menu panel is slid open; onClick flips it before each animation so the next
	 * tap on the menu button reverses the slide.
	 */
	private boolean hiddenBool = false;
	
////////variables
	int qCounter = 0;
	/**
	 * The first section's questions, indexed by qCounter; showNextQuestion reads entries 0 to 4,
	 * so the array must hold at least five.
	 */
	String stressedQArr[];
	String stressedFeelingsQarr[];
	String physicalQArr[];
	String thoughtsQArr[];
	String behavQArr[];

	
	/**
	 * Each counter holds the answers given in its section and indexes its own array. Each starts
	 * at 0, so the section's first question appears when the previous section ends.
	 */
	int qCounterFeelings = 0,qCounterPhysical = 0,qCounterThought = 0,qCounterBehav = 0;
	
	/**
	 * width is read from the display in onCreate; showSettings picks distance from the menu
	 * button's pixel width.
	 */
	int width,distance;
	
	/**
	 * Index of the menu item last tapped: 1 home, 2 lets talk, 3 why so silent, 4 mind my mind, 5
	 * trust talk, 6 friend, 7 console.
	 */
	private int menuPressed = 0;
	
	/**
	 * Current section: "" for the first, then "feelings", "physical", "thoughts", "behaviour".
	 * Compared ignoring case.
	 */
	String anotherQType = "";
	
	/**
	 * Set by a "yes" in any section and never cleared in this activity instance, so one early
	 * "yes" is enough to reach the result screen.
	 */
	private boolean boolYes = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window feature requests once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.stressed_questions_layout);
		
		
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
	    width = displaymetrics.widthPixels;
		
		// Lengths are assumed by the show methods: at least 5, 6, 5, 7 and 4 entries for the five
		// arrays in order.
		stressedQArr = getResources().getStringArray(R.array.symtompDeppresstionQuestions);
		stressedFeelingsQarr = getResources().getStringArray(R.array.feelingsQuestions);
		physicalQArr = getResources().getStringArray(R.array.physicalQuestions);
		thoughtsQArr = getResources().getStringArray(R.array.thaughtsArray);
		behavQArr = getResources().getStringArray(R.array.behavePatternArray);
		
		// Views must be looked up before listeners are attached, since setclickEvents dereferences
		// every field assigned here.
		setUiComponents();
		setclickEvents();
	}

	
	@SuppressLint("InlinedApi")
	@Override
	public void onWindowFocusChanged(boolean hasFocus) 
	{
		super.onWindowFocusChanged(hasFocus);
		// Reapplied each time the window regains focus, so the navigation bar is hidden again in
		// sticky immersive mode after a dialog or a return to this screen.
		if(hasFocus)
		{
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}


	private void setUiComponents() {
		
		stressSymptomsHomeBtn = (ImageButton)	findViewById(R.id.stressSymptomsHomeBtn);
		stressSymptomsMenuBtn = (ImageButton)	findViewById(R.id.stressSymptomsMenuBtn);
		stressSymptomsbackBtn = (ImageButton)	findViewById(R.id.stressSymptomsbackBtn);
		stressSymptomsinfoBtn = (ImageButton)	findViewById(R.id.stressSymptomsinfoBtn);
		yesstressedBtn		= (ImageButton)	findViewById(R.id.yesstressedBtn);
		nostressedBtn		= (ImageButton)	findViewById(R.id.nostressedBtn);
		beginStressBtn = (RelativeLayout)	findViewById(R.id.beginStressBtn);
		ll_stressedyesNo = (LinearLayout)	findViewById(R.id.ll_stressedyesNo);
		stressQuestinnairTxt = (TextView)	findViewById(R.id.stressQuestinnairTxt);
		beginStressQTxt	= (TextView)		findViewById(R.id.beginStressQTxt);
		stressQuestionTxt = (TextView)	findViewById(R.id.stressQuestionTxt);
		
		
		 ll_hidden				= (LinearLayout) findViewById(R.id.ll_hidden);
		 homeTxt				= (TextView) findViewById(R.id.homeTxt);
		 letsTalkTxt			= (TextView) findViewById(R.id.letsTalkTxt);
		 whysosilentTxt			= (TextView) findViewById(R.id.whysosilentTxt);
		 mindMymindTxt			= (TextView) findViewById(R.id.mindMymindTxt);
		 trustTalkTxt			= (TextView) findViewById(R.id.trustTalkTxt);
		 friendTxt				= (TextView) findViewById(R.id.friendTxt);
		 consoleTxt				= (TextView) findViewById(R.id.consoleTxt);
	}

	private void setclickEvents() 
	{
		stressSymptomsHomeBtn.setOnClickListener(this);
		stressSymptomsMenuBtn.setOnClickListener(this);
		stressSymptomsbackBtn.setOnClickListener(this);
		stressSymptomsinfoBtn.setOnClickListener(this);
		yesstressedBtn.setOnClickListener(this);
		nostressedBtn.setOnClickListener(this);
		beginStressBtn.setOnClickListener(this);
		
		homeTxt.setOnClickListener(this);
		letsTalkTxt.setOnClickListener(this);
		mindMymindTxt.setOnClickListener(this);
		trustTalkTxt.setOnClickListener(this);
		whysosilentTxt.setOnClickListener(this);
		friendTxt.setOnClickListener(this);
		consoleTxt.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) 
	{
		// Views are matched by reference against the stored fields, so each field must be the same
		// instance that received this listener.
		if(v == stressSymptomsHomeBtn)
		{
			startActivity(new Intent(this,MainActivity.class));
			finish();
		}
		else if(v == stressSymptomsMenuBtn)
		{
			if(!hiddenBool)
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
		
		else if(v == stressSymptomsbackBtn)
		{
			finish();
		}
		else if(v == stressSymptomsinfoBtn)
		{
			// Unlike the other navigation paths this does not finish, so pressing back on the info
			// screen returns to the questionnaire in its current state.
			startActivity(new Intent(this,InfoActivity.class));
		}
		else if(v == yesstressedBtn)
		{
			boolYes = true; 
			if(anotherQType.equalsIgnoreCase(""))
			{
				// Example: after the third answer qCounter goes from 2 to 3 and "QUESTION 4" is
				// shown; the fifth answer makes it 5 and opens the feelings intro.
				qCounter++;
				showNextQuestion();			
			}
			else if(anotherQType.equalsIgnoreCase("feelings"))
			{
				// These repeat what the begin button already did when the feelings section
				// started.
				beginStressBtn.setVisibility(View.INVISIBLE);
				ll_stressedyesNo.setVisibility(View.VISIBLE);

					qCounterFeelings++;
					showFeelingsQuestions();
				 
			}
			else if(anotherQType.equalsIgnoreCase("physical"))
			{
				// The show method overwrites this title; on the fifth physical answer the counter
				// hits 5 and the title becomes "THOUGHTS".
				stressQuestinnairTxt.setText("Physical Symptoms");
					qCounterPhysical++;
					showPhysicalQuestions();
				
			}
			else if(anotherQType.equalsIgnoreCase("thoughts"))
			{
				stressQuestinnairTxt.setText("THOUGHTS");
					qCounterThought++;
					showThoughtsQuestions();
			}
			else if(anotherQType.equalsIgnoreCase("behaviour"))
			{
				stressQuestinnairTxt.setText("Behaviour Patterns");
					qCounterBehav++;
					showBehavQuestions();
			}
		}
		else if(v == nostressedBtn)
		{
			// Mirrors the "yes" path step for step but leaves boolYes untouched, so answers differ
			// only in whether the result screen can open.
			if(anotherQType.equalsIgnoreCase(""))
			{
				qCounter++;
				showNextQuestion();			
			}
			else if(anotherQType.equalsIgnoreCase("feelings"))
			{
				beginStressBtn.setVisibility(View.INVISIBLE);
				ll_stressedyesNo.setVisibility(View.VISIBLE);
					qCounterFeelings++;
					showFeelingsQuestions();
				 
			}
			else if(anotherQType.equalsIgnoreCase("physical"))
			{
				stressQuestinnairTxt.setText("Physical Symptoms");
					qCounterPhysical++;
					showPhysicalQuestions();
				
			}
			else if(anotherQType.equalsIgnoreCase("thoughts"))
			{
				stressQuestinnairTxt.setText("THOUGHTS");
					qCounterThought++;
					showThoughtsQuestions();
			}
			else if(anotherQType.equalsIgnoreCase("behaviour"))
			{
				stressQuestinnairTxt.setText("Behaviour Patterns");
					qCounterBehav++;
					showBehavQuestions();
			}
		}
		else if(v == beginStressBtn)
		{
			// Only the first section and the feelings intro use this button; in later sections it
			// stays invisible, so no other mode is handled.
			if(anotherQType.equalsIgnoreCase(""))
			{
				ll_stressedyesNo.setVisibility(View.VISIBLE);
				beginStressBtn.setVisibility(View.INVISIBLE);
				// With qCounter at 0 this shows "QUESTION 1" and the array's first entry.
				stressQuestinnairTxt.setText("QUESTION "+(qCounter+1));
				stressQuestionTxt.setText(stressedQArr[qCounter]);
			}
			else if(anotherQType.equalsIgnoreCase("feelings"))
			{
				stressQuestinnairTxt.setText("FEELINGS");
				// makeFeelingsVisible hid the title, so it must be shown again before the feelings
				// questions start.
				stressQuestinnairTxt.setVisibility(View.VISIBLE);
				stressQuestinnairTxt.setText("FEELINGS");
				stressQuestionTxt.setText(stressedFeelingsQarr[qCounterFeelings]);
				ll_stressedyesNo.setVisibility(View.VISIBLE);//yes
				beginStressBtn.setVisibility(View.INVISIBLE);

			}

		}
		else if(v == homeTxt)
		{
			// Each menu item highlights itself, closes the panel, opens its target and finishes
			// this screen, so back does not return to the questionnaire.
			menuPressed = 1;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
			startActivity(new Intent(this,MainActivity.class));
			finish();
		}
		else if(v == letsTalkTxt)
		{
			menuPressed = 2;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
			startActivity(new Intent(this,LetsTalkActivity.class));
			finish();
		}
		else if(v == mindMymindTxt)
		{
			menuPressed = 4;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
			startActivity(new Intent(this,MindMyMindActivity.class));
			finish();
		}
		else if(v == trustTalkTxt)
		{
			menuPressed = 5;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
			startActivity(new Intent(this,InfoActivity.class));
			finish();
		}
		else if(v == whysosilentTxt)
		{
			menuPressed = 3;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
			startActivity(new Intent(this,WhySoSilentActivity.class));
			finish();
		}
		else if(v == friendTxt)
		{
			menuPressed = 6;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
			startActivity(new Intent(this,FriendActivity.class));
			finish();
		}
		else if(v == consoleTxt)
		{
			menuPressed = 7;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
			startActivity(new Intent(this,ConsoleActivity.class));
			finish();
		}
	}
	
	private void showBehavQuestions() 
	{
		// Shows behaviour questions 0 to 3 by index.
		if(qCounterBehav<4)
		{
			stressQuestinnairTxt.setText("Behaviour Patterns");
			stressQuestionTxt.setText(behavQArr[qCounterBehav]);
		}
		// Reached on the fourth behaviour answer. Counter values above 4 match neither branch, so
		// further taps change nothing on screen.
		if(qCounterBehav==4)
		{
			// Results are only shown if at least one answer was "yes"
			if(boolYes)
			{
				startActivity(new Intent(this,ResultNew.class));
				
			}
		}
	}


	private void showThoughtsQuestions() 
	{
		// Shows thoughts questions 0 to 6 while the counter is below seven.
		if(qCounterThought<7)
		{
			stressQuestinnairTxt.setText("THOUGHTS");
			stressQuestionTxt.setText(thoughtsQArr[qCounterThought]);
		}
		if(qCounterThought==7)
		{
			 // Moves on to behaviour; qCounterBehav is still 0, so behavQArr[0] appears under the
			 // new title.
			 anotherQType = "behaviour";
			 stressQuestinnairTxt.setText("Behaviour Patterns");
				stressQuestionTxt.setText(behavQArr[qCounterBehav]);
		}
	}


	private void showPhysicalQuestions() 
	{
		// Shows physical questions 0 to 4.
		if(qCounterPhysical<5)
		{
			stressQuestinnairTxt.setText("Physical Symptoms");
			stressQuestionTxt.setText(physicalQArr[qCounterPhysical]);
		}
		if(qCounterPhysical==5)
		{
			// Example: the fifth physical answer makes qCounterPhysical 5, and thoughtsQArr[0]
			// appears with qCounterThought still 0.
			anotherQType = "thoughts";
			stressQuestinnairTxt.setText("THOUGHTS");
			stressQuestionTxt.setText(thoughtsQArr[qCounterThought]);
		}
	}


	private void showFeelingsQuestions() 
	{
		// Shows feelings questions 0 to 5; the sixth answer makes the counter 6 and hands over to
		// the physical section.
		if(qCounterFeelings<6)
		{
			stressQuestinnairTxt.setText("FEELINGS");
			stressQuestionTxt.setText(stressedFeelingsQarr[qCounterFeelings]);
		}
		if(qCounterFeelings==6)
		{
			anotherQType = "physical";
			stressQuestinnairTxt.setText("Physical Symptoms");
			stressQuestionTxt.setText(physicalQArr[qCounterPhysical]);
		}
	}


	/**
	 * Ends the first section with an intro screen: it sets the mode to "feelings", hides the
	 * yes/no pair and the title, and shows the begin button again as a grey "Continue" button.
	 */
	private void makeFeelingsVisible() {
		anotherQType = "feelings";
		
		stressQuestionTxt.setText("Please answer which you feel apply to you now.");
		stressQuestinnairTxt.setText("");
		beginStressBtn.setVisibility(View.VISIBLE);
		ll_stressedyesNo.setVisibility(View.INVISIBLE);
		beginStressBtn.setBackgroundResource(R.drawable.grey_btn);
		beginStressQTxt.setText("Continue");
		
		stressQuestinnairTxt.setVisibility(View.INVISIBLE);
		
			
	}

	private void showNextQuestion() 
	{
		// Shows questions 0 to 4 of the first section; at 5 the flow moves to the feelings intro.
		if(qCounter<5)
		{
			stressQuestinnairTxt.setText("QUESTION "+(qCounter+1));
			stressQuestionTxt.setText(stressedQArr[qCounter]);
		}
		if(qCounter==5)
		{
			makeFeelingsVisible();
		}
	}
	

	private void showSettings()
	{
		
		// Maps the menu button's pixel width to a distance, for example 60 to 260 and 26 to 95. A
		// width matching none of the five cases leaves distance at its previous value, 0 at first.
		if(stressSymptomsMenuBtn.getWidth() == 60)
		{
			distance=260;
		}
		else if(stressSymptomsMenuBtn.getWidth() == 53)
		{
			distance=200;
		}
		else if(stressSymptomsMenuBtn.getWidth() == 80)
		{
			distance=350;
		}
		else if(stressSymptomsMenuBtn.getWidth() == 121)
		{
			distance=400;
		}
		else if(stressSymptomsMenuBtn.getWidth() == 26)
		{
			distance=95;
		}
		
		System.out.println("distace for device picked is"+ distance);
		
		// The panel is made visible before it slides so that it shows during the animation.
		ll_hidden.setVisibility(View.VISIBLE);

		// Slides the panel left by its own width over 300 ms. getWidth returns 0 until layout has
		// run, which would leave the panel in place.
		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden, "translationX", 0f, -ll_hidden.getWidth());
		System.out.println("settings show");
	    animation.setDuration(300);
	    animation.start();
	    
	    // The menu button moves the same distance and for the same time as the panel, so the two
	    // stay side by side.
	    ObjectAnimator animationmenu = ObjectAnimator.ofFloat(stressSymptomsMenuBtn, "translationX", 0f, -ll_hidden.getWidth());
	    animationmenu.setDuration(300);
	    animationmenu.start();
	    System.out.println(   "hiden layout widht is:"+ ll_hidden.getWidth()+" button width is: "+stressSymptomsMenuBtn.getWidth()   );
	    
	    
	    animation.addListener(new Animator.AnimatorListener()
	    {
	        @Override
	        public void onAnimationStart(Animator animation) {
	        }

	        @Override
	        public void onAnimationRepeat(Animator animation) {
	        }

	        @Override
	        public void onAnimationEnd(Animator animation) 
	        {		
	        }

	        @Override
	        public void onAnimationCancel(Animator animation) 
	        {

	        }

	    });
	}
	
	private void hideSettings()
	{

		// Reverses showSettings, moving from minus the panel width back to 0. The panel stays
		// VISIBLE and simply slides back.
		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden, "translationX", -ll_hidden.getWidth(),0f);
		System.out.println("settings hide");
	    animation.setDuration(300);
	    animation.start();
	    
	    ObjectAnimator animationmenu = ObjectAnimator.ofFloat(stressSymptomsMenuBtn, "translationX", -ll_hidden.getWidth(),0f);
	    animationmenu.setDuration(300);
	    animationmenu.start();
	    
	    animation.addListener(new Animator.AnimatorListener()
	    {
	        @Override
	        public void onAnimationStart(Animator animation) {
	        }

	        @Override
	        public void onAnimationRepeat(Animator animation) {
	        }

	        @Override
	        public void onAnimationEnd(Animator animation) 
	        {
	        }

	        @Override
	        public void onAnimationCancel(Animator animation) 
	        {
	        }

	    });
	}

	@Override
	public void onBackPressed() 
	{
		// Finishing first and then calling the default handler both close this screen.
		finish();
		super.onBackPressed();
	}
	
	/**
	 * Gives the item matching menuPressed the pressed colour and resets the other six to the menu
	 * background. Any value outside 1 to 7 leaves all seven backgrounds unchanged.
	 */
	private void setMenuBGpressed()
	{

		if(menuPressed==1)
		{
			homeTxt.setBackgroundResource(R.color.slideMenuPressed);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);		
		}
		else if(menuPressed==2)
		{
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.slideMenuPressed);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);	
		}
		else if(menuPressed==3)
		{
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.slideMenuPressed);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);	
		}
		else if(menuPressed==4)
		{
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.slideMenuPressed);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);	
		}
		else if(menuPressed==5)
		{
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.slideMenuPressed);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);	
		}
		else if(menuPressed==6)
		{
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.slideMenuPressed);
			consoleTxt.setBackgroundResource(R.color.menuBG);	
		}
		else if(menuPressed==7)
		{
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
