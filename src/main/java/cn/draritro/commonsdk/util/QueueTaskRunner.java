package cn.draritro.commonsdk.util;

class QueueTaskRunner implements Runnable {

    final TaskQueueExecutor.TaskQueue queue;
    final Runnable task;

    QueueTaskRunner(TaskQueueExecutor.TaskQueue queue, Runnable task) {
        this.queue = queue;
        this.task = task;
    }

    @Override
    public void run() {

        Runnable run;
        task.run();

        queue.poll();
        LogUtil.log("网络任务队列的个数--> " + queue.size());
        while ((run = (Runnable) queue.peek()) != null) { // If next task is waiting, runs task
            run.run();
            queue.poll();
            LogUtil.log("网络任务队列的个数--> " + queue.size());
        }
    }
}
