// Stand-in for the Benshouji (bsj) channel SDK's login listener type, not the project's code.
package com.benshouji.fulibaoandroidsdk;

public interface ILoginResult {
	void onLoginResult(String uid, String token, int result, String signType);
}
