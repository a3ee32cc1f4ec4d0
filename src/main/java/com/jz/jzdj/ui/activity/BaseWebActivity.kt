/*
 * Hosts a WebView page whose title and address come from the launching Intent's extras.
 * WebLauncher.open packs those two strings into a Bundle and starts this activity. initView reads
 * them back under the same keys, sets the toolbar title and loads the address. It then configures
 * the WebView with JavaScript and DOM storage enabled and zoom turned off.
 */
package com.jz.jzdj.ui.activity

import android.os.Bundle
import android.webkit.WebSettings
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityBaseWebBinding
import com.jz.jzdj.ui.viewmodel.TestViewModel
import com.pellenex.ccdj.R
import com.lib.common.ext.startActivityWithBundle
import app.loadmore.AppHelper.logObject

class BaseWebActivity : BaseActivity<TestViewModel, ActivityBaseWebBinding>(R.layout.activity_base_web) {
    override fun getPageName(): String = "not set"
    override fun initView() {
        // A missing extra falls back to an empty string, so the title is blank and loadUrl
        // receives an empty address.
        var title = intent.extras?.getString("title") ?: ""
        var url = intent.extras?.getString("url") ?: ""
        mToolbar.setCenterTitle(title)
        binding.webView.loadUrl(url)
        binding.webView.settings.javaScriptEnabled = true
        // 设置是否加载网络图片
        binding.webView.settings.blockNetworkImage = false
        // 适应屏幕
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // 大视图模式
        binding.webView.settings.loadWithOverviewMode = true
        // 不支持缩放
        binding.webView.settings.setSupportZoom(false)
        // 是否使用wideViewport
        binding.webView.settings.useWideViewPort = false
        // 设置内置的缩放控件
        binding.webView.settings.setBuiltInZoomControls(false)
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = BaseWebViewClient()
    }

    override fun initData() {
    }
    override fun registerEventBus(): Boolean = false

    object WebLauncher {
        @JvmStatic
        fun open(title: String, url: String) {
            logObject(url, "BaseWebActivity")
            val bundle = Bundle().apply {
                putString("title", title)
                putString("url", url)
            }
            // The keys title and url must match the ones initView reads, or the page opens with
            // empty values.
            startActivityWithBundle(BaseWebActivity::class.java, bundle)
        }
    }
}
