// Stand-in for UC's game SDK, which no registry serves: see UCGameSDK.
package cn.uc.gamesdk;

public class UCFloatButtonCreateException extends Exception {
	public UCFloatButtonCreateException(String message) {
		super(message);
	}
}
