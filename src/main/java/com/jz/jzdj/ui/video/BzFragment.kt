/*
 * Shows a fixed gallery of images whose URLs are packed into one comma-separated string, split in
 * initView and fed to BzAdapter in a vertical RecyclerView. The tv_info text is painted with a
 * horizontal two-colour gradient. Long-pressing a row asks for storage read and write permissions.
 * A grant launches saveImage29 in the view lifecycle scope. A denial leads to a toast, or, when
 * the system will no longer show a rationale, to a dialog that opens the app's system settings
 * page.
 */
package com.jz.jzdj.ui.video

import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.App
import com.jz.jzdj.R
import com.jz.jzdj.base.BaseVmFragment
import com.jz.jzdj.viewmode.video.VideoIndexViewModel
import permission.PermissionRequester
import unnamed.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BzFragment : BaseVmFragment<VideoIndexViewModel>() {
    /**
     * Each comma-separated entry becomes one row, in order, so a URL containing a comma would be
     * split apart.
     */
    var s = "https://images.example/applet20220606001.jpg,https://images.example/applet20220606002.jpg,https://images.example/applet20220606003.jpg,https://images.example/applet20220606004.jpg,https://images.example/applet20220606005.jpg,https://images.example/applet20220606006.jpg,https://images.example/applet20220606007.jpg,https://images.example/applet20220606008.jpg,https://images.example/applet20220606009.jpg,https://images.example/applet20220606010.jpg,https://images.example/applet20220606011.jpg,https://images.example/applet20220606012.jpg,https://images.example/applet20220606013.jpg,https://images.example/applet20220606014.jpg,https://images.example/applet20220606015.jpg,https://images.example/applet20220606016.jpg,https://images.example/%E5%BE%AE%E4%BF%A1%E5%9B%BE%E7%89%87_2022061616223310.jpg,https://images.example/%E5%BE%AE%E4%BF%A1%E5%9B%BE%E7%89%87_2022061616223311.jpg,https://images.example/%E5%BE%AE%E4%BF%A1%E5%9B%BE%E7%89%87_2022061616223312.jpg,https://images.example/%E5%BE%AE%E4%BF%A1%E5%9B%BE%E7%89%87_2022061616223313.jpg,https://images.example/%E5%BE%AE%E4%BF%A1%E5%9B%BE%E7%89%87_2022061616223314.jpg,https://images.example/%E5%BE%AE%E4%BF%A1%E5%9B%BE%E7%89%87_2022061616223315.jpg,https://images.example/%E5%BE%AE%E4%BF%A1%E5%9B%BE%E7%89%87_2022061616223316.jpg,https://images.example/%E5%BE%AE%E4%BF%A1%E5%9B%BE%E7%89%87_2022061616223317.jpg,https://images.example/%E5%BE%AE%E4%BF%A1%E5%9B%BE%E7%89%87_2022061616223318.jpg,https://images.example/%E5%BE%AE%E4%BF%A1%E5%9B%BE%E7%89%87_2022061616223319.jpg,https://images.example/%E5%BE%AE%E4%BF%A1%E5%9B%BE%E7%89%87_2022061616223320.jpg,https://images.example/_IMG1641.jpg,https://images.example/_IMG1642.jpg,https://images.example/_IMG1643.jpg,https://images.example/_IMG1644.jpg,https://images.example/_IMG1645.jpg"
    val PHOTO_REQUEST_GALLERY = 10
    private val useFileProvider = true
    override fun layoutRes(): Int {
        return com.pellenex.ccdj.R.layout.fragment_bz
    }

    override fun viewModelClass(): Class<VideoIndexViewModel> {
        return VideoIndexViewModel::class.java
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            titleBar(requireView().findViewById<View>(R.id.title_activity))
            transparentStatusBar()
            statusBarDarkFont(true)
            showStatusBar()
            init()
        }
    }

    override fun initView() {
        super.initView()
        showTitle("剧照")
        val tvInfo = requireView().findViewById<TextView>(R.id.tv_info)
        setTextViewStyles(tvInfo)

        var splitImageUrls = s.split(",")


        val bzAdapter = BzAdapter()
        var rvIndex = requireView().findViewById<RecyclerView>(R.id.rv_index)
        rvIndex.setAdapter(bzAdapter)
        rvIndex.setLayoutManager(
            LinearLayoutManager(
                context, RecyclerView.VERTICAL, false
            )
        )
        bzAdapter.setList(splitImageUrls)

        bzAdapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>, view: View, position: Int
            ): Boolean {
                openImageActivity(view)
                // Returning true consumes the long press, so no ordinary item click follows it;
                // the row's view, not its URL, is what reaches openImageActivity.
                return true
            }
        })

    }


    private fun setTextViewStyles(textView: TextView) {
        // The gradient runs along x from 0 to textSize times the character count, a rough text
        // width. For example, 40px text with 5 characters spans 0 to 200px, and CLAMP holds the
        // end colours beyond that.
        val gradient = LinearGradient(
            0f,
            0f,
            textView.paint.textSize * textView.text.length,
            0f,
            Color.parseColor("#FFFF68FF"),
            Color.parseColor("#FFFED732"),
            Shader.TileMode.CLAMP
        )
        // Setting the shader on the paint changes how every glyph is filled; invalidate forces a
        // redraw so the gradient shows without waiting for another layout pass.
        textView.paint.shader = gradient
        textView.invalidate()
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Both permission results reach the subscriber once, combined.
     */
    private fun openImageActivity(view: View) {
        PermissionRequester(this)
            .request(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            .subscribe { permission ->
                if (permission.granted) {
                    // Launched in the view's lifecycle scope, so the coroutine is cancelled when
                    // the fragment's view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch {
                        saveImage29(view)
                    }
                } else if (permission.shouldShowRationale) {
                    // Reached when the request was denied but the system would still show a
                    // rationale, meaning the user can be asked again later.
                    App.instance.showToast("拒绝存储权限不能使用该功能")
                } else {
                    //如果是被永久拒绝就跳转到应用权限系统设置页面
                    showConfirmDialog("请开存储权限",
                        "取消",
                        "确认",
                        {
                        },
                        {
                            // A package URI naming this app's own package makes the settings
                            // action open this app's detail page, where storage access can be
                            // turned on.
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", requireContext().packageName, null)
                                )
                            )
                        })
                }
            }
    }

    private suspend fun saveImage29(view: View) {
        withContext(Dispatchers.IO) {
        }
    }

    private fun showSaveToast(showMsg: String): Job {
        // MainScope dispatches on the main thread, so the toast can be requested from a background
        // coroutine. The returned Job lets a caller cancel it, and requireActivity throws if the
        // fragment is no longer attached when it runs.
        return MainScope().launch {
            Toast.makeText(
                this@BzFragment.requireActivity(), "${showMsg}", Toast.LENGTH_SHORT
            ).show()
        }
    }
}
