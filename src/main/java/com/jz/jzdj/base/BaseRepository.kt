/*
 * Every request is a POST through RetrofitClient's service, run on the IO dispatcher. The body, or
 * the error body for a non-2xx answer, is parsed as a JSON envelope before the data field is
 * decoded with the given Type.
 */
package com.jz.jzdj.base

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.jz.jzdj.model.api.ApiException
import com.jz.jzdj.model.api.RetrofitClient
import com.jz.jzdj.model.bean.LoginResutBean
import exception.DataParseException
import exception.ParseBodyException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Requests of the older version's server. An answer is the envelope {"code", "msg", "data"}: code "ok"
 * gives data as the bean asked for, any other code an [ApiException] with the server's code and message.
 */
open class BaseRepository {

    suspend fun postRefreshToken(params: Map<String, Any>): LoginResutBean? = post("refreshToken", params)

    /**
     * The reified TypeToken keeps T's generic arguments, so List<Foo> decodes to Foo elements
     * rather than maps.
     */
    suspend inline fun <reified T> post(path: String, params: Map<*, *>): T =
        post(path, params, object : TypeToken<T>() {}.type)

    suspend fun <T> post(path: String, params: Map<*, *>, type: Type): T = withContext(Dispatchers.IO) {
        val response = RetrofitClient.apiService.post(path, params.mapKeys { it.key.toString() })
        val text = (if (response.isSuccessful) response.body() else response.errorBody())?.string()
        val envelope: JsonObject = try {
            JsonParser.parseString(text).asJsonObject
        } catch (e: RuntimeException) {
            // The body is not a JSON object: a 2xx answer throws ParseBodyException with the text,
            // any other the HTTP error itself.
            throw if (response.isSuccessful) ParseBodyException(text) else HttpException(response)
        }
        val code = envelope.get("code")?.takeUnless { it.isJsonNull }?.asString
        if (code != SUCCESS) {
            val msg = envelope.get("msg")?.takeUnless { it.isJsonNull }?.asString
            // Without code or msg, the HTTP status and reason are used instead; for example, a 500
            // with body {} yields ApiException("500", reason).
            throw ApiException(code ?: response.code().toString(), msg ?: response.message())
        }
        try {
            Gson().fromJson<T>(envelope.get("data"), type)
        } catch (e: JsonParseException) {
            throw DataParseException(e.message, e)
        }
    }

    companion object {
        const val SUCCESS = "ok"
    }
}
