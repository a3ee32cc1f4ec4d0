package com.lib.base_module.router;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.e_2;
import android.support.v4.media.f;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import toast.ToastUtil;
import app.loadmore.AppHelper;

public class RouterJump {

    /**
     * Adds the mobile query parameter only when mobile is non-empty, so a null or "" mobile gives
     * a bare login link.
     */
    public static void toLogin(Context context, int flags, String mobile) {
        Map<String, String> map = null;
        if (!TextUtils.isEmpty(mobile)) {
            map = new ArrayMap<>();
            map.put(RouteConstants.PARAM_MOBILE, mobile);
        }
        String uri = getRouteURL(RouteConstants.PATH_LOGIN, map);
        startUri(context, uri, null, flags);
    }

    public static void toLogin(Context context, int flags) {
        toLogin(context, flags, null);
    }

    /**
     * 跳转登录，默认开启新的栈
     *
     * @param context
     */
    public static void toLogin(Context context) {
        // Unlike the overloads that take flags, this one always clears the current task and starts
        // login in a new one.
        String uri = getRouteURL(RouteConstants.PATH_LOGIN);
        startUri(context, uri, null, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    public static void startUri(Context context, String uri) {
        startUri(context, uri, null, -1);
    }

    public static void startUri(Context context, String uri, Bundle extra) {
        startUri(context, uri, extra, -1);
    }

    public static void startUri(Context context, String uri, int flags) {
        startUri(context, uri, null, flags);
    }

    /**
     * Returns true only when navigation was started. It returns false for an empty link, for an
     * exception thrown while routing, or for an intent that no activity resolves.
     */
    public static boolean startUri(Context context, String uri, Bundle extra, int flags) {
        AppHelper.logObject("startUri " + uri, "startUri");
        if (TextUtils.isEmpty(uri)) {
            Log.e("Activity", "Try start activity with empty link");
            return false;
        }

        // This is a prefix test on the raw string, not a scheme comparison, so any link whose text
        // begins with `ccshortplay` is routed here.
        if (uri.startsWith("ccshortplay")) {
            try {
                Uri parse = Uri.parse(uri);
                Postcard build = ARouter.getInstance()
                        .build(parse)
                        .with(extra);
                //将旧路由路径转化为新路由路径
                compatOldUrl(build);
                // -1 is the "no flags" marker used by the shorter overloads, so caller flags are
                // applied only when one was passed.
                if (flags != -1) {
                    build.withFlags(flags);
                }
                build.navigation();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (flags != -1) {
                intent.setFlags(flags);
            }
            intent.setData(Uri.parse(uri));
            // Without this check, startActivity would throw when nothing handles the link. Here
            // the method logs and returns false instead.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return true;
            } else {
                Log.e("Activity", "Can't find activity handle the link");
            }
        }
        return false;
    }


    public static String getRouteURL(String pid) {
        String uri = getRouteURL("ccshortplay", RouteConstants.HOST, pid, null);
        return uri;
    }

    public static String getRouteURL(String pid, Map<String, String> param) {
        String uri = getRouteURL("ccshortplay", RouteConstants.HOST, pid, param);
        return uri;
    }

    /**
     * 拼接完整跳转路径schema://{host}{pid}?key=value
     *
     * @param schema 协议
     * @param host   route host
     * @param pid    页面ID
     * @param param  参数
     */
    public static String getRouteURL(String schema, String host, String pid, Map<String, String> param) {
        // The path is appended directly after the host, so it has to begin with "/".
        String uri = schema + "://" + host + pid;
        if (param != null && param.size() > 0) {
            uri = e_2.i(uri, "?").append(map2Pair(param)).toString();
        }
        return uri;
    }

    /**
     * Returns null for a null or empty map. Otherwise it returns the entries joined by "&" in map
     * iteration order.
     */
    public static String map2Pair(Map<String, String> params) {
        if (params == null || params.size() == 0) {
            return null;
        }
        String pair = "";
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!TextUtils.isEmpty(pair)) {
                pair = f.f(pair, "&");
            }
            try {
                // Only the value is URL-encoded, not the key. If encoding throws, that key=value
                // pair is not added.
                pair = pair + entry.getKey() + "=" + URLEncoder.encode(entry.getValue(), "UTF-8");
            } catch (Exception e) {
            }
        }
        return pair;
    }

    /**
     * ccshortplay 协议的链接交给路由跳转
     */
    public static void toAny(Context context, String uriOrLink) {
        if (TextUtils.isEmpty(uriOrLink)) {
            return;
        }

        Uri uri = Uri.parse(uriOrLink);

        if ("ccshortplay".equals(uri.getScheme())) {
            String uriPath = uri.getPath();

            startUri(context, uriOrLink);
        }
    }

    /**
     * 拨号
     */
    public static void toDial(Context context, String phoneUrl) {
        // A `tel:` link does not start with ccshortplay, so it goes through the ACTION_VIEW branch
        // of startUri.
        String uriString = "tel:" + phoneUrl;
        startUri(context, uriString);
    }

    public static void toIMageBrowse(Context context, List<String> imageList) {
        Bundle bundle = new Bundle();
        // The list must be Serializable, or this cast throws.
        bundle.putSerializable(RouteConstants.IMAGE_LIST, (Serializable) imageList);
        String routeURL = getRouteURL(RouteConstants.PATH_IMAGE_BROWSE);
        startUri(context, routeURL, bundle);
    }

    public static void toIMageBrowse(Context context, List<String> imageList, int position) {
        Bundle bundle = new Bundle();
        // Here the list must really be an ArrayList, or the cast throws ClassCastException.
        bundle.putStringArrayList(RouteConstants.IMAGE_LIST, (ArrayList<String>) imageList);
        bundle.putInt(RouteConstants.IMAGE_POSITION, position);
        String routeURL = getRouteURL(RouteConstants.PATH_IMAGE_BROWSE);
        startUri(context, routeURL, bundle);
    }

    public static void toMainTab(Context context, int index) {
        Map<String, String> map = new ArrayMap<>();
        map.put(RouteConstants.MAIN_INDEX, index + "");
        String uri = RouterJump.getRouteURL(RouteConstants.PATH_MAIN, map);
        // SINGLE_TOP together with CLEAR_TOP brings an existing main page forward and clears the
        // pages above it, instead of stacking a new copy.
        startUri(context, uri, null, Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    public static void toMainTab(Context context,Bundle bundle, int index) {
        Map<String, String> map = new ArrayMap<>();
        map.put(RouteConstants.MAIN_INDEX, index + "");
        String uri = RouterJump.getRouteURL(RouteConstants.PATH_MAIN, map);
        startUri(context, uri, bundle, Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }





    /**
     * A ccshortplay link whose path is already `/app/web` is opened unchanged. Any other value is
     * wrapped as the url parameter of the web route.
     */
    public static void toWeb(Context context, String url) {
        String scheme = null;
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                scheme = uri.getScheme();
            }
        }

        //已是web页的路由地址时直接跳转
        if (TextUtils.equals(scheme, "ccshortplay")) {
            String path = null;
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                if (uri != null) {
                    //获得路由地址 如：/app/main
                    path = uri.getPath();
                }
            }

            if (TextUtils.equals(path, RouteConstants.PATH_WEB)) {
                startUri(context, url);
                return;
            }
        }


        Map<String, String> map = new ArrayMap<>();
        map.put(RouteConstants.WEB_URL, encodeStr(url));
        String uri = RouterJump.getRouteURL(RouteConstants.PATH_WEB, map);
        startUri(context, uri);
    }

    public static void toKwai(Context context, String url) {
        // Any exception from the package lookup leaves installed false, so the user gets the toast
        // instead of a crash.
        PackageManager pm = context.getPackageManager();
        //快手是否已安装
        boolean installed = false;
        try {
            pm.getPackageInfo("com.smile.gifmaker", 256);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
        } catch (RuntimeException e) {
        }

        if (installed) {
            // The url is encoded, so its own query stays inside the url parameter.
            startUri(context, "kwai://webview?url=" + encodeStr(url));
        } else {
            ToastUtil.show("请先安装快手APP");
        }
    }

    /**
     * Same optional mobile query handling as toLogin, but sent to the video detail route with no
     * flags.
     */
    public static void toVideoInfo(Context context, String mobile) {
        Map<String, String> map = null;
        if (!TextUtils.isEmpty(mobile)) {
            map = new ArrayMap<>();
            map.put(RouteConstants.PARAM_MOBILE, mobile);
        }
        String uri = getRouteURL(RouteConstants.PATH_VIDEO_INFO, map);
        startUri(context, uri);
    }

    /**
     * 编码字符串
     */
    public static String encodeStr(String string) {
        // If encoding throws, including for a null argument, the input is returned unchanged.
        try {
            return URLEncoder.encode(string, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }

    /**
     * 解码字符串
     */
    public static String decodeStr(String string) {
        // Null and "" are returned unchanged. A decoding error also returns the input as it was.
        if (TextUtils.isEmpty(string)) {
            return string;
        }
        try {
            return URLDecoder.decode(string, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }


    /**
     * 参数字段
     */
    public static class ParameterField {
        /**
         * 地址
         */
        public static String URI = "URI";
        /**
         * 参数
         */
        public static String BUNDLE = "BUNDLE";
    }

    /**
     * 旧路径替换到新的路由路径
     *
     * @param postcard
     */
    public static void compatOldUrl(Postcard postcard) {
        // Each check reads the path again after the one before it. No new path equals an old one,
        // so at most one rewrite applies; for example, `/web` becomes `/app/web`.
        if (postcard == null) {
            return;
        }

        //old:/main    new :/app/main
        if (RouteConstants.OLD_PATH_MAIN.equals(postcard.getPath())) {
            postcard.setPath(RouteConstants.PATH_MAIN);
        }

        //old:/memberRecharge    new :/app/vipRecharge
        if (RouteConstants.OLD_PATH_MEMBER_RECHARGE.equals(postcard.getPath())) {
            postcard.setPath(RouteConstants.PATH_VIP_RECHARGE);
        }

        if (RouteConstants.OLD_PATH_SPLASH.equals(postcard.getPath())) {
            postcard.setPath(RouteConstants.PATH_SPLASH);
        }

        if (RouteConstants.OLD_PATH_VIDEO_INFO.equals(postcard.getPath())) {
            postcard.setPath(RouteConstants.PATH_VIDEO_INFO);
        }

        if (RouteConstants.OLD_PATH_WEB.equals(postcard.getPath())) {
            postcard.setPath(RouteConstants.PATH_WEB);
        }
    }

}
