// Stand-in for UC's game SDK, which no registry serves: see UCGameSDK.
package cn.uc.gamesdk;

public interface UCCallbackListener<T> {
	void callback(int code, T data);
}
