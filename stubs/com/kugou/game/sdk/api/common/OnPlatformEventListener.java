// Stand-in for the KuGou game SDK (com.kugou.game), not the project's code: the event listener handed to KGPlatform.init.
package com.kugou.game.sdk.api.common;

import android.os.Bundle;

public interface OnPlatformEventListener {
	void onEventOccur(int code, Bundle extraData);
}
