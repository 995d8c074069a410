package com.dalbenex.duochrome;

import android.app.Activity;
import android.os.Bundle;

/**
 * Tells how to take the duochrome test.
 */
public class HelpActivity extends Activity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
	}
}
