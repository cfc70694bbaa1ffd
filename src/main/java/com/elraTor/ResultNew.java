/*
 * Results screen with three kinds of controls. Three header texts each open NewResultCallActivity
 * with a different SHOWTYPE extra. Top buttons go home, close the screen, open InfoActivity or
 * toggle a slide-out menu panel. Showing the menu slides the panel ll_hidden and the menu button
 * left by the panel's width, hiding slides them back to zero, and hiddenBool records which state
 * was last requested. Menu entries set menuPressed, highlight the chosen entry through
 * setMenuBGpressed, start their activity and finish this one. Views must be found before
 * clickEvents registers this activity as their shared listener, which is the order onCreate
 * follows.
 */
package com.elraTor;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ResultNew extends Activity implements View.OnClickListener{
	private ImageButton newResultHomeBtn,newResultMenuBtn,newResultbackBtn,newResultinfoBtn;
	private TextView avareHead,samHead,bodyHead;
	private LinearLayout ll_hidden;
	/**
	 * False while the panel is at translationX 0. Flipped by the menu button before animating, and
	 * set back to false by the menu entries that call hideSettings.
	 */
	private boolean hiddenBool = false;
	private TextView homeTxt,letsTalkTxt,whysosilentTxt,mindMymindTxt,trustTalkTxt,friendTxt,consoleTxt;
	/**
	 * Stays 0 until a menu entry is tapped. Values 1 to 7 select home, letsTalk, whysosilent,
	 * mindMymind, trustTalk, friend and console in setMenuBGpressed, and any other value changes
	 * no background.
	 */
	private int menuPressed = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // The layout must be inflated before setUiComponents, otherwise findViewById returns null
		 // and clickEvents would throw a NullPointerException.
		 setContentView(R.layout.activityresult_new);
		 setUiComponents();
		 clickEvents();
	}
	@SuppressLint("InlinedApi")
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if(hasFocus) {

			// Runs on every focus gain, so the hidden navigation and stable layout flags are set
			// again if they were cleared while the window lacked focus.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
      }
	}
	private void setUiComponents(){
		// Each cast assumes the layout id names a view of that type; a mismatch throws
		// ClassCastException here.
		newResultHomeBtn = (ImageButton)findViewById(R.id.newResultHomeBtn);
		newResultMenuBtn = (ImageButton)findViewById(R.id.newResultMenuBtn);
		newResultbackBtn= (ImageButton)findViewById(R.id.newResultbackBtn);
		newResultinfoBtn= (ImageButton)findViewById(R.id.newResultinfoBtn);
		avareHead= (TextView)findViewById(R.id.avareHead);
		samHead= (TextView)findViewById(R.id.samHead);
		bodyHead= (TextView)findViewById(R.id.bodyHead);
		ll_hidden=(LinearLayout)findViewById(R.id.ll_hidden);

		homeTxt=(TextView)findViewById(R.id.homeTxt);
		letsTalkTxt=(TextView)findViewById(R.id.letsTalkTxt);
		whysosilentTxt=(TextView)findViewById(R.id.whysosilentTxt);
		mindMymindTxt=(TextView)findViewById(R.id.mindMymindTxt);
		trustTalkTxt=(TextView)findViewById(R.id.trustTalkTxt);
		friendTxt=(TextView)findViewById(R.id.friendTxt);
		consoleTxt=(TextView)findViewById(R.id.consoleTxt);
	}
	/**
	 * One listener serves every view, and onClick tells them apart by reference identity.
	 */
	private void clickEvents(){
		newResultHomeBtn.setOnClickListener(this);
		newResultMenuBtn.setOnClickListener(this);
		newResultbackBtn.setOnClickListener(this);
		newResultinfoBtn.setOnClickListener(this);
		avareHead.setOnClickListener(this);
		samHead.setOnClickListener(this);
		bodyHead.setOnClickListener(this);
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
		// Activity's default back handling also finishes, so both calls end this screen.
		super.onBackPressed();
	}
	@Override
	public void onClick(View v) {
		// Views are compared by reference against the fields from setUiComponents; a click from
		// any other view falls through every branch and does nothing.
		if(v == newResultHomeBtn){
			startActivity(new Intent(ResultNew.this,MainActivity.class));
			 finish();
		}else if(v==newResultMenuBtn){
			// Toggle trace: the first tap turns false into true and slides the panel out, and the
			// second turns true back into false and slides it in.
			if(hiddenBool==false){
				hiddenBool=true;
				showSettings();
			}else{
				hiddenBool=false;
				hideSettings();
			}
		}else if(v==newResultbackBtn){
			finish();
		}else if(v==newResultinfoBtn){
			startActivity(new Intent(ResultNew.this,InfoActivity.class));
		}else if(v == avareHead){
			// All three headers open the same activity and differ only in the SHOWTYPE string
			// extra.
			startActivity(new Intent(ResultNew.this,NewResultCallActivity.class).putExtra("SHOWTYPE", "avare"));
		}else if(v == samHead){
			startActivity(new Intent(ResultNew.this,NewResultCallActivity.class).putExtra("SHOWTYPE", "sam"));
		}else if(v == bodyHead){
			startActivity(new Intent(ResultNew.this,NewResultCallActivity.class).putExtra("SHOWTYPE", "bodyw"));
		}else if(v==homeTxt){
			// menuPressed must be set before setMenuBGpressed, which reads it to pick the
			// highlighted entry.
			menuPressed = 1;
			setMenuBGpressed();
			startActivity(new Intent(ResultNew.this,MainActivity.class));
			// The panel is slid back and the flag reset before finish, so the state matches its
			// at-rest position.
			hideSettings();
			hiddenBool=false;
			finish();
		}else if(v==letsTalkTxt){
			menuPressed = 2;
			setMenuBGpressed();
			startActivity(new Intent(ResultNew.this,LetsTalkActivity.class));
			hideSettings();
			hiddenBool=false;
			finish();
		}else if(v==whysosilentTxt){
			menuPressed = 3;
			setMenuBGpressed();
			startActivity(new Intent(ResultNew.this,WhySoSilentActivity.class));
			hideSettings();
			hiddenBool=false;
			finish();
		}else if(v==mindMymindTxt){
			menuPressed = 4;
			setMenuBGpressed();
			startActivity(new Intent(ResultNew.this,MindMyMindActivity.class));
			hideSettings();
			hiddenBool=false;
			finish();
		}else if(v==trustTalkTxt){
			menuPressed = 5;
			setMenuBGpressed();
			startActivity(new Intent(ResultNew.this,InfoActivity.class));
			finish();
		}else if(v==friendTxt){
			menuPressed = 6;
			setMenuBGpressed();
			hideSettings();
			hiddenBool=false;
			startActivity(new Intent(ResultNew.this,FriendActivity.class));
			finish();
		}else if(v==consoleTxt){
			menuPressed = 7;
			setMenuBGpressed();
			hideSettings();
			hiddenBool=false;
			startActivity(new Intent(ResultNew.this,ConsoleActivity.class));
			finish();
		}
	}

	private void showSettings(){   
		// Slides from 0 to minus the width read at call time. For example, a 240 px wide panel
		// moves 240 px left over 300 ms; a width of 0 before layout gives no movement.
		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden, "translationX",0, -ll_hidden.getWidth());
		System.out.println("settings show");
		animation.setDuration(300);
		animation.start();

		// The menu button gets the same distance and duration, so it moves together with the
		// panel.
		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(newResultMenuBtn, "translationX",0, -ll_hidden.getWidth());
		animationmenu.setDuration(300);
		animationmenu.start();
		System.out.println("hiden layout widht is:"+ll_hidden.getWidth()+" button width is: "+newResultMenuBtn.getWidth());
		// Every callback is empty, so nothing runs when the animation ends.
		animation.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {
			}   
			@Override
			public void onAnimationRepeat(Animator animator) {
			}   
			@Override
			public void onAnimationCancel(Animator animator) {
			}   
			@Override
			public void onAnimationEnd(Animator animator) {
			}   
		});
	}
	private void hideSettings(){   
		// Always starts at minus the width rather than the panel's current position, then returns
		// to 0 over 300 ms.
		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden, "translationX", -ll_hidden.getWidth(), 0);
		System.out.println("settings hide");
		animation.setDuration(300);
		animation.start();

		// Mirrors the button's slide from showSettings, bringing it back to translationX 0.
		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(newResultMenuBtn, "translationX",-ll_hidden.getWidth(),0);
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
			public void onAnimationCancel(Animator animator) {
			}   
			@Override
			public void onAnimationEnd(Animator animator) {
			}   
		});
	}
	/**
	 * Exactly one of the seven entries gets slideMenuPressed and the other six get menuBG. For
	 * example, menuPressed 3 highlights whysosilentTxt only.
	 */
	private void setMenuBGpressed(){
		if(menuPressed==1){
			homeTxt.setBackgroundResource(R.color.slideMenuPressed);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		} else if(menuPressed==2){
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.slideMenuPressed);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		} else if(menuPressed==3){
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.slideMenuPressed);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		} else if(menuPressed==4){
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.slideMenuPressed);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		} else if(menuPressed==5){
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.slideMenuPressed);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		} else if(menuPressed==6){
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.slideMenuPressed);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		} else if(menuPressed==7){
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
