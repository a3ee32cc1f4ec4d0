/*
 * Hosts a DWebView page opened with a "url" extra and sets up the title bar, the JS bridge objects
 * and back navigation around it. initView must run before anything that touches webView or
 * titleBar. It inflates the title layout into webContainer, registers JsAsyncApi under "asyn" and
 * JsSyncApi under "syn" with this activity's hashCode, and subscribes to the navigation-push
 * channel keyed by that hash. Bridge calls that need UI or permissions come back as event messages
 * in receiveEvent. 1110 requests storage permissions, after which onRequestPermissionsResult shows
 * a PickerDialog. 1111 and 1109 deliver image and share results to the handlers JsAsyncApi stored.
 */
package com.lib.dsbridge.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.lib.base_module.baseUI.BaseActivity;
import com.lib.base_module.baseUI.BaseViewModel;
import com.lib.base_module.router.RouterJump;
import com.lib.base_module.util.UploadOSS;
import com.lib.common.databinding.ActivityBaseBinding;
import com.lib.common.picker.PickerDialog;
import com.lib.common.widget.CustomTitleBar;
import com.lib.dsbridge.R;
import com.lib.dsbridge.bridge.api.JsAsyncApi;
import com.lib.dsbridge.bridge.api.JsSyncApi;
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;
import com.lzy.imagepicker.bean.ImageItem;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebHistoryItem;
import com.tencent.smtt.sdk.WebSettings;

import app.loadmore.AppHelper;
import app.listeners.ClickDispatcher;
import listeners.AgreeClickListener;
import event.EventMessage;

import java.util.ArrayList;

import toast.ToastUtil;

import statusbar.StatusBarUtil;

import webpage.TitleBarScrollListener;
import webpage.TitleBarVisibilityHandler;
import webpage.WebPageChromeClient;
import webpage.WebPageClient;

import app.ui.callbacks.MultiCallbackHandler;

@Route(path = "/app/web")
public class WebActivity extends BaseActivity<BaseViewModel, ActivityBaseBinding> implements View.OnClickListener {
    public static final int NO_VALUE = 0;


    public DWebView webView;

    public WebPageClient webViewClient;

    public ProgressBar progressBar;

    public CustomTitleBar titleBar;

    /**
     * titleBarBg, webBarParent, leftIcon and closeIcon are assigned only in the style_2 branch of
     * initView and stay null otherwise.
     */
    public View titleBarBg;
    public View webBarParent;
    public LinearLayout webContainer;

    /**
     * 关闭按钮
     */
    public ImageView closeIcon;
    /**
     * 返回按钮
     */
    public ImageView leftIcon;
    public int statusBarHeight;

    public int dimenPx;
    public String url = "";
    /**
     * Hash of this instance, passed to both bridge objects so the navigation-push channel names
     * match on both sides.
     */
    public int activityHash;

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void receiveEvent(@NonNull EventMessage eventMessage) {
        super.receiveEvent(eventMessage);
        int code = eventMessage.code;
        switch (code) {
            // 申请选图所需权限
            case 1110:
                // Request code 100 is matched in onRequestPermissionsResult, which opens the
                // picker only if both storage permissions are granted.
                ActivityCompat.requestPermissions(this, permissions, 100);
                break;
            // 选图结果回传给H5
            case 1111:
                try {
                    // If data is null or no image handler is stored, the resulting exception is
                    // caught and only logged.
                    String rst = eventMessage.data.toString();
                    JsAsyncApi.handlerPickImage.complete(rst);
                } catch (Exception e) {
                    Log.e("JsCallback", e.getMessage());
                }
                break;
            // 抖音分享结果回传给H5
            case 1109:

                try {
                    // The share payload is serialized with fastjson, while the image result above
                    // is sent through toString.
                    String rst = JSON.toJSONString(eventMessage.data);
                    JsAsyncApi.handlerDY.complete(rst);
                    // Cleared after use, so a repeated 1109 event finds null and is only logged.
                    JsAsyncApi.handlerDY = null;
                } catch (Exception e) {
                    Log.e("JsCallback", e.getMessage());
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The left button steps back through web history first, while the close button leaves the
        // page at once.
        if (id == R.id.black_left_btn) {
            goBackOrExit();
        } else if (id == R.id.black_close_btn) {
            onBackPressed();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the base activity's toolbar; the title bar shown is the one inflated into
        // webContainer below.
        View mToolbar = WebActivity.this.mToolbar;
        if (mToolbar != null) {
            mToolbar.setVisibility(View.GONE);
        }


    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.web_page);

        activityHash = this.hashCode();
        // Paths posted by JsAsyncApi.navigationPush under the same hash-based name arrive here,
        // and empty paths are ignored.
        AppHelper.getOrCreate("event_navigation_push" + activityHash).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                if (!TextUtils.isEmpty(path)) {
                    RouterJump.toAny(WebActivity.this, path);
                }
            }
        });

        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("WEB_BUNDLE");
        if (bundle == null) {
            bundle = new Bundle();
        }

        url = getIntent().getStringExtra("url");
        String titleStyle = null;
        if (TextUtils.equals(titleStyle, "1")) {
            dimenPx = getResources().getDimensionPixelSize(com.lib.common.R.dimen.qb_px_460);

        }
        webContainer = findViewById(R.id.web_container);
        if (TextUtils.equals(titleStyle, "1")) {
            LayoutInflater.from(this).inflate(R.layout.web_page_style_2, webContainer, true);
            titleBar = (CustomTitleBar) findViewById(R.id.web_bar);
            titleBarBg = findViewById(R.id.title_bar_bg);
            leftIcon = (ImageView) findViewById(R.id.black_left_icon);

            closeIcon = (ImageView) findViewById(R.id.black_close_icon);
            // The close icon starts hidden, and updateTitleBarAlpha keeps it hidden in both of its
            // branches.
            closeIcon.setVisibility(View.GONE);

            webBarParent = findViewById(R.id.web_bar_parent);
            View leftBtn = findViewById(R.id.black_left_btn);
            View closeBtn = findViewById(R.id.black_close_btn);
            leftBtn.setOnClickListener(this);
            closeBtn.setOnClickListener(this);

            //沉浸式状态栏
            int resourceId = this
                    .getResources()
                    .getIdentifier("status_bar_height", "dimen", "android");
            // getIdentifier returns 0 when the platform dimension is not found, and the added
            // status-bar height then falls back to 0.
            if (resourceId > 0) {
                statusBarHeight = this.getResources().getDimensionPixelSize(resourceId);
            } else {
                statusBarHeight = 0;
            }
            // The background, the bar parent and the bar itself are each grown by the status-bar
            // height. For example, a 44px bar with a 24px status bar becomes 68px tall.
            titleBarBg.setLayoutParams(
                    new RelativeLayout.LayoutParams(
                            titleBarBg.getLayoutParams().width,
                            titleBarBg.getLayoutParams().height + statusBarHeight));
            int height = webBarParent.getLayoutParams().height + statusBarHeight;
            android.support.v4.media.b.i("height : ", height, "TAG");

            webBarParent.setLayoutParams(
                    new RelativeLayout.LayoutParams(
                            webBarParent.getLayoutParams().width, height));
            titleBar.setLayoutParams(
                    new RelativeLayout.LayoutParams(
                            titleBar.getLayoutParams().width, height));

        } else {
            LayoutInflater.from(this).inflate(R.layout.web_page_style_1, webContainer, true);
            // titleBar is looked up only after inflation into webContainer, so each style layout
            // must provide a view with the id web_bar.
            titleBar = (CustomTitleBar) findViewById(R.id.web_bar);
        }

        progressBar = (ProgressBar) findViewById(R.id.web_view_progress_bar);
        webView = (DWebView) findViewById(R.id.webview);

        titleBar.setLeftClickListener(new ClickDispatcher(this, 7));

        // JsAsyncApi.getHttpParam casts this listener to TitleBarVisibilityHandler to show or hide
        // titleBar, so it has to be set before the page calls the bridge.
        webView.setVisiableTitleBar(new TitleBarVisibilityHandler(WebActivity.this));
        titleBar.setCloseListener(new AgreeClickListener(this, 5));
        WebPageChromeClient mWebChromeClient = new WebPageChromeClient(WebActivity.this);

        webViewClient = new WebPageClient();
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.setWebViewClient(webViewClient);
        // The bridge objects are registered under these keys; onDestroy removes the "asyn" entry
        // before destroying the view.
        webView.javascriptObjects.put("asyn", new JsAsyncApi(activityHash, webView));
        webView.javascriptObjects.put("syn", new JsSyncApi(activityHash));
        webView.setWebChromeClient(mWebChromeClient);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true); //开启数据库
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setLoadWithOverviewMode(false);
        webView.getSettings().setGeolocationEnabled(true); //开启地理定位
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSupportZoom(true); //支持缩放
        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        // Loading starts only after the clients, settings and bridge objects are in place, so the
        // first page already sees them.
        webView.loadUrl(url);
        webView.setDownloadListener(new MultiCallbackHandler(this));

        if ("1".equals(null)) {
            webView.setScrollListener(new TitleBarScrollListener(this));
        }
    }

    public void goBackOrExit() {
        if (webView.canGoBack()) {
            //返回到空白页时直接退出
            WebBackForwardList list = webView.copyBackForwardList();
            // canGoBack has returned true, so the current index is at least 1 and index - 1 is the
            // previous entry. For a history of [about:blank, page] at index 1, the previous url is
            // about:blank and the activity closes instead of showing an empty page.
            WebHistoryItem prev = list == null ? null : list.getItemAtIndex(list.getCurrentIndex() - 1);
            String url = prev == null ? null : prev.getOriginalUrl();
            if ("about:blank".equals(url)) {
                onBackPressed();
            } else {
                webView.goBack();
            }
        } else {
            onBackPressed();
        }
    }

    /**
     * When scrolled, alpha is 2 * (progress - 0.5); progress 0.5 gives 0, 0.75 gives 0.5 and 1
     * gives full opacity. At scrollY 0 the bar becomes fully transparent, the left icon shows and
     * the immersive status bar is applied again.
     */
    public void updateTitleBarAlpha(float progress, int scrollY) {
        try {
            if (scrollY == 0) {
                titleBar.setAlpha(0);
                titleBarBg.setAlpha(0);
                leftIcon.setVisibility(View.VISIBLE);
                closeIcon.setVisibility(View.GONE);
                StatusBarUtil.applyImmersive(this);
                StatusBarUtil.applyTextColor(this);
            } else {
                float alpha = 2 * (progress - 0.5f);
                titleBar.setAlpha(alpha);
                titleBarBg.setBackgroundColor(0xffffffff);
                titleBarBg.setAlpha(alpha);
                leftIcon.setVisibility(View.GONE);
                closeIcon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is sent to goBackOrExit, and super.onKeyDown is skipped so the default back
        // handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //表示按返回键 时的操作
            goBackOrExit();
            //后退
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Becomes true on the first onBackPressed and is never reset in this class.
     */
    public boolean backPressed = false;

    @Override
    public void onBackPressed() {
        backPressed = true;
        super.onBackPressed();
    }

    ////////////////图片上传
    public String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //图片选择器返回的结果
        if (resultCode == 1004) {
            // Result code 1004 marks images returned by the picker, and a null intent means
            // nothing came back.
            if (data != null) {
                ToastUtil.show("图片上传中请稍后");
                // Each selected item's path goes to UploadOSS in turn, so three picks start three
                // uploads.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

                for (ImageItem item : images) {
                    UploadOSS.uploadOSS(this, item.path);
                }
            } else {
                ToastUtil.show("没有数据");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied each time the activity comes back to the foreground, not only at creation.
        StatusBarUtil.applyImmersive(this);
        StatusBarUtil.applyTextColor(this);

    }

    @Override
    public void onDestroy() {
        if (titleBar != null) {
            // The listener is cleared before the web view teardown below.
            titleBar.setLeftClickListener(null);
        }
        try {
            if (webView != null) {
                // The WebView is detached from its parent, and its bridge object, JavaScript,
                // download listener and scroll listener are cleared before destroy is called.
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
                webView.javascriptObjects.remove("asyn");
                webView.getSettings().setJavaScriptEnabled(false);
                webView.setDownloadListener(null);
                webView.setScrollListener(null);
                webView.destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {

            //写存储权限
            boolean open1 = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            //读存储权限
            boolean open2 = grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED;

            boolean havePermission = grantResults.length > 0 && open1 && open2;
            //获取到权限后，弹出底部弹框
            if (havePermission) {
                PickerDialog pickerDialog = new PickerDialog();
                //展示
                pickerDialog.show(getSupportFragmentManager(), "WebPickerDialog");
            } else {
                Toast.makeText(this, "请设置必要权限", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
