/*
 * Holds one optional global hook that ResParser invokes on an "Unauthorized" code.
 */
package com.lib.base_module.api

object TokenCallBack {
    var callBack : (() -> Unit)? = null
}
