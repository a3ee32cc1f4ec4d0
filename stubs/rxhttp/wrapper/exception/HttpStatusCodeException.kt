// Stand-in for RxHttp's rxhttp.wrapper.exception.HttpStatusCodeException (RxHttp is not on Maven Central).
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

/** A response whose HTTP status is not 2xx; its body stays readable. */
class HttpStatusCodeException(val response: Response) : IOException("${response.code} ${response.message}")
