/*
 * Loads images into ImageViews with Glide. Every method centre-crops the image, shows a
 * placeholder while it loads and an error drawable if it fails. displayImage accepts any model,
 * including null, and by default skips the memory cache while keeping automatic disk caching. The
 * two rounded variants add a corner transform, and when skipCache is true they turn off both
 * memory and disk caching. Each request is bound to the given context and started by into.
 */
package com.jz.jzdj.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.pellenex.ccdj.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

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
        // The default skipCache is true here but false in the rounded variants, and the disk
        // strategy stays AUTOMATIC whatever skipCache is.
        val requestOptions = RequestOptions().transform(CenterCrop()).skipMemoryCache(skipCache).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        Glide.with(imageView.context)
            .load(path)
            .placeholder(placeholder)
            .error(error)
            .apply(requestOptions)
            .into(imageView)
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
        // Models whose text starts with "http" are passed as a String; anything else, such as an
        // Int resource id or a File, goes to Glide unchanged.
        val url = if (path.toString().startsWith("http")) {
            path.toString()
        } else {
            path
        }
        // With skipCache true every load fetches again because neither cache is used; with false
        // both caches serve repeat loads.
        val requestOptions = if (skipCache) {
            // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped
            // bitmap; the radius is in pixels, 8 by default.
            RequestOptions().transform(CenterCrop(), RoundedCorners(roundingRadius))
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
        } else {
            RequestOptions().transform(CenterCrop(), RoundedCorners(roundingRadius))
                .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        }
        Glide.with(context)
            .load(url)
            .placeholder(placeholder)
            .error(error)
            .apply(requestOptions)
            .into(imageView)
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
        val url = if (path.toString().startsWith("http")) {
            path.toString()
        } else {
            path
        }
        // This uses the same cache split as displayRoundedImage; only the corner transform and its
        // Float radius differ.
        val requestOptions = if (skipCache) {
            RequestOptions().transform(
                CenterCrop(),
                RoundedCornersTransform(context, roundingRadius, isLeftBottom = false, isRightBottom = false)
            )
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)

        } else {
            RequestOptions().transform(
                CenterCrop(),
                RoundedCornersTransform(context, roundingRadius, isLeftBottom = false, isRightBottom = false)
            )
                .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        }
        Glide.with(context)
            .load(url)
            .placeholder(placeholder)
            .error(error)
            .apply(requestOptions)
            .into(imageView)
    }

    /**
     * 请求头携带 Referer
     */
    private fun getImageUrlHeader(url: String): GlideUrl {
        // The headers lambda builds a new map, holding only a Referer entry, each time Glide asks
        // for headers.
        return GlideUrl(url) {
            HashMap<String, String>().apply {
                put("Referer", "http://172.28.246.86")
            }
        }
    }
}
