package app.prefs

import com.lib.common.ext.gson
import storage.MmkvHelper

/** Values the app keeps in its key-value store; without the store the defaults are read. */
object BindingUtils {
    @Suppress("UNCHECKED_CAST")
    fun <T> getSpValue(default: T, key: String): T {
        val kv = MmkvHelper.mmkvStore ?: return default
        return when (default) {
            is Boolean -> kv.decodeBool(key, default)
            is Int -> kv.decodeInt(key, default)
            else -> kv.decodeString(key, default?.toString())
        } as T
    }

    fun putSpValue(value: Any, key: String) {
        val kv = MmkvHelper.mmkvStore ?: return
        when (value) {
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is String -> kv.encode(key, value)
            else -> kv.encode(key, gson.toJson(value))
        }
    }

    /** The object of [cls] stored under [key], or a new one. */
    fun getSpParcelable(cls: Class<*>, key: String): Any =
        MmkvHelper.mmkvStore?.decodeString(key, null)?.let { runCatching { gson.fromJson(it, cls) }.getOrNull() }
            ?: cls.getDeclaredConstructor().newInstance()
}
