// Stand-in for the UC channel SDK's event receiver base (cn.uc.gamesdk), not the project's code.
// The SDK delivers its events to the receiver's @Subscribe methods.
package cn.uc.gamesdk.even;

public abstract class SDKEventReceiver {
}
