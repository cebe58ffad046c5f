/*
 * Provides one shared cached thread pool for running tasks directly through execute, and a
 * TaskQueue for tasks given to addTask. TaskQueue submits a QueueTaskRunner only when an add makes
 * it hold exactly one element; other adds just enqueue. getInstance creates the single instance
 * lazily under the class lock.
 */
package cn.draritro.commonsdk.util;

import java.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskQueueExecutor {

    /**
     * 线程池
     */
    private ExecutorService threadPool;
    private TaskQueue taskQueue;
    private static TaskQueueExecutor instance;

    private TaskQueueExecutor() {

        // Creates threads on demand and reuses idle ones, so direct execute calls do not wait for
        // each other.
        threadPool = Executors.newCachedThreadPool();

        /**
         * 网络任务队列
         */
        taskQueue = new TaskQueue();
    }

    /**
     * 同步锁，之防止多次创建对象，造成多线程的缺陷
     */
    public synchronized static TaskQueueExecutor getInstance() {

        if (instance == null) {
            instance = new TaskQueueExecutor();
        }

        return instance;
    }

    private Timer timer = new Timer();

    public void execute(Runnable runnable) {

        // A null runnable is ignored here and in addTask.
        if (runnable != null) {

            threadPool.execute(runnable);
        }
    }

    /**
     * 加入网络任务队列，按加入的顺序逐个执行
     */
    public void addTask(Runnable runnable) {

        if (runnable != null) {

            taskQueue.add(runnable);
        }
    }

    class TaskQueue extends ConcurrentLinkedQueue {

        private TaskQueue() {
        }

        @Override
        public boolean add(Object object) {

            return offerTask((Runnable) object);
        }

        public synchronized boolean offerTask(Runnable runnable) {

            // super.add goes to ConcurrentLinkedQueue.add, which calls offer rather than this add,
            // so it does not recurse.
            super.add(runnable);
            LogUtil.log("网络任务队列的个数--> " + size());
            if (size() == 1) {

                threadPool.execute(new QueueTaskRunner(this, runnable));
            }
            return true;
        }

    }
}
