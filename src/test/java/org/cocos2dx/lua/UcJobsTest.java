/*
 * Tests the Sdk calls that go through UCGameSDK: initialisation, login and logout, role data, the
 * float button, payment and the exit dialog. One-shot answers are set on UCGameSDK just before the
 * call they affect, and results are read from notifications and from UCGameSDK's own flags.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.uc.gamesdk.UCGameSDK;

import com.lanbero.androidsdk.Sdk;

import org.json.JSONObject;
import org.junit.Test;

public class UcJobsTest extends LaunchedGame {
	/**
	 * defaultSDK always returns the same instance, the one Sdk and AppActivity call, so its flags
	 * reflect their calls.
	 */
	private final UCGameSDK uc = UCGameSDK.defaultSDK();

	@Test
	public void initSDKNotifiesTheGame() throws Exception {
		Sdk.initSDK("{}");
		assertEquals("INITSDK", notification("onInitSDK").getString("LOGINACTION"));
	}

	@Test
	public void loginAndLogout() throws Exception {
		Sdk.login("{}");
		JSONObject login = notification("onLoginSuccess");
		assertEquals("21", login.getString("logintype"));
		// LOGININFO is itself JSON text, whose sessionid must equal UCGameSDK's current sid.
		String sid = new JSONObject(login.getString("LOGININFO")).getString("sessionid");
		assertFalse(sid.isEmpty());
		assertEquals(uc.getSid(), sid);

		// UC's logout fires the listener AppActivity registered, which reaches the game as
		// onLogoutGame.
		Sdk.logout("");
		assertEquals("LOGOUTGAME", notification("onLogoutGame").getString("LOGINACTION"));
	}

	@Test
	public void submitExtendDataHandsOnTheRole() throws Exception {
		Sdk.ucSdkSubmitExtendData("{\"roleId\":\"r1\",\"roleName\":\"Hero\",\"roleLevel\":\"9\","
				+ "\"zoneId\":\"3\",\"zoneName\":\"S3\",\"roleCTime\":\"1700000000\"}");
		// The role is handed on after the type word loginGameRole as one JSON object of exactly
		// the six submitted fields.
		JSONObject role = new JSONObject(lastLog("UCGameSDK", "submitExtendData loginGameRole "));
		assertEquals(6, role.length());
		assertEquals("Hero", role.getString("roleName"));
		assertEquals("1700000000", role.getString("roleCTime"));
	}

	@Test
	public void floatButton() {
		Sdk.showToolBar("");
		assertTrue(uc.isFloatButtonShown());
		Sdk.hideToolBar("");
		assertFalse(uc.isFloatButtonShown());
		Sdk.showToolBar("");
		// finish hides the button but leaves it created; only ucSdkDestoryFloatButton removes it.
		Sdk.finish();
		assertFalse(uc.isFloatButtonShown());
		assertTrue(uc.isFloatButtonCreated());
		Sdk.ucSdkDestoryFloatButton();
		assertFalse(uc.isFloatButtonCreated());
	}

	@Test
	public void chargeIsUnpaidUnlessPaid() throws Exception {
		// With no answer set the payment stays unpaid: -500 becomes isSuccess "0" and a cancel
		// message.
		Sdk.charge(CHARGE);
		JSONObject left = notification("onIAP");
		assertEquals("-500", left.getString("IAPRESULT"));
		assertEquals("0", left.getString("isSuccess"));
		assertEquals("取消支付!", left.getString("resultStr"));

		uc.setNextPayAnswer(0);
		Sdk.charge(CHARGE);
		JSONObject paid = notification("onIAP");
		assertEquals("1", paid.getString("isSuccess"));
		// The request's price 600 comes back as IAPPRICE "6.0", a hundredth of it.
		assertEquals("6.0", paid.getString("IAPPRICE"));
		assertEquals("60", new JSONObject(paid.getString("param")).getString("rechargeStone"));
	}

	@Test
	public void exitThatIsNotLeavingKeepsTheGame() {
		Sdk.showToolBar("");
		// Any exit answer other than -702 keeps the player in: the float button stays shown and
		// the activity is not finishing.
		uc.setNextExitAnswer(-701);
		Sdk.ucSdkExit();
		assertTrue(uc.isFloatButtonShown());
		assertFalse(activity.isFinishing());
	}
}
