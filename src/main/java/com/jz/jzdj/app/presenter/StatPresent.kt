/*
 * Sends analytics events in the background without making the caller wait. reportEvent fills a
 * fresh ParamMap by running the caller's block on it, then launches a coroutine on a
 * main-dispatcher scope that awaits AppCallbacks.postEvent and logs the result. reportAction,
 * reportClick and reportShow differ only in the type string they pass. An Exception thrown while
 * sending is caught and logged, so it does not reach the caller.
 */
package com.jz.jzdj.app.presenter

import android.text.TextUtils
import app.dialogs.AppCallbacks
import com.lib.common.ext.toJson2
import app.loadmore.AppHelper
import utils.BindingUtils
import kotlinx.coroutines.Dispatchers

object StatPresent {
    private val scope = BindingUtils.createScope(Dispatchers.Main)

    /**
     * Wraps a private map and passes each MutableMap call to it; the extra helpers exist so
     * callers inside the builder block can store non-String values.
     */
    class ParamMap : MutableMap<String, String> {
        private val map = mutableMapOf<String, String>()


        // The value comes before the key, unlike put(key, value), and is stored as its toString(),
        // so put(5, "count") stores "5" under "count".
        fun putValue(value: Any, key: String) {
            map.put(key, value.toString())
        }

        fun put(value: Int, key: String) = putValue(value, key)

        override fun containsKey(key: String): Boolean {
            return map.containsKey(key)
        }

        override fun containsValue(value: String): Boolean {
            return map.containsValue(value)
        }

        override val entries: MutableSet<MutableMap.MutableEntry<String, String>>
            get() = map.entries
        override val keys: MutableSet<String>
            get() = map.keys
        override val values: MutableCollection<String>
            get() = map.values
        override val size: Int
            get() = map.size

        override fun clear() {

            map.clear()
        }

        override fun isEmpty(): Boolean {
            return map.isEmpty()
        }

        override fun get(key: String): String? {
            return map.get(key)
        }

        override fun putAll(from: Map<out String, String>) {
            map.putAll(from)
        }

        override fun put(key: String, value: String): String? {
            return map.put(key, value)
        }

        override fun remove(key: String): String? {
            return map.remove(key)
        }

    }

    /**
     * 上报埋点
     */
    fun reportEvent(
        action: String?,
        pageId: String,
        type: String?,
        block: (ParamMap.() -> Unit)?
    ) {
        // A null or empty action sends nothing and does not run the block.
        if (TextUtils.isEmpty(action)) {
            return
        }
        val map = if (block != null) {
            val map = ParamMap()
            block(map)
            map
        } else {
            // With no block, an empty map is sent in place of parameters.
            emptyMap()
        }
        BindingUtils.launchJob(scope) {
            try {
                val result = AppCallbacks.postEvent(action, pageId,type, map).await()
                AppHelper.logObject(
                    "report action:$action pageId:$pageId type$type result:$result arge:${
                        map.toJson2()
                    }", "StatPresent"
                )
            } catch (e: java.lang.Exception) {
                // Because the catch takes any Exception, coroutine cancellation of this job is
                // also logged here.
                e.printStackTrace()
                AppHelper.logObject(
                    "report action:$action pageId:$pageId  type$type result: err ${e.message} arge:${
                        map.toJson2()
                    }", "StatPresent"
                )
            }
        }
    }

    /**
     * 上报action type
     */
    fun reportAction(
        action: String?,
        pageId: String,
        block: (ParamMap.() -> Unit)?
    ) {
        reportEvent(action, pageId, "action", block)
    }

    /**
     * 上报点击行为
     * type click
     */
    fun reportClick(
        action: String?,
        pageId: String,
        block: (ParamMap.() -> Unit)? = null
    ) {
        // Only this variant gives block a default of null, so a click can be reported without
        // parameters.
        reportEvent(action, pageId, "click", block)
    }

    /**
     * 上报显示行为
     * type show
     */
    fun reportShow(
        action: String?,
        pageId: String,
        block: (ParamMap.() -> Unit)?
    ) {
        reportEvent(action, pageId, "show", block)
    }


}
