package com.lib.base_module.util

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.loadmore.AppHelper
import com.lib.base_module.api.ResParser
import event.EventMessage
import httprequest.RequestFactory
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import rxhttp.wrapper.coroutines.AwaitImpl
import toast.ToastUtil
import java.io.File

/**
 * Uploads an image that a web page picked to the app's server (upload/image); the link that the server
 * answers goes back to the page as event 1111, a failure shows a toast.
 */
object UploadOSS {
    @JvmStatic
    fun uploadOSS(activity: ComponentActivity, path: String) {
        activity.lifecycleScope.launch {
            try {
                val url = AwaitImpl(ImageRequest(File(path)), ResParser<String>(String::class.java)).await()
                AppHelper.postEvent(EventMessage<String>(1111).apply { data = url })
            } catch (e: Exception) {
                ToastUtil.show("图片上传失败")
            }
        }
    }

    /** The file as the body, its name in the query. */
    private class ImageRequest(private val file: File) : RequestFactory("upload/image") {
        override fun fill(builder: Request.Builder, url: HttpUrl) {
            builder.url(url.newBuilder().addQueryParameter("name", file.name).build())
                .post(file.asRequestBody("image/*".toMediaType()))
        }
    }
}
