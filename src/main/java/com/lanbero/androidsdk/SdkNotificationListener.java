/*
 * One method per kind of notification; which one runs depends on the message's type and, for login
 * messages, on its action.
 */
package com.lanbero.androidsdk;

/**
 * 游戏接收 SDK 通知的接口, data 为 JSON 文本
 */
public interface SdkNotificationListener {
	void onCallback(String data);

	void onInitSDK(String data);

	void onLoginSuccess(String data);

	void onLoginFail(String data);

	void onLogoutGame(String data);

	void onIAP(String data);

	void onPushNotification(String data);

	void onLocalNotification(String data);

	void onDeviceToken(String data);
}
