// Stand-in for the Youku game SDK (com.youku.gamesdk), not the project's code.
// A result handed to YKCallBack.onSuccess.
package com.youku.gamesdk.data;

public class Bean {
}
