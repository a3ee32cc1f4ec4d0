/*
 * Exposes asynchronous native functions to pages loaded in a DWebView. Each method takes the
 * page's argument object and a CompletionHandler that sends a string result back to JavaScript.
 * Some calls answer at once. pickImage and jsCallOpenShareVideoToDY instead park their handler in
 * a static field and post work elsewhere, and WebActivity completes it later when the matching
 * event arrives. navigationPush and the observer in WebActivity share a channel named from the
 * hashCode passed in, which ties each instance to one page.
 */
package com.lib.dsbridge.bridge.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jz.jzdj.app.presenter.ConfigPresenter;
import com.lib.base_module.User;
import com.lib.base_module.api.WebUAUtils;
import com.lib.common.lib_thirdparty.douyin.DouyinShareActivity;
import com.lib.common.lib_thirdparty.model.ShareMinBean;
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler;
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;
import com.lib.dsbridge.model.H5HttpParam;
import com.lib.dsbridge.ui.WebActivity;

import app.loadmore.AppHelper;
import utils.BindingUtils;
import app.dialogs.AppHolder;
import event.EventMessage;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import webpage.TitleBarVisibilityHandler;

import httpbridge.HttpBridge;
import httpbridge.HttpBridgeConfig;
import httpbridge.RequestTask;
import httpbridge.ResponseCallback;

/**
 * 原生提供给H5的异步API能力
 */
public class JsAsyncApi {
    private final String TAG = "JsAsyncApi";
    /**
     * Suffix for the per-page event channel name; WebActivity passes its own hashCode, so only
     * that activity observes the pushes.
     */
    private final int hashCode;

    public DWebView webView;

    public JsAsyncApi(int hashCode, DWebView webView) {
        this.hashCode = hashCode;
        this.webView = webView;
    }

    /**
     * Static, so only one pending image request exists across all pages at a time; a second call
     * overwrites the first handler.
     */
    public static CompletionHandler<String> handlerPickImage;

    /**
     * 获取httpParam
     */
    @JavascriptInterface
    public void getHttpParam(Object obj, final CompletionHandler<String> handler) throws Exception {
        // The argument must be an org.json JSONObject; a missing "showTitleBar" key makes
        // getBoolean throw before the handler is completed.
        JSONObject jsonObject = (JSONObject) obj;
        H5HttpParam httpParam = new H5HttpParam();
        httpParam.setUser(User.INSTANCE.get());
        httpParam.setManufacturer(Build.MANUFACTURER);
        // The oaid is queried only once HttpBridgeConfig.instance exists; otherwise an empty
        // string is sent.
        httpParam.setOaid(HttpBridgeConfig.instance != null ? ConfigPresenter.getOaid() : "");
        httpParam.setPlatform("1");
        httpParam.setUser_agent(WebUAUtils.INSTANCE.getWebSettingUa());
        httpParam.setVersion_name(AppUtils.getAppVersionName());
        httpParam.setX_App_Id("4");
        String httpParamStr = JSON.toJSONString(httpParam);
        boolean showTitleBar = jsonObject.getBoolean("showTitleBar");
        if (webView != null) {
            // The listener is cast to TitleBarVisibilityHandler to reach the activity's title bar,
            // so a listener of any other type would throw ClassCastException.
            DWebView.TitleBarVisibilityListener h = webView.titleBarVisibilityListener;
            if (h != null) {
                ((TitleBarVisibilityHandler) h).activity.titleBar.setVisibility(showTitleBar ? View.VISIBLE : View.GONE);
            }
        }
        handler.complete(httpParamStr);
    }

    /**
     * 获取storage
     */
    @JavascriptInterface
    public void getStorage(final Object obj, final CompletionHandler<String> handler) throws Exception {
        JSONObject jsonObject = (JSONObject) obj;
        // Passes an empty first argument and the page's "key" to BindingUtils.getValue, the same
        // lookup the synchronous getStorage uses.
        String s= BindingUtils.getValue("",jsonObject.getString("key"));
        handler.complete(s);
    }

    @JavascriptInterface
    public void navigationPush(Object obj, final CompletionHandler<String> handler) throws Exception {
        // Non-string arguments are ignored, and the handler is not completed on either path.
        if (obj instanceof String) {
            String url = (String) obj;
            // WebActivity observes this channel and routes the path with RouterJump when it is not
            // empty.
            AppHelper.getOrCreate("event_navigation_push" + hashCode).post(url);
        }
    }

    /**
     * 页面关闭
     */
    @JavascriptInterface
    public void pageFinish(Object obj, final CompletionHandler<String> handler) {
        try {
            LogUtils.dTag(TAG, "pageFinish" + obj.toString());
            // The host is closed only when it is a WebActivity; exceptions, including the one from
            // a null obj in the log line, are caught and printed.
            if (webView.getContext() instanceof WebActivity) {
                Activity activity = (Activity) webView.getContext();
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 通知页面申请选图权限，结果通过 handlerPickImage 回传
    @JavascriptInterface
    public void pickImage(Object obj, final CompletionHandler<String> handler) {
        handlerPickImage = handler;
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // Event code 1110 makes WebActivity request storage permissions, and the picked image
        // later comes back as event 1111 through handlerPickImage.
        AppHelper.postEvent(new EventMessage<>(1110));
    }

    public static CompletionHandler<String> handlerDY;

    // 打开抖音分享页，结果通过 handlerDY 回传
    @JavascriptInterface
    public void jsCallOpenShareVideoToDY(Object obj, final CompletionHandler<String> handler) throws Exception {
        // WebActivity completes this handler on event 1109 and then sets it to null.
        handlerDY = handler;
        Context context = AppHolder.appContext;
        JSONObject rData = (JSONObject) obj;
        try {
            ShareMinBean shareMinBean = new ShareMinBean();
            shareMinBean.appId = rData.getString("appId");
            shareMinBean.appTitle = rData.getString("appTitle");
            shareMinBean.appUrl = rData.getString("appUrl");
            shareMinBean.description = rData.getString("description");

            Intent intent = new Intent(context, DouyinShareActivity.class);
            // The context comes from AppHolder rather than an Activity, and Android needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("min_bean", shareMinBean);
            context.startActivity(intent);
        } catch (Exception e) {
            // A missing key throws JSONException here and is only logged, while the stored handler
            // stays pending.
            Log.e("ShareMinBean e", e.getMessage() );
        }

    }


    /**
     * 工程H5模块化api
     *
     * @param rData   请求参数
     * @param handler 结果回调
     */
    @JavascriptInterface
    public void jsHttpRequest(Object rData, final CompletionHandler<String> handler) throws Exception {
        HttpBridge httpBridge = new HttpBridge();
        JSONObject jsonObject2 = (JSONObject) rData;
        String url = jsonObject2.getString("url");
        String method = jsonObject2.getString("method");
        // getString throws if url, method or body is absent, and getJSONObject throws if headers
        // is missing, all before any request is queued.
        String body = jsonObject2.getString("body");
        JSONObject header = jsonObject2.getJSONObject("headers");
        HashMap<String, String> headers = new HashMap<>();
        try {
            Iterator<String> iterator = header.keys();
            while (iterator.hasNext()) {
                String next = iterator.next();
                headers.put(next, header.getString(next));
            }
        } catch (Exception e) {
            // Any failure while copying header values discards every header, so the request goes
            // out with null headers rather than a partial set.
            headers = null;
            Log.e("HttpBridge MapHeads", e.getMessage() );
        }

        Log.d("HttpBridge", "sendHttpRequest, url=" + url + ", method=" + method + ", headers=" + headers + ", body=" + body);
        // The callback is stored under the url before the task is queued on the executor, so it is
        // in place before the request can run.
        httpBridge.callbacks.put(url, new ResponseCallback(handler, httpBridge, url));
        httpBridge.executor.execute(new RequestTask(httpBridge, url, method, headers, body));
    }

    public interface JsCallback {

    }
}
