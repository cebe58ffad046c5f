// Stand-in for the Momo game SDK (com.immomo.gamesdk), not the project's code: where the floating icon sits.
package com.immomo.gamesdk.util;

public enum MDKLogoPlaceType {
	MDKLogoPlaceLeftLower
}
