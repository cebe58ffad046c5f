package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

/** 进入游戏统计之后：记下本次进入的区服和角色 */
class PptvEnterGameFollowTask implements Runnable {

    final PptvEnterGameTask task;

    PptvEnterGameFollowTask(PptvEnterGameTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        LogUtil.log("pptv进入游戏 uid=" + PptvSdk.userId + " server=" + task.extendData.getServceId()
                + " role=" + task.extendData.getRoleId());
    }
}
