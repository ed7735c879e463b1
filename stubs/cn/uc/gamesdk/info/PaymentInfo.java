// Stand-in for UC's game SDK, which no registry serves: see cn.uc.gamesdk.UCGameSDK.
package cn.uc.gamesdk.info;

public class PaymentInfo {
	private int serverId;
	private String roleId;
	private String roleName;
	private String notifyUrl;
	private float amount;
	private String customInfo;

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	public float getAmount() {
		return amount;
	}

	public void setCustomInfo(String customInfo) {
		this.customInfo = customInfo;
	}

	public String toString() {
		return "serverId=" + serverId + " roleId=" + roleId + " roleName=" + roleName
				+ " amount=" + amount + " notifyUrl=" + notifyUrl + " customInfo=" + customInfo;
	}
}
