// Stand-in for the Ledi channel SDK's page-back listener (com.ledi.util), not the project's code.
package com.ledi.util;

public interface LoadPayCallBackLinstener {
	void isloadBack(boolean isLoad);

	void isPayBack(boolean isPay);
}
