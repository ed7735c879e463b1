/*
 * Robolectric tests of the Sdk methods built on CommonUtil: device and app facts, the one-button
 * dialogs, starting installed apps, and the Bundle and JSON text conversions. Each test runs
 * against an AppActivity freshly launched by LaunchedGame, and every button click is followed by
 * idle() so work queued on the main looper runs before the result is checked.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.lanbero.androidsdk.CommonUtil;
import com.lanbero.androidsdk.Sdk;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class DeviceAndDialogTest extends LaunchedGame {

	@Test
	public void deviceAndAppFacts() {
		// Robolectric's Wi-Fi MAC; the GUID is its MD5
		assertEquals("02:00:00:00:00:00", Sdk.getMac());
		// Both values are fixed, so a change in the MAC Robolectric reports breaks both
		// assertions.
		assertEquals("0f607264fc6318a92b9e13c65db7cd3c", Sdk.getGUID());
		assertEquals("1.0", Sdk.getAppVersion());
		assertEquals("org.cocos2dx.lua", Sdk.getBundleID());
		assertEquals("1015", Sdk.getMetaData("channelId"));
		// A key that is not declared gives empty text rather than null.
		assertEquals("", Sdk.getMetaData("noSuchKey"));
	}

	@Test
	public void messageBoxShowsTitleMessageAndButton() {
		Sdk.showMessageBoxWithTitle("Notice", "Server is busy", "OK");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Notice", shadowOf(dialog).getTitle().toString());
		assertEquals("Server is busy", shadowOf(dialog).getMessage().toString());
		assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		// The click posts the dismissal to the main looper, so idle() must run before isShowing is
		// checked.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void launchAppStartsAnInstalledPackageOnly() {
		// isAppInstalled answers with int 1 or 0 rather than a boolean; the app's own package
		// counts as installed.
		assertEquals(1, Sdk.isAppInstalled("org.cocos2dx.lua"));
		assertEquals(0, Sdk.isAppInstalled("com.example.missing"));
		Sdk.launchApp("com.example.missing");
		// A missing package starts nothing, so no intent is recorded.
		assertNull(shadowOf(activity).getNextStartedActivity());
		Sdk.launchApp("org.cocos2dx.lua");
		// The launch intent of the app's own package resolves to AppActivity.
		assertEquals(AppActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void updateAppButtonOpensTheAddress() {
		Sdk.updateApp("A new version is out", "Update", "Get it", "https://example.com/galaxy.apk");
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The view intent exists only after the click and a drained looper.
		idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.com/galaxy.apk", intent.getDataString());
	}

	@Test
	public void bundleAndTextRoundTrip() {
		Bundle bundle = CommonUtil.strings2Bundle("{\"roleId\":\"7\",\"zoneName\":\"S 1\"}");
		assertEquals("7", bundle.getString("roleId"));
		// Bundle has no content-based equals, so the text forms are compared; the round trip must
		// keep every string entry.
		assertEquals(bundle.toString(),
				CommonUtil.strings2Bundle(CommonUtil.bundle2strings(bundle)).toString());
		assertEquals("none", CommonUtil.getValueWithDefaultValue(bundle, "roleName", "none"));
		// Text that is not a JSON object yields an empty Bundle rather than an error.
		assertTrue(CommonUtil.strings2Bundle("roleId=7").isEmpty());
	}
}
