package storage

import com.tencent.mmkv.MMKV

/** The app's default key-value store, set up by App. */
object MmkvHelper {
    var enabled = true
    var mmkvStore: MMKV? = null
}
