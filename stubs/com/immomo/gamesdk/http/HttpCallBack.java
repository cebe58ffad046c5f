// Stand-in for the Momo game SDK (com.immomo.gamesdk), not the project's code: the answer of a login or profile request.
package com.immomo.gamesdk.http;

public interface HttpCallBack<T> {
	void doSucess(T result, String... params);

	void doFailure(Exception e, int statusCode);

	void doCancel();
}
