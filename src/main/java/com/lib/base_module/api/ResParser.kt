/*
 * Turns an OkHttp response into the data field of an ApiRes envelope. It builds the target type
 * ApiRes<...> from the parser's type arguments and decodes the body through the BodyDecoder
 * attached to the request as a tag. It then checks the envelope code: "ok" returns data,
 * "Unauthorized" shows the message, runs TokenCallBack and relaunches the app, and any other code
 * throws ParseException. A non-2xx HTTP status throws HttpStatusCodeException instead.
 */
package com.lib.base_module.api

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import net.jalvovia.OkHttpUtil.copyBody
import com.blankj.utilcode.util.AppUtils
import conversion.ResponseConverter
import decoding.BodyDecoder
import okhttp3.Response
import okhttp3.ResponseBody
import rxhttp.wrapper.entity.ParameterizedTypeImpl
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import toast.ToastUtil
import java.io.IOException
import java.lang.reflect.Type

class ResParser<T> : TypeParser<T> {
    constructor() : super()
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val c: Class<*> = ApiRes::class.java
        val types = types.copyOf()
        var type: Type = c
        run {
            val parameterizedTypeImpl = types
            // The last type argument is the innermost one, so types must hold at least one entry
            // or this index fails.
            var i = parameterizedTypeImpl.size
            var beforeType: Type = parameterizedTypeImpl[i - 1]
            // 如果是原始类型，转包装类
            if (beforeType is Class<*> && beforeType.isPrimitive) {
                beforeType = when (beforeType.name) {
                    "double" -> Double::class.javaObjectType
                    "int" -> Int::class.javaObjectType
                    "byte" -> Byte::class.javaObjectType
                    "char" -> Char::class.javaObjectType
                    "long" -> Long::class.javaObjectType
                    "void" -> Void::class.java
                    "boolean" -> Boolean::class.javaObjectType
                    "float" -> Float::class.javaObjectType
                    "short" -> Short::class.javaObjectType
                    else -> beforeType
                }
            }
            // Wraps from right to left: types [List, User] give List<User>, which the step below
            // turns into ApiRes<List<User>>; a single [int] becomes ApiRes<Integer>.
            while (i - 2 >= 0) {
                beforeType =
                    ParameterizedTypeImpl(parameterizedTypeImpl[i - 2], beforeType)
                i--
            }
            type = ParameterizedTypeImpl(type, beforeType)
        }
        val body = response.body!!
        if (response.isSuccessful) {
            val t: T = if (type == ResponseBody::class.java) {
                try {
                    copyBody(body) as T
                } finally {
                    body.close()
                }
            } else if (ResponseConverter.converter is ResponseConverter.StreamConverter && type == Bitmap::class.java) {
                BitmapFactory.decodeStream(body.byteStream()) as T
            } else {
                // Decryption is on unless the request header data-decrypt is exactly "false"; an
                // absent header means decrypt.
                val decrypt = "false" != response.request.header("data-decrypt")
                // The request must carry a BodyDecoder tag, or the !! throws.
                response.request.tag(
                    BodyDecoder::class.java
                )!!.decode(body, type, decrypt)
            }
            val t1 = t as ApiRes<*>

            var data = t1.data
            // When data is null and the first type argument is String, msg is returned instead:
            // code "ok", data null and msg "done" give "done".
            if (data == null && types[0] == String::class.java) {
                data = t1.msg
            }
            when (t1.code) {
                "ok" -> {}
                "Unauthorized" -> {
                    //token过期
                    ToastUtil.show(t1.msg)
                    TokenCallBack.callBack?.invoke()
                    AppUtils.relaunchApp()
                }
                else -> throw ParseException(t1.code.toString(), t1.msg, response)
            }
            return data as T
        } else {
            try {
                // The body is copied into a rebuilt response so the exception still holds readable
                // content after the original body is closed below.
                throw HttpStatusCodeException(response.newBuilder().body(copyBody(body)).build())
            } finally {
                body.close()
            }
        }
    }
}
