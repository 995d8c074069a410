/*
 * Static helpers: one opens a titleless info dialog whose title and text use the given typeface
 * and which closes on an outside touch; the others read the question file from the assets into the
 * DataHolderDuochrome list.
 */
package com.dalbenex.duochrome.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Window;
import android.widget.TextView;

import com.dalbenex.duochrome.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;

public class Utilities {
	private static final String QUESTIONS_FILE = "questions.json";

	public static void createInfoDialog(Activity activity, Typeface typeface) {
		Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.info_layout);
		dialog.setCanceledOnTouchOutside(true);
		((TextView) dialog.findViewById(R.id.infoTitle)).setTypeface(typeface);
		((TextView) dialog.findViewById(R.id.infoText)).setTypeface(typeface);
		dialog.show();
	}

	/**
	 * Replaces the held questions with those of the shipped question file, a JSON array of strings.
	 */
	public static void loadQuestions(Context context) throws JSONException {
		try {
			InputStream in = context.getAssets().open(QUESTIONS_FILE);
			try {
				// The \A delimiter matches only the start of input, so next() returns the whole
				// file as one string.
				setQuestions(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			} finally {
				in.close();
			}
		} catch (IOException e) {
			// An unreadable file is only logged and leaves the held list as it was.
			e.printStackTrace();
		}
	}

	static void setQuestions(String json) throws JSONException {
		// Parsing comes before clear(), so malformed JSON throws and keeps the old questions.
		JSONArray array = new JSONArray(json);
		List<String> questions = DataHolderDuochrome.getInstance().getQuestions();
		questions.clear();
		for (int i = 0; i < array.length(); i++)
			questions.add(array.getString(i));
	}
}
