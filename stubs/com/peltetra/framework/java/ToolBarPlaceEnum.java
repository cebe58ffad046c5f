// Stand-in for the RSDK framework's tool-bar places (com.peltetra.framework.java), not the project's code.
package com.peltetra.framework.java;

public enum ToolBarPlaceEnum {
	kToolBarTopBottomLeft(1);

	private final int place;

	ToolBarPlaceEnum(int place) {
		this.place = place;
	}

	public int getPlace() {
		return place;
	}
}
