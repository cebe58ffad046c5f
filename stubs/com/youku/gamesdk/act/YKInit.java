// Stand-in for the Youku game SDK (com.youku.gamesdk), not the project's code.
// Only the members YoukuSdkImpl calls; init answers success through the listener, on the main Looper.
package com.youku.gamesdk.act;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.youku.gamesdk.data.Bean;

public class YKInit {
	public YKInit(Context context) {
	}

	public void init(final YKCallBack callBack) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callBack.onSuccess(new Bean());
			}
		});
	}
}
