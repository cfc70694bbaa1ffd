package com.elraTor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YesCallCounclerActivityTest {

	private final Activity screen = Robolectric.setupActivity(YesCallCounclerActivity.class);

	@Test
	public void phoneButtonCallsTheCounsellorLine() {
		screen.findViewById(R.id.yesCallCounclerPhoneBtn).performClick();
		Intent call = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:5550100", call.getDataString());
	}

	@Test
	public void menuEntryOpensItsScreen() {
		screen.findViewById(R.id.yesCallCounclerMenuBtn).performClick();
		assertEquals(ConsoleActivity.class.getName(), MainActivityTest.clickAndGetStarted(screen, R.id.consoleTxt));
		assertEquals(true, screen.isFinishing());
	}
}
