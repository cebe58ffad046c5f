package cn.rensavio.impl;

/** 登录失败后重新弹出登录窗口 */
class RetryLoginTask implements Runnable
{
    final YsdkCommonSdk.YsdkListener callback;

    RetryLoginTask(YsdkCommonSdk.YsdkListener callback)
    {
        this.callback = callback;
    }

    public void run()
    {
        callback.owner.handler.sendEmptyMessage(1);
    }
}
