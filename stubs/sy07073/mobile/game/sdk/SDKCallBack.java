// Stand-in for the 07073 game SDK (sy07073.mobile.game.sdk), not the project's code.
// Every answer is one string: JSON with "state"/"msg"/"data" (pay: "State"), or CY_EXIT / CY_CONTINUE on exit.
package sy07073.mobile.game.sdk;

public interface SDKCallBack {
	void callback(String result);
}
