// Stand-in for the Benshouji (bsj) channel SDK's request task, not the project's code (only its listener type).
package com.benshouji.fulibaoandroidsdk;

import android.content.Context;

public class ApiAsyncTask {

	public interface ApiRequestListener {
		void onSuccess(Context context, String action, Object response);

		void onError(Context context, String action, int errorCode);
	}
}
