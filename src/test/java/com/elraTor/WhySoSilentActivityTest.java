package com.elraTor;

import static com.elraTor.MainActivityTest.clickAndGetStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WhySoSilentActivityTest {

	@Test
	public void hubOpensItsThreeScreens() {
		Activity hub = Robolectric.setupActivity(WhySoSilentActivity.class);
		assertEquals(WhyIamSilentActivity.class.getName(), clickAndGetStarted(hub, R.id.whyIamSilentBtn));
		assertEquals(WhySoCallCounclerActivity.class.getName(), clickAndGetStarted(hub, R.id.whysilentCallCounslerBtn));
		assertEquals(IsFriendSilentActivity.class.getName(), clickAndGetStarted(hub, R.id.isAfrndBtn));
	}

	@Test
	public void whyAmISilentOpensTheThreeQuestionnaires() {
		Activity screen = Robolectric.setupActivity(WhyIamSilentActivity.class);
		assertEquals(SymptomsStressedActivity.class.getName(), clickAndGetStarted(screen, R.id.whyAmSilentSymtomsStressBtn));
		assertEquals(SymptomsAnxietyActivity.class.getName(), clickAndGetStarted(screen, R.id.whyAmSilentSymtomsAnxietyBtn));
		assertEquals(SymptomsSuicideQActivity.class.getName(), clickAndGetStarted(screen, R.id.whyAmSilentSymtomsSuicideBtn));
	}

	@Test
	public void counsellorScreenCallsTheLine() {
		Activity screen = Robolectric.setupActivity(WhySoCallCounclerActivity.class);
		screen.findViewById(R.id.whysoSilentPhoneBtn).performClick();
		Intent call = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:5550100", call.getDataString());
	}

	@Test
	public void eachResultHeadingOpensItsHelpline() {
		String[][] helplines = { { "avare", "Aware", "tel:1890303302" }, { "sam", "Samaritans", "tel:116123" },
				{ "bodyw", "BodyWhys", "tel:1890200444" } };
		int[] heads = { R.id.avareHead, R.id.samHead, R.id.bodyHead };
		int[] descriptions = { R.string.awareTxt, R.string.samaritansTxt, R.string.bodyWhys };
		Activity result = Robolectric.setupActivity(ResultNew.class);
		for (int i = 0; i < heads.length; i++) {
			result.findViewById(heads[i]).performClick();
			Intent open = shadowOf(result).getNextStartedActivity();
			assertEquals(helplines[i][0], open.getStringExtra("SHOWTYPE"));

			Activity helpline = Robolectric.buildActivity(NewResultCallActivity.class, open).setup().get();
			String heading = ((TextView) helpline.findViewById(R.id.txtHeading)).getText().toString();
			assertEquals(helplines[i][1], heading.split(" ")[0]);
			assertEquals(helpline.getString(descriptions[i]),
					((TextView) helpline.findViewById(R.id.txtDescription)).getText().toString());
			helpline.findViewById(R.id.btnCall).performClick();
			Intent call = shadowOf(helpline).getNextStartedActivity();
			assertEquals(Intent.ACTION_CALL, call.getAction());
			assertEquals(helplines[i][2], call.getDataString());
		}
	}
}
