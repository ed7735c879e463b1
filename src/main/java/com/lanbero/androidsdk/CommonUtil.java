/*
 * Static helpers that take the game's activity or context and need no state between calls. They
 * convert between JSON object text and Bundles of strings, read device and app facts from Android
 * system services and the package manager, show one-button dialogs on the UI thread, and check for
 * or start other installed apps. Lookups of a package, key or launch intent that do not exist give
 * empty text, false or a logged warning rather than an exception.
 */
package com.lanbero.androidsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtil {

	// JSON 对象文本 -> 字符串值的 Bundle; 不是 JSON 对象时为空 Bundle
	public static Bundle strings2Bundle(String datas) {
		Bundle bundle = new Bundle();
		try {
			// Text that is not a JSON object, such as "roleId=7", throws here before any key is
			// added, so the Bundle comes back empty.
			JSONObject json = new JSONObject(datas);
			Iterator<String> keys = json.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				// getString turns non-string values into their text, so {"level":7} stores the
				// string "7".
				bundle.putString(key, json.getString(key));
			}
		} catch (JSONException e) {
			CommonLogUtils.w("not a JSON object: " + datas);
		}
		return bundle;
	}

	// Bundle -> JSON 对象文本
	public static String bundle2strings(Bundle bundle) {
		JSONObject json = new JSONObject();
		try {
			// Bundle.getString gives null for entries that are not Strings, and JSONObject.put
			// with a null value removes the key, so only string entries reach the text.
			for (String key : bundle.keySet()) {
				json.put(key, bundle.getString(key));
			}
		} catch (JSONException e) {
			CommonLogUtils.w(e.toString());
		}
		return json.toString();
	}

	public static String getValueWithDefaultValue(Bundle bundle, String key,
			String defaultValue) {
		// The default is also returned when the key is present but maps to null.
		return bundle.getString(key, defaultValue);
	}

	public static String getDeviceID(Activity activity) {
		return Settings.Secure.getString(activity.getContentResolver(),
				Settings.Secure.ANDROID_ID);
	}

	public static String getDeviceVersion() {
		return Build.VERSION.RELEASE;
	}

	public static String getDeviceType() {
		return Build.MODEL;
	}

	public static String getAppVersion(Activity activity) {
		try {
			// The activity's own package is always installed, so this fallback is not expected to
			// run.
			return activity.getPackageManager().getPackageInfo(
					activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public static String getAppType() {
		return "android";
	}

	public static String getAppID(Activity activity) {
		return activity.getPackageName();
	}

	public static String getMac(Activity activity) {
		// The application context is used for the Wi-Fi service; on recent Android versions
		// getMacAddress returns the fixed 02:00:00:00:00:00 rather than the hardware address.
		WifiManager wifi = (WifiManager) activity.getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		return wifi.getConnectionInfo().getMacAddress();
	}

	// 当前网络的类型名, 无网络时为 ""
	public static String getConnectInfo(Activity activity) {
		ConnectivityManager cm = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// Type names are such as "WIFI" or "MOBILE".
		return info == null ? "" : info.getTypeName();
	}

	public static void showAlter(Activity activity, String title,
			String message, String buttonTitle) {
		showDialog(activity, title, message, buttonTitle, null);
	}

	// 一个按钮的提示框; onClick 为 null 时按钮只关闭它
	private static void showDialog(final Activity activity, final String title,
			final String message, final String buttonText,
			final DialogInterface.OnClickListener onClick) {
		// Dialogs must be built and shown on the UI thread, so callers may be on any thread, such
		// as an SDK callback; on the UI thread itself runOnUiThread runs the block at once.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(activity).setTitle(title)
						.setMessage(message).setPositiveButton(buttonText, onClick)
						.show();
			}
		});
	}

	public static void launchApp(Context context, String packageid) {
		// Null both for a package that is not installed and for one with no launcher activity;
		// both cases only log a warning and start nothing.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(
				packageid);
		if (intent == null) {
			CommonLogUtils.w("app not installed: " + packageid);
			return;
		}
		context.startActivity(intent);
	}

	public static boolean isAppInstalled(Context context, String packageid) {
		try {
			// Only success matters here: the returned info is discarded, and the missing-package
			// exception alone means false.
			context.getPackageManager().getPackageInfo(packageid, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	// 提示更新, 按钮打开更新地址
	public static void updateApp(final Context context, String title,
			String message, String buttonText, final String updateUrl) {
		// The cast requires context to be an Activity; any other Context fails with
		// ClassCastException before a dialog is shown.
		showDialog((Activity) context, title, message, buttonText,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The address is parsed only when the button is pressed; with no installed
						// app that can view it, startActivity throws ActivityNotFoundException.
						context.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse(updateUrl)));
					}
				});
	}

	// application 的 meta-data 值 (文本), 没有该键时为 ""
	public static String getMetaData(Activity activity, String key) {
		try {
			ApplicationInfo info = activity.getPackageManager().getApplicationInfo(
					activity.getPackageName(), PackageManager.GET_META_DATA);
			// metaData is null when the manifest declares no meta-data at all; values come back
			// typed, so a numeric entry is turned into text by String.valueOf.
			Object value = info.metaData == null ? null : info.metaData.get(key);
			return value == null ? "" : String.valueOf(value);
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
