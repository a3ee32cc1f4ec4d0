// Stand-in for RxHttp's rxhttp.wrapper.exception.ParseException (RxHttp is not on Maven Central).
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

/** The server answered, but with an error code: [errorCode] and its message. */
class ParseException(val errorCode: String, message: String?, val response: Response) : IOException(message)
