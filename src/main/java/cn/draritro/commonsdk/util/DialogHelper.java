/*
 * Builds a MessageDialog that neither the back key nor an outside touch can cancel, shows it and
 * returns it to the caller.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;

public class DialogHelper {

	public static MessageDialog showMessageDialog(Activity activity, String content)
	{
		MessageDialog dialog = new MessageDialog(activity, content);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		return dialog;
	}

}
