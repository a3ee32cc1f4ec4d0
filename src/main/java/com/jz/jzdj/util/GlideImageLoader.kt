package com.jz.jzdj.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.b_2
import com.pellenex.ccdj.R
import d0.e_2
import n.l_2
import r.g
import u.f_2
import u.u_2

/**
 * Glide 图片加载工具
 */
object GlideImageLoader {

    /**
     * 通用图片加载方法，支持占位图等参数
     */
    fun displayImage(
        path: Any?,
        imageView: ImageView,
        skipCache: Boolean = true,
        placeholder: Int = R.mipmap.img_ing,
        error: Int = R.mipmap.img_default
    ) {
        // skipCache defaults to true here, while both rounded variants default to false.
        val requestOptions = e_2().q(f_2(), true).o(skipCache).e(l_2.c)
        b_2.e(imageView.context)
            .j(path)
            .j(placeholder)
            .f(error)
            .a(requestOptions)
            .w(imageView)
    }

    /**
     * 带圆角的图片加载
     */
    fun displayRoundedImage(
        context: Context,
        path: Any,
        imageView: ImageView,
        skipCache: Boolean = false,
        placeholder: Int = R.mipmap.img_ing,
        error: Int = R.mipmap.img_default,
        roundingRadius: Int = 8
    ) {
        // A path starting with "http" is passed on as its String form. Any other value keeps its
        // own type, e.g. an Int resource id stays an Int and does not become "123".
        val url = if (path.toString().startsWith("http")) {
            path.toString()
        } else {
            path
        }
        // skipCache only chooses between two option sets. Both apply the same roundingRadius, 8
        // unless given.
        val requestOptions = if (skipCache) {
            e_2().r(f_2(), u_2(roundingRadius))
                .o(true).e(l_2.a)
        } else {
            e_2().r(f_2(), u_2(roundingRadius))
                .o(false).e(l_2.c)
        }
        b_2.e(context)
            .j(url)
            .j(placeholder)
            .f(error)
            .a(requestOptions)
            .w(imageView)
    }

    /**
     * 带圆角(仅顶部两角)的图片加载
     */
    fun displayRoundedTopImage(
        context: Context,
        path: Any,
        imageView: ImageView,
        skipCache: Boolean = false,
        placeholder: Int = R.mipmap.img_ing,
        error: Int = R.mipmap.img_default,
        roundingRadius: Float = 16f
    ) {
        // Same rule as the rounded loader: only "http" paths are turned into Strings.
        val url = if (path.toString().startsWith("http")) {
            path.toString()
        } else {
            path
        }
        val requestOptions = if (skipCache) {
            // Only the two top corners are rounded; both bottom corners are turned off.
            e_2().r(
                f_2(),
                RoundedCornersTransform(context, roundingRadius, isLeftBottom = false, isRightBottom = false)
            )
                .o(true).e(l_2.a)

        } else {
            e_2().r(
                f_2(),
                RoundedCornersTransform(context, roundingRadius, isLeftBottom = false, isRightBottom = false)
            )
                .o(false).e(l_2.c)
        }
        b_2.e(context)
            .j(url)
            .j(placeholder)
            .f(error)
            .a(requestOptions)
            .w(imageView)
    }

    /**
     * 请求头携带 Referer
     */
    private fun getImageUrlHeader(url: String): g {
        return g(url) {
            HashMap<String, String>().apply {
                put("Referer", "http://172.28.246.86")
            }
        }
    }
}
