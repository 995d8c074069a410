/*
 * Reads the questions and an optional gradient from DataHolderDuochrome, then one listener shared
 * by the Red, Green and Same buttons raises the matching counter (neither for Same), advances the
 * index and redraws. Once the index passes the last question, showQuestion swaps the panels for
 * the verdict; an empty list shows the balanced result at once.
 */
package com.dalbenex.duochrome;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalbenex.duochrome.util.DataHolderDuochrome;

import java.util.List;

/**
 * Shows each question's letters on a red and a green panel, counts the answers and ends on the
 * result that they call for.
 */
public class TestActivityDuochrome extends Activity {
	/**
	 * The holder's own list, so it must be loaded before this activity is created.
	 */
	private List<String> questions;
	private int questionIndex, redCount, greenCount;
	private TextView redText, greenText, resultText;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test_duochrome);

		GradientDrawable gd = DataHolderDuochrome.getInstance().getGD();
		if (gd != null)
			findViewById(R.id.testLayout).setBackgroundDrawable(gd);

		questions = DataHolderDuochrome.getInstance().getQuestions();
		redText = (TextView) findViewById(R.id.redText);
		greenText = (TextView) findViewById(R.id.greenText);
		resultText = (TextView) findViewById(R.id.resultText);

		View.OnClickListener answerListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.buttonRed)
					redCount++;
				else if (v.getId() == R.id.buttonGreen)
					greenCount++;
				questionIndex++;
				showQuestion();
			}
		};
		findViewById(R.id.buttonRed).setOnClickListener(answerListener);
		findViewById(R.id.buttonGreen).setOnClickListener(answerListener);
		findViewById(R.id.buttonSame).setOnClickListener(answerListener);

		showQuestion();
	}

	private void showQuestion() {
		// With six questions, indexes 0 to 5 show letters; the sixth click makes the index 6 and
		// ends the test.
		if (questionIndex < questions.size()) {
			redText.setText(questions.get(questionIndex));
			greenText.setText(questions.get(questionIndex));
			return;
		}
		findViewById(R.id.panels).setVisibility(View.GONE);
		findViewById(R.id.answers).setVisibility(View.GONE);
		// Equal counts, including 0 to 0, give the balanced result.
		if (redCount > greenCount)
			resultText.setText(R.string.result_myopia);
		else if (greenCount > redCount)
			resultText.setText(R.string.result_hyperopia);
		else
			resultText.setText(R.string.result_balanced);
		resultText.setVisibility(View.VISIBLE);
	}
}
