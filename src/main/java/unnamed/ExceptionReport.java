/*
 * Supplies the exception text and the ROM version as request fields under the key KEY_EXCEPTION,
 * and discards the server's reply.
 */
package unnamed;

import android.content.Context;

import com.priravan.sdk.middle.util.LogUtils;
import com.priravan.sdk.middle.util.SysUtils;

import org.json.JSONObject;

public final class ExceptionReport extends ApiRequest
{

    private String exceptionInfo;

    public ExceptionReport(Context context, String exceptionInfo)
    {
        super(context);
        this.exceptionInfo = exceptionInfo;
    }

    protected final String getKey()
    {
        return "KEY_EXCEPTION";
    }

    public final void fillParams(JSONObject json)
    {
        try
        {
            // A failing put is only logged, so the JSON may end up holding just the first field.
            json.put("EXCEPTION", exceptionInfo);
            json.put("ROMVERSION", SysUtils.getRomversion());
        }
        catch (Exception e)
        {
            LogUtils.e(e);
        }
    }

    public final Object parseResponse(int code, JSONObject json)
    {
        return null;
    }
}
