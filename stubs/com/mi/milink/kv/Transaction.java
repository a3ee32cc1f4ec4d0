// Stand-in for the missing parts of Xiaomi MiLink's multi-process key/value store (not served); the
// store itself, MiLinkKVStoreImpl, is in src/main/java.
package com.mi.milink.kv;

import java.io.Serializable;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** One editor batch: an optional clear, then puts (a null value removes the key). */
final class Transaction implements Comparable<Transaction>, Serializable {
    private long memoryCommitTime;
    private boolean cleared;
    private final LinkedHashMap<String, Object> changes = new LinkedHashMap<>();

    long getMemoryCommitTime() {
        return memoryCommitTime;
    }

    void setMemoryCommitTime(long time) {
        memoryCommitTime = time;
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
        return Long.compare(memoryCommitTime, other.memoryCommitTime);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Transaction && ((Transaction) o).memoryCommitTime == memoryCommitTime;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(memoryCommitTime);
    }
}
