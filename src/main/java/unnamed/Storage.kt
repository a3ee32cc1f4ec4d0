/*
 * Strings and JSON-encoded objects go to the default MMKV instance, and typed flags go to the
 * private app_config SharedPreferences file. Objects pass through Gson: put writes the JSON text
 * under the key, and get parses it back into the given class. An empty stored string counts as
 * nothing stored. The SharedPreferences getter and setter pick the typed call from the runtime
 * type of the default or the value, and fall back to strings.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/** The older version's key-value helpers: MMKV for the user's values, SharedPreferences for the app's flags. */
private val mkv: MMKV get() = MMKV.defaultMMKV()

/**
 * A missing key and a stored empty string both read as empty, and getMkvObjectValue treats either
 * as absent.
 */
fun getMkvStrValue(key: String): String = mkv.decodeString(key, "") ?: ""

@JvmName("getMkvStrValueOf")
fun String.getMkvStrValue(): String = getMkvStrValue(this)

fun putMkvStrValue(key: String, value: String?) {
    mkv.encode(key, value ?: "")
}

/** An object stored as JSON under [key], or null when none is stored. */
fun <T> getMkvObjectValue(key: String, clazz: Class<T>): T? =
    getMkvStrValue(key).takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, clazz) }

/**
 * A null value is stored as an empty string, which getMkvObjectValue later reads as null.
 */
fun putMkvObjectValue(key: String, value: Any?) = putMkvStrValue(key, value?.let { Gson().toJson(it) })

fun clearMkvValue() = mkv.clearAll()

private fun Context.prefs() = getSharedPreferences("app_config", Context.MODE_PRIVATE)

/**
 * The default's runtime type picks the getter, so it must match the type stored under the key. A
 * null default reads as a string.
 */
fun <T> getSpValue(context: Context, key: String, default: T): T {
    val prefs = context.prefs()
    @Suppress("UNCHECKED_CAST")
    return when (default) {
        is Boolean -> prefs.getBoolean(key, default)
        is Int -> prefs.getInt(key, default)
        is Long -> prefs.getLong(key, default)
        is Float -> prefs.getFloat(key, default)
        else -> prefs.getString(key, default?.toString())
    } as T
}

/**
 * Null and any type other than the four listed are stored as strings; apply writes in the
 * background.
 */
fun putSpValue(context: Context, key: String, value: Any?) {
    context.prefs().edit().apply {
        when (value) {
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            else -> putString(key, value?.toString())
        }
    }.apply()
}
