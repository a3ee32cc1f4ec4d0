package httpparse

import httpresult.ResultWrapper
import okhttp3.Response

/** For a request typed ResultWrapper<X>: parses X with [parser] and wraps it. */
class WrappedParser<T>(private val parser: ResponseParser<T>) : ResponseParser<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T = ResultWrapper(parser.onParse(response)) as T
}
