/*
 * Exercises the start screen under Robolectric: the two-coloured logo in English and Russian, the
 * one-time notice, the menu links and icons, the start popup with its gradient and hint chain, and
 * the mute toggle kept in shared preferences. Most tests launch a fresh MainActivity and then read
 * the latest dialog or the next started intent that Robolectric recorded.
 */
package com.dalbenex.duochrome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalbenex.duochrome.util.DataHolderDuochrome;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * setup() takes the activity through creation, start and resume, so its views and any dialog
	 * it opens on launch exist on return.
	 */
	private MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Expects exactly two colour spans with fixed colours, the first ending at firstEnd and the
	 * second starting at secondStart; for EYE CARE PLUS, 8 ends after EYE CARE and 9 starts at
	 * PLUS, leaving the space between them uncoloured.
	 */
	private void assertLogo(String text, int firstEnd, int secondStart) {
		Spanned logo = (Spanned) ((TextView) launch().findViewById(R.id.eyeCarePlusText1)).getText();
		assertEquals(text, logo.toString());
		ForegroundColorSpan[] spans = logo.getSpans(0, logo.length(), ForegroundColorSpan.class);
		assertEquals(2, spans.length);
		assertEquals(Color.parseColor("#02baca"), spans[0].getForegroundColor());
		assertEquals(firstEnd, logo.getSpanEnd(spans[0]));
		assertEquals(Color.parseColor("#ff5251"), spans[1].getForegroundColor());
		assertEquals(secondStart, logo.getSpanStart(spans[1]));
	}

	@Test
	public void launchShowsEnglishLogo() {
		assertLogo("EYE CARE PLUS", 8, 9);
	}

	@Test
	@Config(qualifiers = "ru")
	public void launchInRussianShowsRussianLogo() {
		// ЗРЕНИЕ has six letters, so the first span ends at 6 and the second starts at 7, after
		// the space.
		assertLogo("ЗРЕНИЕ ПЛЮС", 6, 7);
	}

	@Test
	public void noticeShowsOnFirstLaunchOnly() {
		launch();
		Dialog notice = ShadowDialog.getLatestDialog();
		assertTrue(notice.isShowing());
		notice.findViewById(R.id.buttonAttention).performClick();
		assertFalse(notice.isShowing());

		// Clearing Robolectric's dialog record means a null latest dialog proves the second launch
		// opened no notice.
		ShadowDialog.reset();
		launch();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void appsLinkOpensStorePage() {
		MainActivity activity = launch();
		activity.findViewById(R.id.primaryMenuApps).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.dalbenex.eyecareplus", intent.getDataString());
	}

	@Test
	public void optionsMenuInflatesAndIsNotShown() {
		MainActivity activity = launch();
		// Returning false from onCreateOptionsMenu tells Android not to display the menu.
		assertFalse(activity.onCreateOptionsMenu(new RoboMenu(activity)));
	}

	private Dialog pressStart(MainActivity activity) {
		activity.findViewById(R.id.startImage).performClick();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void startShowsHintPopupAndKeepsQuestions() {
		MainActivity activity = launch();
		List<String> before = new ArrayList<String>(DataHolderDuochrome.getInstance().getQuestions());
		Dialog popup = pressStart(activity);

		assertTrue(popup.isShowing());
		GradientDrawable gd = (GradientDrawable) popup.findViewById(R.id.hintLayout).getBackground();
		assertSame(DataHolderDuochrome.getInstance().getGD(), gd);
		// Robolectric's default screen is mdpi.
		assertEquals(400f, gd.getGradientRadius(), 0f);
		List<String> after = new ArrayList<String>(DataHolderDuochrome.getInstance().getQuestions());
		// Both copies are sorted before comparing, so pressing start may reorder the questions but
		// must keep the same strings with the same counts.
		Collections.sort(before);
		Collections.sort(after);
		assertEquals(before, after);
	}

	@Test
	public void hintChainOpensTest() {
		MainActivity activity = launch();
		Dialog popup = pressStart(activity);
		// Sixteen idle seconds on the main looper let every timed hint run out, close the popup
		// and start the test screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));

		assertFalse(popup.isShowing());
		assertEquals(TestActivityDuochrome.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	private static void swipeLeft(View view) {
		// Down at x 400 and up at x 100 gives dx of -300, past the 100-pixel distance that
		// OnSwipeTouchListener requires and larger than the 10-pixel vertical move, so each call
		// counts as one left swipe.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 200, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100, 210, 0));
	}

	@Test
	public void swipesSkipHintsAndOpenTest() {
		MainActivity activity = launch();
		Dialog popup = pressStart(activity);
		View hintLayout = popup.findViewById(R.id.hintLayout);
		TextView hintText = (TextView) popup.findViewById(R.id.hintTextTop);

		swipeLeft(hintLayout);
		swipeLeft(hintLayout);
		// Two swipes leave the swipe hint on top; the third brings the left hint and the fourth
		// ends the chain.
		assertEquals(activity.getString(R.string.hint_swipe), hintText.getText().toString());
		swipeLeft(hintLayout);
		assertEquals(activity.getString(R.string.hint_left), hintText.getText().toString());
		swipeLeft(hintLayout);
		// The timed chain would open the test 4 s after its last hint; the last swipe opens it sooner.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals(TestActivityDuochrome.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void infoIconShowsInfoDialog() {
		MainActivity activity = launch();
		activity.findViewById(R.id.menu_icon_left).performClick();
		TextView info = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.infoText);
		assertEquals(activity.getString(R.string.info_text), info.getText().toString());
	}

	@Test
	public void helpIconOpensHelpScreen() {
		MainActivity activity = launch();
		activity.findViewById(R.id.menu_icon_right).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(HelpActivity.class.getName(), intent.getComponent().getClassName());

		// Starting HelpActivity from the captured intent checks that its layout shows the help
		// text.
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
		TextView text = (TextView) help.findViewById(R.id.helpText);
		assertEquals(help.getString(R.string.help_text), text.getText().toString());
	}

	@Test
	public void muteButtonsSwitchPreference() {
		MainActivity activity = launch();
		assertEquals(View.GONE, MainActivity.menuUnmute.getVisibility());
		MainActivity.menuMute.performClick();
		// Reading with a default of false after mute, and of true after unmute, shows that each
		// click stored its value rather than leaving the key absent.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("mute", false));
		assertEquals(View.VISIBLE, MainActivity.menuUnmute.getVisibility());
		assertEquals(View.GONE, MainActivity.menuMute.getVisibility());
		MainActivity.menuUnmute.performClick();
		assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("mute", true));
		assertEquals(View.VISIBLE, MainActivity.menuMute.getVisibility());

		// With mute already stored as true, a new launch must start with the unmute button
		// showing.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("mute", true).commit();
		launch();
		assertEquals(View.VISIBLE, MainActivity.menuUnmute.getVisibility());
		assertEquals(View.GONE, MainActivity.menuMute.getVisibility());
	}
}
