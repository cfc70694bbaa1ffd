package com.elraTor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class QuestionnairesTest {

	/**
	 * Walks a questionnaire from its begin button, pressing begin (or Continue) whenever the yes/no
	 * row is hidden, and answers no to each question but the one at yesAt. Stops after the given
	 * number of answers, or once a screen is started; returns the questions answered.
	 */
	private static List<String> walk(Activity screen, int begin, int yesNo, int yes, int no, int question,
			int answers, int yesAt) {
		List<String> asked = new ArrayList<String>();
		for (int step = 0; step < 200 && asked.size() < answers && shadowOf(screen).peekNextStartedActivity() == null; step++) {
			if (screen.findViewById(yesNo).getVisibility() == View.VISIBLE) {
				asked.add(((TextView) screen.findViewById(question)).getText().toString());
				screen.findViewById(asked.size() - 1 == yesAt ? yes : no).performClick();
			} else {
				screen.findViewById(begin).performClick();
			}
		}
		return asked;
	}

	private static List<String> questions(Activity screen, int... arrays) {
		List<String> all = new ArrayList<String>();
		for (int array : arrays) {
			all.addAll(Arrays.asList(screen.getResources().getStringArray(array)));
		}
		return all;
	}

	private static String started(Activity screen) {
		Intent next = shadowOf(screen).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	private void walkStress(int yesAt) {
		Activity screen = Robolectric.setupActivity(SymptomsStressedActivity.class);
		List<String> asked = walk(screen, R.id.beginStressBtn, R.id.ll_stressedyesNo, R.id.yesstressedBtn,
				R.id.nostressedBtn, R.id.stressQuestionTxt, 27, yesAt);
		assertEquals(questions(screen, R.array.symtompDeppresstionQuestions, R.array.feelingsQuestions,
				R.array.physicalQuestions, R.array.thaughtsArray, R.array.behavePatternArray), asked);
		assertEquals(yesAt < 0 ? null : ResultNew.class.getName(), started(screen));
	}

	@Test
	public void stressOpensResultsOnlyAfterAYes() {
		walkStress(-1);
		walkStress(8);
	}

	private void walkAnxiety(int yesAt) {
		Activity screen = Robolectric.setupActivity(SymptomsAnxietyActivity.class);
		List<String> asked = walk(screen, R.id.beginanxietyBtn, R.id.ll_anxietyyesNo, R.id.anxietyyesBtn,
				R.id.anxietynoBtn, R.id.anxietyQuestionTxt, 22, yesAt);
		assertEquals(questions(screen, R.array.stressSymptomsArray, R.array.feelingsIamArray,
				R.array.pysicalIamArray, R.array.thaughtsIamArray, R.array.behaveIamArray), asked);
		assertEquals(yesAt < 0 ? null : ResultNew.class.getName(), started(screen));
	}

	@Test
	public void anxietyOpensResultsOnlyAfterAYes() {
		walkAnxiety(-1);
		walkAnxiety(20);
	}

	@Test
	public void suicideYesOpensTheCounsellorScreen() {
		Activity screen = Robolectric.setupActivity(SymptomsSuicideQActivity.class);
		walk(screen, R.id.beginBtn, R.id.ll_yesNo, R.id.yesBtn, R.id.noBtn, R.id.suicideQuestionTxt, 100, 3);
		assertEquals(YesCallCounclerActivity.class.getName(), started(screen));
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void suicideHeadingIsTwentyFiveSp() {
		Activity screen = Robolectric.setupActivity(SymptomsSuicideQActivity.class);
		assertEquals(50f, ((TextView) screen.findViewById(R.id.largeGreenTxt)).getTextSize(), 0.01f);
	}

	@Test
	public void suicideAllNoLeadsThroughDepressionToResults() {
		Activity screen = Robolectric.setupActivity(SymptomsSuicideQActivity.class);
		List<String> asked = walk(screen, R.id.beginBtn, R.id.ll_yesNo, R.id.yesBtn, R.id.noBtn,
				R.id.suicideQuestionTxt, 100, -1);
		assertEquals(questions(screen, R.array.SuicideQuestions, R.array.symtompDeppresstionQuestions,
				R.array.feelingsQuestions, R.array.physicalQuestions, R.array.thaughtsArray,
				R.array.behavePatternArray), asked);
		assertEquals(ResultNew.class.getName(), started(screen));
	}

	@Test
	public void friendQuestionnaire() {
		Activity screen = Robolectric.setupActivity(IsFriendSilentActivity.class);
		walk(screen, R.id.beginanxietyBtn, R.id.ll_anxietyyesNo, R.id.isFrndyesBtn, R.id.isFrndnoBtn,
				R.id.isFrndQuestionTxt, 100, 4);
		assertEquals(YesCallCounclerActivity.class.getName(), started(screen));

		screen = Robolectric.setupActivity(IsFriendSilentActivity.class);
		List<String> asked = walk(screen, R.id.beginanxietyBtn, R.id.ll_anxietyyesNo, R.id.isFrndyesBtn,
				R.id.isFrndnoBtn, R.id.isFrndQuestionTxt, 100, -1);
		assertEquals(questions(screen, R.array.ffMamberSilent), asked);
		assertEquals(ResultNew.class.getName(), started(screen));
	}
}
