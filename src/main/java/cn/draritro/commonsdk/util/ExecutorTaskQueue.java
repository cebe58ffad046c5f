package cn.draritro.commonsdk.util;

import java.util.concurrent.ConcurrentLinkedQueue;

class ExecutorTaskQueue extends ConcurrentLinkedQueue {
    final SdkUtils SdkUtil;

    private ExecutorTaskQueue(SdkUtils SdkUtil) {

        super();
        this.SdkUtil = SdkUtil;
    }

    public boolean offerTask(Runnable runnable) {

        super.add(runnable);
        SdkManager2.log("网络任务队列的个数--> " + size());
        if (size() >= 1) {

            SdkUtils.getExecutor(SdkUtil).execute(new ExecutorTaskRunner(this, runnable));
        }
        return true;
    }

    @Override
    public boolean add(Object object) {

        return offerTask((Runnable) object);
    }
}
