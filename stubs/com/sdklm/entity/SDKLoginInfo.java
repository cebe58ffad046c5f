// Stand-in for the ShouMeng SDK's login info (com.sdklm.entity), not the project's code.
package com.sdklm.entity;

import android.app.Activity;

public class SDKLoginInfo {
	public void setActivity(Activity activity) {
	}
}
