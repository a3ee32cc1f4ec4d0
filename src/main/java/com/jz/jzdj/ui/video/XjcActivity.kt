/*
 * Shows the detail page for one XjcBean passed in the launching intent under the key "data". The
 * bean's title becomes the screen title, and its cover, author, read count and content fill the
 * image and three text views.
 */
package com.jz.jzdj.ui.video

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R
import com.jz.jzdj.base.BaseActivity
import com.jz.jzdj.model.bean.video.XjcBean
import com.jz.jzdj.util.GlideImageLoader

class XjcActivity : BaseActivity() {

    override fun layoutRes(): Int = com.pellenex.ccdj.R.layout.activity_xjc

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the base class setup is done before the views are looked
        // up.
        initView()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        //沉浸式状态栏
        ImmersionBar.with(this, false).run {
            titleBar(findViewById<View>(R.id.title_activity))
            transparentStatusBar()
            statusBarDarkFont(true)
            showStatusBar()
            init()
        }
    }

    private fun initView() {
        // Without a "data" extra the method returns at once, so the title and every view keep
        // their layout defaults.
        val bean = intent.getParcelableExtra<XjcBean>("data") ?: return
        showTitle(bean.title)
        GlideImageLoader.displayImage(bean.coverImg, findViewById<ImageView>(R.id.iv_bg))
        findViewById<TextView>(R.id.tv_02).text = "投稿作者${bean.author}"
        // readNum goes in through the string template, so the number is shown in decimal after the
        // fixed label.
        findViewById<TextView>(R.id.tv_03).text = "阅读量：${bean.readNum}"
        findViewById<TextView>(R.id.tv_04).text = bean.content
    }
}
