/*
 * Serializes Runnable tasks: an ExecutorTaskRunner is submitted to SdkUtil only when an add makes
 * the queue hold exactly one element. Later adds just enqueue and are picked up by that runner.
 */
package cn.draritro.commonsdk.util;

import java.util.concurrent.ConcurrentLinkedQueue;

class ExecutorTaskQueue extends ConcurrentLinkedQueue {
    final TaskQueueExecutor SdkUtil;

    private ExecutorTaskQueue(TaskQueueExecutor SdkUtil) {

        super();
        this.SdkUtil = SdkUtil;
    }

    public synchronized boolean offerTask(Runnable runnable) {

        // super.add reaches ConcurrentLinkedQueue.add, which calls offer rather than this add, so
        // it does not recurse.
        super.add(runnable);
        LogUtil.log("网络任务队列的个数--> " + size());
        if (size() == 1) {

            SdkUtil.execute(new ExecutorTaskRunner(this, runnable));
        }
        return true;
    }

    @Override
    public boolean add(Object object) {

        return offerTask((Runnable) object);
    }
}
