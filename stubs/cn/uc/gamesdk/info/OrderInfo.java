// Stand-in for UC's game SDK, which no registry serves: see cn.uc.gamesdk.UCGameSDK.
package cn.uc.gamesdk.info;

public class OrderInfo {
	private final float orderAmount;

	public OrderInfo(float orderAmount) {
		this.orderAmount = orderAmount;
	}

	public float getOrderAmount() {
		return orderAmount;
	}
}
