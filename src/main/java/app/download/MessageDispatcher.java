/*
 * Routes download message snapshots to a listener. IFlowDirectly snapshots reach the listener at
 * once on the calling thread. Other snapshots queue on one of the pool's single-thread workers,
 * and all pending snapshots of one id share a worker, so each id's messages arrive in order. When
 * a snapshot is queued, its id is added to that worker's task list.
 */
package app.download;

import com.liulishuo.filedownloader.message.IFlowDirectly;
import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;

public final class MessageDispatcher {
    public volatile MessageListener listener;
    public volatile WorkerPool pool;

    public final void dispatch(MessageSnapshot message) {
        if (message instanceof IFlowDirectly) {
            if (listener != null) {
                listener.onMessage(message);
            }
        } else if (pool != null) {
            // Copied once so that a pool swapped in by another thread cannot change partway
            // through dispatch.
            WorkerPool currentPool = pool;
            WorkerPool.Worker target = null;
            try {
                synchronized (currentPool.workers) {
                    int id = message.getId();
                    // Keep messages of one id on the worker already handling it
                    for (WorkerPool.Worker worker : (ArrayList<WorkerPool.Worker>) currentPool.workers) {
                        if (worker.tasks.contains(id)) {
                            target = worker;
                            break;
                        }
                    }
                    // Otherwise take an idle worker, or the one with the fewest pending ids
                    if (target == null) {
                        // Zero means no candidate yet. Ties keep the earlier worker. For example,
                        // sizes [2, 1, 3] pick the second worker.
                        int minSize = 0;
                        for (WorkerPool.Worker worker : (ArrayList<WorkerPool.Worker>) currentPool.workers) {
                            if (worker.tasks.size() <= 0) {
                                target = worker;
                                break;
                            }
                            if (minSize != 0 && worker.tasks.size() >= minSize) {
                                continue;
                            }
                            minSize = worker.tasks.size();
                            target = worker;
                        }
                    }
                    // The id is added even if it is already present, so the list holds one entry
                    // per pending snapshot.
                    target.tasks.add(Integer.valueOf(id));
                }
            } finally {
                // This runs after the synchronized block exits, so submitting to the executor
                // never happens while the workers lock is held.
                target.executor.execute(new MessageDeliveryTask(target, message));
            }
        }
    }

    public interface MessageListener {
        void onMessage(MessageSnapshot message);
    }

    public static final class Holder {
        /**
         * Created when Holder is first accessed.
         */
        public static final MessageDispatcher INSTANCE = new MessageDispatcher();
    }
}
