package util

import java.util.Locale

/** A gold amount as shown: the whole number of coins. */
fun Int.toGoldText(): String = toString()

/** A cash amount in fen shown in yuan with two decimals: 30 gives 0.30. */
fun Int.toMoneyText(): String = String.format(Locale.CHINA, "%.2f", this / 100.0)
