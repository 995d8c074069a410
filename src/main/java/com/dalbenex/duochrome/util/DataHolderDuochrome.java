package com.dalbenex.duochrome.util;

import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds what the start screen hands on to the test screen: the questions and the popup's gradient.
 */
public class DataHolderDuochrome {
	private static final DataHolderDuochrome instance = new DataHolderDuochrome();

	private final List<String> questions = new ArrayList<String>();
	private GradientDrawable gd;

	public static DataHolderDuochrome getInstance() {
		return instance;
	}

	public List<String> getQuestions() {
		return questions;
	}

	public GradientDrawable getGD() {
		return gd;
	}

	public void setGD(GradientDrawable gd) {
		this.gd = gd;
	}
}
