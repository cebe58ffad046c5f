// Stand-in for the GuangSu channel SDK's listener (com.guangsu.platform.listener), not the project's code.
package com.guangsu.platform.listener;

import com.guangsu.platform.model.GSOrderInfo;

public interface OnOrderListener {
	void orderCallback(int code, GSOrderInfo orderInfo);
}
