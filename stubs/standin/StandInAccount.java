// Stand-in setting, not the project's code: the one setting shared by every
// stand-in under stubs/ (channel SDKs, the 3K platform SDK cn.draritro.sdk,
// payment SDKs, ...).
// - userId / userName: the signed-in user the stand-ins hand back on login;
//   a null userId means nobody signs in (the user cancels the login).
// - paid: the billing answer. Every stand-in answers unpaid (cancelled or
//   failed) unless a test sets paid = true itself; nothing else (no start,
//   config, default or stand-in) may set it.
package standin;

public final class StandInAccount {
	public static String userId = "100001";
	public static String userName = "player";
	public static boolean paid = false;

	private StandInAccount() {
	}
}
