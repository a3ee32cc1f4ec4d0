/*
 * Reads and writes single values in the preference file named prefs. The typed getter or putter is
 * chosen from the runtime type of the default or the value. A Parcelable can also be read back
 * from a Base64 string of its parcel bytes.
 */
package prefs

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import app.dialogs.AppHolder

/** The app's older key-value store (SharedPreferences "prefs"), kept for data written before MMKV. */
object PrefsUtils {
    private val prefs by lazy { AppHolder.appContext.getSharedPreferences("prefs", Context.MODE_PRIVATE) }

    @Suppress("UNCHECKED_CAST")
    fun <T> getData(default: T, key: String): T {
        // A missing key returns the default without calling any typed getter.
        if (!prefs.contains(key)) return default
        // The default's type picks the getter: getData(0, key) reads an Int and getData("", key)
        // reads a String; types not listed are read as strings.
        return when (default) {
            is Boolean -> prefs.getBoolean(key, default)
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            is Set<*> -> prefs.getStringSet(key, default as Set<String>)
            else -> prefs.getString(key, default?.toString())
        } as T
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> putData(value: T, key: String) {
        // The trailing apply() is the editor's asynchronous commit, not Kotlin's scope function.
        prefs.edit().apply {
            // A Set is written as a copied HashSet of strings; other types are stored by their
            // string form, and a null value removes the key.
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Set<*> -> putStringSet(key, HashSet(value as Set<String>))
                else -> putString(key, value?.toString())
            }
        }.apply()
    }

    /** A Parcelable kept as the Base64 of its parcel. */
    fun <T : Parcelable> getParcelable(cls: Class<T>, key: String): T? {
        // A missing key returns null before any decoding.
        val bytes = Base64.decode(prefs.getString(key, null) ?: return null, Base64.DEFAULT)
        val parcel = Parcel.obtain()
        return try {
            parcel.unmarshall(bytes, 0, bytes.size)
            // Rewinding after unmarshall makes readParcelable start at the first byte; the parcel
            // is recycled even if reading throws.
            parcel.setDataPosition(0)
            parcel.readParcelable(cls.classLoader)
        } finally {
            parcel.recycle()
        }
    }
}
