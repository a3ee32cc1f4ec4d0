package com.jz.jzdj.app.ext

import androidx.lifecycle.Observer

/** An observer that remembers whether any value it saw was a match before it timed out. */
abstract class TimeoutObserver<T> : Observer<T> {
    var matched = false
}
