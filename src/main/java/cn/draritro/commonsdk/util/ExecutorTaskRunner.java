/*
 * Drains an ExecutorTaskQueue on one pool thread: runs the first task, then repeatedly removes the
 * finished head and runs the next until the queue is empty.
 */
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

        // The finished head is polled only now, and poll plus peek share offerTask's lock, so an
        // add sees either this pending head or an empty queue.
        synchronized (queue) { queue.poll(); run = (Runnable) queue.peek(); }
        LogUtil.log("网络任务队列的个数--> " + queue.size());
        while (run != null) { // If next task is waiting, runs task
            run.run();
            synchronized (queue) { queue.poll(); run = (Runnable) queue.peek(); }
            LogUtil.log("网络任务队列的个数--> " + queue.size());
        }
    }
}
