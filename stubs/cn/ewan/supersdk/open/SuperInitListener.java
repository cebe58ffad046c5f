// Stand-in for the Ewan super SDK (cn.ewan.supersdk.open), not the project's code.
// Signature taken from the project's implementer InitListenerAdapter.
package cn.ewan.supersdk.open;

public interface SuperInitListener {
	void onSuccess();

	void onFail(String msg);
}
