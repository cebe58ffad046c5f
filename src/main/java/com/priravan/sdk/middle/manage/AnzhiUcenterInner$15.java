package com.priravan.sdk.middle.manage;

import android.content.pm.PackageInfo;

import com.priravan.plugin.loader.OnPluginLoadCallback;

class AnzhiUcenterInner$15 implements OnPluginLoadCallback{	
	final AnzhiUcenterInner outer;

	AnzhiUcenterInner$15(AnzhiUcenterInner anzhiUcenterInner) {
		this.outer = anzhiUcenterInner;
	}

	@Override
	public boolean isDebugMode() {
		return false;
	}

	@Override
	public String getLocalPluginFileName() {
		return "azuc_usercenter";
	}	

	@Override
	public boolean checkLocalPluginSupportVer(PackageInfo paramPackageInfo) {
		return true;
	}
}
