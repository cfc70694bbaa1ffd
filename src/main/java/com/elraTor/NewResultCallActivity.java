/*
 * Shows one of three helpline screens, chosen by the SHOWTYPE extra: it fills in a heading and
 * description, and places a direct phone call when the call area is pressed. onCreate binds the
 * views before registering this activity as the one click listener, because onClick matches the
 * clicked view by identity against those fields. The activity also owns a slide-out menu. The menu
 * button toggles hiddenBool and animates the panel and the button together, while each menu entry
 * highlights its own row, opens its screen and finishes this one. Whenever the window has focus it
 * is kept in sticky immersive mode.
 */
package com.elraTor;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * One listener serves all twelve clickable views. Adding a clickable view therefore needs a field,
 * a lookup in setUiComponents, a registration in clickEvents and a branch in onClick.
 */
public class NewResultCallActivity extends Activity implements View.OnClickListener{

	/**
	 * The number this area dials depends on showType, not on anything in the layout.
	 */
	RelativeLayout btnCall;
	private TextView txtHeading,txtDescription;
	/**
	 * Stays empty until onCreate reads the extra. Every comparison ignores case, so "SAM" and
	 * "sam" take the same branch.
	 */
	private String showType= "";
	private ImageButton newCallHomeBtn,newCallMenuBtn,newCallbackBtn,newCallinfoBtn;

	private LinearLayout ll_hidden;
	/**
	 * True while the menu panel is slid out. It must flip in step with showSettings and
	 * hideSettings, otherwise the next menu press runs the wrong animation.
	 */
	private boolean  hiddenBool = false;
	private TextView homeTxt, letsTalkTxt, whysosilentTxt, mindMymindTxt, trustTalkTxt, friendTxt, consoleTxt;
	/**
	 * Index 1–7 of the last menu entry touched, read by setMenuBGpressed. The initial 0 matches no
	 * row.
	 */
	private int  menuPressed = 0;
	

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_result_call_activity);
		// Views must be looked up before clickEvents registers listeners on them, otherwise those
		// calls hit null fields.
		setUiComponents();
		clickEvents();
		
		// Callers must supply the SHOWTYPE string extra, since both getExtras() and the returned
		// string are dereferenced with no check.
		showType = getIntent().getExtras().getString("SHOWTYPE");
		// Only "avare", "sam" and "bodyw" are recognised. Any other value keeps the layout's own
		// heading and description, and btnCall then dials nothing.
		if(showType.equalsIgnoreCase("avare"))
		{
			// The heading puts the name and number on two lines, split by the newline. The number
			// actually dialed lives separately in onClick and must be edited alongside it.
			txtHeading.setText("Aware \n  1890 303 302 ");
			txtDescription.setText(R.string.awareTxt);
		}
		else if(showType.equalsIgnoreCase("sam"))
		{
			txtHeading.setText("Samaritans \n  116 123 ");
			txtDescription.setText(R.string.samaritansTxt);
		}
		else if(showType.equalsIgnoreCase("bodyw"))
		{
			txtHeading.setText("BodyWhys \n  1890 200 444 ");
			txtDescription.setText(R.string.bodyWhys);
		}
		
	}
	
	/**
	 * Binds each field to the view with the matching id in new_result_call_activity. A missing id
	 * leaves that field null, which fails later in clickEvents.
	 */
	private void setUiComponents()
	{
		
		txtHeading			= (TextView) findViewById(R.id.txtHeading);
		txtDescription		= (TextView) findViewById(R.id.txtDescription);
		btnCall				= (RelativeLayout) findViewById(R.id.btnCall);
		newCallHomeBtn		= (ImageButton) findViewById(R.id.newCallHomeBtn);
		newCallMenuBtn		= (ImageButton) findViewById(R.id.newCallMenuBtn);
		newCallbackBtn		= (ImageButton) findViewById(R.id.newCallbackBtn);
		newCallinfoBtn		= (ImageButton) findViewById(R.id.newCallinfoBtn);
		
		ll_hidden			= (LinearLayout)findViewById(R.id.ll_hidden);                                                              
		homeTxt				= (TextView) findViewById(R.id.homeTxt); 
		letsTalkTxt			= (TextView) findViewById(R.id.letsTalkTxt); 
		whysosilentTxt		= (TextView) findViewById(R.id.whysosilentTxt); 
		mindMymindTxt		= (TextView) findViewById(R.id.mindMymindTxt); 
		trustTalkTxt		= (TextView) findViewById(R.id.trustTalkTxt); 
		friendTxt			= (TextView) findViewById(R.id.friendTxt); 
		consoleTxt			= (TextView) findViewById(R.id.consoleTxt); 
		 
	}
	
	private void clickEvents()
	{

		homeTxt.setOnClickListener(this);
		letsTalkTxt.setOnClickListener(this);
		whysosilentTxt.setOnClickListener(this);
		mindMymindTxt.setOnClickListener(this);
		trustTalkTxt.setOnClickListener(this);
		friendTxt.setOnClickListener(this);
		consoleTxt.setOnClickListener(this);
		
		btnCall.setOnClickListener(this);
		newCallHomeBtn.setOnClickListener(this);
		newCallMenuBtn.setOnClickListener(this);
		newCallbackBtn.setOnClickListener(this);
		newCallinfoBtn.setOnClickListener(this);
		
	}
	
	

	@SuppressLint("InlinedApi")
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
	  super.onWindowFocusChanged(hasFocus);
	  // The flags are reapplied every time focus returns, because the system can clear them while
	  // other windows hold focus. Losing focus changes nothing.
	  if (hasFocus)
	  {
	      // sticky immersive mode with hidden navigation bar
	      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
	              View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
	              View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
	              View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	  }
	}
	
	@Override
	public void onClick(View v) {
		// Branches compare references, so only the exact instances bound in setUiComponents match.
		if(v == newCallHomeBtn)
		{
			// Starts MainActivity and finishes this screen, so Back from there does not return
			// here.
			startActivity(new Intent(NewResultCallActivity.this,MainActivity.class));
			finish();
		}
		else if(v == newCallMenuBtn)
		{
			// First press slides the menu out; the next press slides it back.
			if(!hiddenBool)
			{
				hiddenBool =  true;
				showSettings();
			}
			else
			{
				hiddenBool =  false;
				hideSettings();
			}
		}
		else if(v == newCallbackBtn)
		{
			finish();
		}
		else if(v == newCallinfoBtn)
		{
			// Opened without finish(), so Back from InfoActivity returns to this screen.
			startActivity(new Intent(NewResultCallActivity.this,InfoActivity.class));
		}
		else if(v == homeTxt)
		{
			// Each menu branch stores its row index, paints the highlight, starts its target and
			// finishes. Resetting hiddenBool keeps the flag in line with the panel sliding back.
			menuPressed = 1;
			setMenuBGpressed();
			startActivity(new Intent(NewResultCallActivity.this,MainActivity.class));
			hideSettings();
			hiddenBool = false;
			finish();
		}
		else if(v == letsTalkTxt)
		{
			menuPressed = 2;
			setMenuBGpressed();
			startActivity(new Intent(NewResultCallActivity.this,LetsTalkActivity.class));
			hideSettings();
			hiddenBool = false;
			finish();
		}
		else if(v == whysosilentTxt)
		{
			menuPressed = 3;
			setMenuBGpressed();
			startActivity(new Intent(NewResultCallActivity.this,WhySoSilentActivity.class));
			hideSettings();
			hiddenBool = false;
			finish();
		}
		else if(v == mindMymindTxt)
		{
			menuPressed = 4;
			setMenuBGpressed();
			startActivity(new Intent(NewResultCallActivity.this,MindMyMindActivity.class));
			hideSettings();
			hiddenBool = false;
			finish();
		}
		else if(v == trustTalkTxt)
		{
			menuPressed = 5;
			setMenuBGpressed();
			// This entry opens the same InfoActivity as newCallinfoBtn, and finishes without
			// calling hideSettings.
			startActivity(new Intent(NewResultCallActivity.this,InfoActivity.class));
			finish();
		}
		else if(v == friendTxt)
		{
			menuPressed = 6;
			setMenuBGpressed();
			hideSettings();
			hiddenBool = false;
			startActivity(new Intent(NewResultCallActivity.this,FriendActivity.class));
			finish();
		}
		else if(v == consoleTxt)
		{
			menuPressed = 7;
			setMenuBGpressed();
			hideSettings();
			hiddenBool = false;
			startActivity(new Intent(NewResultCallActivity.this,ConsoleActivity.class));
			finish();
		}
		
		else if(v == btnCall)
		{
			// ACTION_CALL places the call straight away instead of opening the dialer. The
			// platform requires the CALL_PHONE permission for this action.
			if(showType.equalsIgnoreCase("avare"))
			{
				// The tel: URI holds digits only, without the spaces shown in the heading.
				String url = "tel:1890303302";
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(url));
				startActivity(intent);
			}
			else if(showType.equalsIgnoreCase("sam"))
			{
				String url = "tel:116123";
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(url));
				startActivity(intent);
			}
			else if(showType.equalsIgnoreCase("bodyw"))
			{
				String url = "tel:1890200444";
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(url));
				startActivity(intent);
			}
			}
		}
		
		/**
		 * Slides ll_hidden and the menu button left together by the panel's current width over 300
		 * ms, so the button stays against the panel's edge. For example, a 240 px panel moves both
		 * views from translationX 0 to -240. The width is read at call time, so a panel with width
		 * 0 does not move.
		 */
		private void showSettings(){
			ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden,
				    "translationX",
				    0,
				    -ll_hidden.getWidth());
				System.out.println("settings show");
				animation.setDuration(300);
		 		animation.start();
		 		
		 		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(newCallMenuBtn,
					    "translationX",
					    0,
					    -ll_hidden.getWidth());
				animationmenu.setDuration(300);
		 		animationmenu.start();
		 		
		 		System.out.println("hiden layout widht is:"+ll_hidden.getWidth()+" button width is: "+newCallMenuBtn.getWidth());
		 		
				
	    	animation.addListener(new Animator.AnimatorListener() {
				
				@Override
				public void onAnimationStart(Animator arg0) {
				}
				
				@Override
				public void onAnimationRepeat(Animator arg0) {
					
				}
				
				@Override
				public void onAnimationEnd(Animator arg0) {
					
				}
				
				@Override
				public void onAnimationCancel(Animator arg0) {
					
				}
			});      
		}
		
		/**
		 * Mirrors showSettings by animating both views from minus the panel width back to 0 over
		 * 300 ms. It always starts from the fully open position, whatever the current translation
		 * is.
		 */
		private void hideSettings(){
			
			ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden,
				    "translationX",
				    -ll_hidden.getWidth(),
				    0);
				System.out.println("settings hide");
				animation.setDuration(300);
		 		animation.start();
		 		
		 		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(newCallMenuBtn,
					    "translationX",
					    -ll_hidden.getWidth(),
					    0);
				animationmenu.setDuration(300);
		 		animationmenu.start();
		 		
			animation.addListener(new Animator.AnimatorListener() {
				
				@Override
				public void onAnimationStart(Animator arg0) {
				}
				
				@Override
				public void onAnimationRepeat(Animator arg0) {
					
				}
				
				@Override
				public void onAnimationEnd(Animator arg0) {
					
				}
				
				@Override
				public void onAnimationCancel(Animator arg0) {
					
				}
			});
		}

		/**
		 * Highlights exactly one of the seven menu rows with slideMenuPressed and resets the other
		 * six to menuBG. The row is chosen by menuPressed: 1 home, 2 letsTalk, 3 whysosilent, 4
		 * mindMymind, 5 trustTalk, 6 friend, 7 console. For example, menuPressed 3 paints only
		 * whysosilentTxt as pressed. Any other value, such as the initial 0, leaves every
		 * background as it was.
		 */
		private void setMenuBGpressed()
	    {
	    	if(menuPressed == 1  )
	    	{	    		
	    		homeTxt.setBackgroundResource(R.color.slideMenuPressed);
	    		letsTalkTxt.setBackgroundResource(R.color.menuBG);
	    		whysosilentTxt.setBackgroundResource(R.color.menuBG);
	    		mindMymindTxt.setBackgroundResource(R.color.menuBG);
	    		trustTalkTxt.setBackgroundResource(R.color.menuBG);
	    		friendTxt.setBackgroundResource(R.color.menuBG);
	    		consoleTxt.setBackgroundResource(R.color.menuBG);
	    	}
	    	else if(menuPressed == 2  ){
	    		homeTxt.setBackgroundResource(R.color.menuBG);
	    		letsTalkTxt.setBackgroundResource(R.color.slideMenuPressed);
	    		whysosilentTxt.setBackgroundResource(R.color.menuBG);
	    		mindMymindTxt.setBackgroundResource(R.color.menuBG);
	    		trustTalkTxt.setBackgroundResource(R.color.menuBG);
	    		friendTxt.setBackgroundResource(R.color.menuBG);
	    		consoleTxt.setBackgroundResource(R.color.menuBG);
	    	}
	    	else if(menuPressed == 3 ){
	    		homeTxt.setBackgroundResource(R.color.menuBG);
	    		letsTalkTxt.setBackgroundResource(R.color.menuBG);
	    		whysosilentTxt.setBackgroundResource(R.color.slideMenuPressed);
	    		mindMymindTxt.setBackgroundResource(R.color.menuBG);
	    		trustTalkTxt.setBackgroundResource(R.color.menuBG);
	    		friendTxt.setBackgroundResource(R.color.menuBG);
	    		consoleTxt.setBackgroundResource(R.color.menuBG);
	    	}
	    	else if(menuPressed == 4  ){
	    		homeTxt.setBackgroundResource(R.color.menuBG);
	    		letsTalkTxt.setBackgroundResource(R.color.menuBG);
	    		whysosilentTxt.setBackgroundResource(R.color.menuBG);
	    		mindMymindTxt.setBackgroundResource(R.color.slideMenuPressed);
	    		trustTalkTxt.setBackgroundResource(R.color.menuBG);
	    		friendTxt.setBackgroundResource(R.color.menuBG);
	    		consoleTxt.setBackgroundResource(R.color.menuBG);
	    	}
	    	else if(menuPressed == 5  ){
	    		homeTxt.setBackgroundResource(R.color.menuBG);
	    		letsTalkTxt.setBackgroundResource(R.color.menuBG);
	    		whysosilentTxt.setBackgroundResource(R.color.menuBG);
	    		mindMymindTxt.setBackgroundResource(R.color.menuBG);
	    		trustTalkTxt.setBackgroundResource(R.color.slideMenuPressed);
	    		friendTxt.setBackgroundResource(R.color.menuBG);
	    		consoleTxt.setBackgroundResource(R.color.menuBG);
	    	}
	    	else if(menuPressed == 6  ){
	    		homeTxt.setBackgroundResource(R.color.menuBG);
	    		letsTalkTxt.setBackgroundResource(R.color.menuBG);
	    		whysosilentTxt.setBackgroundResource(R.color.menuBG);
	    		mindMymindTxt.setBackgroundResource(R.color.menuBG);
	    		trustTalkTxt.setBackgroundResource(R.color.menuBG);
	    		friendTxt.setBackgroundResource(R.color.slideMenuPressed);
	    		consoleTxt.setBackgroundResource(R.color.menuBG);
	    	}
	    	else if(menuPressed == 7  ){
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
