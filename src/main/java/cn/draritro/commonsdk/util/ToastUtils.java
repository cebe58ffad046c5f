/*
 * Shows the given text as an Android Toast, passing 2000 as the duration.
 */
package cn.draritro.commonsdk.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(final Context context, final String str) {
      Toast.makeText(context, str, 2000).show();
    }
}
