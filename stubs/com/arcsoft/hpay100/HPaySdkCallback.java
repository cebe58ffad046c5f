// Stand-in for the HPay SDK's result listener (com.arcsoft.hpay100), not the project's code.
package com.arcsoft.hpay100;

public interface HPaySdkCallback {
	void payResult(HPaySdkResult result);
}
