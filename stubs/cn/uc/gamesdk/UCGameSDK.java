// Stand-in for UC's game SDK (sign-in, payment, float button, exit dialog), which no registry
// serves. It logs each call under the tag "UCGameSDK" and answers with the codes the game reads:
// 0 done, -10 not initialised, -500 payment left (unpaid), -702 the player leaves the game.
// Payment stays unpaid unless a test's own call to setNextPayAnswer says otherwise.
package cn.uc.gamesdk;

import android.app.Activity;
import android.util.Log;

import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import java.util.UUID;

import org.json.JSONObject;

public class UCGameSDK {
	private static final String TAG = "UCGameSDK";
	private static final UCGameSDK sdk = new UCGameSDK();

	private boolean initialised;
	private String sid = "";
	private UCCallbackListener<String> logoutListener;
	private boolean floatButtonCreated;
	private boolean floatButtonShown;
	private int nextPayAnswer = -500;
	private int nextExitAnswer = -702;

	public static UCGameSDK defaultSDK() {
		return sdk;
	}

	public void initSDK(Activity activity, int cpId, int gameId, int serverId, boolean debugMode,
			UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		Log.i(TAG, "initSDK cpId=" + cpId + " gameId=" + gameId + " serverId=" + serverId
				+ " debugMode=" + debugMode);
		check(listener);
		initialised = true;
		listener.callback(0, "init ok");
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		Log.i(TAG, "setLogoutNotifyListener");
		check(listener);
		logoutListener = listener;
	}

	public void login(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		Log.i(TAG, "login");
		check(listener);
		if (!initialised) {
			listener.callback(-10, "not initialised");
			return;
		}
		// Sign-in succeeds at once with a fresh random sid and no sign-in screen, unlike UC's SDK,
		// which shows its login UI.
		sid = UUID.randomUUID().toString();
		listener.callback(0, "login ok");
	}

	public String getSid() {
		return sid;
	}

	public void logout() throws UCCallbackListenerNullException {
		Log.i(TAG, "logout");
		check(logoutListener);
		sid = "";
		logoutListener.callback(0, "logout ok");
	}

	public void submitExtendData(String type, JSONObject data) {
		// Only logs the role data, unlike UC's SDK, which sends it on to UC.
		Log.i(TAG, "submitExtendData " + type + " " + data);
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		Log.i(TAG, "createFloatButton");
		check(listener);
		if (!initialised) {
			throw new UCFloatButtonCreateException("not initialised");
		}
		floatButtonCreated = true;
	}

	public void showFloatButton(Activity activity, double x, double y, boolean visible)
			throws UCCallbackListenerNullException {
		Log.i(TAG, "showFloatButton x=" + x + " y=" + y + " visible=" + visible);
		if (!floatButtonCreated) {
			throw new UCCallbackListenerNullException("float button not created");
		}
		floatButtonShown = visible;
	}

	public void destoryFloatButton(Activity activity) {
		Log.i(TAG, "destoryFloatButton");
		floatButtonCreated = false;
		floatButtonShown = false;
	}

	public boolean isFloatButtonCreated() {
		return floatButtonCreated;
	}

	public boolean isFloatButtonShown() {
		return floatButtonShown;
	}

	public void pay(Activity activity, PaymentInfo info, UCCallbackListener<OrderInfo> listener)
			throws UCCallbackListenerNullException {
		Log.i(TAG, "pay " + info);
		check(listener);
		// Answers at once with a preset code instead of showing UC's payment page.
		int answer = initialised ? nextPayAnswer : -10;
		nextPayAnswer = -500;
		listener.callback(answer, answer == 0 ? new OrderInfo(info.getAmount()) : null);
	}

	/** Only a test's own call sets the next payment's answer: 0 paid, or another code. */
	public void setNextPayAnswer(int code) {
		nextPayAnswer = code;
	}

	public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
		Log.i(TAG, "exitSDK");
		int answer = nextExitAnswer;
		nextExitAnswer = -702;
		listener.callback(answer, "exit");
	}

	/** Only a test's own call sets the exit dialog's next answer; -702 is the player leaving. */
	public void setNextExitAnswer(int code) {
		nextExitAnswer = code;
	}

	private static void check(Object listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException("listener is null");
		}
	}
}
