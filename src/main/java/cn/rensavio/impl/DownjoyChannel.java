/*
 * Adapts the common channel interface to the Downjoy SDK. init reads a key array and builds the
 * SDK instance. On success the game learns of it asynchronously through DownjoyInitListener. If
 * the key array is missing, init reports -1 at once and leaves downjoy null. Login, pay and exit
 * check that field and do nothing when it is null, with exit returning false. Login stamps the
 * static loginStartTime, and logouts come back as a relogin notice through the listener registered
 * in init.
 */
package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.SdkUtils;

import com.downjoy.Downjoy;
import com.downjoy.LogoutListener;

public class DownjoyChannel implements ChannelSdk {
	/**
	 * Set in init; it needs at least four entries, which are passed in index order 2, 0, 3, 1.
	 */
	String[] keyIds;
	Downjoy downjoy;
	Activity activity;
	CommonSdkCallBack callBack;
	/**
	 * Created with this instance and registered on the SDK at the end of a successful init.
	 */
	private LogoutListener logoutListener = new DownjoyLogoutListener(this);
	static String userId;
	static long loginStartTime = 0L;

	@Override
	public void init(Activity activity,
	              CommonSdkInitInfo info,
	              CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		this.keyIds =
			PhoneInfoUtil.getDanleKeyId(activity);

		// A null key array ends init with -1 and no SDK instance.
		if (this.keyIds == null) {
			callBack.initOnFinish("初始化失败", -1);
		} else {
			downjoy = Downjoy.getInstance(activity,
			                              keyIds[2], keyIds[0],
			                              keyIds[3], keyIds[1],
			                              new DownjoyInitListener(this));
			int init_location;
			// Locations 1 to 5 pass through unchanged; 0 and any other value, such as 7, become 0.
			switch (info.getLocation()) {
				case 1:
					init_location = 1;
					break;
				case 2:
					init_location = 2;
					break;
				case 3:
					init_location = 3;
					break;
				case 4:
					init_location = 4;
					break;
				case 5:
					init_location = 5;
					break;
				case 0:
				default:
					init_location = 0;
					break;
			}
			downjoy.setInitLocation(init_location);
			Downjoy.getInstance().showDownjoyIconAfterLogined(true);
			downjoy.setLogoutListener(logoutListener);
		}
	}

	@Override
	public void login(Activity activity,
	              CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = activity;
		PhoneInfoUtil.isFirst = true;
		loginStartTime = System.currentTimeMillis();
		// Without an SDK instance the call returns silently and no login result reaches the game.
		if (downjoy != null)
			downjoy.openLoginDialog(activity,
			                        new DangleLoginCallback(this));
	}

	/**
	 * 支付
	 *
	 */
	@Override
	public void pay(Activity activity,
	              CommonSdkChargeInfo commonSdkChargeInfo) {
		this.activity = activity;
		openPayment(activity, commonSdkChargeInfo);
	}

	protected void openPayment(Activity activity,
	                           CommonSdkChargeInfo commonSdkChargeInfo) {
		if (this.downjoy != null) {
			String str1 = commonSdkChargeInfo.getProductName();
			// The second text comes from SdkUtils.defaultIfEmpty over the product name and the
			// description, while the first is always the product name.
			String str2 = SdkUtils.defaultIfEmpty(
				commonSdkChargeInfo.getProductName(), commonSdkChargeInfo.getDes());
			String cuco = commonSdkChargeInfo.getCallBackInfo();
			String sn = commonSdkChargeInfo.getServerName();
			String rn = commonSdkChargeInfo.getRoleName();
			// The amount is divided by 100 before it is passed, so 600 becomes 6.
			this.downjoy.openPaymentDialog(activity,
			                               commonSdkChargeInfo.getAmount() / 100, str1, str2,
			                               cuco, sn, rn, new DangleResultCallback(this));
		}
	}

	/**
	 * 退出
	 *
	 */
	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		// Returning false without an SDK instance tells the caller no exit dialog was opened.
		if (this.downjoy == null)
			return false;

		this.downjoy.openExitDialog(this.activity,
		                            new DangleExitCallback(this));

		return true;
	}

	@Override
	public boolean getAdult(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean hasData) {
	}

	@Override
	public void relogin(Activity activity,
	              CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = activity;
		// Relogin repeats login, which restarts the timer and reopens the login dialog.
		login(this.activity, commonSdkLoginInfo);
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}


	/**
	 * Activity生命周期变化
	 *
	 */
	@Override
	public void setFloatVisible(Activity a, boolean resumed) {
		if (resumed) {
			Downjoy.getInstance().resume(a);
		} else {
			Downjoy.getInstance().pause();
		}
	}

	/**
	 * 游戏销毁于此接口
	 *
	 */
	@Override
	public void release(Activity activity) {
		if (Downjoy.getInstance() != null)
			Downjoy.getInstance().destroy();
	}

	/**
	 * 汇报游戏数据
	 *
	 */
	@Override
	public void submitExtendData(Activity a,
	              CommonSdkExtendData commonSdkExtendData) {
		new Thread(new DangleReportTask(this, a, commonSdkExtendData)).start();
	}

	@Override
	public boolean logout(Activity activity) {
		// Needs a successful init, because downjoy is used here without a null check; the logout
		// result arrives through DownjoyLogoutListener.
		downjoy.logout(activity);
		return true;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		return null;
	}
}
