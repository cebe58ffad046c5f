// Stand-in for the Mogoo game SDK (com.mogoo), not the project's code: reads what the SDK keeps in its shared preferences.
package com.mogoo.utils;

import android.content.Context;

public class Util {
	public static final String PREFERENCES = "mogoo_sdk";

	public static String getValueFromSharedPreferencesSave(String key, Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, "");
	}
}
