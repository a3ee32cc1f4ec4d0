package app.loadmore

import android.content.Context
import android.net.ConnectivityManager
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.jz.jzdj.data.response.member.MemberGoodsListBean
import com.lib.base_module.api.ResParser
import httprequest.RequestFactory
import rxhttp.wrapper.coroutines.AwaitImpl
import java.io.File

/** Image loading, cache-folder sizes, the network type and the goods list. */
object ImageLoader2 {
    /** Loads url into view, cropped to fill, with corners of radiusDp; placeholder 0 means none. */
    @JvmStatic
    fun loadImage(url: String?, view: ImageView, placeholder: Int, radiusDp: Int) {
        var request = Glide.with(view).load(url)
        if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
        if (radiusDp > 0) {
            request.transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(radiusDp.toFloat()))).into(view)
        } else {
            request.centerCrop().into(view)
        }
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = loadImage(url, view, 0, 0)

    @JvmStatic
    fun load(url: String?, view: ImageView, placeholder: Int, radiusDp: Int) = loadImage(url, view, placeholder, radiusDp)

    /** Loads a drawable resource (animated ones play). */
    @JvmStatic
    fun loadImageRes(view: ImageView, resId: Int) {
        Glide.with(view).load(resId).into(view)
    }

    /** Bytes in the file or, for a folder, in everything under it. */
    @JvmStatic
    fun getDirSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { getDirSize(it) } ?: 0L else file.length()

    /** Deletes what the folder holds; the folder itself stays. */
    @JvmStatic
    fun clearDir(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** 0 no network, 1 Wi-Fi, 2 mobile, 3 any other. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getNetworkType(context: Context): Int {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = cm?.activeNetworkInfo
        return when {
            info == null || !info.isConnected -> 0
            info.type == ConnectivityManager.TYPE_WIFI -> 1
            info.type == ConnectivityManager.TYPE_MOBILE -> 2
            else -> 3
        }
    }

    /** The goods of one type (pay/v1/good). */
    @JvmStatic
    fun fetchGoods(goodsType: Int): AwaitImpl<MemberGoodsListBean> =
        AwaitImpl(RequestFactory.get("pay/v1/good").add("type", goodsType), ResParser(MemberGoodsListBean::class.java))
}
