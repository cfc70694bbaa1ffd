/*
 * Shows a help screen whose buttons open an info screen, open a call screen, open the messaging
 * app with a fixed recipient and message filled in, or go home, next to a slide-out side menu of
 * seven text entries. onCreate inflates the layout, looks up every view in setUiComponents, then
 * registers the activity as the one click listener in clickEvents. onClick then dispatches on
 * which view was clicked. Two fields carry state across clicks: hiddenBool records whether the
 * side panel is slid out, and menuPressed picks the entry that setMenuBGpressed highlights.
 * onCreate and onResume both set menuPressed to 2, so this screen's own entry is highlighted
 * whenever it is shown.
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

public class LetsTalkActivity extends Activity implements View.OnClickListener {

	private ImageButton callCounslerBtn, textCounslerBtn, letsTalkinfoBtn, letsTalkMenuBtn, letsTalkgotoHomeBtn;
	private LinearLayout ll_hidden;
	/**
	 * True while the side panel is slid out. onClick flips it before animating, so the next press
	 * of the menu button runs the opposite animation.
	 */
	private boolean hiddenBool = false;
	private TextView homeTxt, letsTalkTxt, whysosilentTxt, mindMymindTxt, 
	trustTalkTxt, friendTxt, consoleTxt;
	int width, distance;
	/**
	 * Index 1 to 7 of the highlighted menu entry, in the order home, letsTalk, whysosilent,
	 * mindMymind, trustTalk, friend, console. Any other value makes setMenuBGpressed change
	 * nothing.
	 */
	private int menuPressed = 0;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.letstalk_activity);
		
		DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        width = displaymetrics.widthPixels;
        // Value 2 is this screen's own menu entry, so the entry is highlighted as soon as the
        // views exist.
        menuPressed = 2;
		// The order matters: clickEvents and setMenuBGpressed dereference the view fields, which
		// stay null until setUiComponents assigns them.
		setUiComponents();
		clickEvents();
		setMenuBGpressed();
	}

	
	@SuppressLint("InlinedApi")
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The system clears the hide-navigation flags when the user interacts with the bars, so
		// they are set again each time the window regains focus. With IMMERSIVE_STICKY, a swipe
		// only shows the bars for a short time.
		if (hasFocus) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}
	
	private void setUiComponents() {
		callCounslerBtn = (ImageButton) findViewById(R.id.callCounslerBtn);
		textCounslerBtn = (ImageButton) findViewById(R.id.textCounslerBtn);
		letsTalkinfoBtn = (ImageButton) findViewById(R.id.letsTalkinfoBtn);
		letsTalkMenuBtn = (ImageButton) findViewById(R.id.letsTalkMenuBtn);
		letsTalkgotoHomeBtn = (ImageButton) findViewById(R.id.letsTalkgotoHomeBtn);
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
		textCounslerBtn.setOnClickListener(this);
		callCounslerBtn.setOnClickListener(this);
		letsTalkinfoBtn.setOnClickListener(this);
		letsTalkMenuBtn.setOnClickListener(this);
		letsTalkgotoHomeBtn.setOnClickListener(this);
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
		// Dispatch compares view references against the fields. Each view is registered once, so
		// exactly one branch runs per click.
		if(v == letsTalkMenuBtn) {
			if(!hiddenBool){
				hiddenBool = true;
				showSettings();
			}
			else {
				hiddenBool = false;
				hideSettings();
			}
			
		}
		else if(v == letsTalkinfoBtn) {
			startActivity(new Intent(LetsTalkActivity.this, InfoActivity.class));
		}
		else if(v == callCounslerBtn) {
			startActivity(new Intent(LetsTalkActivity.this, LetsTalkCallActivity.class));
		}
		else if(v == textCounslerBtn) {
			// The smsto: URI carries the recipient and the sms_body extra carries the text.
			// ACTION_SENDTO opens a messaging app with both filled in, and the user still has to
			// send the message.
			String smsNumber = "51444", smsText = "HELP";
			Uri uri = Uri.parse("smsto:" + smsNumber);
		    Intent i = new Intent(Intent.ACTION_SENDTO, uri);
		    i.putExtra("sms_body", smsText);
		    startActivity(i);
		}
		else if(v == letsTalkgotoHomeBtn) {
			startActivity(new Intent(LetsTalkActivity.this, MainActivity.class));
			// Finishing keeps this screen off the back stack, so Back from the home screen does
			// not return here.
			finish();
		}
		else if(v == homeTxt) {
			// Each menu entry stores its index and repaints the highlight before it leaves this
			// screen.
			menuPressed =1 ;
			setMenuBGpressed();
			startActivity(new Intent(LetsTalkActivity.this, MainActivity.class));
			finish();
		}
		else if(v == letsTalkTxt) {
			// Entry 2 is this screen, so it only slides the panel closed and starts no activity.
			// Resetting hiddenBool keeps the next menu-button press opening the panel again.
			menuPressed =2 ;
			setMenuBGpressed();
			hiddenBool = false;
			hideSettings();
		}
		else if(v == whysosilentTxt) {
			menuPressed =3 ;
			setMenuBGpressed();
			startActivity(new Intent(LetsTalkActivity.this, WhySoSilentActivity.class));
			finish();
		}
		else if(v == mindMymindTxt) {
			menuPressed =4 ;
			setMenuBGpressed();
			startActivity(new Intent(LetsTalkActivity.this, MindMyMindActivity.class));
			finish();
		}
		else if(v == trustTalkTxt) {
			menuPressed =5 ;
			setMenuBGpressed();
			startActivity(new Intent(LetsTalkActivity.this, InfoActivity.class));
			finish();
			hiddenBool = false;
			hideSettings();
		}
		else if(v == friendTxt) {
			menuPressed =6 ;
			setMenuBGpressed();
			startActivity(new Intent(LetsTalkActivity.this, FriendActivity.class));
			hiddenBool = false;
			hideSettings();
			finish();
		}
		else if(v == consoleTxt) {
			menuPressed =7 ;
			setMenuBGpressed();
			startActivity(new Intent(LetsTalkActivity.this, ConsoleActivity.class));
			hiddenBool = false;
			hideSettings();
			finish();
			
		}
		
	}
	
	/**
	 * Slides the panel and the menu button left together by the panel's current width over 300 ms,
	 * so the button stays at the panel's edge. For example, a 200 px panel moves both from
	 * translationX 0 to -200. The width is read at call time, so a panel that has not been laid
	 * out yet reports 0 and does not move.
	 */
	private void showSettings() {
		//picking a distance from the width of the menu button
		if (letsTalkMenuBtn.getWidth() == 60) {
			distance = 60;
		}
		else if(letsTalkMenuBtn.getWidth() == 53) {
			distance = 53;
		}
		else if(letsTalkMenuBtn.getWidth() == 80) {
			distance = 80;
		}
		else if(letsTalkMenuBtn.getWidth() == 121) {
			distance = 121;
		}
		else if(letsTalkMenuBtn.getWidth() == 26) {
			distance = 26;
		}
		System.out.println("distace for device picked is" + distance);
		// The panel is made visible before it animates so the slide is seen. hideSettings never
		// hides it again, so it stays visible after it slides back.
		ll_hidden.setVisibility(View.VISIBLE);
		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden, "translationX", 0, -ll_hidden.getWidth());
		System.out.println("settings show");
		animation.setDuration(300);
		animation.start();
		
		// Both animations start from 0, which assumes the panel and button are at rest when the
		// panel opens.
		final ObjectAnimator animationmenu = ObjectAnimator.ofFloat(letsTalkMenuBtn, "translationX", 0, -ll_hidden.getWidth());
		animationmenu.setDuration(300);
		animationmenu.start();
		
		System.out.println("hiden layout widht is:" + ll_hidden.getWidth() + " button width is: " + letsTalkMenuBtn.getWidth());
		animation.addListener(new Animator.AnimatorListener() {
		     @Override
		     public void onAnimationStart(Animator animation) {}

		     @Override
		     public void onAnimationRepeat(Animator animation) {}

		     @Override
		     public void onAnimationEnd(Animator animation) {}

		     @Override
		     public void onAnimationCancel(Animator animation) {}

		});
	}
	
	/**
	 * Reverses showSettings by animating both views from minus the panel width back to 0. It reads
	 * the width again at call time, so it uses the same distance as long as the panel's size has
	 * not changed.
	 */
	private void hideSettings() {
		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden, "translationX",-ll_hidden.getWidth(), 0);
		System.out.println("settings hide");
		animation.setDuration(300);
		animation.start();
		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(letsTalkMenuBtn, "translationX", -ll_hidden.getWidth(), 0);
		animationmenu.setDuration(300);
		animationmenu.start();
		
		animation.addListener(new Animator.AnimatorListener() {
		     @Override
		     public void onAnimationStart(Animator animation) {}

		     @Override
		     public void onAnimationRepeat(Animator animation) {}

		     @Override
		     public void onAnimationEnd(Animator animation) {}

		     @Override
		     public void onAnimationCancel(Animator animation) {}

		});
	}
	
	/**
	 * Paints the entry chosen by menuPressed with slideMenuPressed and the other six entries with
	 * menuBG, so at most one entry is highlighted.
	 */
	private void setMenuBGpressed() {
		if(menuPressed == 1) {
			homeTxt.setBackgroundResource(R.color.slideMenuPressed);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		}
		else if(menuPressed == 2) {
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.slideMenuPressed);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		}
		else if(menuPressed == 3) {
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.slideMenuPressed);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		}
		else if(menuPressed == 4) {
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.slideMenuPressed);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		}
		else if(menuPressed == 5) {
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.slideMenuPressed);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		}
		else if(menuPressed == 6) {
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.slideMenuPressed);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		}
		else if(menuPressed == 7) {
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.slideMenuPressed);
		}
	}
	
	@Override
	protected void onResume() {
		// Resets the highlight to this screen's entry, because a menu click may have changed
		// menuPressed before navigating away and back.
		menuPressed =2 ;
		setMenuBGpressed();
		super.onResume();
	}
	
}
