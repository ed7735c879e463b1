/*
 * Connects a game's script layer to UCGameSDK on Android through static methods. createInstance
 * stores the Activity context and a SdkNotificationListener and builds a main-looper Handler, and
 * every method that touches _context, _listener or handler depends on it having run first. Login,
 * float button, payment and exit calls are posted to the UI thread, and their results reach the
 * game as listener calls carrying a Bundle flattened to one string by CommonUtil.bundle2strings.
 * Input strings become Bundles through CommonUtil.strings2Bundle, and required keys are checked in
 * order, returning early at the first empty one. Many platform hooks are empty, log a warning or
 * return fixed values.
 */
package com.lanbero.androidsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * All fields and callable methods are static, and getInstance returns the one instance created
 * when the class loads.
 */
public class Sdk {
	public static String TAG = Sdk.class.getName();
	// 通知的类型
	public static final int GCSDKNotification = 1001;
	public static final int HandleURLNotification = 1002;

	/**
	 * The value under this key picks the listener method for a GCSDKNotification message.
	 */
	public static String NotificationTypeKey = "NotificationTypeKey";
	public static String NotificationURLKey = "NotificationURLKey";

	/**
	 * Each of these values is compared with equals in the Handler, so a sender must use exactly
	 * these strings under NotificationTypeKey.
	 */
	public static String CallbackNotification = "CallbackNotification";
	public static String LoginNotification = "LoginNotification";
	public static String IAPNotification = "IAPNotification";
	public static String PushNotification = "PushNotification";
	public static String LocalNotification = "LocalNotification";
	public static String DeviceTokenNotification = "DeviceTokenNotification";

	public static String NotificationDataKey = "NotificationDataKey";
	public static String DeviceTokenKey = "DeviceTokenKey";

	// 登陆信息
	public static String LoginType = "logintype";
	public static String LoginTypeLanbeRo = "logintype-lanbero";
	/**
	 * Login bundles carry the session JSON under LOGININFO and one of the action values below
	 * under LOGINACTION.
	 */
	public static String LOGININFO = "LOGININFO";
	public static String LOGINACTION = "LOGINACTION";

	/**
	 * These are the LOGINACTION values. The Handler maps them to onInitSDK, onLoginSuccess,
	 * onLogoutGame and onLoginFail, and drops any other action.
	 */
	public static String INITSDK = "INITSDK";
	public static String LOGINSUCCESS = "LOGINSUCCESS";
	public static String LOGINFAIL = "LOGINFAIL";
	public static String LOGOUTGAME = "LOGOUTGAME";

	// 支付 信息
	public static String IAPInfoKey = "transactions";
	public static String TransactionIDKey = "transactionid";

	// 充值 参数
	public static String IAPSUCCESS = "IAPSUCCESS";
	public static String IAPFAILED = "IAPFAILED";
	public static String IAPCANCEL = "IAPCANCEL";

	// 充值 结果
	public static String IAPRESULT = "IAPRESULT";

	/**
	 * Most methods cast this field to Activity, so createInstance must be given an Activity and
	 * not some other Context.
	 */
	private static Context _context;
	private static SdkNotificationListener _listener;

	// sdk可能需要的信息
	private static String logininfo = ""; // 信息
	/**
	 * This value is sent as the logintype entry with every login success, and nothing here changes
	 * it.
	 */
	private static String loginType = "21"; // 登录类型
	private static String gamecode = "galaxy"; // 游戏代号 galaxy

	private static Sdk _sdk = new Sdk();

	// UC SDK参数
	private static String GAMEID = "680250";
	private static String channelId = "";
	private static boolean hasListener = false;
	/**
	 * charge sets this field just before calling pay, and the pay callback reads the field rather
	 * than a captured copy, so each callback reports whichever order id was set last.
	 */
	public static String lastCpOrderId="";
	
	/**
	 * The handler stays null until createInstance runs, and while it is null handleMessage logs
	 * the message and drops it.
	 */
	private static Handler handler = null;

	/**
	 * The first CallbackNotification handled sets this flag to false, after which handleMessage
	 * forwards nothing until showMessageBoxWithTitle sets it back to true.
	 */
	private static boolean notificationFlag = true;

	private String debugMode;

	public static void createInstance(Context context,
			final SdkNotificationListener listener) {
		_context = context;
		_listener = listener;

		// The handler is bound to the context's main looper, so listener methods run on the UI
		// thread whichever thread calls handleMessage.
		handler = new Handler(_context.getMainLooper()) {
			public void handleMessage(Message msg) {
				Bundle bundle = msg.getData();
				String notificationTypeKey = bundle
						.getString(NotificationTypeKey);

				// The whole bundle is flattened and handed to the listener, including the routing
				// keys as well as the payload.
				String data = CommonUtil.bundle2strings(bundle);

				// The bundle must carry NotificationTypeKey, or the equals calls throw
				// NullPointerException.
				switch (msg.what) {
				case GCSDKNotification:

					if (notificationTypeKey.equals(CallbackNotification)) {
						_listener.onCallback(data);
						notificationFlag = false;
					} else if (notificationTypeKey.equals(LoginNotification)) {
						String loginAction = bundle.getString(LOGINACTION);
						// A LoginNotification bundle must also carry LOGINACTION, because a
						// missing value makes this equals call throw NullPointerException.
						if (loginAction.equals(INITSDK)) {
							_listener.onInitSDK(data);
						} else if (loginAction.equals(LOGINSUCCESS)) {
							_listener.onLoginSuccess(data);
						} else if (loginAction.equals(LOGOUTGAME)) {
							_listener.onLogoutGame(data);
						} else if (loginAction.equals(LOGINFAIL)) {
							_listener.onLoginFail(data);
						}
					} else if (notificationTypeKey.equals(IAPNotification)) {
						_listener.onIAP(data);
					} else if (notificationTypeKey.equals(PushNotification)) {
						_listener.onPushNotification(data);
					} else if (notificationTypeKey.equals(LocalNotification)) {
						_listener.onLocalNotification(data);
					} else if (notificationTypeKey
							.equals(DeviceTokenNotification)) {
						_listener.onDeviceToken(data);
					}

					break;
				case HandleURLNotification:
					// The URL bundle is passed on, but processHandleUrlNotifycation only reads
					// NotificationURLKey and does nothing with the value.
					Sdk.processHandleUrlNotifycation(bundle);
					break;
				default:
					break;
				}
			}
		};
	}

	public static Sdk getInstance() {
		return _sdk;
	}

	// ------------------ sdk 初始化 ------------------//
	public static void initGoogleConversionTracking(String data) {
	}

	// sdk 初始化
	public static void initSDK(final String data) {

		((Activity) _context).runOnUiThread(new Runnable() {
			// initSDK reports initialization straight to the listener without calling UCGameSDK,
			// and its data argument is never read.
			public void run() {

				Log.i(TAG, "initSDK UC over");
				Bundle data2 = new Bundle();
				data2.putString(NotificationTypeKey, LoginNotification);
				data2.putString(LOGINACTION, INITSDK);
				_listener.onInitSDK(CommonUtil.bundle2strings(data2));
			}

		});

	}

	// ------------------ sdk 登录 ------------------//

	// 向游戏发送 登录信息
	public static void sendLoginInfo(String logininfo) {

		// This method calls the listener directly rather than going through the Handler, so it
		// runs on the caller's thread and ignores notificationFlag.
		Bundle data = new Bundle();
		data.putString(NotificationTypeKey, LoginNotification);
		data.putString(LOGINACTION, LOGINSUCCESS);
		// loginType is fixed at "21". The parameter shadows the static logininfo field.
		data.putString(LoginType, loginType);
		data.putString(LOGININFO, logininfo);
		_listener.onLoginSuccess(CommonUtil.bundle2strings(data));
	}

	/**
	 * 	提交游戏扩展数据.
	 * 
	 *  @param datas 须包含 roleId、roleName、roleLevel、zoneId、zoneName、roleCTime，
	 *  任一为空则不提交。以 loginGameRole 类型提交给SDK。
	 *  **/
	public static void ucSdkSubmitExtendData(String datas){
		
		// Every key is read with an empty default, so a missing key and an empty value both stop
		// the submit at the first one, logging only that key's name.
		Bundle data = CommonUtil.strings2Bundle(datas);
		
		 String roleId = CommonUtil.getValueWithDefaultValue(data, "roleId", "");
		if(roleId.equals("")){
			Log.w(TAG, "roleId is null");
			return;
		}
		 String roleName = CommonUtil.getValueWithDefaultValue(data, "roleName", "");
		
		if(roleName.equals("")){
			Log.w(TAG, "roleName is null");
			return;
		}
		String roleLevel = CommonUtil.getValueWithDefaultValue(data, "roleLevel", "");
		if(roleLevel.equals("")){
			Log.w(TAG, "roleLevel is null");
			return;
		}
		String zoneId = CommonUtil.getValueWithDefaultValue(data, "zoneId", "");
		if(zoneId.equals("")){
			Log.w(TAG, "zoneId is null");
			return;
		}
		String zoneName = CommonUtil.getValueWithDefaultValue(data, "zoneName", "");
		if(zoneName.equals("")){
			Log.w(TAG, "zoneName is null");
			return;
		}
		String roleCTime = CommonUtil.getValueWithDefaultValue(data, "roleCTime", "");
		if(roleCTime.equals("")){
			Log.w(TAG, "roleCTime is null");
			return;
		}
		
		// Any exception from building the JSON or from submitExtendData is caught and discarded,
		// and the success log line runs only when submitExtendData returns normally.
		try
        {
		 JSONObject jsonExData = new JSONObject();
         // Every value goes in as a JSON string, so a roleLevel of 10 is sent as "10" and not as
         // the number 10.
         jsonExData.put("roleId", roleId); 
         jsonExData.put("roleName", roleName); 
         jsonExData.put("roleLevel", roleLevel);
         jsonExData.put("zoneId", zoneId);
         jsonExData.put("zoneName", zoneName);
         jsonExData.put("roleCTime", roleCTime);
         
         UCGameSDK.defaultSDK().submitExtendData("loginGameRole", jsonExData);
         Log.e("UCGameSDK", "提交游戏扩展数据功能调用成功");
        }
        catch(Exception e)
        {
        }
	}
	
	
	// 调用 SDK 的登录功能
	public static void login(String datas) {
		Log.i(TAG, "call login start  ----- " + datas);
		Bundle data = CommonUtil.strings2Bundle(datas);
		System.out.println(data);
		// channelId falls back to "1015" when the input has no channelId key, and it is stored in
		// the static field before login is posted.
		channelId = CommonUtil.getValueWithDefaultValue(data, "channelId",
				"1015");
		System.out.println(channelId);
			((Activity) _context).runOnUiThread(new Runnable() {
				public void run() {
					// login returns at once and the result arrives later in the callback. A
					// UCCallbackListenerNullException is caught and nothing is reported to the
					// game.
					try {
						UCGameSDK.defaultSDK().login((Activity) _context,
								new UCCallbackListener<String>() {
									public void callback(int code, String msg) {
										// A notification is sent only for code 0, so any other
										// code reaches the game as nothing at all, not even
										// onLoginFail.
										if (code == 0) {

											// For example, if getSid() returns abc, logininfo
											// becomes
											// {"username":"","sessionid":"abc","isLogined":true}.
											// Each success overwrites the static field.
											logininfo = "{\"username\":\"\",\"sessionid\":\""
													+ UCGameSDK.defaultSDK()
															.getSid()
													+ "\",\"isLogined\":true}";
											// 登录成功，发送登录成功的通知
											sendLoginInfo(logininfo);
										}
									}
								});
					} catch (UCCallbackListenerNullException e) {}
				}
			});

	}

	private static void setSessionInvalidListener(int luafunction) {
	}

	// 调用 sdk 的注销功能
	public static void ucSdkLogout() {

		try {
			// Unlike login, this call runs on the caller's thread and sends no notification to the
			// game.
			UCGameSDK.defaultSDK().logout();
		} catch (UCCallbackListenerNullException e) {
		}
		
	}

	static public void changeAccountListener(int listener, String data) {
	}

	// 实现快速登录 暂时不需要
	static public void quicklogin(String logininfo) {
		Log.i(TAG, "call quicklogin start");

		Log.i(TAG, "call quicklogin over");
	}

	static public String canQuickLogin() {
		// This method returns "false" without asking the SDK.
		return "false";
	}

	// 游戏注销
	static public void logout(String info) {
		Log.i(TAG, "call logout start");

		ucSdkLogout();

		Log.i(TAG, "call logout over");
	}

	static public void sendLogoutInfo(String logininfo) {
		Bundle data = new Bundle();
		data.putString(NotificationTypeKey, LoginNotification);
		data.putString(LOGINACTION, LOGOUTGAME);
		// The logininfo argument is not placed in the bundle, so only the notification type and
		// the LOGOUTGAME action reach onLogoutGame.
		_listener.onLogoutGame(CommonUtil.bundle2strings(data));
	}

	// 创建并显示悬浮按钮
	static public void showToolBar(String info) {
		CommonLogUtils.w("showToolBar method in this SDK");

		((Activity) _context).runOnUiThread(new Runnable() {
			public void run() {
				UCCallbackListener<String> floatButton = new UCCallbackListener<String>() {
					public void callback(int statuscode, String data) {
						Log.d("SelectServerActivity`floatButton Callback", "statusCode == "
								+ statuscode + "  data == " + data);
					}
				};
				try {
					UCGameSDK.defaultSDK().createFloatButton(
							(Activity) _context, floatButton);
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				} catch (UCFloatButtonCreateException e) {
					e.printStackTrace();
				}

			}

		});
		ucSdkShowFloatButton();

	}

	private static void ucSdkShowFloatButton() {
		((Activity) _context).runOnUiThread(new Runnable() {
			public void run() {
				try {
					// showFloatButton receives 0, 50 and true here, and hideToolBar makes the same
					// call with false.
					UCGameSDK.defaultSDK().showFloatButton((Activity) _context,
							0, 50, true);
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}
			}
		});
	}

	static public void hideToolBar(String info) {
		CommonLogUtils.w("no hideToolBar method in this SDK");

		((Activity) _context).runOnUiThread(new Runnable() {
			public void run() {
				try {
					UCGameSDK.defaultSDK().showFloatButton((Activity) _context,
							0, 50, false);
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}
			}
		});
	}

	public static void ucSdkDestoryFloatButton() {
		((Activity) _context).runOnUiThread(new Runnable() {
			public void run() {
				// ucSdkExit calls this method when the exit callback reports -702, just before the
				// process ends.
				UCGameSDK.defaultSDK().destoryFloatButton((Activity) _context);
			}
		});
	}

	static public void setIdleTimerDisabled(int ret) {
	}

	// 显示暂停界面
	static public void showPaushView() {
		CommonLogUtils.w("no showPaushView method in this SDK");
	}

	static public void exitSDK() {
		CommonLogUtils.w("exitSDK");
	}

	static public void setupIAPEnv(String type_) {
		CommonLogUtils.w("no setupIAPEnv method in this SDK");
	}

	// 充值参数：
	// serverid, gameCode, channeluserid, roleid, roleName, price（分）,
	// desc, productName, myOrderId（以 "_" 分隔）
	static public void charge(String chargeInfo) {
		// Each required key stops the charge at the first empty or missing value, and in that case
		// the listener is never called.
		Bundle data = CommonUtil.strings2Bundle(chargeInfo);
		
		String serverid = CommonUtil.getValueWithDefaultValue(data, "serverid", "");
		if(serverid.equals("")){
			Log.w(TAG, "serverid is null");
			return;
		}
		
		String gameCode = CommonUtil.getValueWithDefaultValue(data, "gameCode", "");
		if(gameCode.equals("")){
			Log.w(TAG, "gameCode is null");
			return;
		}

		String username = CommonUtil.getValueWithDefaultValue(data, "channeluserid", "");
		if(username.equals("")){
			Log.w(TAG, "channeluserid is null");
			return;
		}
		String roleid = CommonUtil.getValueWithDefaultValue(data, "roleid", "");
		if(roleid.equals("")){
			Log.w(TAG, "roleid is null");
			return;
		}
		String roleName = CommonUtil.getValueWithDefaultValue(data, "roleName", "");
		if(roleName.equals("")){
			Log.w(TAG, "roleName is null");
			return;
		}
		String price = CommonUtil.getValueWithDefaultValue(data, "price", "");
		if(price.equals("")){
			Log.w(TAG, "price is null");
			return;
		}
		String desc = CommonUtil.getValueWithDefaultValue(data, "desc", "");
		if(desc.equals("")){
			Log.w(TAG, "desc is null");
			return;
		}
		
		String productName = CommonUtil.getValueWithDefaultValue(data, "productName", "");
		if(productName.equals("")){
			Log.w(TAG, "productName is null");
			return;
		}
		String myOrderId  = CommonUtil.getValueWithDefaultValue(data, "myOrderId","");
		if(myOrderId.equals("")){
			Log.w(TAG, "myOrderId is null");
			return;
		}
		
		// myOrderId must split on "_" into at least five parts, because indexes 1, 3 and 4 are
		// read below.
		final String[] myOrderIdParts=myOrderId.split("_");
		final PaymentInfo info = new PaymentInfo();
		// UCGameSDK always receives server id 0, and the game's serverid travels only inside the
		// custom info JSON.
		info.setServerId(0);
		info.setRoleId(roleid);
		info.setRoleName(roleName);
		info.setNotifyUrl("http://passport.example/passport/pay/pokersgpayucnotify.go");
		
		// price is in fen. For example, "600" parses to 600.0, setAmount gets 6.0 and rechargeRMB
		// becomes "6.0". A non-numeric price throws NumberFormatException before pay is reached.
		float p = Float.parseFloat(price);
		info.setAmount(p / 100);
		// For example, myOrderId "a_12_b_3_60" gives rechargeId "12", rechargeType "3" and
		// rechargeStone "60". The values are concatenated into the JSON text without escaping.
		final String param = "{\"gameCode\":\"" + gameCode + "\",\"serverId\":\"" + serverid
				+ "\",\"rechargeStone\":\"" + myOrderIdParts[4] + "\",\"userName\":\""
				+ username + "\",\"rechargeType\":\"" + myOrderIdParts[3] + "\",\"rechargeId\":\"" + myOrderIdParts[1] + "\",\"rechargeRMB\":\""+ (p/100) + "\"}";
		// If the custom info is longer than 250 characters, the charge ends here without calling
		// pay or the listener.
		if(param.equals("")||param.length()>250){
			return;
		}

		info.setCustomInfo(param);// 自定义
		Log.e(TAG, "start charge with serverid:" + serverid + " userName:"
				+ username + " roleid:" + roleid + " param:" + param
				+ " orderid=" + "" + " myOrderId=" + myOrderId);
		
		// The order id is saved before pay, so the callback can echo it back as
		// CooperatorOrderSerial.
		lastCpOrderId = myOrderId;
		try {
			
			UCGameSDK.defaultSDK().pay((Activity) _context, info, new UCCallbackListener<OrderInfo>() {
				@Override
				public void callback(int statusCode, OrderInfo orderInfo) {
					String resultStr="";
					String APPID="";//应用ID
					String isSuccess="0";
					float orderAmount=0.00f;//实际支付金额
					String CooperatorOrderSerial=""+lastCpOrderId;
					// The three checks are independent ifs. Any other status, or status 0 with a
					// null orderInfo, keeps the defaults: amount 0.0, isSuccess "0" and an empty
					// resultStr.
					if (statusCode == -10) {
						// sdk没有初始化
						orderAmount=0.00f;
						isSuccess="0";
						resultStr="未初始化!";
					} 
					if (statusCode == 0 && orderInfo != null) {
						orderAmount=orderInfo.getOrderAmount();
						isSuccess="1";
						resultStr="支付成功!";
					} 
					if (statusCode == -500) {
						// 用户取消退出充值界面
						isSuccess="0";
						resultStr="取消支付!";
					}
					// The listener is called for every status with the raw code, the amount, the
					// custom info, the result text, an AppId that is always empty, the game's
					// order id and isSuccess set to "1" or "0".
					Bundle data = new Bundle();
					data.putString(NotificationTypeKey, IAPNotification);
					data.putString(IAPRESULT, String.valueOf(statusCode));
					data.putString("IAPPRICE", String.valueOf(orderAmount));
					data.putString("param",param);
					data.putString("resultStr",resultStr);
					data.putString("AppId",APPID);
					data.putString("CooperatorOrderSerial", CooperatorOrderSerial);
					data.putString("isSuccess", isSuccess);
					_listener.onIAP(CommonUtil.bundle2strings(data));	
				}	
			});
		} catch (UCCallbackListenerNullException e1) {
		}
	}

	static public int finishTransaction(String transactionID) {
		CommonLogUtils.w("no finishTransaction method in this SDK");
		// This method does nothing and always returns 1.
		return 1;
	}

	static public void refreshOrders(String info) {
		CommonLogUtils.w("no refreshOrders method in this SDK");
	}

	static public String getLocalTransactions() {
		CommonLogUtils.w("no getLocalTransactions method in this SDK");
		return "";
	}

	// ---------------------------- 注册push功能 ----------------------------
	static public void initJPush(String uid) {
	}

	static public void registerDeviceToken(String info) {
	}

	static public void handleRemoteNotification(String info) {
	}

	// 设定 推送别名
	static public void setDeviceAlias(String deviceAlias) {
	}

	// 设定 标签分组
	static public void setDeviceTags(String deviceTags) {
	}

	// -----------------统计方法---------------------------------------

	static public void trackPageBegin(String sdkName) {
	}

	static public void trackPageEnd(String sdkName) {
	}

	static public void trackEvent(String eventName, String label) {
	}

	static public void trackExceptionWithName(String exceptionName,
			String exceptionContent) {
	}

	// ---------------------------- 手机平台信息 ----------------------------
	public static String getDeviceID() {
		return CommonUtil.getDeviceID((Activity) _context);
	}

	/**
	 * 手机平台信息
	 */
	public static String getDeviceVersion() {
		return CommonUtil.getDeviceVersion();
	}

	/**
	 * 手机平台信息
	 */
	public static String getDeviceType() {
		return CommonUtil.getDeviceType();
	}

	/**
	 * 手机平台信息
	 */
	public static String getAppVersion() {
		return CommonUtil.getAppVersion((Activity) _context);
	}

	/**
	 * 手机平台信息
	 */
	public static String getAppType() {
		return CommonUtil.getAppType();
	}

	/**
	 * 手机平台信息
	 */
	public static String getAppID() {
		return CommonUtil.getAppID((Activity) _context);
	}

	/**
	 * 手机平台信息
	 */
	public static String getBundleID() {
		// It returns the same value as getAppID, because both call CommonUtil.getAppID.
		return CommonUtil.getAppID((Activity) _context);
	}

	/**
	 * 手机平台信息
	 */
	public static String getGUID() {
		String mac = CommonUtil.getMac((Activity) _context);
		// The GUID is the MD5 of the MAC address string from CommonUtil.getMac, so it is stable
		// for as long as that string is.
		return CommonMD5Util.getMD5(mac); // md5
	}

	/**
	 * 手机平台信息
	 */
	public static String getMac() {
		return CommonUtil.getMac((Activity) _context);
	}

	/**
	 * 手机平台信息
	 */
	public static String getConnectType() {
		return CommonUtil.getConnectInfo((Activity) _context);
	}

	// ---------------------------- 手机平台信息 ----------------------------
	public static String getIsJailBroken() {
		return "false";
	}

	public static void setApplicationIconBadgeNumber(int badge) {
		CommonLogUtils
				.w("method setApplicationIconBadgeNumber is not exist in this sdk");
	}

	/**
	 * 显示提示消息框
	 * 
	 * @param title
	 * @param message
	 * @param buttonTitle
	 */
	public static void showMessageBoxWithTitle(String title, String message,
			String buttonTitle) {
		// Showing an alert turns handleMessage forwarding back on after a CallbackNotification has
		// turned it off.
		notificationFlag = true;
		CommonUtil.showAlter((Activity) _context, title, message, buttonTitle);
	}

	/**
	 * 启动外部程序
	 * 
	 * @param packageid
	 */
	public static void launchApp(String packageid) {
		CommonUtil.launchApp(_context, packageid);
	}

	/**
	 * 查询某个程序是否安装在手机中
	 * 
	 * @param packageid
	 */
	public static int isAppInstalled(String packageid) {

		// The boolean result is mapped to 1 or 0 for the caller.
		return CommonUtil.isAppInstalled(_context, packageid) ? 1 : 0;
	}

	/**
	 * 显示评论界面
	 * 
	 * @param message
	 * @param title
	 * @param buttonOKTitle
	 * @param buttonCancelTitle
	 * @param afterTimes
	 */
	public static void rateApp(String message, String title,
			String buttonOKTitle, String buttonCancelTitle, int afterTimes) {

		CommonLogUtils.w("no getLocalTransactions method in this SDK");
	}

	/**
	 * 更新新版本
	 * 
	 * @param message
	 * @param title
	 * @param buttonText
	 * @param updateUrl
	 */
	public static void updateApp(String message, String title,
			String buttonText, String updateUrl) {
		CommonUtil.updateApp(_context, title, message, buttonText,
				updateUrl);
	}

	/**
	 * 取消所有本地推送
	 */
	public static void cancleAllLocalNotification() {
		CommonLogUtils.w("no getLocalTransactions method in this SDK");
	}

	/**
	 * 取消某个本地推送
	 * 
	 * @param notificationId
	 */
	public static String cancleLocalNotification(String notificationId) {

		CommonLogUtils.w("no getLocalTransactions method in this SDK");
		return "1";
	}

	/**
	 * 指定每天某个时刻启动本地推送
	 * 
	 * @param hours
	 * @param minutes
	 * @param seconds
	 * @param message
	 * @param notificationId
	 */
	public static String notificationEverydayWithHours(String hours,
			String minutes, String seconds, String message,
			String notificationId) {

		// Nothing is scheduled, and the method always returns "1".
		return "1";
	}

	public static String notificationOnceAfterSeconds(String ti,
			String message, String notificationId) {

		return "1";
	}

	public static void handleMessage(Message msg) {
		CommonLogUtils.w("handleMessage : notificationFlag = "
				+ notificationFlag);
		// While notificationFlag is false, messages are dropped without any log beyond the flag
		// value. Otherwise the Message is passed on unchanged, and its what and data decide the
		// routing.
		if (notificationFlag) {
			if (handler != null) {
				handler.sendMessage(msg);
			} else {
				CommonLogUtils.w("handler is null");
			}
		}
	}

	public static void processHandleUrlNotifycation(Bundle bundle) {
		bundle.getString(NotificationURLKey);

	}

	public static int hasFuntion(String functionName) {

		ArrayList<String> functions = new ArrayList<String>();

		functions.add("quicklogin");

		// The lookup lowercases the input, so "QuickLogin" returns 1 while every other name
		// returns 0. A null name throws NullPointerException.
		return functions.contains(functionName.toLowerCase()) ? 1 : 0;
	}

	public static String getMetaData(String key) {
		return CommonUtil.getMetaData((Activity) _context, key);
	}

	public static void finish(){
		// finish only hides the float button, and destroying it is left to ucSdkExit.
		hideToolBar("");
	}
	
	//调用uc退出sdk
	public static void ucSdkExit(){
		
		 //显示游戏退出界面，在 callback 中调用 UCGameSDK.defaultSDK().destoryFloatButton()
		((Activity) _context).runOnUiThread(new Runnable() {
			public void run() {
				UCGameSDK.defaultSDK().exitSDK((Activity) _context, new UCCallbackListener<String>() {
					public void callback(int code, String msg) {
						// Only code -702 leads to destroying the float button and exiting, and
						// every other code leaves the game running.
						if( -702 == code){
							//销毁悬浮按钮，并退出游戏。
							Sdk.ucSdkDestoryFloatButton();
							// System.exit is called right after ucSdkDestoryFloatButton has posted
							// its runnable, so the process may end before that runnable runs.
							System.exit(0);
						}
					}
				});
			}
		});
	}
	
	

	public static void onDestroy() {

	}

	public static void onPause() {

	}

	public static void onResume() {

	}

	public static void onStop() {

	}

}
