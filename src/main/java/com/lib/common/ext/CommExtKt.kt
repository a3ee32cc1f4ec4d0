/*
 * Shared helpers for a lazily built Gson, exposed directly and through a holder for Java, a lazy
 * main-thread coroutine scope, keyboard hiding, JSON output, activity launching and toasts. Both
 * launch helpers build the intent on the application context and start it from the top activity,
 * falling back to the application context.
 */
@file:JvmName("CommExtKt")

package com.lib.common.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import app.dialogs.AppHolder
import app.meta.ValueHolder
import com.google.gson.Gson
import kotlinx.coroutines.MainScope
import kotlin.LazyThreadSafetyMode
import toast.ToastOptions
import toast.ToastUtil

/**
 * SYNCHRONIZED guarantees a single Gson even when first accessed from several threads at once.
 */
val gson: Gson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    Gson()
}

/** The same Gson, as the Java callers hold it. */
@JvmField
val valueHolder: ValueHolder<Gson> = object : ValueHolder<Gson> {
    // The getter reads the lazy property on each access, so the holder doesn't create Gson until
    // first use.
    override val value: Gson get() = gson
}

val mainScope by lazy {
    MainScope()
}

/**
 * 隐藏键盘
 */
fun Activity.hideSoftKeyboard() {
    // 获取InputMethodManager实例
    val imm =
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
    if (imm.isActive && currentFocus != null) {
        // 如果当前聚焦的视图不为空，则隐藏键盘
        if (currentFocus?.windowToken != null) {
            imm.hideSoftInputFromWindow(
                    currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}

//Json转换
fun Any.toJson2(): String {
   return gson.toJson(this)
}

/**
 * 跳转到[class](不带参数）
 */
fun startActivity(c: Class<*>) {
    val intent = Intent(AppHolder.appContext, c)
    // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, so the
    // flag is set only on this fallback path.
    val activity = AppHolder.getTopActivity() ?: (AppHolder.appContext.also {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    })
    activity.startActivity(intent)
}

/**
 * 跳转到[class](带参数
 */
fun startActivityWithBundle(c: Class<*>, bundle: Bundle) {
    val intent = Intent(AppHolder.appContext, c)
    intent.putExtras(bundle)
    val activity = AppHolder.getTopActivity() ?: (AppHolder.appContext.also {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    })
    activity.startActivity(intent)
}

/**
 * 弹出ToastUtil
 */
fun showToast(message: String) {
    ToastUtil.show(ToastOptions().apply {
        text = message
        duration = 1
    })
}
