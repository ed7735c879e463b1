/*
 * Starts UC's game SDK when the activity is created, then creates the Sdk layer with this activity
 * as both its context and its listener. UC's logout notices are passed on to Sdk, and every
 * notification Sdk sends back arrives through the listener methods below, which all funnel into
 * toLua.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;

import com.lanbero.androidsdk.Sdk;
import com.lanbero.androidsdk.SdkNotificationListener;

/**
 * 游戏的 Activity. The cocos2d-x engine is not here: each notification goes to the Android log
 * with its method's name and data, where the engine would hand it to the Lua scripts.
 */
public class AppActivity extends Activity implements SdkNotificationListener {
	public static String TAG = "AppActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// UC 注销回调: 注销成功时通知游戏
			UCGameSDK.defaultSDK().setLogoutNotifyListener(new UCCallbackListener<String>() {
				public void callback(int code, String msg) {
					if (code == 0) {
						Sdk.sendLogoutInfo(msg);
					}
				}
			});
			// The init result is only logged; nothing here notifies the game of it.
			UCGameSDK.defaultSDK().initSDK(this, UCSdkConfig.cpId, UCSdkConfig.gameId,
					UCSdkConfig.serverId, UCSdkConfig.debugMode, new UCCallbackListener<String>() {
						public void callback(int code, String msg) {
							Log.i(TAG, "UC initSDK " + code + " " + msg);
						}
					});
		} catch (UCCallbackListenerNullException e) {
			// One catch covers both calls, so if registering the logout listener fails, initSDK is
			// skipped and the activity carries on.
			e.printStackTrace();
		}
		// Runs after UC setup whether or not it failed.
		Sdk.createInstance(this, this);
	}

	private void toLua(String method, String data) {
		// Tests read notifications back by this exact format: the method name, one space, then the
		// data.
		Log.i(TAG, method + " " + data);
	}

	public void onCallback(String data) {
		toLua("onCallback", data);
	}

	public void onInitSDK(String data) {
		toLua("onInitSDK", data);
	}

	public void onLoginSuccess(String data) {
		toLua("onLoginSuccess", data);
	}

	public void onLoginFail(String data) {
		toLua("onLoginFail", data);
	}

	public void onLogoutGame(String data) {
		toLua("onLogoutGame", data);
	}

	public void onIAP(String data) {
		toLua("onIAP", data);
	}

	public void onPushNotification(String data) {
		toLua("onPushNotification", data);
	}

	public void onLocalNotification(String data) {
		toLua("onLocalNotification", data);
	}

	public void onDeviceToken(String data) {
		toLua("onDeviceToken", data);
	}
}
