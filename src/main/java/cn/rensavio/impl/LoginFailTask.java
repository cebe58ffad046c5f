package cn.rensavio.impl;

/** 登录失败后重新弹出登录窗口（WxLoginClickListener.YsdkCallback用），同RetryLoginTask */
class LoginFailTask implements Runnable
{
    final WxLoginClickListener.YsdkCallback callback;

    LoginFailTask(WxLoginClickListener.YsdkCallback callback)
    {
        this.callback = callback;
    }

    public void run()
    {
        callback.owner.handler.sendEmptyMessage(1);
    }
}
