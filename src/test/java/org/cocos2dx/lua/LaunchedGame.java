/*
 * Base for the Robolectric tests: before each test it launches AppActivity through its full
 * start-up, and it offers helpers that run queued main-thread work and read back the last matching
 * Android log line. Notifications are found by the "method data" line AppActivity logs, so
 * subclasses check what the game received as JSON.
 */
package org.cocos2dx.lua;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Launches the game's activity as Android does, and reads what it and UC's stand-in logged. */
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchedGame {
	/**
	 * A complete charge request as Sdk.charge reads it; tests copy it and blank or change single
	 * fields.
	 */
	static final String CHARGE = "{\"serverid\":\"3\",\"gameCode\":\"galaxy\",\"channeluserid\":\"u9\","
			+ "\"roleid\":\"r1\",\"roleName\":\"Hero\",\"price\":\"600\",\"desc\":\"60 stones\","
			+ "\"productName\":\"stones\",\"myOrderId\":\"o_77_x_1_60\"}";

	AppActivity activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	void idle() {
		shadowOf(getMainLooper()).idle();
	}

	/** The data of the last notification of that method that the game got, or null. */
	JSONObject notification(String method) throws JSONException {
		// The trailing space keeps a method name from matching a longer name that starts the same
		// way.
		String data = lastLog(AppActivity.TAG, method + " ");
		return data == null ? null : new JSONObject(data);
	}

	/** The rest of the last message under tag that starts with prefix, or null. */
	static String lastLog(String tag, String prefix) {
		String found = null;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			// Later matches overwrite earlier ones, so the last wins; no match leaves null.
			if (item.msg.startsWith(prefix)) {
				found = item.msg.substring(prefix.length());
			}
		}
		return found;
	}
}
