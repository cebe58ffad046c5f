/*
 * Back-key listener for the floating window: when the back key is reported, it shows the float
 * view again on the owner's current activity.
 */
package cn.rensavio.impl;

import com.ledi.floatwindow.util.FloatView;
import com.ledi.util.Operate;

class LediKeyBackListener implements FloatView.KeyBackListener {
    final LediCommonSdk owner;

    LediKeyBackListener(LediCommonSdk owner) {
        this.owner = owner;
    }

    @Override
    public void onClickBack(boolean isMobileOn) {
        Operate.showFloatView(owner.activity, 50, 100, false); // 显示浮点
    }
}
