package extensions

/** A count of coins as shown on the recharge page. */
fun Int.getCountText(): String = toString()
