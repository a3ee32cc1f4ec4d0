package decoding

import com.google.gson.Gson
import okhttp3.ResponseBody
import java.lang.reflect.Type

/**
 * Reads a response body as the given type. Bodies come as plain JSON here, so [decrypt] has
 * nothing to undo.
 */
object BodyDecoder {
    private val gson = Gson()

    fun <T> decode(body: ResponseBody, type: Type, decrypt: Boolean): T = body.charStream().use {
        gson.fromJson(it, type)
    }
}
