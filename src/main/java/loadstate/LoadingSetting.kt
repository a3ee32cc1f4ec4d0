package loadstate

/**
 * Show or hide the loading UI of a request. [loadingType]: 1 loading dialog, 2 the page's loading
 * layout, 3 custom loading; [loadingTag] is the request's requestCode.
 */
class LoadingSetting(val loadingType: Int, val message: String, val isShow: Boolean, val loadingTag: String)
