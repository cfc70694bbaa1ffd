/*
 * Plays one bundled audio asset through a single MediaPlayer on this screen. The user can pause,
 * resume, restart or mute the track, copy the asset to external storage, or open a sliding menu
 * that leads to other screens. onCreate measures the display, creates an empty player and
 * registers every button and menu text with onClick, which finds the clicked view by comparing
 * references. Pausing stores the position in length, and the next play seeks back to it. Menu
 * navigation stops a playing player and unmutes the music stream before finishing, and onDestroy
 * releases and unmutes again.
 */
package com.elraTor;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FriendActivity extends Activity implements View.OnClickListener {

	private ImageButton mediaDownloadBtn,
			friendsgotoHomeBtn, friendsMenuBtn;

	private TextView homeTxt, letsTalkTxt, whysosilentTxt, mindMymindTxt,
			trustTalkTxt,friendTxt,consoleTxt;
	/**
	 * Panel that showSettings slides left into view and hideSettings slides back, moving the menu
	 * button with it.
	 */
	private LinearLayout ll_hidden;

	/**
	 * Chosen in showSettings from the menu button's exact pixel width; it keeps its previous
	 * value, 0 at first, when the width matches none of the listed sizes.
	 */
	int distance;
	/**
	 * True while the menu panel is shown; the menu button toggles it and friendTxt clears it.
	 */
	private boolean hiddenBool = false;
	/**
	 * Values 1 to 7 pick which menu text setMenuBGpressed highlights; any other value leaves every
	 * background as it is.
	 */
	private int menuPressed = 0;
	private ImageButton consolebackBtn,consoleinfoBtn;
	private ImageButton previousBtn,playsBtn,silentBtn;
	private MediaPlayer player;
	/**
	 * Position in milliseconds saved by the last pause; while it is 0, the next play builds a new
	 * player from the asset instead of resuming.
	 */
	private int length;
	/**
	 * Follows the play/pause icon, flipped only by playsBtn, rather than asking the player.
	 */
	private boolean isPlay = false;
	/**
	 * Follows silentBtn's toggle; mute and unmute change the system music stream, not just this
	 * player.
	 */
	private boolean isMute = false;
	/**
	 * Static and reassigned on every mute or unmute call.
	 */
	public static AudioManager am;
	int width;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features cannot be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.friend_activity);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		width= displaymetrics.widthPixels;
		// Starts with no data source; the first tap on play releases it and builds a prepared
		// player, since length is still 0.
		player=new MediaPlayer();
		// The views must be looked up first, because clickEvents dereferences every field that
		// setUiComponents fills.
		setUiComponents();
		clickEvents();
	}

	private void setUiComponents() {

		mediaDownloadBtn = (ImageButton) findViewById(R.id.mediaDownloadBtn);
		consolebackBtn=(ImageButton) findViewById(R.id.consolebackBtn);
		consoleinfoBtn=(ImageButton) findViewById(R.id.consoleinfoBtn);
		previousBtn=(ImageButton) findViewById(R.id.previousBtn);
		playsBtn=(ImageButton) findViewById(R.id.playsBtn);
		silentBtn=(ImageButton) findViewById(R.id.silentBtn);
		
		friendsMenuBtn = (ImageButton) findViewById(R.id.friendsMenuBtn);
		friendsgotoHomeBtn = (ImageButton) findViewById(R.id.friendsgotoHomeBtn);

		ll_hidden = (LinearLayout) findViewById(R.id.ll_hidden);

		homeTxt = (TextView) findViewById(R.id.homeTxt);
		letsTalkTxt = (TextView) findViewById(R.id.letsTalkTxt);
		whysosilentTxt = (TextView) findViewById(R.id.whysosilentTxt);
		mindMymindTxt = (TextView) findViewById(R.id.mindMymindTxt);
		trustTalkTxt = (TextView) findViewById(R.id.trustTalkTxt);
		friendTxt=(TextView)findViewById(R.id.friendTxt);
		consoleTxt=(TextView)findViewById(R.id.consoleTxt);
	}
	
	@SuppressLint("InlinedApi")
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Reapplied each time the window gains focus, so the navigation bar hides again after a
		// dialog or after returning to the app.
		if (hasFocus) {
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
							| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}

	/**
	 * All views share this activity as their listener, so onClick must tell them apart by
	 * identity.
	 */
	private void clickEvents() {

		mediaDownloadBtn.setOnClickListener(this);
		consolebackBtn.setOnClickListener(this);
		consoleinfoBtn.setOnClickListener(this);
		previousBtn.setOnClickListener(this);
		playsBtn.setOnClickListener(this);
		silentBtn.setOnClickListener(this);

		friendsMenuBtn.setOnClickListener(this);
		friendsgotoHomeBtn.setOnClickListener(this);

		homeTxt.setOnClickListener(this);
		letsTalkTxt.setOnClickListener(this);
		whysosilentTxt.setOnClickListener(this);
		mindMymindTxt.setOnClickListener(this);
		trustTalkTxt.setOnClickListener(this);
		friendTxt.setOnClickListener(this);
		consoleTxt.setOnClickListener(this);	}
	
	@Override
	public void onBackPressed() {
		// The player is torn down here only while playing. Then the music stream is unmuted before
		// finishing; onDestroy releases and unmutes in every case.
		if (player.isPlaying()) {
			player.reset();
			player.stop();
			player.release();
			unmute();
		}
		finish();
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// Tapping the menu button toggles the panel and highlights item 6, this screen's own entry
		// in the menu.
		if (v == friendsMenuBtn) {
			menuPressed = 6;
			setMenuBGpressed();
			if (!hiddenBool) {
				hiddenBool = true;
				showSettings();
			}

			else {
				hiddenBool = false;
				hideSettings();
			}
		}
		
		else if(v==mediaDownloadBtn)
		{
			// Writes the same asset that the player uses into external storage.
			saveFileToSDcard("ringtone/Maria.mp3","Maria.mp3");	
		}
		
		else if(v==consolebackBtn)
		{
			finish();
		}
		
		else if(v==consoleinfoBtn)
		{
			startActivity(new Intent(FriendActivity.this,InfoActivity.class));
		}
		
		else if(v==previousBtn)
		{
			// restart the track from the beginning, only while it is playing
			if (player.isPlaying()) {
				player.reset();
				// The stream type is set after reset and before prepare, the only state in which
				// MediaPlayer accepts it.
				player.setAudioStreamType(AudioManager.STREAM_MUSIC);
				try
				{
					// The start offset and length are needed because the asset is read from inside
					// the app package, not from a standalone file.
					AssetFileDescriptor afd = getAssets().openFd("ringtone/Maria.mp3");
					player.setDataSource(afd.getFileDescriptor(),
							afd.getStartOffset(),
							afd.getLength());
					// The descriptor can be closed once setDataSource has returned.
					afd.close();
					player.prepare();
					player.start();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		else if(v==playsBtn)
		{
			// Three cases. Not playing with a saved position resumes with seekTo. Not playing with
			// length 0 builds a new player. Playing pauses and saves the position. For example,
			// pausing at 42000 ms stores length = 42000, and the next tap seeks there and starts.
			if (!isPlay) {
				if (length > 0) {
					isPlay = true;
					playsBtn
					.setImageResource(R.drawable.pause);
					player.seekTo(length);
					player.start();
				} else {
					isPlay = true;
					playsBtn
					.setImageResource(R.drawable.pause);
					// The previous player is released before the field is replaced, so its native
					// resources are freed.
					player.release();
					player = new MediaPlayer();
					player.setAudioStreamType(AudioManager.STREAM_MUSIC);
					{
						try
						{
							AssetFileDescriptor afd = getAssets().openFd("ringtone/Maria.mp3");
							player.setDataSource(afd.getFileDescriptor(),
									afd.getStartOffset(),
									afd.getLength());
							afd.close();
							player.prepare();
							player.start();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			} else {
				isPlay = false;
				playsBtn
				.setImageResource(R.drawable.play);
				player.pause();
				// Read after pause, so the stored value is where playback actually stopped.
				length = player.getCurrentPosition();
			}
		}
		
		else if(v==silentBtn)
		{
			if (!isMute) {
				isMute = true;
				// The icon is set to unmute while muted, showing the action the next tap will
				// take.
				silentBtn.setImageResource(R.drawable.unmute);
				mute();
			} else {
				isMute = false;
				silentBtn.setImageResource(R.drawable.mute_btn);
				unmute();
			}
		}

		else if (v == friendsgotoHomeBtn) {
			// Playback is not stopped here; finish leads to onDestroy, which releases the player
			// and unmutes.
			startActivity(new Intent(FriendActivity.this, MainActivity.class));
			finish();
		}

		else if (v == homeTxt) {

			// Each menu text follows the same pattern: highlight its index, stop and release the
			// player if it is playing, unmute, open its screen and finish this one.
			menuPressed = 1;
			setMenuBGpressed();

			if (player.isPlaying()) {
				player.reset();
				player.stop();
				player.release();
				unmute();
			}
			startActivity(new Intent(FriendActivity.this, MainActivity.class));
			finish();
		}

		else if (v == letsTalkTxt) {

			menuPressed = 2;
			setMenuBGpressed();

			if (player.isPlaying()) {
				player.reset();
				player.stop();
				player.release();
				unmute();
			}
			startActivity(new Intent(FriendActivity.this,
					LetsTalkActivity.class));
			finish();
		}

		else if (v == whysosilentTxt) {

			menuPressed = 3;
			setMenuBGpressed();

			if (player.isPlaying()) {
				player.reset();
				player.stop();
				player.release();
				unmute();
			}
			startActivity(new Intent(FriendActivity.this,
					WhySoSilentActivity.class));
			finish();
		}

		else if (v == mindMymindTxt) {

			menuPressed = 4;
			setMenuBGpressed();

			if (player.isPlaying()) {
				player.reset();
				player.stop();
				player.release();
				unmute();
			}
			startActivity(new Intent(FriendActivity.this,
					MindMyMindActivity.class));
			finish();
		}

		else if (v == trustTalkTxt) {

			menuPressed = 5;
			setMenuBGpressed();

			if (player.isPlaying()) {
				player.reset();
				player.stop();
				player.release();
				unmute();
			}
			// Opens InfoActivity, the same screen as consoleinfoBtn.
			startActivity(new Intent(FriendActivity.this, InfoActivity.class));
			finish();

		}
		else if(v==friendTxt)
		{
			// This screen's own entry only closes the panel and does not navigate.
			menuPressed = 6;
			setMenuBGpressed();
			hiddenBool=false;
			hideSettings();
		}
		else if (v == consoleTxt) {

			menuPressed = 7;
			setMenuBGpressed();

			if (player.isPlaying()) {
				player.reset();
				player.stop();
				player.release();
				unmute();
			}
			startActivity(new Intent(FriendActivity.this, ConsoleActivity.class));
			finish();

		}

	}

	@SuppressWarnings("deprecation")
	private void mute() {
		am = (AudioManager) getSystemService(AUDIO_SERVICE);
		am.setStreamMute(AudioManager.STREAM_MUSIC, true);
	}

	@SuppressWarnings("deprecation")
	public void unmute() {
		am = (AudioManager) getSystemService(AUDIO_SERVICE);
		am.setStreamMute(AudioManager.STREAM_MUSIC, false);
	}

	private void showSettings() {
		// Exact pixel widths are matched; for example, a width of 80 sets distance to 350. Any
		// other width leaves distance unchanged.
		if (friendsMenuBtn.getWidth() == 60) {
			distance = 260;
		} else if (friendsMenuBtn.getWidth() == 53) {
			distance = 200;
		} else if (friendsMenuBtn.getWidth() == 80) {
			distance = 350;
		} else if (friendsMenuBtn.getWidth() == 121) {
			distance = 400;
		} else if (friendsMenuBtn.getWidth() == 26) {
			distance = 95;
		}
		System.out.println("distace for device picked is" + distance);
		ll_hidden.setVisibility(View.VISIBLE);
		
		// The panel and the button both move left by the panel's width over 300 ms, so the button
		// stays attached to the panel's edge. getWidth reads the laid-out width, which exists by
		// the time a click can occur.
		ObjectAnimator animation = ObjectAnimator.ofFloat(
                ll_hidden, "translationX", 0,-ll_hidden.getWidth());
		System.out.println("settings show");
		animation.setDuration(300); 
		animation.start();
		
		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(
                friendsMenuBtn, "translationX", 0,-ll_hidden.getWidth());
		animationmenu.setDuration(300); 
		animationmenu.start();
		
		System.out.println("hiden layout widht is:"+ll_hidden.getWidth()+" button width is: "+friendsMenuBtn.getWidth());
		
		// Added after start, and every callback is empty, so it does not affect the animation.
		animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation1) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
	}

	private void hideSettings() {
		// Runs the show animation in reverse, from minus the panel width back to 0. It always
		// starts from the fully open offset, whatever the current translation is.
		ObjectAnimator animation = ObjectAnimator.ofFloat(ll_hidden, "translationX",
				-ll_hidden.getWidth(), 0);
		System.out.println("settings hide");
		animation.setDuration(300);
		animation.start();
		
		ObjectAnimator animationmenu = ObjectAnimator.ofFloat(friendsMenuBtn, "translationX",-ll_hidden.getWidth(), 0);
		
		animationmenu.setDuration(300);
		animationmenu.start();
		animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
	}

	/**
	 * Highlights exactly one of the seven menu texts with slideMenuPressed and resets the other
	 * six to menuBG.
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

	@SuppressLint("SdCardPath")
	private void saveFileToSDcard(String filePath,String fileName) {
		    try {
		        File direct = new File("/sdcard/CharityApp/");
		        if(!direct.exists()) {
		            direct.mkdirs();
		        }     

		        File file = new File("/sdcard/CharityApp/"+fileName);
		        // Try-with-resources closes the stream even when the write fails.
		        try (FileOutputStream fos = new FileOutputStream(file)) {
		            fos.write(convertFileToByteArray(filePath));
		            fos.flush();
		        }
		        Toast.makeText(this,"Ringtone saved to gallery",Toast.LENGTH_SHORT).show();
		    } catch (Exception e) {
		        e.printStackTrace();
		    }
	}

	// reads an asset fully into memory; returns null on failure
	private byte[] convertFileToByteArray(String filePath) {
		// Reads in 1024-byte chunks until read returns -1. For example, a 2500-byte asset arrives
		// as 1024, 1024 and 452 bytes.
		try (BufferedInputStream in = new BufferedInputStream(getAssets().open(filePath))) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] dataArray = new byte[1024];
			int rt=0;
			do{
				rt = in.read(dataArray);
				if(rt >0)
					out.write(dataArray, 0, rt);
			}while(rt >0);
			out.flush();
			return out.toByteArray();
		}catch(Exception e){
		e.printStackTrace();
	}
	return null;
}
@Override
protected void onResume() {
	// Restores item 6's highlight whenever the screen resumes, including after returning from
	// another activity, since navigation clicks change it before leaving.
	menuPressed = 6;
	setMenuBGpressed();
	super.onResume();
}
@Override
protected void onDestroy() {
	// However the screen is left, the player is released and the mute set here is undone.
	player.release();
	unmute();
	super.onDestroy();
}
}
