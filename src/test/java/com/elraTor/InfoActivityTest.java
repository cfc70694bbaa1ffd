/*
 * Checks that the info and console screens open the expected web pages, and that back and the
 * console menu behave. Each click's intent is taken from the shadow's queue of started activities.
 */
package com.elraTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Info and Console screens' links.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

	private static void assertOpensPage(Activity screen, int id, String page) {
		screen.findViewById(id).performClick();
		// getNextStartedActivity removes the intent it returns, so successive calls on one screen
		// each see the intent of their own click.
		Intent view = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(page, view.getDataString());
	}

	@Test
	public void infoOpensItsPagesAndBackCloses() {
		Activity info = Robolectric.setupActivity(InfoActivity.class);
		assertOpensPage(info, R.id.pureAppImg, "http://studio-one.example/");
		assertOpensPage(info, R.id.rayglassImg, "http://www.designer-two.example/");
		assertOpensPage(info, R.id.trustTalkgotoFbBtn, "https://www.facebook.com/pages/ExamplePage/100000000000000");
		info.findViewById(R.id.trusttalkbackBtn).performClick();
		assertTrue(info.isFinishing());
	}

	@Test
	public void consoleDonatesAndItsMenuOpensInfo() {
		Activity console = Robolectric.setupActivity(ConsoleActivity.class);
		assertOpensPage(console, R.id.consoleDonateBtn, "http://charity.example/donation-page/");
		// The menu is opened first, and then the trust-talk entry is expected to start
		// InfoActivity.
		console.findViewById(R.id.consoleMenuBtn).performClick();
		assertEquals(InfoActivity.class.getName(), MainActivityTest.clickAndGetStarted(console, R.id.trustTalkTxt));
	}
}
