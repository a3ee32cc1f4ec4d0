/*
 * A fixed pool of five workers for the dispatcher. Each worker pairs a list of pending snapshot
 * ids with its own single-thread executor. The workers list also serves as the lock for every
 * worker's task list.
 */
package app.download;

import threading.NamedThreadFactory;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WorkerPool {
    public final MessageDispatcher.MessageListener listener;
    public final ArrayList workers;

    public WorkerPool(MessageDispatcher.MessageListener listener) {
        this.listener = listener;
        this.workers = new ArrayList();
        for (int i = 0; i < 5; ++i) {
            workers.add(new Worker(i));
        }
    }

    public final class Worker {
        public final ArrayList tasks;
        public final ThreadPoolExecutor executor;

        // Pool this worker belongs to
        final WorkerPool owner;

        public Worker(int index) {
            this.owner = WorkerPool.this;
            this.tasks = new ArrayList();
            // Threads are named "Flow-0" through "Flow-4", one per worker index.
            String threadName = android.support.v4.media.c.c("Flow-", index);
            LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
            // One core thread over an unbounded queue runs tasks in submit order. Because core
            // timeout is enabled, the thread ends after 15 idle seconds and a new one starts with
            // the next task.
            this.executor = new ThreadPoolExecutor(1, 1, 15, TimeUnit.SECONDS, queue, new NamedThreadFactory(threadName));
            this.executor.allowCoreThreadTimeOut(true);
        }
    }
}
