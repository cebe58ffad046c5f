package com.priravan.sdk.middle.manage;

import android.widget.Toast;

class AnzhiUcenterInner$17 implements Runnable {
	final AnzhiUcenterInner outer;
	
	// 提示更新	
	AnzhiUcenterInner$17(AnzhiUcenterInner paramAnzhiUcenterInner)
    {
      this.outer = paramAnzhiUcenterInner;
    }

    public void run() {
    	Toast.makeText(this.outer.context, "游戏用户中心更新完毕，请重新启动该游戏", 1).show();
    }
}
