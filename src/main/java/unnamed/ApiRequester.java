/*
 * Sends a UTF-8 string as a gzip-compressed POST body to a URL read through
 * SysUtils.getmateString, then reads, gunzips and decodes the reply into a string. post builds the
 * HttpPost, sets 10-second timeouts and, on a mobile network, the system default proxy, then hands
 * the request to RetryHttpClient, whose executeWithRetry makes its own repeated attempts. The loop
 * here ends on cancellation, on a 200 reply, or when retryCount reaches zero. gunzip reuses post's
 * read buffer and byte buffer.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;

import com.priravan.sdk.middle.util.LogUtils;
import com.priravan.sdk.middle.util.SysUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.ByteArrayBuffer;

public final class ApiRequester
{
	private HttpPost request;
	/**
	 * Each failed attempt decrements this and nothing resets it, so with the start value of 1 any
	 * failure ends the loop, and a later post on the same object skips the loop and returns null.
	 */
	private int retryCount = 1;
	/**
	 * Checked before and after each send; once it is set, post stops and returns whatever text it
	 * already has, normally null.
	 */
	public boolean cancelled = false;
	private Context context;

	public ApiRequester(Context context)
	{
		this.context = context;
	}
	
	public final String post(String data)
	{
		String url = SysUtils.getmateString(context, "ANZHI_API_URL");
		byte[] arrayOfByte = null;		
		request = new HttpPost(url);
		// Null or empty data leaves arrayOfByte null, so nothing is compressed; a compression
		// error returns null before any network work.
		if (data != null && data.length() > 0) {
			try {
				byte[] bytes = data.getBytes("UTF-8");
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				GZIPOutputStream gzipOutputStream = new GZIPOutputStream(baos);
				gzipOutputStream.write(bytes);
				gzipOutputStream.close();
				arrayOfByte = baos.toByteArray();
			} catch (Exception e) {
				LogUtils.e(e);
				return null;
			}
		}
		request.addHeader("Host", "market.store.example");
		ByteArrayEntity entity = new ByteArrayEntity(arrayOfByte);
		request.setEntity(entity);

		HttpParams params = new BasicHttpParams();
		HttpConnectionParams.setStaleCheckingEnabled(params, false);
		HttpConnectionParams.setConnectionTimeout(params, 10 * 1000);
		HttpConnectionParams.setSoTimeout(params, 10 * 1000);

		try {
			ConnectivityManager cManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			
			NetworkInfo ni = cManager.getActiveNetworkInfo();
			// Only an available mobile connection gets the system default proxy; an error here is
			// only logged, and the request goes out without a proxy.
			if (ni != null && ni.isAvailable() && ni.getType() == ConnectivityManager.TYPE_MOBILE) {
				String host1 = Proxy.getDefaultHost();
				int port = Proxy.getDefaultPort();
				if (host1 != null) {
					params.setParameter(ConnRoutePNames.DEFAULT_PROXY, new HttpHost(host1, port));
					LogUtils.e("Use proxy host= " + host1 + " port= " + port);
				}
			}
		} catch (Exception e) {
			LogUtils.e(e);
		}
	
		RetryHttpClient httpClient = new RetryHttpClient(params);
		HttpResponse response;
		String text = null;
		while (retryCount > 0) 
		{
			try 
			{	
					LogUtils.v("request ==================>> "
							+ url);
					LogUtils.v(data);
					LogUtils.v("request <<================== "
							+ url);
					LogUtils.v(" ");	
				
				if (cancelled) 
				{
					LogUtils.w("http request canceled !!");
					break;
				}
			    // Returns null if every inner attempt failed without an exception; an IOException
			    // lands in the catch below and uses up the retry.
			    response = httpClient.executeWithRetry(request);
			} catch (Exception e) {
				LogUtils.e(e);
				if (cancelled) {
					LogUtils.w("http request canceled !!");
					break;
				} else {
					retryCount--;
					LogUtils.e("connect fail retry to request");
					continue;
				}
			}
			if (this.cancelled) {
				LogUtils.w("http request canceled !!");
		    	break;
		    }
			
			if (response != null && response.getStatusLine() != null) {
				int code = response.getStatusLine().getStatusCode();
				LogUtils.v("httpCode = " + code + ", url = " + url);
				if (code == HttpStatus.SC_OK) {
					try 
					{
						InputStream inputStream = response.getEntity().getContent();
						ByteArrayBuffer bab = new ByteArrayBuffer(1024);
						byte[] buf = new byte[1024];
						int read = 0;
						// The body is gathered in 1024-byte chunks, e.g. a 2500-byte body takes
						// reads of 1024, 1024 and 452 bytes.
						while((read = inputStream.read(buf)) != -1) {
							bab.append(buf, 0, read);
						}
						arrayOfByte = bab.toByteArray();
						// A body that isn't valid gzip gives null, so text stays null, yet the
						// break below still ends the loop without another try.
						byte[] unZipData = gunzip(arrayOfByte, buf, bab);
						if (unZipData != null) {
							text = new String(unZipData, "UTF-8");
							LogUtils.v("response =================>> "
									+ url);
							LogUtils.v(text);
							LogUtils.v("response <<================= "
									+ url);
						}
						
						if (code != HttpStatus.SC_OK) {
							LogUtils.w(
									"Real response data:\n" + new String(arrayOfByte) + "\n");
							LogUtils.w("bab length " + bab.length());
						}
						break;
					} catch (Exception e) {
						LogUtils.e(e);
						retryCount--;
					}
				} else {
					retryCount--;
					LogUtils.e("Retry to request!");
				}
			} else {
				retryCount--;
				LogUtils.e("response/getStatusLine() is null retry to request");
			}
		}
		
		return text;
	}
	
	/**
	 * Clears bab first, so the caller must have copied the compressed bytes out already; null or
	 * empty input is returned as it is, and a stream error gives null.
	 */
	private static byte[] gunzip(byte[] data, byte[] buf, ByteArrayBuffer bab) throws IOException {
		bab.clear();
		if (data == null || data.length <= 0) {
			return data;
		}
		try {
			GZIPInputStream gIn = new GZIPInputStream(
					new ByteArrayInputStream(data));
			int read = 0;
			while ((read = gIn.read(buf)) != -1) {
				bab.append(buf, 0, read);
			}
			gIn.close();
			data = bab.toByteArray();
		} catch (Exception e) {
			data = null;
			LogUtils.e(e);
		}
		return data;
	}
}
