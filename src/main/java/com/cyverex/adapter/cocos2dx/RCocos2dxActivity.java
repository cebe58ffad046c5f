package com.cyverex.adapter.cocos2dx;

import android.content.Intent;
import android.os.Bundle;

import com.cyverex.gameapi.GameAPI;

import org.cocos2dx.lib.Cocos2dxActivity;

/** 游戏主 Activity 的基类：把 Activity 的生命周期转给 GameAPI (当前平台) */
public class RCocos2dxActivity extends Cocos2dxActivity {

	@Override
	protected void onStart() {
		super.onStart();
		GameAPI.onGameStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		GameAPI.onGameRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		GameAPI.onGameResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		GameAPI.onGamePause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		GameAPI.onGameStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		GameAPI.onGameDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		GameAPI.onGameNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		GameAPI.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		GameAPI.onWindowFocusChanged(hasFocus);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		GameAPI.onSaveInstanceState(outState);
	}
}
