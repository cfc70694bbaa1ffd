package com.elraTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does and follows the splash to the home screen. The README's
 * start command runs this test alone.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void launcherSplashOpensHomeAfterItsWait() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		System.out.println("Started " + launch.getComponent().getClassName());

		Intent next = null;
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(app).getNextStartedActivity();
		}
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(true, splash.isFinishing());
		Activity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		System.out.println("Reached " + home.getClass().getName() + ", showing "
				+ home.getResources().getResourceEntryName(R.layout.activity_main));
	}

	@Test
	public void backDuringTheWaitOpensNothing() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Activity splash = Robolectric.setupActivity(SplashActivity.class);
		splash.onBackPressed();
		Thread.sleep(4500);
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
