/*
 * Central singleton for the tracking engine, built once by init from a PTRunConfig and reached
 * through getInstance everywhere else. init runs the constructor, may override the app id from
 * manifest meta-data, starts every Manager-typed field by reflection, then reports an open action.
 * The shared state lives in instance fields: the context, the app identifiers, the network client
 * and the managers. release tears down the same managers and clears the singleton, after which
 * getInstance throws until init runs again.
 */
package com.cyroza.engine.controller;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.cyroza.engine.PTRunConfig;
import com.cyroza.engine.manager.Manager;
import com.cyroza.engine.pingback.StatisticManager;
import com.cyroza.engine.thirdplatform.ThirdPlatformManager;
import com.cyroza.engine.track.TrackManagerImpl;
import com.cyroza.engine.track.TrackerConfig;
import com.cyroza.manager.TrackManager;
import com.cyroza.network.NetworkClient;
import com.cyroza.network.NetworkClientFactory;
import com.cyroza.network.NetworkUtil;
import com.cyroza.service.CyroZaService;
import com.cyroza.utils.Debug;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class PTController {
	
	private static PTController instance = null;
	/**
	 * Held softly, so the context can be cleared; getContext throws rather than returning null.
	 */
	private SoftReference<Context> contextReference;
	private SystemInfo systemInfo;
	private Handler mainThreadHandler;
	private NetworkClient defaultClient;
	private ThirdPlatformManager thirdPlatformManager;
	private StatisticManager statisticManager;
	private TrackManager trackManager;
	private Toast commonToast;
	private String appId;
	private String appKey;
	private String channelId;	
	private int screenOrientation;
	private Map<String, String> extraAttrMap;
	private String appLanguage;
	
	public static final String SDK_VERSION="1.0.18";
	private static final int HIDE = 0;  
	private static final int READY_SHOW = 1; 
	private static final int SHOW = 2;
	private static final int READY_HIDDEN = 3;
	/**
	 * Static and overwritten by every constructor call, so it reflects the most recent init.
	 */
	public static boolean GAME_DEBUG = false;
	private PTController(PTRunConfig config) {
		contextReference = new SoftReference<Context>(config.getContext());
		NetworkUtil.setHostAddress(config);
		GAME_DEBUG = config.isDebug();
		appId = config.getAppId();
		appKey = config.getAppKey();
		channelId = config.getChannelId();
		screenOrientation = config.getScreenOrientation();
		extraAttrMap = config.getExtraAttributeMap();
		// An explicit locale in the config wins; otherwise the device's current locale language is
		// used.
		appLanguage = config.getLocale() == null ? 
				config.getContext().getResources().getConfiguration().locale.getLanguage() : config.getLocale().getLanguage();
		systemInfo = new SystemInfo(config);
		mainThreadHandler = new Handler(Looper.getMainLooper());
		defaultClient = NetworkClientFactory.newClient();
		thirdPlatformManager = new ThirdPlatformManager();
		statisticManager = new StatisticManager();
		trackManager = new TrackManagerImpl();
	}
	/**
	 * Throws before init and after release, so callers must not cache a missing controller.
	 */
	public static PTController getInstance() {
		if (instance == null) {
			throw new RuntimeException("Cannot get PTController instance.");
		}
		return instance;
	}
	public static void init(PTRunConfig config) {
		Log.w("", "SDK version : " + SDK_VERSION);
		// The instance must be assigned before the steps below, because initManager and
		// sendOpenAction read fields through the static instance.
		instance = new PTController(config);
		// This runs before initManager so that managers receiving the config already see any
		// overridden app id.
		instance.setAppIdOnKKKwanPlatformChannelId(config);
		instance.initManager(config);
		instance.sendOpenAction();
		if (Constants.DEBUG) {
			instance.getContext().startService(new Intent(instance.getContext(), CyroZaService.class)); 
		}
	}
	
	/**
	 * Managers are released while instance is still set, since releaseManager reads the fields
	 * through it.
	 */
	public static void release() {
		if (instance != null) {
			instance.releaseManager();
			instance = null;
		}
	}
	
	private void initManager(PTRunConfig config) {
		// The declared type of each field is tested, not its runtime value; fields whose type is
		// not a Manager subtype are skipped by catching the ClassCastException from asSubclass.
		for (Field f : PTController.class.getDeclaredFields()) {
			f.setAccessible(true);
			try {
				f.getType().asSubclass(Manager.class);
			} catch (ClassCastException e) {
				continue;
			}
			// A null or failing manager is logged and skipped, so one bad manager does not stop
			// the rest from initialising.
			try {
				((Manager)f.get(instance)).init(config);
			} catch (Exception e) {
				Debug.w("Init Manager Failed : " + f.getName());
				Debug.w(e);
			}
		}		
	}
	
	private void releaseManager() {
		for (Field f : PTController.class.getDeclaredFields()) {
			f.setAccessible(true);
			try {
				f.getType().asSubclass(Manager.class);
			} catch (ClassCastException e) {
				continue;
			}
			// Failures are logged per field, as in initManager, so release continues through the
			// remaining managers.
			try {
				((Manager)f.get(instance)).release();
			} catch (Exception e) {
				Debug.w("Release Manager Failed : " + f.getName());
				Debug.w(e);
			}
		}		
	}
	
	public void post2MainThread(Runnable r) {
		mainThreadHandler.post(r);
	}
	
	public void post2MainThreadDelayed(Runnable r, long delayMillis) {
		mainThreadHandler.postDelayed(r, delayMillis);
	}
		
	public void showToast(final String message) {
		post2MainThread(new Runnable() {
			
			@Override
			public void run() {
				// One Toast is created lazily and reused, so a new message replaces the text of
				// the one on screen instead of stacking. Creating it inside the posted Runnable
				// keeps it on the main thread.
				if (commonToast == null) {
					commonToast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
					commonToast.setGravity(Gravity.CENTER, 0, 0);
				}
				commonToast.setDuration(Toast.LENGTH_SHORT);
				commonToast.setText(message);
				commonToast.show();
				
			}
		});
	}
	
	public void sendOpenAction() {
		Map<String, String> paramMap = null;
		String referrer = readReferrer();
		// The referrer is deleted after it is read, so it is attached to at most one open action.
		if (referrer != null) {
			paramMap = new HashMap<String, String>();
			paramMap.put("android_referrer", referrer);
			removeReferrer();
		}
		// do open.
		statisticManager.sendActionInfo(2, paramMap);
		
		// The OPEN event fires two seconds later and looks up the singleton at that moment, so it
		// expects init to still be in effect.
		getInstance().post2MainThreadDelayed(new Runnable() {
			
			@Override
			public void run() {
				PTController.getInstance().getTrackManager().trackEvent(new TrackManager.TrackEvent("OPEN"));
				
			}
		}, 2000);
	}
	private void removeReferrer() {
		SharedPreferences sp = getInstance().getContext().getSharedPreferences("CyroZaReferrer", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.remove("Referrer");
		editor.commit();
	}
	private String readReferrer() {
		Context context = getInstance().getContext();
		if (context.getApplicationContext() != null) {
			context = context.getApplicationContext();
		}
		SharedPreferences sp = context.getSharedPreferences("CyroZaReferrer", Context.MODE_PRIVATE);
		String referrer = sp.getString("Referrer", null);
		return referrer;
	}
	
	/**
	 * 获取当前应用在 manifest 中配置的平台渠道 ID，默认值为-1；
	 * @return  KKKwanPlatformChannelId; 
	 */
	private String getKKKwanPlatformChannelIdFromManifest() {
		// Returns "" if the lookup fails, for example when the app has no meta-data bundle, and
		// "-1" when the key is absent. Bundle.getInt also falls back to -1 when the stored value
		// is not an int.
		ApplicationInfo ai = null;
		String KKKwanPlatformChannelId = "";
		try {
			ai = contextReference.get()
					.getPackageManager()
					.getApplicationInfo(
							contextReference.get().getPackageName(),
							PackageManager.GET_META_DATA);
			KKKwanPlatformChannelId = String.valueOf(ai.metaData
					.getInt("3KWAN_Platform_ChanleId", -1));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return KKKwanPlatformChannelId;
	}

	/**
	 * 获取接入PTTrackerSDK 时配置的 kkkwan tracker 参数
	 * @param config
	 * @return  key Value 
	 */
	private Map<String, String> readKKKConfigFormCyroZaSDK(PTRunConfig config) {
		Map<String, String> paramMap = null;
		// Only the first tracker named "kkkwan" is used; null is returned when there is none.
		for (TrackerConfig trackerConfig : config.getTrackerList()) {
			String trackerName = trackerConfig.getName();
			if ("kkkwan".equals(trackerName)) {
					paramMap = trackerConfig.getParamMap();
					break;
			}
		}
		return paramMap;
	}

	private void setAppIdOnKKKwanPlatformChannelId(PTRunConfig config) {
		String KKKwanPlatformChannelId = getKKKwanPlatformChannelIdFromManifest();
		// Both "" and "-1" mean no platform channel was configured, so the app id stays as given.
		if (!"".equals(KKKwanPlatformChannelId)
				&& !"-1".equals(KKKwanPlatformChannelId)) {
			Map<String, String> paramMap = readKKKConfigFormCyroZaSDK(config);
				if (paramMap != null) {
					for (Map.Entry<String, String> entry : paramMap.entrySet()) {
						// Example: a manifest value of 7 gives the key "platform_channel_id_7". If
						// the kkkwan tracker params hold that key, its value becomes the app id in
						// both the config and this controller.
						String ChannelIdKey = "platform_channel_id_"
								+ KKKwanPlatformChannelId;
						if (ChannelIdKey.equals(entry.getKey())) {
							config.setAppId(entry.getValue());
							appId = config.getAppId();
						}
					}
			}
		}
	}
	public Context getContext() {
		if (contextReference == null) {
			throw new RuntimeException("ContextReference is null.");
		}
		if (contextReference.get() == null) {
			throw new RuntimeException("Cannot get context from reference.");
		}
		return contextReference.get();
	}
	public String getAppId() {
		return appId;
	}
	public String getAppKey() {
		return appKey;
	}
	public String getAppLanguage() {
		return appLanguage;
	}
	public String getChannelId() {
		return channelId;
	}
	/**
	 * Goes straight to the config's map, so a null map from the config makes these lookups throw.
	 */
	public String getExtraAttribute(String name) {
		return extraAttrMap.get(name);
	}
	public Map<String, String> getExtraAttributeMap() {
		return extraAttrMap;
	}
	public TrackManager getTrackManager() {
		return trackManager;
	}
	public SystemInfo getSystemInfo() {
		return systemInfo;
	}
	public StatisticManager getStatisticManager() {
		return statisticManager;
	}
	public ThirdPlatformManager getThirdPlatformManager() {
		return thirdPlatformManager;
	}
	public NetworkClient getClient() {
		return defaultClient;
	}
	public int getScreenOrientation() {
		return screenOrientation;
	}
}
