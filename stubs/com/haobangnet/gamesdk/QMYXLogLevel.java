// Stand-in for the QMYX game SDK (com.haobangnet.gamesdk), not the project's code.
package com.haobangnet.gamesdk;

public enum QMYXLogLevel {
	DEBUG
}
