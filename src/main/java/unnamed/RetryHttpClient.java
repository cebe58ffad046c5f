/*
 * Extends DefaultHttpClient with executeWithRetry, which sets a User-Agent header and repeats
 * execute until a response arrives.
 */
package unnamed;

import com.priravan.sdk.middle.util.LogUtils;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;

public final class RetryHttpClient extends DefaultHttpClient
{
	private volatile boolean canceled = false;
	
	public RetryHttpClient()
	{
		super();
	}
	
	public RetryHttpClient(HttpParams httpparams)
	{
		super(httpparams);
	}

	/**
	 * Makes at most 10 attempts, with count running from 0 to 9. Only NullPointerException and
	 * IllegalStateException are caught and retried, while IOException, ClientProtocolException
	 * included, propagates at once. Any non-null response ends the loop whatever its status, and
	 * if all attempts fail it returns null.
	 */
	public final HttpResponse executeWithRetry(HttpUriRequest httpUriRequest) throws ClientProtocolException, IOException {
		httpUriRequest.setHeader("User-Agent", "StoreClient");
		HttpResponse httpResponse = null;
		int count = 0;

		// 最多尝试 10 次，直到拿到响应
		do {
			try {
				if (canceled) {
					break;
				}
				
				httpResponse = execute(httpUriRequest);
			} catch (NullPointerException e) {
				LogUtils.e("maraket", e);
			} catch (IllegalStateException e) {
				LogUtils.w("maraket", e);
			}
			if (httpResponse != null) {
				break;
			}
		} while (++count < 10);
		
		return httpResponse;
	}
}
