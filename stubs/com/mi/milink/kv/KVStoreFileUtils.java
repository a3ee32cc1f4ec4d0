// Stand-in for the missing parts of Xiaomi MiLink's multi-process key/value store (not served); the
// store itself, MiLinkKVStoreImpl, is in src/main/java.
package com.mi.milink.kv;

import android.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Main file: the store name and the map, Java-serialized. Transaction log: records of an int length
 * followed by one serialized Transaction. The encoder is not used by this format.
 */
final class KVStoreFileUtils {
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private KVStoreFileUtils() {
    }

    @SuppressWarnings("unchecked")
    static HashMap<String, Object> readMapFromFile(File file, MiLinkKVStore.Encoder encoder, MiLinkKVStore.Logger logger) {
        if (file.length() == 0) {
            return new HashMap<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            in.readUTF();
            return (HashMap<String, Object>) in.readObject();
        } catch (Exception e) {
            if (logger != null) {
                logger.e("KVStoreFileUtils", "readMapFromFile error:" + e);
            }
            return null;
        }
    }

    static boolean writeMapToFile(File file, String name, HashMap<String, Object> map, MiLinkKVStore.Encoder encoder,
                                  MiLinkKVStore.Logger logger) {
        try (FileOutputStream fos = new FileOutputStream(file);
             ObjectOutputStream out = new ObjectOutputStream(fos)) {
            out.writeUTF(name);
            out.writeObject(map);
            out.flush();
            fos.getFD().sync();
            return true;
        } catch (Exception e) {
            if (logger != null) {
                logger.e("KVStoreFileUtils", "writeMapToFile error:" + e);
            }
            return false;
        }
    }

    /** Reads from the descriptor's position to the end; the flag is true when a record is broken. */
    static Pair<Set<Transaction>, Boolean> readTransactions(FileDescriptor fd, MiLinkKVStore.Encoder encoder,
                                                            MiLinkKVStore.Logger logger) {
        Set<Transaction> result = new TreeSet<>();
        DataInputStream in = new DataInputStream(new FileInputStream(fd));
        while (true) {
            int length;
            try {
                length = in.readInt();
            } catch (EOFException end) {
                return new Pair<>(result, false);
            } catch (Exception e) {
                return new Pair<>(result, true);
            }
            try {
                byte[] record = new byte[length];
                in.readFully(record);
                try (ObjectInputStream objects = new ObjectInputStream(new ByteArrayInputStream(record))) {
                    result.add((Transaction) objects.readObject());
                }
            } catch (Exception e) {
                if (logger != null) {
                    logger.w("KVStoreFileUtils", "broken transaction record:" + e);
                }
                return new Pair<>(result, true);
            }
        }
    }

    /** A missing file yields no transactions, flagged with {@code missingIsReset}. */
    static Pair<Set<Transaction>, Boolean> readTransactionFile(File file, MiLinkKVStore.Encoder encoder,
                                                               MiLinkKVStore.Logger logger, boolean missingIsReset) {
        if (!file.exists()) {
            return new Pair<>(new TreeSet<>(), missingIsReset);
        }
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            return readTransactions(in.getFD(), encoder, logger);
        } catch (Exception e) {
            if (logger != null) {
                logger.e("KVStoreFileUtils", "readTransactionFile error:" + e);
            }
            return new Pair<>(new TreeSet<>(), true);
        }
    }

    /** Appends up to {@code max} queued transactions; they leave the queue only once written. */
    static boolean appendTransactions(File file, int max, BlockingQueue<Transaction> queue, MiLinkKVStore.Encoder encoder,
                                      MiLinkKVStore.Logger logger) {
        try (FileOutputStream fos = new FileOutputStream(file, true);
             DataOutputStream out = new DataOutputStream(fos)) {
            for (int i = 0; i < max && !queue.isEmpty(); i++) {
                Transaction transaction = queue.peek();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ObjectOutputStream objects = new ObjectOutputStream(bytes)) {
                    objects.writeObject(transaction);
                }
                out.writeInt(bytes.size());
                bytes.writeTo(out);
                queue.poll();
            }
            out.flush();
            fos.getFD().sync();
            return true;
        } catch (Exception e) {
            if (logger != null) {
                logger.e("KVStoreFileUtils", "appendTransactions error:" + e);
            }
            return false;
        }
    }
}
