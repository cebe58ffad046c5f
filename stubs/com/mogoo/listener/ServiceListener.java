// Stand-in for the Mogoo game SDK (com.mogoo), not the project's code: the logout listener.
package com.mogoo.listener;

import android.os.Bundle;

import com.mogoo.error.MogooError;

public interface ServiceListener {
	void onComplete(Bundle values);

	void onMogooError(MogooError e);

	void onError(Error e);

	void onCannel();
}
