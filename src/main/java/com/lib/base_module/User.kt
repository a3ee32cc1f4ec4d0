/*
 * Keeps the current user as a Gson-serialised UserBean under the key user in shared preferences,
 * reading it lazily once and writing through on every set; get and set are synchronized.
 */
package com.lib.base_module

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.lib.base_module.user.UserBean

/** The current user, kept in memory and in shared preferences across starts. */
object User {
    private const val KEY = "user"
    private val gson = Gson()
    private var user: UserBean? = null
    private var loaded = false

    @Synchronized
    fun get(): UserBean? {
        // loaded stops an absent stored user from being re-read on each get.
        if (!loaded) {
            user = SPUtils.getInstance(KEY).getString(KEY, null)?.let { gson.fromJson(it, UserBean::class.java) }
            loaded = true
        }
        return user
    }

    @Synchronized
    fun set(bean: UserBean?) {
        user = bean
        loaded = true
        if (bean == null) SPUtils.getInstance(KEY).remove(KEY) else SPUtils.getInstance(KEY).put(KEY, gson.toJson(bean))
    }

    fun clear() = set(null)
}
