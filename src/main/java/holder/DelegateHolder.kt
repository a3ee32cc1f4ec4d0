package holder

/** Keeps the app-wide delegate that App creates. */
object DelegateHolder {
    var delegate: Any? = null
}
