// Stand-in for the iGameCool (zlzs) channel SDK (com.igamecool.sdk), not the project's code.
// The SDK's sign-in page (ZlzsSdkAdapter names it in the Intent it hands to IGSDKHelper); the stand-in helper answers without showing it.
package com.igamecool.sdk;

import android.app.Activity;

public class IGLoginActivity extends Activity {
}
