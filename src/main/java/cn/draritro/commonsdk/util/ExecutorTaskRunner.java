package cn.draritro.commonsdk.util;

class ExecutorTaskRunner implements Runnable {
    final ExecutorTaskQueue queue;
    final Runnable task;

    ExecutorTaskRunner(ExecutorTaskQueue queue, Runnable task) {
        this.queue = queue;
        this.task = task;
    }

    @Override
    public void run() {

        Runnable run;
        task.run();

        queue.poll();
        SdkManager2.log("网络任务队列的个数--> " + queue.size());
        while ((run = (Runnable) queue.peek()) != null) { // If next task is waiting, runs task
            run.run();
            queue.poll();
            SdkManager2.log("网络任务队列的个数--> " + queue.size());
        }
    }
}
