// Stand-in for the Chacha (guopan) channel SDK (com.flamingo.sdk.access), not the project's code.
// Handed to PlayerInfoUploadObserver, which reads nothing of it.
package com.flamingo.sdk.access;

public class GPUploadPlayerInfoResult {
}
