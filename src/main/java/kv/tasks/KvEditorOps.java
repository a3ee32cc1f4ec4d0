/*
 * Static forwards for staging changes on a store editor. None of them calls commit or apply, so
 * changes are finished only through the returned editor.
 */
package kv.tasks;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.mi.milink.kv.MiLinkKVStore;

import java.util.Set;

/**
 * Each method forwards to the matching call on the editor and returns its result as a
 * SharedPreferences.Editor, so calls can be chained.
 */
public final class KvEditorOps {

    /**
     * A null value is passed straight to the editor, and how it is stored is up to the editor.
     */
    public static SharedPreferences.Editor putString(
            MiLinkKVStore.Editor editor, String key, @Nullable String value) {
        return editor.putString(key, value);
    }

    /**
     * Only forwards clear. Whether it acts before or after other staged puts is decided by the
     * editor.
     */
    public static SharedPreferences.Editor clear(MiLinkKVStore.Editor editor) {
        return editor.clear();
    }

    public static SharedPreferences.Editor remove(MiLinkKVStore.Editor editor, String key) {
        return editor.remove(key);
    }

    /**
     * The set reference is handed over as given, null included, and no copy is made here.
     */
    public static SharedPreferences.Editor putStringSet(MiLinkKVStore.Editor editor, String key,
                                      @Nullable Set<String> values) {
        return editor.putStringSet(key, values);
    }

    public static SharedPreferences.Editor putInt(MiLinkKVStore.Editor editor, String key, int value) {
        return editor.putInt(key, value);
    }

    public static SharedPreferences.Editor putLong(MiLinkKVStore.Editor editor, String key, long value) {
        return editor.putLong(key, value);
    }

    public static SharedPreferences.Editor putFloat(MiLinkKVStore.Editor editor, String key, float value) {
        return editor.putFloat(key, value);
    }

    public static SharedPreferences.Editor putBoolean(
            MiLinkKVStore.Editor editor, String key, boolean value) {
        return editor.putBoolean(key, value);
    }
}
