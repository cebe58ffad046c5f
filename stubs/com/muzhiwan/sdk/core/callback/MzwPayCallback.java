// Stand-in for the Muzhiwan game SDK (com.muzhiwan.sdk), not the project's code: the pay callback (1 paid).
package com.muzhiwan.sdk.core.callback;

import com.muzhiwan.sdk.service.MzwOrder;

public abstract class MzwPayCallback {
	public abstract void onResult(int code, MzwOrder order);
}
