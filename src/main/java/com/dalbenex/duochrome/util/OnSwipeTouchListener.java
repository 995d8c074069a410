package com.dalbenex.duochrome.util;

import android.view.MotionEvent;
import android.view.View;

/**
 * Calls onSwipeLeft when a finger lifts clearly left of where it went down.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {
	private static final int SWIPE_DISTANCE = 100;

	private float downX, downY;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
			float dx = event.getX() - downX;
			if (-dx > SWIPE_DISTANCE && Math.abs(dx) > Math.abs(event.getY() - downY))
				onSwipeLeft();
			break;
		}
		// Consumed, so that the rest of the swipe arrives here.
		return true;
	}

	public void onSwipeLeft() {
	}
}
