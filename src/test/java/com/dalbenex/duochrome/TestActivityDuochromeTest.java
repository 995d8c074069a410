/*
 * Drives the test screen under Robolectric with the shipped questions loaded into the shared
 * holder, checking that the first letters fill both panels and which verdict each answer pattern
 * produces.
 */
package com.dalbenex.duochrome;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalbenex.duochrome.util.DataHolderDuochrome;
import com.dalbenex.duochrome.util.Utilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TestActivityDuochromeTest {

	private TestActivityDuochrome launch() throws Exception {
		// Loading comes first because onCreate reads the list at once; since each load replaces
		// the list, repeated launches keep the same questions.
		Utilities.loadQuestions(RuntimeEnvironment.getApplication());
		return Robolectric.buildActivity(TestActivityDuochrome.class).setup().get();
	}

	private static String text(TestActivityDuochrome activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void firstQuestionShowsOnBothPanels() throws Exception {
		TestActivityDuochrome activity = launch();
		String first = DataHolderDuochrome.getInstance().getQuestions().get(0);
		assertEquals(first, text(activity, R.id.redText));
		assertEquals(first, text(activity, R.id.greenText));
	}

	/** Answers every question, the first answers as given and the rest Same; returns the result. */
	private String answer(int... buttonIds) throws Exception {
		TestActivityDuochrome activity = launch();
		int questions = DataHolderDuochrome.getInstance().getQuestions().size();
		for (int i = 0; i < questions; i++) {
			String letters = DataHolderDuochrome.getInstance().getQuestions().get(i);
			// Checking the panel before each click confirms the screen advanced one question per
			// answer.
			assertEquals(letters, text(activity, R.id.greenText));
			activity.findViewById(i < buttonIds.length ? buttonIds[i] : R.id.buttonSame).performClick();
		}
		assertEquals(View.GONE, activity.findViewById(R.id.answers).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.resultText).getVisibility());
		return text(activity, R.id.resultText);
	}

	@Test
	public void answersLeadToTheirResult() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Each answer() call launches a new activity, so counts restart: Red, Red, Green then Same
		// gives 2 to 1 for myopia, Green, Red, Green gives 1 to 2 for hyperopia, and Red, Green
		// gives 1 to 1 and no answers 0 to 0, both balanced.
		assertEquals(context.getString(R.string.result_myopia), answer(R.id.buttonRed, R.id.buttonRed, R.id.buttonGreen));
		assertEquals(context.getString(R.string.result_hyperopia), answer(R.id.buttonGreen, R.id.buttonRed, R.id.buttonGreen));
		assertEquals(context.getString(R.string.result_balanced), answer(R.id.buttonRed, R.id.buttonGreen));
		assertEquals(context.getString(R.string.result_balanced), answer());
	}
}
