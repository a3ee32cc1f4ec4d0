/*
 * Shows three guide images in a ViewPager and lets the user leave them for MainActivity2. The
 * pages are inflated up front from one layout and handed to a PagerAdapter that adds and removes
 * those same views, using each view itself as its page key. A page listener swaps the skip text
 * for the skip image on the last page. Tapping the skip text or the last page calls goMain, which
 * records that the guide was seen before starting the main screen.
 */
package com.jz.jzdj.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R.id
import com.jz.jzdj.base.BaseActivity
import com.pellenex.ccdj.R
import unnamed.ActivityHelper
import unnamed.putSpValue

class WelcomeActivity : BaseActivity() {

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.color_FFFFFF)
            this@WelcomeActivity.showStatusBar()
        }.init()
    }

    override fun layoutRes(): Int {
        return R.layout.activity_welcome
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(id.tv_welcome_skip).setOnClickListener {
            onSkipClicked(it)
        }
        val welcomeViewpager = findViewById<ViewPager>(id.welcome_viewpager)
        // Only onPageSelected acts; the other two callbacks exist because the interface requires
        // them.
        welcomeViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Index 2 is the last of the three pages built in initDate. The text becomes
                // INVISIBLE and so keeps its space, while the image is GONE on the earlier pages.
                if (position == 2) {
                    findViewById<TextView>(id.tv_welcome_skip).visibility = View.INVISIBLE
                    findViewById<ImageView>(id.iv_welcome_skip).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(id.tv_welcome_skip).visibility = View.VISIBLE
                    findViewById<ImageView>(id.iv_welcome_skip).visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The listener is registered before initDate sets the adapter.
        initDate()
    }

    private fun onSkipClicked(view: View) {
        goMain()
    }

    /**
     * 初始化数据
     */
    private fun initDate() {
        val inflater = LayoutInflater.from(this)
        // Inflating with a null parent drops the root's layout attributes; the ViewPager supplies
        // layout params when it adds each page.
        val v1 = inflater.inflate(R.layout.welcome_view, null)
        v1.findViewById<AppCompatImageView>(R.id.iv_cover).setImageResource(R.mipmap.img_ydy1)
        val v2 = inflater.inflate(R.layout.welcome_view, null)
        v2.findViewById<AppCompatImageView>(R.id.iv_cover).setImageResource(R.mipmap.img_ydy2)
        val v3 = inflater.inflate(R.layout.welcome_view, null)
        v3.findViewById<AppCompatImageView>(R.id.iv_cover).setImageResource(R.mipmap.img_ydy3)
        val views = mutableListOf<View>()
        views.add(v1)
        views.add(v2)
        views.add(v3)
        // Only the last page is clickable, and tapping it acts like skip.
        v3.setOnClickListener {
            onLastPageClicked(it)
        }
        val adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return views.size
            }

            // Each page object is its own view, so comparing identity is enough.
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == `object`
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Reuses the prebuilt view instead of inflating; destroyItem removes it again so
                // it can be re-added later.
                container.addView(views[position])
                return views[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(views[position])
            }
        }
        val welcomeViewpager = findViewById<ViewPager>(id.welcome_viewpager)
        welcomeViewpager.adapter = adapter
    }

    private fun onLastPageClicked(view: View) {
        goMain()
    }

    /**
     * 跳过引导图，进入首页并保存标记
     */
    private fun goMain() {
        // Writing false before navigating makes SplashActivity.toMain go straight to MainActivity2
        // on later launches.
        putSpValue(context = this, key = "IS_FIRST_ENTER", value = false)
        ActivityHelper.startActivity(MainActivity2::class.java)
        ActivityHelper.finish(WelcomeActivity::class.java)
    }


}
