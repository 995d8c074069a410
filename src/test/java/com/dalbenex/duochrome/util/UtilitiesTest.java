/*
 * Checks that loading the shipped file twice leaves one copy in file order, so each load replaces
 * rather than appends, and that an array missing its closing bracket throws JSONException.
 */
package com.dalbenex.duochrome.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

	@Test
	public void loadQuestionsReplacesListWithShippedFile() throws JSONException {
		Utilities.loadQuestions(RuntimeEnvironment.getApplication());
		Utilities.loadQuestions(RuntimeEnvironment.getApplication());
		assertEquals(Arrays.asList("E", "FP", "TOZ", "LPED", "PECFD", "EDFCZP"),
				DataHolderDuochrome.getInstance().getQuestions());
	}

	@Test(expected = JSONException.class)
	public void malformedQuestionsThrow() throws JSONException {
		Utilities.setQuestions("[\"E\", \"FP\"");
	}
}
