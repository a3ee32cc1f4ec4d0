package exception

/** A response whose data could not be read into the expected bean. */
class DataParseException(message: String?, cause: Throwable? = null) : Exception(message, cause)
