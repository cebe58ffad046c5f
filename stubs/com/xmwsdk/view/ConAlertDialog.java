// Stand-in for the Xmw channel SDK's confirm dialog (com.xmwsdk), not the project's code.
// Written from the project's subclass ExitConfirmDialog: the constructor shows a plain Android
// AlertDialog with the subclass's title, text and two buttons, which call back into the subclass.
package com.xmwsdk.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public abstract class ConAlertDialog {

	public ConAlertDialog(Context context) {
		new AlertDialog.Builder(context).setTitle(Title()).setMessage(content())
				.setPositiveButton(Positivetext(), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						onPositiveButton();
					}
				}).setNegativeButton(Negativetext(), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						NegativeButton();
					}
				}).show();
	}

	protected abstract void onPositiveButton();

	protected abstract String content();

	protected abstract String Title();

	protected abstract String Positivetext();

	protected abstract String Negativetext();

	protected abstract void NegativeButton();
}
