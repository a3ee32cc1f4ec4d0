package httpresult

/** A parsed value kept with its wrapper type, for requests typed ResultWrapper<X>. */
class ResultWrapper<T>(val data: T)
