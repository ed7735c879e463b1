/*
 * Tests Sdk's rules for routing and checking: messages built as Sdk.handleMessage receives them
 * must reach the listener method that matches their type and action, a callback notification stops
 * forwarding until a message box is shown, and charge and role-data requests stop at their first
 * empty field. Results are read from the lines AppActivity and UCGameSDK log.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Message;

import cn.uc.gamesdk.UCGameSDK;

import com.lanbero.androidsdk.Sdk;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class SdkRulesTest extends LaunchedGame {

	/**
	 * The Bundle carries the notification type and LOGINACTION; idle() then runs whatever the
	 * handler posted to the main thread.
	 */
	private void send(int what, String type, String action) {
		Bundle bundle = new Bundle();
		bundle.putString(Sdk.NotificationTypeKey, type);
		bundle.putString(Sdk.LOGINACTION, action);
		Message message = Message.obtain();
		message.what = what;
		message.setData(bundle);
		Sdk.handleMessage(message);
		idle();
	}

	private int notifications() {
		// Each forwarded notification adds one line under AppActivity's tag, so an unchanged count
		// means nothing was forwarded.
		return ShadowLog.getLogsForTag(AppActivity.TAG).size();
	}

	private String lastAction(String method) throws Exception {
		// Throws NullPointerException if that method was never notified, since notification then
		// returns null.
		return notification(method).getString(Sdk.LOGINACTION);
	}

	@Test
	public void messagesReachTheListenerByTypeAndAction() throws Exception {
		send(Sdk.GCSDKNotification, Sdk.LoginNotification, Sdk.INITSDK);
		assertEquals("INITSDK", lastAction("onInitSDK"));
		send(Sdk.GCSDKNotification, Sdk.LoginNotification, Sdk.LOGINSUCCESS);
		assertEquals("LOGINSUCCESS", lastAction("onLoginSuccess"));
		send(Sdk.GCSDKNotification, Sdk.LoginNotification, Sdk.LOGINFAIL);
		assertEquals("LOGINFAIL", lastAction("onLoginFail"));
		send(Sdk.GCSDKNotification, Sdk.LoginNotification, Sdk.LOGOUTGAME);
		assertEquals("LOGOUTGAME", lastAction("onLogoutGame"));
		send(Sdk.GCSDKNotification, Sdk.IAPNotification, "a");
		send(Sdk.GCSDKNotification, Sdk.PushNotification, "b");
		send(Sdk.GCSDKNotification, Sdk.LocalNotification, "c");
		send(Sdk.GCSDKNotification, Sdk.DeviceTokenNotification, "d");
		assertEquals("a", lastAction("onIAP"));
		assertEquals("b", lastAction("onPushNotification"));
		assertEquals("c", lastAction("onLocalNotification"));
		assertEquals("d", lastAction("onDeviceToken"));

		int before = notifications();
		// An unknown login action and a message whose what is not GCSDKNotification must both be
		// dropped.
		send(Sdk.GCSDKNotification, Sdk.LoginNotification, "UNKNOWN");
		send(Sdk.HandleURLNotification, Sdk.IAPNotification, "e");
		assertEquals(before, notifications());
	}

	@Test
	public void aCallbackStopsForwardingUntilAMessageBox() throws Exception {
		send(Sdk.GCSDKNotification, Sdk.CallbackNotification, "a");
		assertEquals("a", lastAction("onCallback"));
		send(Sdk.GCSDKNotification, Sdk.IAPNotification, "b");
		// After a callback notification the next IAP notification is not forwarded at all.
		assertNull(notification("onIAP"));
		Sdk.showMessageBoxWithTitle("Notice", "Back", "OK");
		// Showing a message box resumes forwarding.
		send(Sdk.GCSDKNotification, Sdk.IAPNotification, "c");
		assertEquals("c", lastAction("onIAP"));
	}

	@Test
	public void chargeRules() throws Exception {
		// With both gameCode and price empty, only gameCode is reported, so the checks stop at the
		// first empty field.
		JSONObject charge = new JSONObject(CHARGE).put("gameCode", "").put("price", "");
		Sdk.charge(charge.toString());
		assertNotNull(lastLog(Sdk.TAG, "gameCode is null"));
		assertNull(lastLog(Sdk.TAG, "price is null"));

		// A 200-character channeluserid is rejected before UC's pay is called, and the game gets
		// no IAP notification.
		Sdk.charge(new JSONObject(CHARGE).put("channeluserid", "u".repeat(200)).toString());
		assertNull(lastLog("UCGameSDK", "pay"));
		assertNull(notification("onIAP"));

		// -10 is UCGameSDK's not-initialised answer; the notification still carries the request's
		// myOrderId as CooperatorOrderSerial.
		UCGameSDK.defaultSDK().setNextPayAnswer(-10);
		Sdk.charge(CHARGE);
		JSONObject iap = notification("onIAP");
		assertEquals("未初始化!", iap.getString("resultStr"));
		assertEquals("o_77_x_1_60", iap.getString("CooperatorOrderSerial"));
	}

	@Test
	public void submitExtendDataStopsAtTheFirstEmptyField() throws Exception {
		// roleName is empty, so the zoneId check after it is never reached and zoneId, though
		// absent, is not reported.
		Sdk.ucSdkSubmitExtendData("{\"roleId\":\"r1\",\"roleName\":\"\",\"roleLevel\":\"9\"}");
		assertNotNull(lastLog(Sdk.TAG, "roleName is null"));
		assertNull(lastLog(Sdk.TAG, "zoneId is null"));
		// No submitExtendData line under UCGameSDK's tag means UC was never called.
		assertNull(lastLog("UCGameSDK", "submitExtendData"));
	}

	@Test
	public void hasFuntionKnowsQuickLogin() {
		// hasFuntion answers with int 1 or 0.
		assertEquals(1, Sdk.hasFuntion("quicklogin"));
		assertEquals(0, Sdk.hasFuntion("fly"));
	}
}
