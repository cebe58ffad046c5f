// Stand-in for the Mogoo game SDK (com.mogoo), not the project's code: the login and switch-account listener.
package com.mogoo.listener;

import android.os.Bundle;

import com.mogoo.error.DialogError;
import com.mogoo.error.MogooError;

public interface DialogListener {
	void onCannel();

	void onComplete(Bundle values);

	void onMogooError(MogooError e);

	void onError(DialogError e);
}
