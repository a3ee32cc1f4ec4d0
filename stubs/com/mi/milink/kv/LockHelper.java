// Stand-in for the missing parts of Xiaomi MiLink's multi-process key/value store (not served); the
// store itself, MiLinkKVStoreImpl, is in src/main/java.
package com.mi.milink.kv;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

final class LockHelper {
    private LockHelper() {
    }

    static Object withLock(ReentrantReadWriteLock lock, Callable<?> read) {
        Lock l = lock.readLock();
        l.lock();
        try {
            return read.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            l.unlock();
        }
    }

    static void withLock(ReentrantReadWriteLock lock, c write) {
        Lock l = lock.writeLock();
        l.lock();
        try {
            write.run();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            l.unlock();
        }
    }

    static void withFileLock(File lockFile, boolean shared, MiLinkKVStore.Logger logger, c body) {
        try (RandomAccessFile file = new RandomAccessFile(lockFile, "rw");
             FileLock ignored = file.getChannel().lock(0, Long.MAX_VALUE, shared)) {
            body.run();
        } catch (Exception e) {
            if (logger != null) {
                logger.e("LockHelper", "withFileLock error:" + e);
            }
        }
    }
}
