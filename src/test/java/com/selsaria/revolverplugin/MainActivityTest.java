/*
 * Robolectric tests drive a fully set-up MainActivity with key events and toasts, then check what
 * reached the game by reading the log lines that UnityPlayer.UnitySendMessage writes under the
 * "UnityPlayer" tag as "object method message".
 */
package com.selsaria.revolverplugin;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import android.view.KeyEvent;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes a new test instance per test, so each test gets a freshly created, started and
	 * resumed activity.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	private boolean press(int action, int keyCode) {
		return activity.dispatchKeyEvent(new KeyEvent(action, keyCode));
	}

	private String sent() {
		String text = "";
		// Each message gets a trailing ";", so the expected strings also check send order; no
		// sends give "".
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) text += item.msg + ";";
		return text;
	}

	@Test
	public void startSetsContext() {
		assertSame(activity, MainActivity.mContext);
	}

	@Test
	public void volumeModeSendsShootAndHammer() {
		activity.setVolumeMode(true);
		assertTrue(press(ACTION_DOWN, KEYCODE_VOLUME_UP));
		assertTrue(press(ACTION_DOWN, KEYCODE_VOLUME_DOWN));
		// The release is consumed but sends nothing, so only the two presses appear.
		assertTrue(press(ACTION_UP, KEYCODE_VOLUME_UP));
		// Keys other than volume keys are not consumed.
		assertFalse(press(ACTION_DOWN, KEYCODE_A));
		assertEquals("AndroidPluginReceiver Action shoot;AndroidPluginReceiver Action hammer;", sent());
	}

	@Test
	public void volumeModeOffSendsNothing() {
		activity.setVolumeMode(true);
		activity.setVolumeMode(false);
		press(ACTION_DOWN, KEYCODE_VOLUME_DOWN);
		assertEquals("", sent());
	}

	@Test
	public void showToastCancelsThePrevious() {
		activity.showToast("one");
		android.widget.Toast first = ShadowToast.getLatestToast();
		activity.showToast("two");
		assertTrue(Shadows.shadowOf(first).isCancelled());
		assertEquals("two", ShadowToast.getTextOfLatestToast());
	}
}
