// Stand-in for the Lewan (lewanduo) channel SDK's pay listener type, not the project's code.
// Only the members the project implements (LewanPayCallback).
package com.lewanduo.sdk.activity;

import java.util.TreeMap;

public interface ILewanPayCallBack {
	void onSubmint(TreeMap<String, String> info);

	void onPaySuccess(TreeMap<String, String> info);

	void onPayFail(TreeMap<String, String> info);
}
