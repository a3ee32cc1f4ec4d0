package exception

/** A response body that is not the server's envelope. */
class ParseBodyException(message: String?) : Exception(message)
