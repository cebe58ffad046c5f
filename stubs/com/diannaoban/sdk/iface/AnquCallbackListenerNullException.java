// Stand-in for the Anqu (diannaoban) channel SDK's exception for a missing listener, not the project's code.
package com.diannaoban.sdk.iface;

public class AnquCallbackListenerNullException extends Exception {
}
