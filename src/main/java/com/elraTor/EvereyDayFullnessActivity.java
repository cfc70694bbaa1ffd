/*
 * Fetches the day's thoughts from the "messages/get_thoughts" endpoint, shows the thought and its
 * author, and lets the user save or remove that message in a local favourites database. onCreate
 * reads the screen width, binds the views, routes the buttons and menu texts to the one onClick,
 * then starts the network call. The menu button slides a hidden menu in and out, tracked by
 * hiddenBool, and showSettings and hideSettings move the menu and the button together. The shown
 * message id is held in msgId and in MyApplication, and the save button compares it with the
 * Constants.SAVEMSG flag in MyApplication to choose between inserting and deleting.
 */
package com.elraTor;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elraTor.adapter.DBAdapter;
import com.elraTor.application.MyApplication;
import com.elraTor.asyncTask.CompleteListener;
import com.elraTor.asyncTask.ErrorObj;
import com.elraTor.asyncTask.MainAsyncTask;
import com.elraTor.parser.Constants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 *
 * A Classs to show blog data.......
 * */

public class EvereyDayFullnessActivity extends Activity implements View.OnClickListener {

	/**
	 * Header controls; favBtn opens the saved list, savetofavBtn saves or removes the current
	 * message.
	 */
	private ImageButton everydayFullnessMenuBtn,everydayFullnessbackBtn,everydayFullnessinfoBtn,favBtn,savetofavBtn,everydayFullnessgotoHomeBtn;
	private TextView homeTxt,trustTalkTxt,whysosilentTxt,friendTxt,letsTalkTxt,mindMymindTxt,consoleTxt,postDailyThaughtTxt;
	private LinearLayout  ll_hidden;
	private ImageView blogImg;
	/**
	 * True while the menu is slid out; the menu button flips it, and menu entries reset it before
	 * leaving.
	 */
	private boolean hiddenBool=false;
	int distance;
	/**
	 * Filled from the API response; msgId holds the message id as text and is parsed to an int
	 * when the message is saved or deleted.
	 */
	String date="",thought="",author="",msgId="";
	/**
	 * 1 to 7 picks which menu row setMenuBGpressed highlights; 0, the start value, matches no
	 * branch.
	 */
	private int menuPressed=0;
	/**
	 * Screen width in pixels, read once in onCreate.
	 */
	int width;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.everydaymindfullness_activity);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		width = displaymetrics.widthPixels;
		// Views are bound before listeners are set and before the network callback writes into
		// postDailyThaughtTxt.
		setUiComponents();
		clickEvents();
		callTodaysThoughtApi();
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The immersive flags are reapplied each time the window regains focus, so coming back
		// from a dialog or another screen hides the navigation bar again.
		if(hasFocus)
		{
			getWindow()
			.getDecorView()
			.setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);	
		}
	}
	private void setUiComponents() {
		everydayFullnessMenuBtn=(ImageButton)findViewById(R.id.everydayFullnessMenuBtn);
		postDailyThaughtTxt=(TextView)findViewById(R.id.postDailyThaughtTxt);
		blogImg=(ImageView)findViewById(R.id.blogImg);
		everydayFullnessbackBtn=(ImageButton)findViewById(R.id.everydayFullnessbackBtn);
		everydayFullnessinfoBtn=(ImageButton)findViewById(R.id.everydayFullnessinfoBtn);
		everydayFullnessgotoHomeBtn=(ImageButton)findViewById(R.id.everydayFullnessgotoHomeBtn);
		savetofavBtn=(ImageButton)findViewById(R.id.savetofavBtn);
		favBtn=(ImageButton)findViewById(R.id.favBtn);
		ll_hidden=(LinearLayout)findViewById(R.id.ll_hidden);

		homeTxt=(TextView)findViewById(R.id.homeTxt);
		letsTalkTxt=(TextView)findViewById(R.id.letsTalkTxt);
		whysosilentTxt=(TextView)findViewById(R.id.whysosilentTxt);
		mindMymindTxt=(TextView)findViewById(R.id.mindMymindTxt);
		trustTalkTxt=(TextView)findViewById(R.id.trustTalkTxt);
		friendTxt=(TextView)findViewById(R.id.friendTxt);
		consoleTxt=(TextView)findViewById(R.id.consoleTxt);

	}

	private void clickEvents() {
		everydayFullnessMenuBtn.setOnClickListener(this);
		everydayFullnessbackBtn.setOnClickListener(this);
		everydayFullnessinfoBtn.setOnClickListener(this);
		everydayFullnessgotoHomeBtn.setOnClickListener(this);
		homeTxt.setOnClickListener(this);
		letsTalkTxt.setOnClickListener(this);
		whysosilentTxt.setOnClickListener(this);
		mindMymindTxt.setOnClickListener(this);
		trustTalkTxt.setOnClickListener(this);
		friendTxt.setOnClickListener(this);
		consoleTxt.setOnClickListener(this);
		favBtn.setOnClickListener(this);
		savetofavBtn.setOnClickListener(this);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed also finishes the activity.
		finish();
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// Each view is matched by identity against the stored fields, so every view wired in
		// clickEvents needs a branch here.
		if (v==everydayFullnessMenuBtn) {



			// Toggles the menu: the first tap slides it out, the next slides it back.
			if(!hiddenBool){

				hiddenBool=true;
				showSettings();


			}
			else {
				hiddenBool=false;
				hideSettings();
			}
		}
		else if(v==everydayFullnessbackBtn){

			finish();
		}
		else if(v==everydayFullnessinfoBtn){

			Intent inforeverydayIntent=new Intent(EvereyDayFullnessActivity.this,InfoActivity.class);
			startActivity(inforeverydayIntent);
		}
		else if(v==everydayFullnessgotoHomeBtn){

			// Finishing after starting MainActivity keeps this screen off the back stack.
			Intent gotoHomeIntent=new Intent(EvereyDayFullnessActivity.this,MainActivity.class);
			startActivity(gotoHomeIntent);
			finish();
		}

		else if(v==homeTxt){
			// Each menu row follows the same steps: record its number, highlight it, start its
			// screen, collapse the menu, reset hiddenBool and finish.
			menuPressed=1;
			setMenuBGpressed();
			Intent homekIntent=new Intent(EvereyDayFullnessActivity.this,MainActivity.class);
			startActivity(homekIntent);
			hideSettings();
			hiddenBool=false;
			finish();
		}
		else if(v==letsTalkTxt){
			menuPressed=2;
			setMenuBGpressed();
			Intent letsTalkIntent=new Intent(EvereyDayFullnessActivity.this,LetsTalkActivity.class);
			startActivity(letsTalkIntent);
			hideSettings();
			hiddenBool=false;
			finish();
		}
		else if(v==whysosilentTxt){
			menuPressed=3;
			setMenuBGpressed();
			Intent whyLetsTalkIntent=new Intent(EvereyDayFullnessActivity.this,WhySoSilentActivity.class);
			startActivity(whyLetsTalkIntent);
			hideSettings();
			hiddenBool=false;
			finish();
		}
		else if(v==mindMymindTxt){
			menuPressed=4;
			setMenuBGpressed();
			Intent mindMyMindIntent=new Intent(EvereyDayFullnessActivity.this,MindMyMindActivity.class);
			startActivity(mindMyMindIntent);
			hideSettings();
			hiddenBool=false;
			finish();
		}
		else if(v==trustTalkTxt){
			// This row opens InfoActivity and finishes without calling hideSettings or resetting
			// hiddenBool.
			menuPressed=5;
			setMenuBGpressed();
			Intent trustTalkIntent=new Intent(EvereyDayFullnessActivity.this,InfoActivity.class);
			startActivity(trustTalkIntent);
			finish();
		}
		else if(v==friendTxt){
			menuPressed=6;
			setMenuBGpressed();
			hideSettings();
			hiddenBool=false;
			Intent friendsIntent=new Intent(EvereyDayFullnessActivity.this,FriendActivity.class);
			startActivity(friendsIntent);
			finish();
		}
		else if(v==consoleTxt){
			menuPressed=7;
			setMenuBGpressed();
			hideSettings();
			hiddenBool=false;
			Intent consoleIntent=new Intent(EvereyDayFullnessActivity.this,ConsoleActivity.class);
			startActivity(consoleIntent);
			finish();
		}
		else if(v==savetofavBtn){
			// Acts only once a thought is on screen; before the response arrives the text is empty
			// and the tap does nothing.
			if(!TextUtils.isEmpty(postDailyThaughtTxt.getText().toString())){
				// Inserts when the SAVEMSG flag is unset and this screen's msgId matches the id
				// MyApplication last stored; in every other case the else branch deletes the row
				// and restores the plain icons.
				if(!MyApplication.getStatus(Constants.SAVEMSG)&&MyApplication.getMsgId().equals(msgId)){
					MyApplication.setStatus(Constants.SAVEMSG);
					favBtn.setImageResource(R.drawable.fav_red);
					blogImg.setImageResource(R.drawable.mind_red);

					DBAdapter dbAdapter=new DBAdapter(EvereyDayFullnessActivity.this);
					dbAdapter.open();
					// Stores the text exactly as displayed (thought, blank line, author) under the
					// numeric id; parseInt throws NumberFormatException if the id is not a number.
					dbAdapter.insertMsg(Integer.parseInt(msgId), postDailyThaughtTxt.getText().toString());	
					
					dbAdapter.close();
				}else{
					
					// Calls setStatus with the same key as the insert branch before deleting the
					// row for msgId.
					MyApplication.setStatus(Constants.SAVEMSG);
					DBAdapter dbAdapter=new DBAdapter(EvereyDayFullnessActivity.this);
					dbAdapter.open();
					dbAdapter.deleteMsg(Integer.parseInt(msgId));
					dbAdapter.close();

					favBtn.setImageResource(R.drawable.fav);
					blogImg.setImageResource(R.drawable.mind_icon);

				}
			}
		}
		else if(v==favBtn){
			// Opens the saved list only if the database holds at least one message; otherwise it
			// shows a notice. The cursor and database are closed on both paths.
			DBAdapter db=new DBAdapter(EvereyDayFullnessActivity.this);
			db.open();
			Cursor c=db.getAllMsg();
			
			if(c.getCount()>0){
				startActivity(new Intent(EvereyDayFullnessActivity.this,EveryDayBlogActivity.class));
			}else{
				MyApplication.showMessage(EvereyDayFullnessActivity.this, "There is no saved message in your favorites.");			
			}

			c.close();
			db.close();
			
		}
	}
	/**
	 * Picks distance from the menu button's pixel width (60 gives 260, 53 gives 200, 80 gives 350,
	 * 121 gives 400, 26 gives 95); any other width keeps the previous value, 0 at first. The slide
	 * itself uses the hidden layout's width.
	 */
	private void showSettings(){

		if(everydayFullnessMenuBtn.getWidth()==60){
			distance=260;

		}
		else if(everydayFullnessMenuBtn.getWidth()==53){
			distance=200;

		}
		else if(everydayFullnessMenuBtn.getWidth()==80){
			distance=350;

		}
		else if(everydayFullnessMenuBtn.getWidth()==121){
			distance=400;

		}
		else if (everydayFullnessMenuBtn.getWidth()==26) {
			distance=95;
		}
		System.out.println("distace for device picked is"+distance);
		ll_hidden.setVisibility(View.VISIBLE);
		// For a menu 400 px wide, both the menu and the button move from x offset 0 to -400 over
		// 300 ms, so the button stays at the menu's left edge.
		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden, "translationX",0,(-ll_hidden.getWidth()));
		System.out.println("settings show");
		animation.setDuration(300);
		animation.start();
		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(everydayFullnessMenuBtn, "translationX",0,(-ll_hidden.getWidth()));
		animationmenu.setDuration(300);
		animationmenu.start();
		System.out.println("hiden layout widht is:"+ll_hidden.getWidth() + " button width is: "+everydayFullnessMenuBtn.getWidth());



		// Every callback is empty, so nothing runs when the slide starts, repeats, ends or is
		// cancelled.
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
	 * Runs the slide in reverse, from minus the menu width back to 0. Visibility is left as
	 * VISIBLE, so the menu rests at its layout position.
	 */
	private void hideSettings(){


		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden, "translationX",(-ll_hidden.getWidth()),0);
		System.out.println("settings hide");
		animation.setDuration(300);
		animation.start();
		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(everydayFullnessMenuBtn, "translationX",(-ll_hidden.getWidth()),0);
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
	 * Gives the chosen row the pressed colour and the other six the menu colour; values outside 1
	 * to 7 change nothing.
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
		}
		else if(menuPressed==2){
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.slideMenuPressed);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		}
		else if(menuPressed==3){
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.slideMenuPressed);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		}
		else if(menuPressed==4){
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.slideMenuPressed);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		}
		else if(menuPressed==5){
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.slideMenuPressed);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		}
		else if(menuPressed==6){
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.slideMenuPressed);
			consoleTxt.setBackgroundResource(R.color.menuBG);
		}
		else if(menuPressed==7){
			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.slideMenuPressed);
		}

	}
	private void callTodaysThoughtApi() {	
		// With no connection, it shows a message and sends no request, so the screen stays empty.
		if (!MyApplication.isConnectingToInternet(this)) {
			MyApplication.showMessage(
					this,
					"Please connect to working Internet connection!");
		} else {
			MyApplication.spinnerStart(this);
			// GET request; both callbacks stop the spinner started just above.
			final MainAsyncTask getMessageTask = new MainAsyncTask(
					"messages/get_thoughts", "GET", new CompleteListener() {
						@Override
						public void onRemoteErrorOccur(Object error) {
							MyApplication.spinnerStop();
							MyApplication.popErrorMsg("error",
									((ErrorObj) error).getMessage(),
									EvereyDayFullnessActivity.this);

							// After an error, the popup is shown and the screen closes; the error
							// is cast to ErrorObj to read its message.
							finish();
						}
						@Override
						public void onRemoteCallComplete(Object result) {
							MyApplication.spinnerStop();
							try {
								// A null result leaves the screen unchanged.
								if (result != null) {
									JSONObject jObj = new JSONObject(result.toString());
									JSONArray thoughtsArray=jObj.getJSONArray("thoughts");
									// Each pass overwrites msgId, thought, author and the text, so
									// the last element in the array is what stays shown. An
									// element missing a key keeps the value from the element
									// before it.
									for (int i = 0; i < thoughtsArray.length(); i++) {
										jObj=thoughtsArray.getJSONObject(i);
										if(jObj.has("id")){
											msgId=jObj.getString("id");
											// Also stored in MyApplication; the save button's
											// check compares this stored id with msgId.
											MyApplication.setMsgId(msgId);
										}
										if(jObj.has("thought")){
											thought=jObj.getString("thought");
										}

										if(jObj.has("auther")){
											author=jObj.getString("auther");

										}		
										
										postDailyThaughtTxt.setText(thought+"\n" + "\n"+author);	
										
										// A new adapter is opened for each element and closed at
										// the end of the same pass.
										DBAdapter dbAdapter=new DBAdapter(EvereyDayFullnessActivity.this);
										dbAdapter.open();
										// comma separated ids of the saved messages
										String ids="00000";
										Cursor c=dbAdapter.getAllMsg();
										if(c.getCount()>0){
											do{
												
											// Appends the first column of each saved row, building
											// a comma-separated id list.
											ids=ids+","+c.getInt(0);
											}while(c.moveToNext());
										}
										// Wrapping both sides in commas makes this an exact-id
										// match: with ids "00000,5,12", the test string becomes
										// "00000,5,12," and ",12," is found while ",1," is not.
										if((ids+",").contains(","+MyApplication.getMsgId()+",")){
											favBtn.setImageResource(R.drawable.fav_red);
											blogImg.setImageResource(R.drawable.mind_red);
											// SAVEMSG is set only when getStatus reports it unset;
											// the save button reads this flag to choose between
											// inserting and deleting.
											if(!MyApplication.getStatus(Constants.SAVEMSG)){
											MyApplication.setStatus(Constants.SAVEMSG);
											}
										}else{
											favBtn.setImageResource(R.drawable.fav);
											blogImg.setImageResource(R.drawable.mind_icon);										
										}
										c.close();
										dbAdapter.close();
									}

								}
							} catch (JSONException e) {
								// A malformed response is only printed; whatever was set before
								// the failure stays on screen.
								e.printStackTrace();
							}
						}
					});
			// Starts the request; the callbacks run later and rely on the views bound in onCreate.
			getMessageTask.execute();
		}
	}
}
