package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** 用户中心插件的设置(azuc_config.xml) */
public final class SdkConfig {
	private static SdkConfig instance;
	private final SharedPreferences preferences;

	private SdkConfig(Context context) {
		this.preferences = context.getSharedPreferences("azuc_config.xml", Context.MODE_PRIVATE);
	}

	public static synchronized SdkConfig getInstance(Context context) {
		if (instance == null) {
			instance = new SdkConfig(context.getApplicationContext());
		}
		return instance;
	}

	// 插件有更新时是否提示用户；不提示时在后台更新
	public boolean isUpdatePromptEnabled() {
		return preferences.getBoolean("update_prompt", true);
	}
}
