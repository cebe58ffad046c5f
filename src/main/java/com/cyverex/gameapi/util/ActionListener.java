package com.cyverex.gameapi.util;

import org.json.JSONObject;

/** 平台接口回调：actionType 与发给游戏的 json 数据 */
public interface ActionListener {
	void callback(int callbackid, JSONObject jsonobject);
}
