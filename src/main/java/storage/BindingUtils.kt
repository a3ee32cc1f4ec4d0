package storage

import com.blankj.utilcode.util.SPUtils

/** Strings kept in the app's shared preferences; value or default first, then key. */
object BindingUtils {
    fun getString(default: String, key: String): String = SPUtils.getInstance().getString(key, default)

    fun putString(value: String, key: String) = SPUtils.getInstance().put(key, value)
}
