// Stand-in for the 3K platform SDK (cn.draritro.sdk), not the project's code.
// Signature taken from the project's implementers (InitCallback and three
// others, all alike): code 0 = init succeeded.
package cn.draritro.sdk.api;

public interface InitCallBack {
	void callback(int code, String desc);
}
