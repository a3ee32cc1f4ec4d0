package utils

import java.math.BigDecimal

/** A price in yuan without trailing zeros: 9.9 gives "9.9", 10.0 gives "10". */
fun Float.formatPrice(): String = BigDecimal(toString()).stripTrailingZeros().toPlainString()
