/*
 * Keeps a key-value map in one folder: a main data file, a backup used while rewriting it, a lock
 * file, and a transaction log plus its rotated old copy. Editors turn changes into transactions
 * and apply them to the in-memory map at once. A single worker thread appends them to the log, and
 * merges the log into the main file once the log reaches 16 KB. Writes seen through KvFileObserver
 * trigger rereads that rebuild the map as main-file snapshot plus transactions in order. Readers
 * wait for the first load, and shared state is touched under readWriteLock and, across processes,
 * the lock file.
 */
package com.mi.milink.kv;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.FileObserver;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.ui.callbacks.CoinTabConfigurator;
import kv.tasks.DispatchTask;
import kv.tasks.KvApplyTask;
import kv.tasks.KvListenerTask;
import kv.tasks.KvQueryTask;
import kv.tasks.KvSnapshotTask;

public class MiLinkKVStoreImpl implements MiLinkKVStore {
    private static final String TAG = "MiLinkKVStoreImpl";
    private static final String KV_STORE = "kvstore.data";
    private static final String KV_STORE_BUCKUP = "kvstore.backup";
    private static final String KV_STORE_LOCK = "kvstore.data.lock";

    private static final String KV_STORE_TRANSACTION = "kvstore.transaction.data";
    private static final String KV_STORE_TRANSCATION_OLD = "kvstore.trasaction.old";
    /**
     * 16 * 1024 = 16384 bytes; once the log is at least this long, the next disk commit first
     * merges the log into the main file.
     */
    private static final long KB_16 = 16 * 1024;
    /**
     * Handed to KVStoreFileUtils.appendTransactions together with the queue of local transactions.
     */
    private static final int MAX_TRANSACTIONS = 250;
    private final String kvStoreName;
    private final Encoder kvStoreEncoder;
    private final File kvStoreFolder;
    @Nullable
    private Logger logger;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    final Handler workerHandler;
    private final File kvStoreMainFile;
    /**
     * Holds the previous main file while a new one is written. If it still exists at load time, a
     * rewrite did not finish, and it is restored over the main file.
     */
    private final File kvStoreMainBackupFile;
    /**
     * Used only as the target of LockHelper.withFileLock, which orders file work across processes.
     */
    private final File kvStoreMainLockFile;
    private final File kvStoreTransactionFile;
    private final File kvStoreOldTransactionFile;

    /**
     * Byte offset in the transaction log read so far. It is set to the log length after each read,
     * and back to 0 whenever the log is rotated or found empty.
     */
    long lastTransactionPosition = 0;

    //维护kvStore的主内存，未持久化到磁盘
    private HashMap<String, Object> kvStoreMainMap = new HashMap<>();
    /**
     * Contents of the main file as last read, the base that transactions are replayed onto;
     * kvStoreMainMap is this base plus transactions not yet merged into the main file.
     */
    private HashMap<String, Object> kvStoreMainSnapshotMap = new HashMap<>();

    //来自于其他进程或者本进程的未commit到main的事务
    private final Set<Transaction> transactionSet = new TreeSet<>();

    /**
     * Newest transaction already reported to listeners, compared by memory commit time. It starts
     * as a sentinel at Long.MIN_VALUE, so the first real transaction is always newer.
     */
    private Transaction lastTransaction;

    //maybe contain expired
    Set<Transaction> lastReadTransactions;

    //本进程的未commit到磁盘的事务
    private final LinkedBlockingDeque<Transaction> transactionQueue = new LinkedBlockingDeque<>();

    /**
     * Held in one field so that removeCallbacks can find and drop a queued copy before a new one
     * is posted.
     */
    final Runnable transactionUpdateJob = this::handleTransactionUpdateWithFileLock;

    private final FileObserver kvStoreFileObserver;

    /**
     * Posted to the worker thread by the constructor, and awaitLoad blocks public readers on it.
     * The observer starts only after initLoad returns, even when initLoad returned early, so no
     * file event reaches the store during the first load.
     */
    private final FutureTask<Void> loadedTask = new FutureTask<>(new Callable<Void>() {
        @Override
        public Void call() throws Exception {
            initLoad();
            //lge 9.0及以下版本启动FileObserver时需要加锁
            if (Build.MANUFACTURER.contains("lge") && Build.VERSION.SDK_INT <= 28) {
                synchronized (FileObserver.class) {
                    kvStoreFileObserver.startWatching();
                }
            } else {
                kvStoreFileObserver.startWatching();
            }
            return null;
        }
    });

    private void initLoad() {
        // If the folder or lock file cannot be created, nothing is loaded and both maps stay
        // empty.
        if (checkKVStoreLockFileInvalid()) return;
        LockHelper.withFileLock(kvStoreMainLockFile, false, logger, this::finishInitLoad);
    }

    /**
     * Runs holding the lock file. The log is read on KVStoreFileUtils.EXECUTOR while this thread
     * restores and reads the main file; transactionFuture.get() joins the two.
     */
    private void finishInitLoad() throws Exception {
        //读取事务
        Future<Pair<Set<Transaction>, Boolean>> transactionFuture =
                KVStoreFileUtils.EXECUTOR.submit(new KvSnapshotTask(this, 0));
        // A leftover backup means an earlier rewrite stopped before finishing, so the backup
        // replaces whatever main file exists.
        if (kvStoreMainBackupFile.exists()) {
            kvStoreMainFile.delete();
            kvStoreMainBackupFile.renameTo(kvStoreMainFile);
        }
        // createNewFile returns false when the file already exists, so only an existing main file
        // is read. A newly created or unreadable main file leaves the snapshot empty.
        if (!kvStoreMainFile.createNewFile()) {
            //读取main
            HashMap<String, Object> map = KVStoreFileUtils.readMapFromFile(kvStoreMainFile, kvStoreEncoder, logger);
            if (map != null) kvStoreMainSnapshotMap = new HashMap<>(map);
        }
        Pair<Set<Transaction>, Boolean> pair = transactionFuture.get();
        //遍历并应用事务
        Set<Transaction> transactionSet = pair.first;
        // Replaying the transactions in set order builds the snapshot. If any were replayed, the
        // result is persisted so the log can be emptied.
        if (transactionSet != null && !transactionSet.isEmpty()) {
            for (Transaction transaction : transactionSet) {
                transaction.commitTransactionToMap(kvStoreMainSnapshotMap);
            }
            //持久化main
            if (!kvStoreMainBackupFile.exists()) {
                // If the main file cannot be moved aside, the replayed snapshot is used only in
                // memory and no file changes.
                if (!kvStoreMainFile.renameTo(kvStoreMainBackupFile)) {
                    LockHelper.withLock(readWriteLock, new KvApplyTask(this, 0));
                    return;
                }
            } else {
                // A backup already holds the previous contents, so the current main file can be
                // deleted.
                kvStoreMainFile.delete();
            }
            // Only after a successful write is the log rotated to the old file, a new empty log
            // created and the backup removed. On failure the backup stays and is restored at the
            // next load.
            if (KVStoreFileUtils.writeMapToFile(kvStoreMainFile, kvStoreName, kvStoreMainSnapshotMap, kvStoreEncoder, logger)) {
                kvStoreOldTransactionFile.delete();
                kvStoreTransactionFile.renameTo(kvStoreOldTransactionFile);
                kvStoreTransactionFile.createNewFile();
                kvStoreMainBackupFile.delete();
            }
        }
        LockHelper.withLock(readWriteLock, new KvApplyTask(this, 0));
    }

    private void updateLastTransaction(Transaction transaction) throws Exception {
        // Only moves lastTransaction forward, so an older transaction read later cannot pull it
        // back.
        if (transaction.getMemoryCommitTime() > lastTransaction.getMemoryCommitTime()) {
            lastTransaction = transaction;
        }
    }

    /**
     * Merges every log transaction into the main file and returns true once the new main file is
     * written. The old main file is renamed to the backup first and reread from there as the base,
     * so a failed write leaves a copy to restore. An empty log returns false without touching any
     * file.
     */
    private boolean commitTransactionsToMain() {
        Set<Transaction> transactionSet = readTransactionFromFile4CommitToMain();
        if (transactionSet.isEmpty()) return false;
        if (!kvStoreMainBackupFile.exists()) {
            if (!kvStoreMainFile.renameTo(kvStoreMainBackupFile)) {
                return false;
            }
        } else {
            kvStoreMainFile.delete();
        }
        // Read from the backup because the main file was just renamed or deleted; an unreadable
        // backup gives an empty base.
        HashMap<String, Object> newMainMap = KVStoreFileUtils.readMapFromFile(kvStoreMainBackupFile, kvStoreEncoder, logger);
        HashMap<String, Object> mainMap = (newMainMap == null ? new HashMap<>() : new HashMap<>(newMainMap));

        for (Transaction transaction : transactionSet) {
            transaction.commitTransactionToMap(mainMap);
        }
        // On success the log is rotated and the read state reset, since its transactions now live
        // in the main file. A failure to create the new log is only logged and still counts as
        // success.
        if (KVStoreFileUtils.writeMapToFile(kvStoreMainFile, kvStoreName, mainMap, kvStoreEncoder, logger)) {
            try {
                kvStoreOldTransactionFile.delete();
                kvStoreTransactionFile.renameTo(kvStoreOldTransactionFile);
                kvStoreTransactionFile.createNewFile();
            } catch (IOException e) {
                if (logger != null) {
                    logger.e(TAG, "commitTransactionsToMain operation file error:" + e);
                }
            }
            lastReadTransactions = new TreeSet<>();
            lastTransactionPosition = 0;
        } else {
            // A partly written main file is removed, so the backup stays the copy restored at the
            // next load.
            if (kvStoreMainFile.exists()) {
                if (!kvStoreMainFile.delete() && logger != null) {
                    logger.w(TAG, "commitTransactionsToMain delete main file failed.");
                }
            }
            return false;
        }
        kvStoreMainBackupFile.delete();
        return true;
    }

    /**
     * Reloads after the main file was written. The log snapshot is read on the executor while the
     * main file is read here, and both are then applied under readWriteLock. An unreadable main
     * file leaves all state unchanged.
     */
    private void handleMainUpdate() {
        Future<Pair<Set<Transaction>, Boolean>> snapshotFuture = KVStoreFileUtils.EXECUTOR.submit(new KvSnapshotTask(this, 1));
        //to read main file
        @Nullable HashMap<String, Object> map = KVStoreFileUtils.readMapFromFile(kvStoreMainFile, kvStoreEncoder, logger);
        if (map == null) return;
        LockHelper.withLock(readWriteLock, () -> applyMainUpdate(map, snapshotFuture));
    }

    /**
     * Called by KvFileObserver when the main file is closed after a write.
     */
    final void handleMainUpdateWithFileLock() {
        if (checkKVStoreLockFileInvalid()) return;
        LockHelper.withFileLock(kvStoreMainLockFile, true, logger, this::handleMainUpdate);
    }

    /**
     * Reads the log from the last position. If the read still reports the flag after rereading
     * from offset 0, nothing is applied here; a merge into the main file is queued on the worker
     * instead.
     */
    private void handleTransactionUpdate() {
        Pair<Set<Transaction>, Boolean> pair = readTransactionFromFile4Update();
        if (pair.second) {
            workerHandler.post(this::scheduleLockedTransactionUpdate);
            return;
        }
        LockHelper.withLock(readWriteLock, new KvListenerTask(this, pair, 0));
    }

    private void handleTransactionUpdateWithFileLock() {
        if (checkKVStoreLockFileInvalid()) return;
        LockHelper.withFileLock(kvStoreMainLockFile, true, logger, new KvApplyTask(this, 1));
    }

    /**
     * Runs handleTransactionUpdateCommit while holding the lock file.
     */
    private void scheduleLockedTransactionUpdate() {
        LockHelper.withFileLock(kvStoreMainLockFile, false, logger, this::handleTransactionUpdateCommit);
    }

    /**
     * Rebuilds kvStoreMainMap as the main snapshot plus every known transaction. Transactions now
     * found in the log are removed from the local set, so each one is replayed once. Nothing
     * changes when no transaction is left.
     */
    private void applyTransactionUpdate(Pair<Set<Transaction>, Boolean> pair) {
        Set<Transaction> readTransactions = pair.first;
        transactionSet.removeAll(readTransactions);
        if (readTransactions.isEmpty() && transactionSet.isEmpty()) {
            return;
        }
        Set<Transaction> mergeTransactions = new TreeSet<>();
        //ordered
        mergeTransactions.addAll(readTransactions);
        mergeTransactions.addAll(transactionSet);
        HashMap<String, Object> mergeMainMap = new HashMap<>(kvStoreMainSnapshotMap);

        boolean needNotify = !listeners.isEmpty();
        ArrayList<String> keys = needNotify ? new ArrayList<>() : null;
        Set<OnSharedPreferenceChangeListener> listeners = (needNotify ? new HashSet<OnSharedPreferenceChangeListener>(this.listeners) : null);

        // Only transactions newer than lastTransaction add their changed keys, so a change is not
        // reported twice. Example: with lastTransaction at 100 and transactions at 90, 120 and
        // 150, 90 is replayed silently, 120 and 150 add keys, and lastTransaction ends at 150.
        for (Transaction transaction : mergeTransactions) {
            if (lastTransaction.getMemoryCommitTime() < transaction.getMemoryCommitTime()) {
                boolean cleared = transaction.isCleared();
                transaction.commitTransactionToMap(mergeMainMap, keys);
                lastTransaction = transaction;
            } else {
                transaction.commitTransactionToMap(mergeMainMap);
            }
        }
        //notify
        kvStoreMainMap = mergeMainMap;
        // listeners is a copy of the set taken here, so listeners registered later are not called.
        if (needNotify && !keys.isEmpty()) mainHandler.post(new DispatchTask(1, this, keys, listeners));
    }

    /**
     * Installs a newly read main file as the snapshot. It then rebuilds kvStoreMainMap from that
     * snapshot plus the local transactions not found in the log snapshot.
     */
    private void applyMainUpdate(@NonNull HashMap<String, Object> main,
            @NonNull Future<Pair<Set<Transaction>, Boolean>> snapshotFuture) throws Exception {
        HashMap<String, Object> oldSnapshot = kvStoreMainSnapshotMap;
        kvStoreMainSnapshotMap = new HashMap<>(main);

        //获取当前main map 的snapshot，此时kvStoreMainSnapshotMap的副本是mergeMap
        HashMap<String, Object> mergeMap = new HashMap<>(kvStoreMainSnapshotMap);
        //获取snapshotFuture的结果，也就是读取到的旧事务
        Pair<Set<Transaction>, Boolean> pair = snapshotFuture.get();
        Set<Transaction> readTransactions = pair.first;
        // Transactions present in the log snapshot leave the local set, and the rest are replayed
        // on top of the new main contents.
        transactionSet.removeAll(readTransactions);
        for (Transaction transaction : transactionSet) {
            transaction.commitTransactionToMap(mergeMap);
        }
        boolean needNotify = !listeners.isEmpty();
        ArrayList<String> keys = needNotify ? new ArrayList<>() : null;
        Set<OnSharedPreferenceChangeListener> listeners = (needNotify ? new HashSet<OnSharedPreferenceChangeListener>(this.listeners) : null);
        HashMap<String, Object> oldMap = kvStoreMainMap;
        kvStoreMainMap = mergeMap;
        // With the flag set, changed keys come from comparing the replaced map with the new one
        // rather than from transactions.
        if (pair.second) {
            if (keys != null) keys.clear();
            if (!kvStoreMainMap.isEmpty()) {
                for (String k : kvStoreMainMap.keySet()) {
                    Object v1 = kvStoreMainMap.get(k);
                    // A key counts as changed when it is new, or when its non-null value is a
                    // different object than before. Each visited key is then removed from oldMap,
                    // the replaced map, so keys left afterwards existed only before. Example: old
                    // {a, b}, new {a, c} with the same object for a gives c, then b from the
                    // leftovers.
                    if (!oldMap.containsKey(k) ||
                            (v1 != null && oldMap.get(k) != v1)) {
                        if (keys != null) keys.add(k);
                    }
                    //remove key That Has got the newest value which might be null
                    oldMap.remove(k);
                }
                if (keys != null) keys.addAll(oldMap.keySet());
            }
        } else {
            // Otherwise the merged transactions are replayed onto the discarded old snapshot,
            // which is never kept. This only collects keys of transactions newer than
            // lastTransaction and advances lastTransaction.
            Set<Transaction> merge = new TreeSet<>();
            merge.addAll(readTransactions);
            merge.addAll(transactionSet);
            for (Transaction transaction : merge) {
                if (lastTransaction.getMemoryCommitTime() < transaction.getMemoryCommitTime()) {
                    boolean cleared = transaction.isCleared();
                    transaction.commitTransactionToMap(oldSnapshot, keys);
                    lastTransaction = transaction;
                } else {
                    transaction.commitTransactionToMap(oldSnapshot);
                }
            }
        }
        if (needNotify) {
            if (!keys.isEmpty()) {
                mainHandler.post(new DispatchTask(0, this, keys, listeners));
            }
        }
    }

    /**
     * Returns, as a copy, every transaction read from the log since it was last rotated, plus the
     * read flag. An empty log resets the read state. An IOException returns an empty set with the
     * flag false and leaves lastTransactionPosition unchanged.
     */
    @NonNull
    private Pair<Set<Transaction>, Boolean> readTransactionFromFile4Update() {
        RandomAccessFile accessFile = null;
        try {
            accessFile = new RandomAccessFile(kvStoreTransactionFile, "r");
            if (accessFile.length() == 0) {
                //最近的事务文件被清空的话，直接把lastReadTransactions清空
                lastReadTransactions = new TreeSet<>();
                lastTransactionPosition = 0;
                return new Pair<>(new HashSet<>(lastReadTransactions), false);
            }
            // Only bytes past the previous read are parsed; when the read reports the flag, the
            // whole log is parsed again from offset 0.
            accessFile.seek(lastTransactionPosition);
            Pair<Set<Transaction>, Boolean> pair = KVStoreFileUtils.readTransactions(accessFile.getFD(), kvStoreEncoder, logger);
            if (pair.second) {
                //从头重新读一遍
                accessFile.seek(0);
                pair = KVStoreFileUtils.readTransactions(accessFile.getFD(), kvStoreEncoder, logger);
            }
            // The next read starts at the current end of the file.
            lastTransactionPosition = accessFile.length();
            // lastTransaction advances to the newest of the transactions read on earlier calls,
            // before this call's results are added to them.
            if (!lastReadTransactions.isEmpty()) {
                //update lastTransaction
                Transaction last = null;
                Iterator<Transaction> iterator = lastReadTransactions.iterator();
                if (iterator.hasNext()) last = iterator.next();
                while (iterator.hasNext()) {
                    Transaction transaction = iterator.next();
                    if (last != null && last.getMemoryCommitTime() < transaction.getMemoryCommitTime())
                        last = transaction;
                }
                if (last != null) {
                    final Transaction transaction = last;
                    try {
                        LockHelper.withLock(readWriteLock, () -> updateLastTransaction(transaction));
                    } catch (Exception e) {
                        if (logger != null) {
                            logger.e(TAG, "readTransactionFromFile4Update update lastTransaction error:" + e);
                        }
                    }
                }
            }

            // A copy is returned so that callers can change it without touching
            // lastReadTransactions.
            lastReadTransactions.addAll(pair.first);
            return new Pair<>(new HashSet<>(lastReadTransactions), pair.second);
        } catch (IOException e) {
            if (logger != null) {
                logger.e(TAG, "readTransactionFromFile4Update error:" + e);
            }
        } finally {
            if (accessFile != null) {
                try {
                    accessFile.close();
                } catch (IOException e) {
                    if (logger != null) {
                        logger.e(TAG, "readTransactionFromFile4Update close stream error:" + e);
                    }
                }
            }
        }
        return new Pair<>(new HashSet<>(), false);
    }

    /**
     * Reports keys from last to first, each key to every listener in the copied set, skipping null
     * entries.
     */
    private void notifyMainListeners(ArrayList<String> keys, Set<OnSharedPreferenceChangeListener> listeners) {
        for (int i = keys.size() - 1; i >= 0; i--) {
            final String key = keys.get(i);
            for (OnSharedPreferenceChangeListener listener : listeners) {
                if (listener != null) listener.onSharedPreferenceChanged(this, key);
            }
        }
    }

    /**
     * Same order as notifyMainListeners: each key from last to first, and every non-null listener
     * for each key.
     */
    private void notifyTransactionListeners(ArrayList<String> keys, Set<OnSharedPreferenceChangeListener> listeners) {
        for (int i = keys.size() - 1; i >= 0; i--) {
            final String key = keys.get(i);
            for (OnSharedPreferenceChangeListener listener : listeners) {
                if (listener != null) listener.onSharedPreferenceChanged(this, key);
            }
        }
    }

    /**
     * Collects the transactions to merge without moving lastTransactionPosition. These are the
     * transactions read earlier plus those past the position, or only a full reread from offset 0
     * when the flag is reported. An IOException gives an empty set.
     */
    @NonNull
    private Set<Transaction> readTransactionFromFile4CommitToMain() {
        RandomAccessFile accessFile = null;
        try {
            accessFile = new RandomAccessFile(kvStoreTransactionFile, "r");
            accessFile.seek(lastTransactionPosition);
            Pair<Set<Transaction>, Boolean> pair = KVStoreFileUtils.readTransactions(accessFile.getFD(), kvStoreEncoder, logger);
            if (pair.second) {
                accessFile.seek(0);
                return KVStoreFileUtils.readTransactions(accessFile.getFD(), kvStoreEncoder, logger).first;
            }
            Set<Transaction> transactionSet = new TreeSet<>(); //ordered
            transactionSet.addAll(lastReadTransactions);
            transactionSet.addAll(pair.first);
            return transactionSet;
        } catch (IOException e) {
            if (logger != null) {
                logger.e(TAG, "readTransactionFromFile4CommitToMain error:" + e);
            }
        } finally {
            if (accessFile != null) {
                try {
                    accessFile.close();
                } catch (IOException e) {
                    if (logger != null) {
                        logger.e(TAG, "readTransactionFromFile4CommitToMain close stream error:" + e);
                    }
                }
            }
        }
        return new HashSet<>();
    }

    private Boolean containsKey(String key) {
        return kvStoreMainMap.containsKey(key);
    }

    private HashMap copyMainMap() throws Exception {
        return new HashMap(kvStoreMainMap);
    }

    /**
     * Runs while the lock file is held; the outcome goes back to commitTransactionToDisk through
     * the shared needNotify flag.
     */
    private void commitTransactionToDiskLocked(AtomicBoolean needNotify) throws Exception {
        //事务文件超过16KB时先合并到main
        boolean transfer2Main = kvStoreTransactionFile.length() >= KB_16;
        boolean transferSuccess = false;
        if (transfer2Main) {
            transferSuccess = commitTransactionsToMain();
        }
        // If a needed merge failed, nothing is appended and false is reported; otherwise the
        // result is that of appending the queue. Example: a 20000-byte log triggers a merge first,
        // while a 1000-byte log goes straight to appending.
        boolean success = (transfer2Main && !transferSuccess ?
                false : KVStoreFileUtils.appendTransactions(kvStoreTransactionFile, MAX_TRANSACTIONS, transactionQueue, kvStoreEncoder, logger));
        if (transfer2Main) {
            needNotify.set(transferSuccess && success);
        } else {
            needNotify.set(success);
        }
    }

    /**
     * Makes sure both log files exist. A log created just now holds nothing, so an empty ordered
     * set with the flag false is returned without reading.
     */
    private Pair<Set<Transaction>, Boolean> readInitTransactions() throws Exception {
        kvStoreOldTransactionFile.createNewFile();
        if (!kvStoreTransactionFile.createNewFile()) {
            return KVStoreFileUtils.readTransactionFile(kvStoreTransactionFile, kvStoreEncoder, logger, false);
        }
        return new Pair<>(new TreeSet<>(), false);
    }

    /**
     * Waits for the first load, then reads under readWriteLock. Any exception yields null, so the
     * typed getters fall back to their defaults.
     */
    private Object awaitAndGetValue(String key) {
        try {
            awaitLoad();
            return LockHelper.withLock(readWriteLock, new KvQueryTask(this, key, 1));
        } catch (Exception e) {
            if (logger != null) {
                logger.e(TAG, "awaitAndGetValue error:" + e);
            }
            return null;
        }
    }

    /**
     * Returns true only when the folder or lock file is missing and cannot be created; callers
     * then skip their file work.
     */
    private boolean checkKVStoreLockFileInvalid() {
        try {
            if (!kvStoreFolder.exists()) {
                if (!kvStoreFolder.mkdirs()) {
                    return true;
                }
                if (!kvStoreMainLockFile.createNewFile()) {
                    return true;
                }
            } else {
                if (!kvStoreMainLockFile.exists()) {
                    if (!kvStoreMainLockFile.createNewFile()) {
                        return true;
                    }
                }
            }
        } catch (IOException e) {
            //创建锁文件异常时仍视为有效
        }
        return false;
    }

    /**
     * Replaces kvStoreMainMap with a copy of the snapshot, dropping in-memory changes the snapshot
     * lacks.
     */
    private void syncSnapshotToMain() {
        kvStoreMainMap = new HashMap<>(kvStoreMainSnapshotMap);
    }

    private Object getMainValue(String key) {
        return kvStoreMainMap.get(key);
    }

    /**
     * Runs on the worker thread for commit and apply. It returns false without writing when the
     * lock file is unusable, and otherwise returns the flag set while the lock file was held.
     */
    private boolean commitTransactionToDisk() {
        if (checkKVStoreLockFileInvalid()) return false;
        AtomicBoolean needNotify = new AtomicBoolean(false);
        LockHelper.withFileLock(kvStoreMainLockFile, false, logger, new CoinTabConfigurator(this, needNotify));
        return needNotify.get();
    }

    private void addListener(OnSharedPreferenceChangeListener listener) {
        listeners.add(listener);
    }

    private void removeListener(OnSharedPreferenceChangeListener listener) throws Exception {
        listeners.remove(listener);
    }

    private Pair<Set<Transaction>, Boolean> readOldTransactions() throws Exception {
        return KVStoreFileUtils.readTransactionFile(kvStoreOldTransactionFile, kvStoreEncoder, logger, true);
    }

    /**
     * Changed only under readWriteLock, and copied before each notification, so callbacks on the
     * main thread see a fixed set.
     */
    private final HashSet<OnSharedPreferenceChangeListener> listeners = new HashSet<>();

    /**
     * Runs holding the lock file. If merging into the main file fails, the log is still rotated
     * away, read state and local transactions are cleared, and the main file is reloaded to
     * rebuild the in-memory map.
     */
    private void handleTransactionUpdateCommit() throws Exception {
        if (!commitTransactionsToMain()) {
            kvStoreOldTransactionFile.delete();
            kvStoreTransactionFile.renameTo(kvStoreOldTransactionFile);
            kvStoreTransactionFile.createNewFile();
            lastReadTransactions = new TreeSet<>();
            lastTransactionPosition = 0;
            LockHelper.withLock(readWriteLock, transactionSet::clear);
            handleMainUpdate();
        }
    }

    public MiLinkKVStoreImpl(@NonNull String rootFolder, @NonNull String name) {
        this(rootFolder, name, null);
    }

    /**
     * Creates the folder if needed, plus one HandlerThread per store whose handler runs all file
     * work in order. Loading is posted last, after every field it uses has been set.
     */
    public MiLinkKVStoreImpl(@NonNull String rootFolder, @NonNull String name, @Nullable Encoder encoder) {
        this.kvStoreName = name;
        this.kvStoreEncoder = encoder;
        kvStoreFolder = new File(rootFolder, name);
        if (!kvStoreFolder.exists()) {
            //根目录不存在则创建一个根目录
            kvStoreFolder.mkdirs();
        }
        HandlerThread thread = new HandlerThread("ml-kv-" + name);
        thread.start();
        workerHandler = new Handler(thread.getLooper());
        kvStoreMainFile = new File(kvStoreFolder, KV_STORE);
        kvStoreMainBackupFile = new File(kvStoreFolder, KV_STORE_BUCKUP);
        kvStoreMainLockFile = new File(kvStoreFolder, KV_STORE_LOCK);
        kvStoreTransactionFile = new File(kvStoreFolder, KV_STORE_TRANSACTION);
        kvStoreOldTransactionFile = new File(kvStoreFolder, KV_STORE_TRANSCATION_OLD);
        lastReadTransactions = new TreeSet<>();
        Transaction transaction = new Transaction();
        transaction.setMemoryCommitTime(Long.MIN_VALUE);
        lastTransaction = transaction;
        // Only finished writes and deletions in the folder are reported; KvFileObserver tells the
        // files apart by name.
        kvStoreFileObserver = new KvFileObserver(this, kvStoreFolder, FileObserver.CLOSE_WRITE | FileObserver.DELETE);
        workerHandler.post(loadedTask);
    }

    /**
     * Blocks the caller until the first load has run. A failed or interrupted load is only
     * printed, and the caller goes on with whatever state exists.
     */
    private void awaitLoad() {
        if (!loadedTask.isDone()) {
            try {
                loadedTask.get();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setLogger(@Nullable Logger logger) {
        this.logger = logger;
    }

    @Override
    public boolean contains(String key) {
        awaitLoad();
        try {
            // Any exception, including one from the cast, gives false.
            return (boolean) LockHelper.withLock(readWriteLock, new KvQueryTask(this, key, 0));
        } catch (Exception e) {
            if (logger != null) {
                logger.e(TAG, "contains error:" + e);
            }
        }
        return false;
    }


    @NonNull
    @Override
    public MiLinkKVStore.Editor edit() {
        awaitLoad();
        return new EditorImpl();
    }

    /**
     * Returns what KvSnapshotTask produces under the lock, or an empty map on error.
     */
    @NonNull
    @Override
    public Map<String, ?> getAll() {
        awaitLoad();
        try {
            return (Map<String, ?>) LockHelper.withLock(readWriteLock, new KvSnapshotTask(this, 2));
        } catch (Exception e) {
            if (logger != null) {
                logger.e(TAG, "getAll error:" + e);
            }
        }
        return new HashMap<>(1);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        Object value = awaitAndGetValue(key);
        if (value instanceof Boolean)
            return (boolean) value;
        return defValue;
    }

    @Override
    public byte[] getBytes(String key, @Nullable byte[] defValue) {
        Object value = awaitAndGetValue(key);
        if (value instanceof byte[])
            return (byte[]) value;
        return defValue;
    }

    @Override
    public float getFloat(String key, float defValue) {
        Object value = awaitAndGetValue(key);
        if (value instanceof Float)
            return (float) value;
        return defValue;
    }

    @Override
    public int getInt(String key, int defValue) {
        Object value = awaitAndGetValue(key);
        if (value instanceof Integer)
            return (int) value;
        return defValue;
    }

    @Override
    public long getLong(String key, long defValue) {
        Object value = awaitAndGetValue(key);
        if (value instanceof Long)
            return (long) value;
        return defValue;
    }

    @Override
    public <T> T getParcelable(String key, Parcelable.Creator<T> creator, T defValue) {
        // Parcelables are stored as marshalled Parcel bytes. setDataPosition(0) rewinds after
        // unmarshall so createFromParcel reads from the start. A null creator gives null rather
        // than defValue.
        Object value = awaitAndGetValue(key);
        if (value instanceof byte[]) {
            byte[] buffer = (byte[]) value;
            T result;
            if (buffer != null && creator != null) {
                Parcel parcel = Parcel.obtain();
                parcel.unmarshall(buffer, 0, buffer.length);
                parcel.setDataPosition(0);
                result = creator.createFromParcel(parcel);
                parcel.recycle();
            } else {
                result = null;
            }
            return result;
        }
        return defValue;
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        Object value = awaitAndGetValue(key);
        if (value instanceof String)
            return (String) value;
        return defValue;
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValue) {
        Object value = awaitAndGetValue(key);
        if (value instanceof Set)
            return (Set<String>) value;
        return defValue;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        // Null listeners are ignored.
        if (listener == null) return;
        LockHelper.withLock(readWriteLock, new KvListenerTask(this, listener, 1));
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        if (listener == null) return;
        LockHelper.withLock(readWriteLock, () -> {
            removeListener(listener);
        });
    }

    // The steps above as the kv.tasks classes and CoinTabConfigurator run them.
    public static void j(MiLinkKVStoreImpl store, AtomicBoolean needNotify) throws Exception {
        // Forwards to commitTransactionToDiskLocked.
        store.commitTransactionToDiskLocked(needNotify);
    }

    public static void l(MiLinkKVStoreImpl store, ArrayList<String> keys, Set<OnSharedPreferenceChangeListener> listeners) {
        store.notifyMainListeners(keys, listeners);
    }

    public static void k(MiLinkKVStoreImpl store, ArrayList<String> keys, Set<OnSharedPreferenceChangeListener> listeners) {
        store.notifyTransactionListeners(keys, listeners);
    }

    /**
     * Forwards to syncSnapshotToMain.
     */
    public static void m(MiLinkKVStoreImpl store) {
        store.syncSnapshotToMain();
    }

    public static void c(MiLinkKVStoreImpl store) {
        store.handleTransactionUpdate();
    }

    public static void a(MiLinkKVStoreImpl store, Pair<Set<Transaction>, Boolean> pair) {
        store.applyTransactionUpdate(pair);
    }

    public static void q(MiLinkKVStoreImpl store, OnSharedPreferenceChangeListener listener) {
        store.addListener(listener);
    }

    public static Boolean f(MiLinkKVStoreImpl store, String key) {
        return store.containsKey(key);
    }

    public static Object p(MiLinkKVStoreImpl store, String key) {
        return store.getMainValue(key);
    }

    public static Pair<Set<Transaction>, Boolean> t(MiLinkKVStoreImpl store) throws Exception {
        return store.readInitTransactions();
    }

    public static Pair<Set<Transaction>, Boolean> s(MiLinkKVStoreImpl store) throws Exception {
        return store.readOldTransactions();
    }

    /**
     * Exposes copyMainMap, a shallow copy of the in-memory map.
     */
    public static final class c {
        public static HashMap a(MiLinkKVStoreImpl store) throws Exception {
            return store.copyMainMap();
        }
    }

    /**
     * Gathers changes into pendingTransaction, with every method synchronized on the editor.
     * commit and apply both publish the transaction in memory first; they differ only in whether
     * the caller waits for the disk write.
     */
    public class EditorImpl implements MiLinkKVStore.Editor {

        /**
         * Swapped for a fresh Transaction after each commit or apply, so the editor can be reused
         * for a new batch.
         */
        public Transaction pendingTransaction = new Transaction();

        @Override
        public MiLinkKVStore.Editor clear() {
            synchronized (this) {
                pendingTransaction.clear();
                return this;
            }
        }

        @Override
        public MiLinkKVStore.Editor putBoolean(String key, boolean newValue) {
            synchronized (this) {
                pendingTransaction.update(key, newValue);
                return this;
            }
        }

        @Override
        public MiLinkKVStore.Editor putBytes(String key, @Nullable byte[] value) {
            synchronized (this) {
                pendingTransaction.update(key, value);
                return this;
            }
        }

        @Override
        public MiLinkKVStore.Editor putFloat(String key, float newValue) {
            synchronized (this) {
                pendingTransaction.update(key, newValue);
                return this;
            }
        }

        @Override
        public MiLinkKVStore.Editor putInt(String key, int newValue) {
            synchronized (this) {
                pendingTransaction.update(key, newValue);
                return this;
            }
        }

        @Override
        public MiLinkKVStore.Editor putLong(String key, long newValue) {
            synchronized (this) {
                pendingTransaction.update(key, newValue);
                return this;
            }
        }

        /**
         * Flattens the Parcelable to bytes here to match getParcelable; null stores null.
         */
        @Override
        public MiLinkKVStore.Editor putParcelable(String key, @Nullable Parcelable value) {
            synchronized (this) {
                byte[] buffer;
                if (value == null) {
                    buffer = null;
                } else {
                    Parcel parcel = Parcel.obtain();
                    value.writeToParcel(parcel, 0);
                    buffer = parcel.marshall();
                    parcel.recycle();
                }
                pendingTransaction.update(key, buffer);
                return this;
            }
        }


        @Override
        public MiLinkKVStore.Editor putString(String key, @Nullable String newValue) {
            synchronized (this) {
                pendingTransaction.update(key, newValue);
                return this;
            }
        }

        @Override
        public MiLinkKVStore.Editor putStringSet(String key, @Nullable Set<String> newValues) {
            synchronized (this) {
                pendingTransaction.update(key, newValues);
                return this;
            }
        }

        @Override
        public MiLinkKVStore.Editor remove(String key) {
            synchronized (this) {
                pendingTransaction.delete(key);
                return this;
            }
        }

        /**
         * The in-memory map already holds the change even when this returns false. The caller
         * blocks until the worker reaches this job, behind any earlier jobs.
         */
        @Override
        public boolean commit() {
            notifyWriteLocked();
            FutureTask<Boolean> futureTask = new FutureTask<>(MiLinkKVStoreImpl.this::commitTransactionToDisk);
            workerHandler.post(futureTask);
            try {
                return futureTask.get();
            } catch (Exception e) {
                if (logger != null) {
                    logger.e(TAG, "commit error:" + e);
                }
            }
            return false;
        }

        /**
         * Returns at once; the disk write runs later on the worker thread.
         */
        @Override
        public void apply() {
            notifyWriteLocked();
            workerHandler.post(this::flushQueueToDisk);
        }

        public final void notifyWriteLocked() {
            LockHelper.withLock(readWriteLock, () -> {
                applyInMemory();
            });
        }

        /**
         * The commit time comes from elapsedRealtimeNanos, a device-wide clock since boot, so
         * commit times from different processes can be ordered. The transaction joins
         * transactionSet for later rebuilds and transactionQueue for the disk append. It is then
         * applied to kvStoreMainMap, collecting changed keys.
         */
        private void applyInMemory() throws Exception {
            boolean needNotify = !listeners.isEmpty();
            ArrayList<String> keys = (needNotify ? new ArrayList<>() : null);
            Set<OnSharedPreferenceChangeListener> listeners = needNotify ?
                    new HashSet<OnSharedPreferenceChangeListener>(MiLinkKVStoreImpl.this.listeners) : null;
            synchronized (this) {
                Transaction transaction = pendingTransaction;
                transaction.setMemoryCommitTime(SystemClock.elapsedRealtimeNanos());
                transactionSet.add(transaction);
                transactionQueue.add(transaction);
                // Advancing lastTransaction keeps this local change from being reported again when
                // it is read back from the log.
                if (lastTransaction == null || transaction.getMemoryCommitTime() > lastTransaction.getMemoryCommitTime()) {
                    lastTransaction = transaction;
                }
                pendingTransaction = new Transaction();
                transaction.commitTransactionToMap(kvStoreMainMap, keys);
            }
            // Listeners run on the main thread, from the copy taken before the change was applied.
            if (needNotify) {
                if (!keys.isEmpty())
                    mainHandler.post(() -> {
                        notifyListeners(keys, listeners);
                    });
            }
        }

        private void notifyListeners(ArrayList<String> keys, Set<OnSharedPreferenceChangeListener> listeners) {
            for (int i = keys.size() - 1; i >= 0; i--) {
                final String key = keys.get(i);
                for (OnSharedPreferenceChangeListener listener : listeners) {
                    if (listener != null) listener.onSharedPreferenceChanged(MiLinkKVStoreImpl.this, key);
                }
            }
        }

        private void flushQueueToDisk() {
            if (!transactionQueue.isEmpty()) {
                commitTransactionToDisk();
            }
        }

        public EditorImpl() {
        }
    }

}
