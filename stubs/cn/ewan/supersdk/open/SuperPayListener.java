// Stand-in for the Ewan super SDK (cn.ewan.supersdk.open), not the project's code.
// Signature taken from the project's implementer PayListenerAdapter.
package cn.ewan.supersdk.open;

public interface SuperPayListener {
	void onComplete();

	void onCancel();

	void onFail(String msg);
}
