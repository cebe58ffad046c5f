/*
 * Builds and posts one JSON request, then hands the reply to a subclass. send puts fixed fields,
 * the RSA-encrypted device-info string from getDeviceInfo and the subclass's fillParams entries
 * into one object. doRequest posts it through ApiRequester and parses CODE and MSG. parseResponse
 * turns the reply into result. The reply code is kept in the code field, so later sends fall back
 * to it on failure.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Build.VERSION;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.priravan.sdk.middle.util.LogUtils;
import com.priravan.sdk.middle.util.RSACryption;
import com.priravan.sdk.middle.util.SysUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ApiRequest {

	private final int keySize = 8;
	private String appKeyName = "APPKEY";
	private String sidKey = "SID";
	public final String resolutionKey = "RESOLUTION";
	public final String deviceIdKey = "DEVICEID";
	public final String modelNoKey = "MODEL_NO";
	public final String abiKey = "ABI";
	public final String imsiKey = "IMSI";
	public final String imeiKey = "IMEI";
	public final String macKey = "MAC";
	public final String diKey = "DI";
	public final String acKey = "AC";

	protected String appKey;
	/**
	 * Starts at -1, which send returns if building the request throws before any reply is stored.
	 */
	public int code = -1;
	public Context context;
	protected Object result;

	private String message = "";
	private ApiRequester requester;
	/**
	 * Sent as IS_DEV inside the device info; nothing here changes it from 2.
	 */
	private int isDev = 2;

	public final Object getResult() {
		return result;
	}

	public abstract Object parseResponse(int code, JSONObject json) throws Exception;

	protected abstract String getKey();

	public abstract void fillParams(JSONObject json) throws Exception;

	/**
	 * 发送                                    
	 */
	public final int send() {
		// Seeded from the field so that an exception returns the last stored code rather than a
		// fresh value.
		int code = this.code;
		try {

			JSONObject json = new JSONObject();

			json.put("KEY", getKey());
			// getDeviceInfo returns null if any lookup throws, and that null is passed to
			// rsaEncrypt as is.
			json.put("ED", RSACryption.rsaEncrypt(getDeviceInfo()));// 获取加密后的设备信息
			// Null when no AC has been stored under the anzhi_SDK preferences.
			json.put("AC", context.getSharedPreferences("anzhi_SDK", Context.MODE_PRIVATE).getString("AC", null));// 获取AC
			json.put(appKeyName, appKey);// AppKey
			json.put("PACKAGE_NAME", context.getPackageName());// 获取当前应用的包名
			// Seconds here, while TIME inside the device info is in milliseconds.
			json.put("TIME_STAMP", System.currentTimeMillis() / 1000);
			json.put("VR", 1);

			// Runs after the fixed keys, so a subclass can add to or overwrite any of them.
			fillParams(json);

			this.code = doRequest(json);
			code = this.code;
			
		} catch (Exception e) {
			LogUtils.e(e);
			code = this.code;
		}

		return code;
	}

	/**
	 * 发送请求
	 * @param json
	 * @return
	 */
	private int doRequest(JSONObject json) 
	{

		String rsp;
		
		int ret = 0;

		// Offline requests never reach the requester; send then stores -1 in the code field.
		if (SysUtils.isNetworkDisabled(this.context)) {
			this.message = "网络连接异常，请稍后重试";
			ret = -1;
		} else {
			
			rsp = this.requester.post(json.toString());

			// A cancelled request returns 0 whatever the response held.
			if (requester.cancelled) {
				ret = 0;
				return ret;
			}

			String message = rsp;
			// An empty response, or one that fails to parse before CODE is read, leaves code at
			// its previous value, which then becomes ret. optInt yields 0 when CODE is missing.
			if (!TextUtils.isEmpty(message)) {
				try {
					JSONObject object = new JSONObject(message);
					
					code = object.optInt("CODE");
					this.message = object.optString("MSG");
					result = parseResponse(code, object);
					
				} catch (Exception e) {
					LogUtils.e(e);
				}
			}
			ret = code;
		}

		return ret;
	}

	private ApiRequest(Context ctx, String appKey) 
	{
		this.context = ctx;
		this.appKey = appKey;
		this.requester = new ApiRequester(this.context);
	}

	public ApiRequest(Context ctx) 
	{
		// appKey stays null unless a subclass sets it, and org.json drops a key put with a null
		// value, so APPKEY is then left out.
		this(ctx, null);
	}

	/*
	 * 获取设备信息
	 */
	@TargetApi(4)
	private  String getDeviceInfo()
	{
		String encodeData = null;

		JSONObject deviceInfo = new JSONObject();
		try
		{
			deviceInfo.put(resolutionKey, SysUtils.getScreenSize(context));
			deviceInfo.put(imeiKey, SysUtils.getIMEI(context));
			deviceInfo.put(deviceIdKey, SysUtils.getMarketDeviceID(context));
			deviceInfo.put(modelNoKey, TextUtils.isEmpty(android.os.Build.MODEL) ? "" : android.os.Build.MODEL);
			deviceInfo.put(abiKey, SysUtils.getABI());
			deviceInfo.put("APP_PACKAGE", context.getPackageName());
			deviceInfo.put(imsiKey, SysUtils.getIMSI(context));
			deviceInfo.put(macKey, SysUtils.getMAC(context));

			// 1，处理平台（CPU）型号：ro.board.platform  
			String platform = SysUtils.getSystemProperty("ro.board.platform");
			// 2，处理器数量
			int privateCores = SysUtils.getNumCores();
			// 3，CPU主频
			String maxCpuFreq_ = SysUtils.getCpuFreq();
			// 4，内存大小  
			long internalRAM = SysUtils.getRAM();
			// 5，屏幕密度
			DisplayMetrics dm = context.getResources().getDisplayMetrics();
			String resolution_ = String.valueOf(dm.density);
			// 6，screenSize屏幕尺寸特征xlarge或large
			boolean screenSize_ = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE
					|| (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE;
			
			JSONArray DI = new JSONArray();

			// Null platform and CPU frequency become empty strings so that the array keeps all six
			// positions.
			DI.put(platform==null?"":platform);
			DI.put(privateCores);
			DI.put(maxCpuFreq_==null?"":maxCpuFreq_);
			DI.put(internalRAM);
			DI.put(resolution_);
			DI.put(screenSize_ ? true : false);

			deviceInfo.put(diKey, DI);// CPU、内存、屏幕等硬件信息

			deviceInfo.put("VERSION", SysUtils.getVersionName());
			deviceInfo.put("VERSIONCODE", SysUtils.getVersion());
			deviceInfo.put("FIRMWARE",VERSION.SDK_INT);
			deviceInfo.put("TIME", System.currentTimeMillis());
			deviceInfo.put("IS_DEV", isDev);
			LogUtils.i("ED:" + deviceInfo.toString());
			encodeData = deviceInfo.toString();

		} catch (Exception e) {
			LogUtils.e(e);
			// Any failure yields null rather than a partly filled JSON string.
			return null;
		}
		return encodeData;
	}
	
}
