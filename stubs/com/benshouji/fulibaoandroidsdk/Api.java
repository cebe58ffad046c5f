// Stand-in for the Benshouji (bsj) channel SDK's server requests, not the project's code.
// Only the call the project makes (BsjSdkImpl.pay): the channel's order request, answered on the
// main Looper with an accepted order when it names a signed-in user, else an error.
package com.benshouji.fulibaoandroidsdk;

import android.content.Context;

public class Api {

	public static void requestSeq(final Context context, final ApiAsyncTask.ApiRequestListener listener,
			Class<?> responseType, final MsgCpOrderRequest request) {
		FulibaoSdk.post(new Runnable() {
			@Override
			public void run() {
				if (request.sdkuid == null) {
					listener.onError(context, "cporder", -1);
				} else {
					listener.onSuccess(context, "cporder", new MsgCpOrderResponse());
				}
			}
		});
	}
}
