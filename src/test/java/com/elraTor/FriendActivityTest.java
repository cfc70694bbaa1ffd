/*
 * Tests the music screen's play, pause and restart, its mute button, cleanup when leaving, and
 * saving the track. Playback goes through Robolectric's shadow media player, and the main looper's
 * clock moves the track position forward. openMusic builds a new activity for each test, and
 * player reads the activity's private player field by reflection.
 */
package com.elraTor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageButton;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FriendActivityTest {

	/**
	 * The controller is kept so a test can drive the pause, stop and destroy lifecycle steps
	 * itself.
	 */
	private ActivityController<FriendActivity> controller;
	private Activity friend;

	@Before
	public void openMusic() {
		// Robolectric's player plays any source as a ten-second track.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(10000, 0));
		controller = Robolectric.buildActivity(FriendActivity.class).setup();
		friend = controller.get();
	}

	private MediaPlayer player() throws Exception {
		// The activity keeps its player in a field named player; setAccessible lets the test read
		// it whatever its access modifier.
		Field field = FriendActivity.class.getDeclaredField("player");
		field.setAccessible(true);
		return (MediaPlayer) field.get(friend);
	}

	private int icon(int id) {
		return shadowOf(((ImageButton) friend.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private static void play(long millis) {
		// Moving the looper clock forward by millis also moves the shadow player's position
		// forward while it plays.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void playPauseResumeAndRestart() throws Exception {
		friend.findViewById(R.id.playsBtn).performClick();
		assertTrue(player().isPlaying());
		assertEquals(R.drawable.pause, icon(R.id.playsBtn));
		play(1500);

		friend.findViewById(R.id.playsBtn).performClick();
		assertEquals(false, player().isPlaying());
		assertEquals(R.drawable.play, icon(R.id.playsBtn));
		// After 1500 ms of play the position is at least 1500, and resuming must continue from
		// exactly that position.
		int pausedAt = player().getCurrentPosition();
		assertTrue(pausedAt >= 1500);

		friend.findViewById(R.id.playsBtn).performClick();
		assertTrue(player().isPlaying());
		assertEquals(pausedAt, player().getCurrentPosition());

		// The previous button restarts the track from 0 and keeps it playing.
		friend.findViewById(R.id.previousBtn).performClick();
		assertTrue(player().isPlaying());
		assertEquals(0, player().getCurrentPosition());
	}

	@Test
	public void silentMutesAndUnmutesTheMusicStream() {
		AudioManager audio = (AudioManager) friend.getSystemService(Context.AUDIO_SERVICE);
		friend.findViewById(R.id.silentBtn).performClick();
		assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
		assertEquals(R.drawable.unmute, icon(R.id.silentBtn));
		friend.findViewById(R.id.silentBtn).performClick();
		assertEquals(false, audio.isStreamMute(AudioManager.STREAM_MUSIC));
		assertEquals(R.drawable.mute_btn, icon(R.id.silentBtn));
	}

	@Test
	public void backWhilePlayingAndMutedStopsTheTrackAndUnmutes() throws Exception {
		AudioManager audio = (AudioManager) friend.getSystemService(Context.AUDIO_SERVICE);
		friend.findViewById(R.id.playsBtn).performClick();
		friend.findViewById(R.id.silentBtn).performClick();
		// The player is captured before back is pressed, so its state can still be checked after
		// the activity is destroyed.
		MediaPlayer playing = player();
		friend.findViewById(R.id.consolebackBtn).performClick();
		assertTrue(friend.isFinishing());
		// Running the rest of the lifecycle lets the activity's teardown run; the test then
		// expects the player released in the END state and the music stream unmuted.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
		assertEquals(false, audio.isStreamMute(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void downloadCopiesTheTrackOut() throws Exception {
		File saved = new File("/sdcard/CharityApp/Maria.mp3");
		// Deleted first so that a file left by an earlier run cannot make the byte comparison
		// pass, and deleted again at the end.
		saved.delete();
		friend.findViewById(R.id.mediaDownloadBtn).performClick();
		assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/ringtone/Maria.mp3")), Files.readAllBytes(saved.toPath()));
		assertEquals("Ringtone saved to gallery", ShadowToast.getTextOfLatestToast());
		saved.delete();
	}
}
