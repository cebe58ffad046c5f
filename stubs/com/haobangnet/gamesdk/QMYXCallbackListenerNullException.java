// Stand-in for the QMYX game SDK (com.haobangnet.gamesdk), not the project's code.
// Thrown by QMYXSDK when the project hands it no listener.
package com.haobangnet.gamesdk;

public class QMYXCallbackListenerNullException extends Exception {
	public QMYXCallbackListenerNullException(String message) {
		super(message);
	}
}
