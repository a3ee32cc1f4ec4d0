package conversion

/** How response bodies are converted; a StreamConverter hands out raw streams (e.g. for images). */
object ResponseConverter {
    var converter: Any? = null

    class StreamConverter
}
