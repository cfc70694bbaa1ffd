/*
 * Shows messages stored in the local database one at a time, with back and next buttons to page
 * through them, and a slide-out menu that leads to the app's other screens. onCreate binds the
 * views, registers this activity as the single click listener, then loads every message into
 * msgList and shows the first one. onClick decides what to do by comparing the clicked view with
 * the stored fields. The paging buttons share msgCount and totalCount, and the menu toggle shares
 * hiddenBool with the slide animations.
 */
package com.elraTor;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elraTor.adapter.DBAdapter;
import com.elraTor.application.MyApplication;
import com.elraTor.asyncTask.CompleteListener;
import com.elraTor.asyncTask.ErrorObj;
import com.elraTor.asyncTask.MainAsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EveryDayBlogActivity extends Activity implements View.OnClickListener
{
	private ImageButton everydayBlogMenuBtn, ruleBlogBackBtn, ruleBlogNextBtn,
			everydayBlogbackBtn, everydayBloginfoBtn, everydayBloggotoHomeBtn;
	private LinearLayout ll_hidden;
	private TextView postBlogTxt;
	/**
	 * True while the slide menu is out; onClick flips it on every menu-button tap to choose
	 * between showSettings and hideSettings.
	 */
	private boolean hiddenBool = false;
	int width, distance;
	private TextView trustTalkTxt, homeTxt, friendTxt,
			whysosilentTxt, letsTalkTxt, mindMymindTxt, consoleTxt;
	/**
	 * Index 1 to 7 of the menu item last tapped, read by setMenuBGpressed to pick which item gets
	 * the pressed colour.
	 */
	private int menuPressed = 0;
	String date = "", thought = "";
	/**
	 * Message texts in cursor order, filled once by getDatabaseValues; paging reads it by
	 * msgCount.
	 */
	ArrayList<String> msgList = new ArrayList<String>();
	/**
	 * msgCount is the index of the message on screen, kept between 0 and totalCount - 1 by the
	 * back and next branches; totalCount is the row count of the cursor, so it matches msgList's
	 * size.
	 */
	private int msgCount = 0, totalCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window features requested after
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.everyday_blog_activity);
		final DisplayMetrics displaymetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay()
				.getMetrics(displaymetrics);
		width = displaymetrics.widthPixels;
		// Views are bound first because clickEvents and getDatabaseValues dereference the fields
		// it fills.
		setUiComponents();
		clickEvents();
		getDatabaseValues();
		// Paging starts at index 0, where there is nothing earlier to go back to.
		ruleBlogBackBtn.setVisibility(View.INVISIBLE);
		
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		// Re-applied each time focus returns, since the system can clear the hide-navigation flags
		// while the window is not focused; the sticky immersive flag lets bars reappear briefly on
		// a swipe and hide again.
		if (hasFocus)
		{
			getWindow()
					.getDecorView()
					.setSystemUiVisibility(
							View.SYSTEM_UI_FLAG_LAYOUT_STABLE
									| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
									| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
									| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}

	/**
	 * Reads column index 1 of every row into msgList and shows the first one; an empty table
	 * leaves the text view as the layout set it and totalCount at 0.
	 */
	private void getDatabaseValues()
	{
		DBAdapter dbAdapter=new DBAdapter(this);
		dbAdapter.open();
		Cursor c=dbAdapter.getAllMsg();
		
		if(c.getCount()>0)
		{
			totalCount=c.getCount();
			// The do-while reads the current row before advancing, so it expects getAllMsg to hand
			// back the cursor already on its first row.
			do
			{
				msgList.add(c.getString(1));
			} while (c.moveToNext());
		}
		if (!msgList.isEmpty())
		{
			postBlogTxt.setText(msgList.get(0));
		}
		
		// Cursor and adapter are closed here because all data has already been copied into
		// msgList.
		c.close();
		dbAdapter.close();
	}

	private void setUiComponents()
	{
		everydayBlogMenuBtn = (ImageButton) findViewById(R.id.everydayBlogMenuBtn);
		ruleBlogBackBtn = (ImageButton) findViewById(R.id.ruleBlogBackBtn);
		ruleBlogNextBtn = (ImageButton) findViewById(R.id.ruleBlogNextBtn);
		everydayBlogbackBtn = (ImageButton) findViewById(R.id.everydayBlogbackBtn);
		everydayBloginfoBtn = (ImageButton) findViewById(R.id.everydayBloginfoBtn);
		postBlogTxt = (TextView) findViewById(R.id.postBlogTxt);
		everydayBloggotoHomeBtn = (ImageButton) findViewById(R.id.everydayBloggotoHomeBtn);
		ll_hidden=(LinearLayout) findViewById(R.id.ll_hidden);

		homeTxt = (TextView) findViewById(R.id.homeTxt);
		letsTalkTxt = (TextView) findViewById(R.id.letsTalkTxt);
		whysosilentTxt = (TextView) findViewById(R.id.whysosilentTxt);
		mindMymindTxt = (TextView) findViewById(R.id.mindMymindTxt);
		trustTalkTxt = (TextView) findViewById(R.id.trustTalkTxt);
		friendTxt = (TextView) findViewById(R.id.friendTxt);
		consoleTxt = (TextView) findViewById(R.id.consoleTxt);

	}

	/**
	 * One shared listener for every button and menu text; onClick tells them apart by object
	 * identity.
	 */
	private void clickEvents()
	{
		everydayBlogMenuBtn.setOnClickListener(this);
		ruleBlogBackBtn.setOnClickListener(this);
		ruleBlogNextBtn.setOnClickListener(this);
		everydayBlogbackBtn.setOnClickListener(this);
		everydayBloginfoBtn.setOnClickListener(this);
		everydayBloggotoHomeBtn.setOnClickListener(this);

		homeTxt.setOnClickListener(this);
		letsTalkTxt.setOnClickListener(this);
		whysosilentTxt.setOnClickListener(this);
		mindMymindTxt.setOnClickListener(this);
		trustTalkTxt.setOnClickListener(this);
		friendTxt.setOnClickListener(this);
		consoleTxt.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		// Each tap alternates between sliding the menu out and back, driven only by hiddenBool, so
		// a tap during a running animation starts the opposite slide from its fixed start point.
		if (v==everydayBlogMenuBtn)
		{
			if (!hiddenBool)
			{
				hiddenBool = true;
				showSettings();
			} else
			{
				hiddenBool = false;
				hideSettings();
			}

		} else if (v==ruleBlogBackBtn)
		{

			// At index 0 there is nothing to step back to, so the button is simply hidden.
			if (msgCount!=0)
			{
				msgCount--;
				// Hides itself on reaching the first message, and Next is always shown again
				// because stepping back leaves at least one later message.
				if (msgCount==0)
				{
					ruleBlogBackBtn.setVisibility(View.INVISIBLE);

				}
				postBlogTxt.setText(msgList.get(msgCount));
				ruleBlogNextBtn.setVisibility(View.VISIBLE);
			} else
			{
				ruleBlogBackBtn.setVisibility(View.INVISIBLE);
			}

		} else if (v==ruleBlogNextBtn)
		{
			// Example with totalCount 3: index 0 goes to 1 and Back appears; 1 goes to 2, which
			// equals totalCount - 1, so Next hides. With 0 or 1 messages the else branch just
			// hides Next, so the index never leaves msgList.
			if (msgCount<totalCount-1)
			{
				ruleBlogBackBtn.setVisibility(View.VISIBLE);
				msgCount++;
				if (msgCount==totalCount-1)
				{
					ruleBlogNextBtn.setVisibility(View.INVISIBLE);
				}
				postBlogTxt.setText(msgList.get(msgCount));

			} else
			{
				ruleBlogNextBtn.setVisibility(View.INVISIBLE);
			}
		} else if (v==everydayBlogbackBtn)
		{
			finish();
		} else if (v==everydayBloginfoBtn)
		{
			startActivity(new Intent(this, InfoActivity.class));
		}
		else if (v == everydayBloggotoHomeBtn)
		{
			// Opens the main screen and closes this one so it is not left on the back stack.
			startActivity(new Intent(this, MainActivity.class));
			finish();
		}
		else if (v == homeTxt)
		{
			// Each menu item records its number, highlights itself, opens its screen and finishes
			// this activity.
			menuPressed = 1;
			setMenuBGpressed();
			startActivity(new Intent(this, MainActivity.class));

			finish();

		} else if (v == letsTalkTxt)
		{
			menuPressed = 2;
			setMenuBGpressed();
			startActivity(new Intent(this, LetsTalkActivity.class));
			finish();

		} else if (v == whysosilentTxt)
		{
			menuPressed = 3;
			setMenuBGpressed();

			startActivity(new Intent(this, WhySoSilentActivity.class));

			finish();

		} else if (v == mindMymindTxt)
		{
			menuPressed = 4;
			setMenuBGpressed();

			startActivity(new Intent(this, MindMyMindActivity.class));
			finish();

		} else if (v == trustTalkTxt)
		{
			menuPressed = 5;
			setMenuBGpressed();

			// This menu item opens the same InfoActivity as the info button.
			startActivity(new Intent(this, InfoActivity.class));
			finish();

		} else if (v == friendTxt)
		{
			menuPressed = 6;
			setMenuBGpressed();

			startActivity(new Intent(this, FriendActivity.class));

			finish();

		} else if (v == consoleTxt)
		{

			menuPressed = 7;
			setMenuBGpressed();
			startActivity(new Intent(this, ConsoleActivity.class));
			finish();

		}

	}

	@Override
	public void onBackPressed()
	{
		// Finishing first, then letting the default handling run, closes the screen the same way
		// as the on-screen back button.
		finish();
		super.onBackPressed();
	}

	private void callTodaysThoughtApi()
	{
		if (!MyApplication.isConnectingToInternet(this))
		{
			MyApplication.showMessage(this,
					"Please connect to working Internet connection!");

		} else
		{
			// if remote fetch is allow
			MyApplication.spinnerStart(this);

			MainAsyncTask getMessageTask = new MainAsyncTask(
					"messages/get_thoughts", "GET", new CompleteListener()
					{
						public void onRemoteErrorOccur(Object error)
						{
							MyApplication.spinnerStop();
							MyApplication.popErrorMsg("error",
									((ErrorObj) error).getMessage(),
									EveryDayBlogActivity.this);
							finish();
						}

						public void onRemoteCallComplete(Object result)
						{
							MyApplication.spinnerStop();
							try
							{
								// after getting response set to view

								if (result!=null)
								{
									JSONObject object = new JSONObject(result
											.toString());
									JSONArray jArray = object
											.getJSONArray("thoughts");
									for (int i = 0; i < jArray.length(); i++)
									{
										JSONObject jObj = jArray
												.getJSONObject(i);
										if (jObj.has("date"))
										{
											date = jObj.getString("date");
										}
										if (jObj.has("thought"))
										{
											thought = jObj.getString("thought");
										}
										postBlogTxt.setText(Html
												.fromHtml(date+"\n"+thought));

									}

								}

							} catch (JSONException e)
							{
								e.printStackTrace();
							}
						}

					});

			getMessageTask.execute();
		}
	}

	/**
	 * Slides the hidden panel and the menu button left together by the panel's measured width over
	 * 300 ms, so the button stays attached to the panel's edge.
	 */
	private void showSettings()
	{
		// pick a slide distance from the menu button width of the device
		if (everydayBlogMenuBtn.getWidth() == 60)
		{
			distance = 260;
		} else if (everydayBlogMenuBtn.getWidth() == 53)
		{
			distance = 200;
		} else if (everydayBlogMenuBtn.getWidth() == 80)
		{
			distance = 350;
		} else if (everydayBlogMenuBtn.getWidth() == 121)
		{
			distance = 400;
		} else if (everydayBlogMenuBtn.getWidth() == 26)
		{
			distance = 95;
		}
		System.out.println("distace for device picked is" + distance);
		// The panel is made visible before the animation so its slide can be seen; getWidth is
		// read at tap time, after layout has measured it.
		ll_hidden.setVisibility(View.VISIBLE);
		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden,
				"translationX", 0, -ll_hidden.getWidth());
		System.out.println("settings show");
		animation.setDuration(300);
		animation.start();

		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(
				everydayBlogMenuBtn, "translationX", 0, -ll_hidden.getWidth());
		animationmenu.setDuration(300);
		animationmenu.start();

		System.out.println("hiden layout widht is:" + ll_hidden.getWidth()
				+ " button width is: " + everydayBlogMenuBtn.getWidth());
		animation.addListener(new Animator.AnimatorListener()
		{
			@Override
			public void onAnimationStart(Animator animation)
			{

			}

			@Override
			public void onAnimationRepeat(Animator animation)
			{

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

	/**
	 * Mirrors showSettings, moving both views from minus the panel width back to 0 over the same
	 * 300 ms; the panel is not made invisible afterwards and stays off to the side at translation
	 * 0.
	 */
	private void hideSettings()
	{
		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden,
				"translationX", -ll_hidden.getWidth(), 0);
		System.out.println("settings hide");
		animation.setDuration(300);
		animation.start();

		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(
				everydayBlogMenuBtn, "translationX", -ll_hidden.getWidth(), 0);
		animationmenu.setDuration(300);
		animationmenu.start();
		animation.addListener(new Animator.AnimatorListener()
		{
			@Override
			public void onAnimationStart(Animator animation)
			{

			}

			@Override
			public void onAnimationRepeat(Animator animation)
			{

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

	/**
	 * Gives the tapped item the pressed colour and resets the other six to the menu background; a
	 * menuPressed value outside 1 to 7 changes nothing.
	 */
	private void setMenuBGpressed()
	{
		if (menuPressed == 1)
		{

			homeTxt.setBackgroundResource(R.color.slideMenuPressed);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);

		}

		else if (menuPressed == 2)
		{

			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.slideMenuPressed);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);

		}

		else if (menuPressed == 3)
		{

			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.slideMenuPressed);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);

		}

		else if (menuPressed == 4)
		{

			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.slideMenuPressed);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);

		}

		else if (menuPressed == 5)
		{

			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.slideMenuPressed);
			friendTxt.setBackgroundResource(R.color.menuBG);
			consoleTxt.setBackgroundResource(R.color.menuBG);

		}

		else if (menuPressed == 6)
		{

			homeTxt.setBackgroundResource(R.color.menuBG);
			letsTalkTxt.setBackgroundResource(R.color.menuBG);
			whysosilentTxt.setBackgroundResource(R.color.menuBG);
			mindMymindTxt.setBackgroundResource(R.color.menuBG);
			trustTalkTxt.setBackgroundResource(R.color.menuBG);
			friendTxt.setBackgroundResource(R.color.slideMenuPressed);
			consoleTxt.setBackgroundResource(R.color.menuBG);

		}

		else if (menuPressed == 7)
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
