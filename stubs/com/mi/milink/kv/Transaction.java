// Stand-in for the missing parts of Xiaomi MiLink's multi-process key/value store (not served); the
// store itself, MiLinkKVStoreImpl, is in src/main/java.
package com.mi.milink.kv;

import java.io.Serializable;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One editor batch: an optional clear, then puts (a null value removes the key). Ordered by commit time,
 * then by commit order in this process; the id matches a batch read back from the log.
 */
final class Transaction implements Comparable<Transaction>, Serializable {
    private static final AtomicLong COMMITS = new AtomicLong();
    private final String id = UUID.randomUUID().toString();
    private long commitOrder;
    private long memoryCommitTime;
    private boolean cleared;
    private final LinkedHashMap<String, Object> changes = new LinkedHashMap<>();

    long getMemoryCommitTime() {
        return memoryCommitTime;
    }

    void setMemoryCommitTime(long time) {
        memoryCommitTime = time;
        commitOrder = COMMITS.incrementAndGet();
    }

    boolean isCleared() {
        return cleared;
    }

    void clear() {
        cleared = true;
    }

    void update(String key, Object value) {
        changes.put(key, value instanceof Set ? new HashSet<>((Set<?>) value) : value);
    }

    void delete(String key) {
        changes.put(key, null);
    }

    void commitTransactionToMap(Map<String, Object> map) {
        commitTransactionToMap(map, null);
    }

    void commitTransactionToMap(Map<String, Object> map, List<String> keys) {
        if (cleared) {
            if (keys != null) {
                keys.addAll(map.keySet());
            }
            map.clear();
        }
        for (Map.Entry<String, Object> change : changes.entrySet()) {
            if (change.getValue() == null) {
                map.remove(change.getKey());
            } else {
                map.put(change.getKey(), change.getValue());
            }
            if (keys != null) {
                keys.add(change.getKey());
            }
        }
    }

    @Override
    public int compareTo(Transaction other) {
        int byTime = Long.compare(memoryCommitTime, other.memoryCommitTime);
        if (byTime != 0) {
            return byTime;
        }
        int byOrder = Long.compare(commitOrder, other.commitOrder);
        return byOrder != 0 ? byOrder : id.compareTo(other.id);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Transaction && ((Transaction) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
