/*
 * Tests the let's-talk screen's call and text buttons and the buttons on the call screen. It
 * clicks views and inspects the intents Robolectric records as started, so nothing is actually
 * launched.
 */
package com.elraTor;

import static com.elraTor.MainActivityTest.clickAndGetStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LetsTalkActivityTest {

	@Test
	public void callCounsellorOpensTheCallScreenWhichCallsTheLine() {
		Activity letsTalk = Robolectric.setupActivity(LetsTalkActivity.class);
		letsTalk.findViewById(R.id.callCounslerBtn).performClick();
		Intent open = shadowOf(letsTalk).getNextStartedActivity();
		assertEquals(LetsTalkCallActivity.class.getName(), open.getComponent().getClassName());

		// The call screen is built from the captured intent, so it starts exactly as the
		// let's-talk screen launched it.
		Activity call = Robolectric.buildActivity(LetsTalkCallActivity.class, open).setup().get();
		call.findViewById(R.id.pressCallPhoneBtn).performClick();
		Intent dial = shadowOf(call).getNextStartedActivity();
		// ACTION_CALL means the call is placed without the dialer, and the number must match
		// exactly.
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		assertEquals("tel:1800247247", dial.getDataString());
	}

	@Test
	public void textCounsellorOpensAMessageToTheTextLine() {
		Activity letsTalk = Robolectric.setupActivity(LetsTalkActivity.class);
		letsTalk.findViewById(R.id.textCounslerBtn).performClick();
		Intent sms = shadowOf(letsTalk).getNextStartedActivity();
		// The text button prepares an SMS to the text line, with the body filled in through the
		// sms_body extra.
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:51444", sms.getDataString());
		assertEquals("HELP", sms.getStringExtra("sms_body"));
	}

	@Test
	public void callScreenBackInfoAndHome() {
		Activity call = Robolectric.setupActivity(LetsTalkCallActivity.class);
		assertEquals(InfoActivity.class.getName(), clickAndGetStarted(call, R.id.letsTalkCallinfoBtn));
		assertEquals(MainActivity.class.getName(), clickAndGetStarted(call, R.id.letsTalkCallgotoHomeBtn));
		// A new instance is set up so that isFinishing reflects only the back click and not the
		// home click before it.
		call = Robolectric.setupActivity(LetsTalkCallActivity.class);
		call.findViewById(R.id.trusttalkCallbackBtn).performClick();
		assertTrue(call.isFinishing());
	}
}
