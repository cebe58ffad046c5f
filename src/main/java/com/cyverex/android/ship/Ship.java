/*
 * Starts a Cocos2d-x Lua game activity: the native library loads with the class, then onCreate
 * runs superclass setup, registers GameAPI with an SDK service and an empty callback, initializes
 * custom functions, and forwards creation to the plugin wrapper.
 */
package com.cyverex.android.ship;

import android.os.Bundle;

import com.cyverex.adapter.cocos2dx.RCocos2dxActivity;
import com.cyverex.androidrsdk.AndroidRSDKService;
import com.cyverex.gameapi.GameAPI;
import com.cyverex.gameapi.util.ActionListener;
import com.peltetra.framework.PluginWrapper;

import org.json.JSONObject;

public class Ship extends RCocos2dxActivity
{
    static {
        System.loadLibrary("cocos2dlua");
    }

    @Override
	protected void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);
		// The callback ignores every id and payload it receives.
		GameAPI.setup( this, new AndroidRSDKService(), new ActionListener() {
			@Override
			public void callback(int callbackid, JSONObject jsonobject) {
			}
        });

		GameAPI.initCustomFunctions( savedInstanceState, this );

		PluginWrapper.onCreate(savedInstanceState);
    }
}
