/*
 * Exposes synchronous native functions to the page: getStorage returns the stored value for a
 * "key" argument directly, or null when the argument is not a JSONObject or has no "key".
 */
package com.lib.dsbridge.bridge.api;

import android.webkit.JavascriptInterface;

import utils.BindingUtils;

import org.json.JSONObject;

/**
 * 原生提供给H5的同步API能力
 */
public class JsSyncApi {
    private final int hashCode;

    public JsSyncApi(int hashCode) {
        this.hashCode = hashCode;
    }

    @JavascriptInterface
    public String getStorage(Object args) throws Exception {
        if (args instanceof JSONObject && ((JSONObject) args).has("key")) {
            String s=         BindingUtils.getValue("",((JSONObject) args).getString("key"));
            return  s;
        }
        return null;
    }


}
