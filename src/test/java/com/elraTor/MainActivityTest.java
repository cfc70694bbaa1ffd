/*
 * Tests the home screen's buttons and its slide menu. It also shares two helpers with the other
 * test classes: clickAndGetStarted clicks a view and returns the class name of the activity that
 * click started, and assertMenuHighlight checks that exactly one menu entry shows the pressed
 * colour.
 */
package com.elraTor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit makes a new instance for each test, so every test gets its own freshly set-up home
	 * screen.
	 */
	private final Activity home = Robolectric.setupActivity(MainActivity.class);

	static String clickAndGetStarted(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// If the click started nothing, getNextStartedActivity returns null and this line throws,
		// so the test fails instead of comparing against null.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void homeButtonsOpenTheirScreens() {
		assertEquals(LetsTalkActivity.class.getName(), clickAndGetStarted(home, R.id.letsTalkBtn));
		assertEquals(WhySoSilentActivity.class.getName(), clickAndGetStarted(home, R.id.whySoCilentBtn));
		assertEquals(MindMyMindActivity.class.getName(), clickAndGetStarted(home, R.id.mindMymindBtn));
		assertEquals(InfoActivity.class.getName(), clickAndGetStarted(home, R.id.instructionBtn));
	}

	@Test
	public void menuButtonOpensAndClosesThePanel() {
		View panel = home.findViewById(R.id.ll_hidden);
		assertEquals(View.INVISIBLE, panel.getVisibility());
		home.findViewById(R.id.menuMainBtn).performClick();
		// 400 ms of looper time lets the slide animation run to its end before the position is
		// read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertEquals(View.VISIBLE, panel.getVisibility());
		// Opened means moved left by the panel's own width, within half a pixel; the width check
		// below stops a zero-width panel from passing trivially.
		assertEquals(-panel.getWidth(), panel.getTranslationX(), 0.5f);
		assertEquals(true, panel.getWidth() > 0);
		home.findViewById(R.id.menuMainBtn).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertEquals(0f, panel.getTranslationX(), 0.5f);
	}

	@Test
	public void menuEntryOpensItsScreenHighlighted() {
		home.findViewById(R.id.menuMainBtn).performClick();
		// The highlight is checked after the entry has finished the screen; in this test the views
		// stay in place after finish, so their backgrounds can still be read.
		assertEquals(FriendActivity.class.getName(), clickAndGetStarted(home, R.id.friendTxt));
		assertMenuHighlight(home, R.id.friendTxt);
	}

	@Test
	public void stressMenuEntryLightsItsOwnEntry() {
		Activity stress = Robolectric.setupActivity(SymptomsStressedActivity.class);
		stress.findViewById(R.id.stressSymptomsMenuBtn).performClick();
		assertEquals(WhySoSilentActivity.class.getName(), clickAndGetStarted(stress, R.id.whysosilentTxt));
		assertMenuHighlight(stress, R.id.whysosilentTxt);
	}

	static void assertMenuHighlight(Activity activity, int pressedId) {
		int[] entries = { R.id.homeTxt, R.id.letsTalkTxt, R.id.whysosilentTxt, R.id.mindMymindTxt,
				R.id.trustTalkTxt, R.id.friendTxt, R.id.consoleTxt };
		for (int id : entries) {
			TextView entry = activity.findViewById(id);
			// The pressed entry must show slideMenuPressed and every other entry menuBG; getColor
			// resolves the colour resource so it can be compared with the drawable's colour.
			int expected = activity.getColor(id == pressedId ? R.color.slideMenuPressed : R.color.menuBG);
			// The entry's text is used as the failure message, naming which entry was wrong; the
			// cast relies on a colour-resource background being a ColorDrawable.
			assertEquals(entry.getText().toString(), expected, ((ColorDrawable) entry.getBackground()).getColor());
		}
	}
}
