package httpparse

import okhttp3.Response
import java.io.IOException

/** Turns a response into the value a request asked for. */
interface ResponseParser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}
