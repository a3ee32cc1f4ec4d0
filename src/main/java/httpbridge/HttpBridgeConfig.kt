package httpbridge

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The bridge's shared setup, made by the first HttpBridge: the threads that its requests run on. */
class HttpBridgeConfig private constructor() {
    val executor: ExecutorService = Executors.newCachedThreadPool()

    companion object {
        @JvmField
        var instance: HttpBridgeConfig? = null

        fun get(): HttpBridgeConfig = instance ?: HttpBridgeConfig().also { instance = it }
    }
}
