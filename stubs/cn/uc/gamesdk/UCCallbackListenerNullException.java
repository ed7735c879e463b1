// Stand-in for UC's game SDK, which no registry serves: see UCGameSDK.
package cn.uc.gamesdk;

public class UCCallbackListenerNullException extends Exception {
	public UCCallbackListenerNullException(String message) {
		super(message);
	}
}
