// Stand-in for the missing parts of Xiaomi MiLink's multi-process key/value store (not served); the
// store itself, MiLinkKVStoreImpl, is in src/main/java.
package com.mi.milink.kv;

import android.content.SharedPreferences;
import android.os.Parcelable;

public interface MiLinkKVStore extends SharedPreferences {
    void setLogger(Logger logger);

    @Override
    Editor edit();

    byte[] getBytes(String key, byte[] defValue);

    <T> T getParcelable(String key, Parcelable.Creator<T> creator, T defValue);

    interface Editor extends SharedPreferences.Editor {
        Editor putBytes(String key, byte[] value);

        Editor putParcelable(String key, Parcelable value);
    }

    interface Logger {
        void e(String tag, String message);

        void w(String tag, String message);
    }

    interface Encoder {
    }
}
