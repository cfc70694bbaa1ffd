/*
 * Tests the daily-thought screen against a real HTTP server, started once for the whole class as a
 * separate Java process from stubs/ and fed a two-row data file. Before each test the API base is
 * pointed at that server and the shared "savemsg" flag is cleared. openThought then creates the
 * screen and pumps the main looper until the request's result is shown. Favourites are read and
 * written through DBAdapter directly, either to check what the screen saved or to pre-fill what it
 * should find.
 */
package com.elraTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elraTor.adapter.DBAdapter;
import com.elraTor.application.MyApplication;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The daily thought, served by the thoughts server of stubs/ started on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public class EvereyDayFullnessActivityTest {

	private static Process server;
	private static int port;

	@BeforeClass
	public static void startThoughtsServer() throws Exception {
		// Each row has four tab-separated fields with an id first and the text last; the tests
		// expect the row with id 9 to be shown as its text, a blank line, then its third field.
		File data = File.createTempFile("thoughts", ".tsv");
		Files.writeString(data.toPath(), "4\t2026-12-01\tFirst Author\tAn older thought.\n"
				+ "9\t2026-12-02\tSecond Author\tToday's thought.\n");
		// Binding port 0 lets the system pick a free port; the socket is closed at once so the
		// server process can bind that port itself.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		String java = System.getProperty("java.home") + "/bin/java";
		server = new ProcessBuilder(java, "stubs/ThoughtsServer.java", "" + port, data.getPath())
				.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		// Tries to connect up to 300 times, 100 ms apart, about 30 seconds in all, and returns on
		// the first success; if none succeeds the loop just ends and the tests run with no server
		// answering.
		for (int i = 0; i < 300; i++) {
			try (Socket s = new Socket("localhost", port)) {
				return;
			} catch (Exception notYet) {
				Thread.sleep(100);
			}
		}
	}

	@AfterClass
	public static void stopThoughtsServer() {
		server.destroy();
	}

	@Before
	public void pointAtServer() {
		// API is static, so it is reset before every test; the server-down test points it
		// somewhere else.
		MyApplication.API = "http://localhost:" + port + "/";
		// The flag is static and an earlier test may have left it set; setStatus toggles, so it is
		// called only when the flag is set, which leaves it clear.
		if (MyApplication.getStatus("savemsg")) {
			MyApplication.setStatus("savemsg");
		}
	}

	private static Activity openThought() throws InterruptedException {
		Activity screen = Robolectric.setupActivity(EvereyDayFullnessActivity.class);
		TextView thought = screen.findViewById(R.id.postDailyThaughtTxt);
		// The request's result is delivered through the main looper, so each pass sleeps 50 ms and
		// then runs the posted work. The loop ends when text appears, when the screen is finishing
		// as on the error path, or after 100 passes, about 5 seconds.
		for (int i = 0; i < 100 && thought.getText().length() == 0 && !screen.isFinishing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return screen;
	}

	private static void assertIcons(Activity screen, int fav, int mind) {
		// Compares the resource ids the drawables were created from, which tells fav from fav_red
		// without comparing bitmaps.
		assertEquals(fav, shadowOf(((ImageView) screen.findViewById(R.id.favBtn)).getDrawable()).getCreatedFromResId());
		assertEquals(mind, shadowOf(((ImageView) screen.findViewById(R.id.blogImg)).getDrawable()).getCreatedFromResId());
	}

	private static int savedCount() {
		// A new adapter opens the database of the same name that the screen writes to, so the
		// count shows what the screen saved.
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
		int count = db.getAllMsg().getCount();
		db.close();
		return count;
	}

	@Test
	public void dailyMessageButtonOpensTheLastServedThought() throws Exception {
		Activity mind = Robolectric.setupActivity(MindMyMindActivity.class);
		assertEquals(EvereyDayFullnessActivity.class.getName(),
				MainActivityTest.clickAndGetStarted(mind, R.id.mindDailyMessageBtn));
		Activity screen = openThought();
		assertEquals("Today's thought.\n\nSecond Author",
				((TextView) screen.findViewById(R.id.postDailyThaughtTxt)).getText().toString());
		assertIcons(screen, R.drawable.fav, R.drawable.mind_icon);
	}

	@Test
	public void saveTogglesTheFavourite() throws Exception {
		Activity screen = openThought();
		View save = screen.findViewById(R.id.savetofavBtn);
		// Each click flips the saved state: first saved (1 row, red icons), then removed (0 rows,
		// plain icons), then saved again (1 row, red icons).
		save.performClick();
		assertEquals(1, savedCount());
		assertIcons(screen, R.drawable.fav_red, R.drawable.mind_red);
		save.performClick();
		assertEquals(0, savedCount());
		assertIcons(screen, R.drawable.fav, R.drawable.mind_icon);
		save.performClick();
		assertEquals(1, savedCount());
		assertIcons(screen, R.drawable.fav_red, R.drawable.mind_red);
	}

	@Test
	public void savedThoughtShowsSavedIconsOnOpen() throws Exception {
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
		// Id 9 matches the id of the row the server serves, so the screen is expected to find its
		// thought already saved when it opens.
		db.insertMsg(9, "Today's thought.");
		db.close();
		assertIcons(openThought(), R.drawable.fav_red, R.drawable.mind_red);
	}

	@Test
	public void favouritesWithNothingSavedOpenNothing() throws Exception {
		Activity screen = openThought();
		// With no rows saved, the screen only shows a toast and starts nothing.
		screen.findViewById(R.id.favBtn).performClick();
		assertEquals("There is no saved message in your favorites.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void favouritesStepThroughTheSavedThoughts() throws Exception {
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
		db.insertMsg(1, "One");
		db.insertMsg(2, "Two");
		db.close();
		Activity screen = openThought();
		screen.findViewById(R.id.favBtn).performClick();
		Intent blog = shadowOf(screen).getNextStartedActivity();
		assertEquals(EveryDayBlogActivity.class.getName(), blog.getComponent().getClassName());

		// The captured intent is passed to buildActivity, so the favourites screen starts with
		// exactly what the daily screen sent it.
		Activity favourites = Robolectric.buildActivity(EveryDayBlogActivity.class, blog).setup().get();
		TextView text = favourites.findViewById(R.id.postBlogTxt);
		View next = favourites.findViewById(R.id.ruleBlogNextBtn);
		View back = favourites.findViewById(R.id.ruleBlogBackBtn);
		assertEquals("One", text.getText().toString());
		// Back is hidden on the first row and next is hidden on the last; each move shows the
		// arrow that can still move.
		assertEquals(View.INVISIBLE, back.getVisibility());
		next.performClick();
		assertEquals("Two", text.getText().toString());
		assertEquals(View.INVISIBLE, next.getVisibility());
		assertEquals(View.VISIBLE, back.getVisibility());
		back.performClick();
		assertEquals("One", text.getText().toString());
		assertEquals(View.INVISIBLE, back.getVisibility());
		assertEquals(View.VISIBLE, next.getVisibility());
	}

	@Test
	public void withNoNetworkOnlyAMessageIsShown() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes isConnectingToInternet return false, so no request is sent
		// and no error dialog appears.
		shadowOf(cm).setActiveNetworkInfo(null);
		Activity screen = openThought();
		assertEquals("Please connect to working Internet connection!", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("", ((TextView) screen.findViewById(R.id.postDailyThaughtTxt)).getText().toString());
	}

	@Test
	public void withTheServerDownAnErrorIsShownAndTheScreenCloses() throws Exception {
		// Once the socket closes nothing listens on that port, so the request fails to connect.
		try (ServerSocket free = new ServerSocket(0)) {
			MyApplication.API = "http://localhost:" + free.getLocalPort() + "/";
		}
		Activity screen = openThought();
		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("error", shadowOf(error).getTitle().toString());
		assertEquals("Could not connect to internet", shadowOf(error).getMessage().toString());
		assertTrue(error.isShowing());
		assertTrue(screen.isFinishing());
	}
}
