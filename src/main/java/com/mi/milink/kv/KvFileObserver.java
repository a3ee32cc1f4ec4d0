/*
 * Reacts to file events in a store's folder by queueing work on that store's worker handler. A
 * finished write to the transaction log or to the main data file queues a reload. Deleting the old
 * transaction log resets the log read position. Each branch first removes a queued
 * transactionUpdateJob, so a burst of events leaves at most one log update waiting.
 */
package com.mi.milink.kv;

import android.os.FileObserver;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.TreeSet;

public class KvFileObserver extends ObserverBase {
    private final MiLinkKVStoreImpl store;

    public KvFileObserver(MiLinkKVStoreImpl store, File path, int mask) {
        super(path, mask);
        this.store = store;
    }

    @Override
    public void onFileEvent(int event, @NonNull String path) {
        if (event == FileObserver.CLOSE_WRITE) {
            if (path.endsWith("kvstore.transaction.data")) {
                //应用kvStoreTransactionFile
                store.workerHandler.removeCallbacks(store.transactionUpdateJob);
                // Removing and then posting keeps a single pending copy of the job, however many
                // writes close in a row.
                store.workerHandler.post(store.transactionUpdateJob);
            } else if (path.endsWith("kvstore.data")) {
                //应用kvStoreMainFile
                store.workerHandler.removeCallbacks(store.transactionUpdateJob);
                // The queued log update is dropped, and a main-file reload runs instead while
                // holding the cross-process file lock.
                store.workerHandler.post(this::handleMainChangeWithLock);
            }
        } else if (event == FileObserver.DELETE) {
            if (path.endsWith("kvstore.trasaction.old")) {
                //旧事务文件被删除，重置事务读取位置
                store.workerHandler.removeCallbacks(store.transactionUpdateJob);
                store.workerHandler.post(this::resetTransactionState);
            }
        }
    }

    private void handleMainChangeWithLock() {
        store.handleMainUpdateWithFileLock();
    }

    private void resetTransactionState() {
        // Runs on the worker thread, so the next log read starts again at byte 0 with no
        // remembered transactions.
        store.lastReadTransactions = new TreeSet<>();
        store.lastTransactionPosition = 0;
    }
}
