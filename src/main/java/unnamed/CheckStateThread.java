/*
 * Runs on its own thread and sends one plugin check-state report built from the owner's versions,
 * MD5s and the state given at construction.
 */
package unnamed;

final class CheckStateThread extends Thread {
	private final int state;
	final PluginUpdateManager owner;

	CheckStateThread(PluginUpdateManager owner, int state) {
		super();
		this.owner = owner;
		this.state = state;
	}

	@Override
	public final void run() {
		new PluginCheckStateRequest(
		owner.context, owner.jarVersion, owner.pluginVersion,
		owner.pluginMd5,
		owner.updateInfo.versionCode,
		owner.updateInfo.md5, state).send();
	}
}
