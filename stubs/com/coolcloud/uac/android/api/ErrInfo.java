// Stand-in for the Coolpad account SDK (com.coolcloud.uac), not the project's code.
// The error OnResultListener.onError gets; the project reads nothing from it.
package com.coolcloud.uac.android.api;

public class ErrInfo {
}
