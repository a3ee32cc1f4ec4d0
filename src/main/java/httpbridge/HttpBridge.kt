package httpbridge

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

/** Sends a web page's HTTP requests for it: each URL's callback waits here while its task runs. */
class HttpBridge {
    @JvmField
    val callbacks: MutableMap<String, ResponseCallback> = ConcurrentHashMap()

    @JvmField
    val executor: Executor = HttpBridgeConfig.get().executor
}
