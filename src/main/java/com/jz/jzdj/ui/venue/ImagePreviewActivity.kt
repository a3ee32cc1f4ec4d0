/*
 * Shows a swipeable preview of image URLs passed in as a serializable list, with a "current/total"
 * counter. goPage starts the activity with the list under the "list" extra. onCreate sets the
 * title, then initDate reads that extra, inflates one page per URL and loads each image with
 * GlideImageLoader. A page listener keeps the counter in step with the pager.
 */
package com.jz.jzdj.ui.venue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.base.BaseActivity
import com.jz.jzdj.util.GlideImageLoader
import com.pellenex.ccdj.R
import kotlinx.android.synthetic.main.activity_image_preview.*
import unnamed.ActivityHelper

class ImagePreviewActivity : BaseActivity() {
    companion object {
        /**
         * The map key "list" must match the key initDate reads back from the intent extras.
         */
        fun goPage(list: ArrayList<String>) {
            ActivityHelper.startActivity(ImagePreviewActivity::class.java, mapOf("list" to list))
        }
    }

    var imgList: ArrayList<String> = ArrayList()

    override fun initImmersionBar() {
        var immer = ImmersionBar.with(this, false)
        immer.titleBar(title_activity)
        immer.transparentStatusBar()
        immer.statusBarDarkFont(true)
        this.showStatusBar()
        immer.init()
    }


    override fun layoutRes(): Int {
        return R.layout.activity_image_preview
    }

    private fun initDate() {
        val extras = intent.extras
        imgList = extras?.getSerializable("list") as ArrayList<String>

        // The counter starts on the first page, so three images show "1/3".
        tv_count.text = "1/${imgList.size}"
        val inflater = LayoutInflater.from(this)
        val viewsList: MutableList<View> = ArrayList()
        imgList.forEachIndexed { index, s ->
            val view = inflater.inflate(R.layout.welcome_view, null)
            // Tapping the last image closes the preview
            if (index == imgList.size - 1) {
                view.setOnClickListener { finish() }
            }
            val image = view.findViewById<AppCompatImageView>(R.id.iv_cover)
            GlideImageLoader.displayImage(s, image)
            viewsList.add(view)
        }
        // The adapter serves views built ahead of time. instantiateItem attaches the view for a
        // position and returns that same view as the page key, so isViewFromObject can match by
        // identity. destroyItem only detaches it, and the view stays in viewsList for reuse when
        // the user swipes back.
        val mPagerAdapter = object : PagerAdapter() {
            override fun getCount(): Int = viewsList.size

            override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(viewsList[position])
                return viewsList[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(viewsList[position])
            }
        }
        welcome_viewpager.adapter = mPagerAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitle("预览")
        initDate()
        // This listener is registered after initDate, which has already filled imgList, so the
        // size shown in the counter is final.
        welcome_viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The position is zero-based, so the second page (position 1) shows "2/N".
                tv_count.text = "${position.plus(1)}/${imgList.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

    }
}
