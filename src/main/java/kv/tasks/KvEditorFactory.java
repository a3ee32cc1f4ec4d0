/*
 * Gets an editor from the given store by calling its edit method.
 */
package kv.tasks;

import android.content.SharedPreferences;

import com.mi.milink.kv.MiLinkKVStore;

public final class KvEditorFactory {

    public static SharedPreferences.Editor openEditor(MiLinkKVStore store) {
        return store.edit();
    }
}
