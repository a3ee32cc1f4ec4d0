package loadstate

/**
 * A failed request: [url] is its requestCode (the path it asked), [message] what went wrong,
 * [loadingType] the loading style it ran with (2 = the page's loading layout).
 */
class LoadStatus(val url: String, val message: String, val loadingType: Int)
