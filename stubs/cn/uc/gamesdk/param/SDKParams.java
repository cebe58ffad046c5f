// Stand-in for the UC channel SDK's parameter map (cn.uc.gamesdk), not the project's code.
package cn.uc.gamesdk.param;

import java.util.HashMap;

public class SDKParams extends HashMap<String, Object> {
}
