package datetime

import java.text.SimpleDateFormat
import java.util.Locale

/** Date and time of a record, as 2024-01-31 08:05:09. */
val DATETIME_FORMATER_DATA = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
