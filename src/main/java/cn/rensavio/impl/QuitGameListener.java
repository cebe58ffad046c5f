/*
 * Reports the 4399 quit outcome to the owning Sdk4399's callback: code 0 when the listener
 * receives true, -1 otherwise.
 */
package cn.rensavio.impl;

import cn.m4399.operate.OperateCenter;

class QuitGameListener
implements OperateCenter.OnQuitGameListener {
    final Sdk4399 impl;

    public void onQuitGame(boolean bl) {
        if (bl) {
            this.impl.callBack.exitViewOnFinish("\u9000\u51fa\u6e38\u620f\u6210\u529f", 0);
        } else {
            this.impl.callBack.exitViewOnFinish("\u53d6\u6d88\u9000\u51fa\u6e38\u620f", -1);
        }
    }

    QuitGameListener(Sdk4399 sdk4399) {
        this.impl = sdk4399;
    }
}
