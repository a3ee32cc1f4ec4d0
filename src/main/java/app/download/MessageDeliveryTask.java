/*
 * A Runnable that delivers one snapshot on its worker's thread, then releases the id claim that
 * the dispatcher placed on that worker.
 */
package app.download;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public final class MessageDeliveryTask implements Runnable {
    public final WorkerPool.Worker worker;
    public final MessageSnapshot snapshot;

    public MessageDeliveryTask(WorkerPool.Worker worker, MessageSnapshot snapshot) {
        this.worker = worker;
        this.snapshot = snapshot;
    }

    @Override
    public final void run() {
        worker.owner.listener.onMessage(snapshot);
        // Under the dispatcher's lock, which scans and adds to this list.
        synchronized (worker.owner.workers) {
            // Integer.valueOf selects remove(Object), so one occurrence of the id is removed
            // rather than the element at that index.
            worker.tasks.remove(Integer.valueOf(snapshot.getId()));
        }
    }
}
