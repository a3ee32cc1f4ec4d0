/*
 * Hosts a web page in an AgentWeb view and lets the page pick an image from the gallery or take
 * one with the camera. onCreate builds the AgentWeb view, loads the URL the subclass supplies and
 * exposes the subclass's script objects to the page. When the page asks for a file, the chrome
 * client stores the WebView's callback and asks for camera and storage permissions. It then opens
 * a chooser offering both gallery and camera, under request code 101. onActivityResult passes the
 * chosen Uris, or the camera's target imageUri, to whichever callback is stored, then clears it.
 * Back presses and the toolbar's back icon step back through the page history before leaving.
 */
package com.jz.jzdj.base

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.just.agentweb.filechooser.FileCompressor
import com.jz.jzdj.App
import com.jz.jzdj.viewmode.WebActivityViewModel
import com.pellenex.ccdj.R

import logging.LogUtil

import java.io.File

import permission.PermissionRequester

import unnamed.ActivityHelper
import unnamed.showToast

/**
 * Subclasses supply the start URL, the objects exposed to page scripts, and an optional fixed
 * title that replaces the page's own title.
 */
abstract class BaseWebViewActivity : BaseVmActivity<WebActivityViewModel>(),
    FileCompressor.FileCompressEngine {
    lateinit var mAgentWeb: AgentWeb
    /**
     * Set by the single-Uri openFileChooser overloads and cleared once a result or cancellation
     * has been delivered.
     */
    private var mValueCallback: ValueCallback<Uri>? = null
    /**
     * Set by onShowFileChooser; once onShowFileChooser returns true, this callback must get
     * exactly one value, possibly null, before the page can open another chooser.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Assigned in takePhoto before the chooser starts; the result handlers use it as the fallback
     * when the camera returns no data.
     */
    private lateinit var imageUri: Uri
    abstract fun getWebUrl(): String?
    abstract fun getJsMapObject(): Map<String, Any?>?
    abstract fun getWebTitle(): String
    override fun layoutRes(): Int {
        return R.layout.activity_base_wb
    }

    override fun viewModelClass(): Class<WebActivityViewModel> {
        return WebActivityViewModel::class.java
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(findViewById<View>(com.jz.jzdj.R.id.title_activity))
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        showStatusBar()
        immersionBar.init()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The web view fills the container (-1, -1 is MATCH_PARENT), shows the default progress
        // indicator and uses the error layout when the main frame fails to load; ASK prompts the
        // user before the page opens another app.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                findViewById<LinearLayout>(com.jz.jzdj.R.id.layout_container),
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(getWebUrl())
        // Wide viewport together with overview mode fits the page to the screen width; DOM storage
        // lets page scripts use localStorage.
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true)
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true)
        mAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true)
        // Registered here and unregistered in onDestroy by passing null.
        FileCompressor.getInstance().registerFileCompressEngine(this)
        // Must run after mAgentWeb is assigned, because it uses the view's JS interface holder.
        initDatas()
    }

    fun initDatas() {
        // A null or empty map registers nothing; otherwise each entry is added under its key as a
        // script-visible object.
        if (!getJsMapObject().isNullOrEmpty()) {
            mAgentWeb.getJsInterfaceHolder().addJavaObjects(getJsMapObject())
        }
    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {}

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            LogUtil.log(consoleMessage?.message())
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // A non-empty subclass title always wins; for example, with getWebTitle() returning ""
            // and a page titled "Help", the toolbar shows "Help".
            if (getWebTitle().isNotEmpty()) {
                showWebTitle(getWebTitle())
            } else {
                showWebTitle(title)
            }
        }

        override fun onShowFileChooser(
            webView: WebView?,
            valueCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Returning true tells the WebView the app handles the chooser, so this callback is
            // answered later through onActivityResult or cancelFileChooser.
            mFilePathCallback = valueCallback
            openImageActivity()
            return true
        }

        // The legacy openFileChooser overloads each store a non-null callback in mValueCallback
        // and start the same flow.
        override fun openFileChooser(valueCallback: ValueCallback<Uri>?) {
            super.openFileChooser(valueCallback)
            if (valueCallback != null) {
                mValueCallback = valueCallback
                openImageActivity()
            }
        }

        override fun openFileChooser(
            valueCallback: ValueCallback<*>?,
            acceptType: String?
        ) {
            super.openFileChooser(valueCallback, acceptType)
            if (valueCallback != null) {
                // The cast is unchecked; the value later passed to this callback is always a
                // single Uri or null.
                mValueCallback = valueCallback as ValueCallback<Uri>
                openImageActivity()
            }
        }

        override fun openFileChooser(
            valueCallback: ValueCallback<Uri>?,
            acceptType: String?,
            capture: String?
        ) {
            super.openFileChooser(valueCallback, acceptType, capture)
            if (valueCallback != null) {
                mValueCallback = valueCallback
                openImageActivity()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Granted permissions open the chooser. A denial that can still be explained cancels the
     * request and shows a toast. A permanent denial cancels it and offers to open the app's
     * settings page. Without cancelling, the page would keep waiting for an answer.
     */
    private fun openImageActivity() {
        //需要动态申请相机和内存卡读写权限
        PermissionRequester(this)
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe { result ->
                if (result.granted) {
                    takePhoto()
                } else if (result.shouldShowRationale) {
                    cancelFileChooser()
                    App.instance.showToast("拒绝相机权限不能使用该功能")
                } else {
                    cancelFileChooser()
                    showConfirmDialog("请开启相机权限", "取消", "确认", {}, {
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                        )
                    })
                }
            }
    }

    /**
     * Answers any stored callback with null and clears it, so the page's file input can be used
     * again.
     */
    private fun cancelFileChooser() {
        mFilePathCallback?.onReceiveValue(null)
        mFilePathCallback = null
        mValueCallback?.onReceiveValue(null)
        mValueCallback = null
    }

    private fun takePhoto() {
        // Photos go to a Pictures folder inside the external cache directory; if that folder
        // cannot be created, a toast is shown and no chooser opens.
        val parentPath =
            externalCacheDir.toString() + File.separator + Environment.DIRECTORY_PICTURES
        val parentFile = File(parentPath)
        if (!parentFile.exists()) {
            if (!parentFile.mkdirs()) {
                showToast("存储路径创建失败")
                return
            }
        }
        // The file name is the current time in milliseconds plus ".jpg", so each capture gets a
        // new file.
        val storePath = parentFile.path + File.separator + System.currentTimeMillis() + ".jpg"
        val storeImageFile = File(storePath)
        imageUri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(this, "$packageName.shenhuoProvider", storeImageFile)
            } else {
                Uri.fromFile(storeImageFile)
            }
        //选择图片的意图
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        galleryIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        //照相的意图
        val takeIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The flags let the camera app write into the FileProvider Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            takeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            takeIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        // With EXTRA_OUTPUT set, the camera writes the photo to imageUri and usually returns no
        // data Intent. Request code 101 used below must match the code checked in
        // onActivityResult.
        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        //显示的意图
        val chooserIntent = Intent.createChooser(galleryIntent, "Image Chooser")
        //加入照相的意图
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(takeIntent))
        //进行跳转
        startActivityForResult(chooserIntent, 101)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            if (mValueCallback == null && mFilePathCallback == null) return
            // When both callbacks are set, the array callback is served first.
            if (mFilePathCallback != null) {
                onActivityResultAboveL(requestCode, resultCode, data)
            } else if (mValueCallback != null) {
                onActivityResultBelow(resultCode, data)
            }
        }
    }

    /**
     * Without RESULT_OK, results stays null and the page gets a cancellation. Otherwise clipData
     * is read first (multiple picks), a non-null dataString then replaces it with one Uri, and
     * imageUri is the last fallback. For example, a single gallery pick gives its content Uri,
     * while a camera capture with null data gives imageUri.
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != 101 || mFilePathCallback == null) return
        var results: Array<Uri>? = null
        if (resultCode == RESULT_OK) {
            if (data != null) {
                val dataString = data.dataString
                val clipData = data.clipData
                if (clipData != null) {
                    results = Array(clipData.itemCount) { Uri.EMPTY }
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        results[i] = item.uri
                    }
                }
                if (dataString != null) results = arrayOf(
                    Uri.parse(
                        dataString
                    )
                )
                if (results == null) results = arrayOf(imageUri)
            } else {
                results = arrayOf(imageUri)
            }
        }
        // Clearing after delivery stops a later result from answering the same callback twice.
        mFilePathCallback!!.onReceiveValue(results)
        mFilePathCallback = null
    }

    private fun onActivityResultBelow(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            // The scan broadcast runs on every successful result, including gallery picks, before
            // the Uri is delivered.
            updatePhotos()
            if (data != null) {
                val result = data.data
                if (result != null) {
                    mValueCallback?.onReceiveValue(result)
                } else {
                    mValueCallback?.onReceiveValue(imageUri)
                }
            } else {
                //未返回数据时直接使用 imageUri
                mValueCallback?.onReceiveValue(imageUri)
            }
        } else {
            mValueCallback?.onReceiveValue(null)
        }
        mValueCallback = null
    }


    override fun compressFile(type: String?, uri: Array<Uri>?, callback: ValueCallback<Array<Uri>>?) {}
    /**
     * Asks the media scanner to index imageUri so a new photo shows up in the gallery.
     */
    private fun updatePhotos() {
        val intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
        intent.data = imageUri
        sendBroadcast(intent)
    }

    /**
     * 显示网页标题
     * @param title
     */
    fun showWebTitle(title: String?) {
        // onReceivedTitle can run several times per page, so the toolbar is set up again on each
        // call.
        setSupportActionBar(findViewById(com.jz.jzdj.R.id.tool_bar))
        findViewById<TextView>(com.jz.jzdj.R.id.tool_bar_left_tv).visibility = View.VISIBLE
        findViewById<TextView>(com.jz.jzdj.R.id.tool_bar_left_tv)
            .setOnClickListener { finish() }
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayUseLogoEnabled(false)
        findViewById<TextView>(com.jz.jzdj.R.id.tv_title).text = title
        findViewById<Toolbar>(com.jz.jzdj.R.id.tool_bar).setNavigationIcon(R.mipmap.back_left)
        findViewById<Toolbar>(com.jz.jzdj.R.id.tool_bar).setNavigationOnClickListener {
            // back() returns false when the page has no history, and only then is the top activity
            // finished.
            if (!mAgentWeb.back()) {
                ActivityHelper.finishTopStackActivity()
            }
        }
    }

    override fun onDestroy() {
        FileCompressor.getInstance().registerFileCompressEngine(null)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Steps back through the page history first; the activity closes only when there is
        // nothing left to go back to.
        if (!mAgentWeb.back()) {
            super.onBackPressed()
        }
    }
}
