// Stand-in for the Ewan super SDK (cn.ewan.supersdk.open), not the project's code.
// Signature taken from the project's implementer LogoutListenerAdapter.
package cn.ewan.supersdk.open;

public interface SuperLogoutListener {
	void onGamePopExitDialog();

	void onGameExit();
}
