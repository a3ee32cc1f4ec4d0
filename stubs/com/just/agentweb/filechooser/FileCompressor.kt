// Stand-in for AgentWeb's FileCompressor (not on Maven Central): holds the engine that shrinks chosen files.
package com.just.agentweb.filechooser

import android.net.Uri
import android.webkit.ValueCallback

class FileCompressor private constructor() {
    interface FileCompressEngine {
        fun compressFile(type: String?, uri: Array<Uri>?, callback: ValueCallback<Array<Uri>>?)
    }

    var engine: FileCompressEngine? = null
        private set

    fun registerFileCompressEngine(engine: FileCompressEngine?) {
        this.engine = engine
    }

    companion object {
        private val instance = FileCompressor()

        fun getInstance() = instance
    }
}
