// Stand-in for the Ledi channel SDK's session holder (com.ledi.util), not the project's code.
package com.ledi.util;

public class Conet {
	/** the signed-in session, set by Operate.startMain */
	public static String sid;
}
