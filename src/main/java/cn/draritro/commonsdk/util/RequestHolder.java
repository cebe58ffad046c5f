package cn.draritro.commonsdk.util;

import android.content.Context;

/** 网络任务（SendTask）发送时所用的上下文 */
class RequestHolder {

	final Context context;

	RequestHolder(Context context) {
		this.context = context;
	}
}
