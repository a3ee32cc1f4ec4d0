package com.lib.common.widget.state

import com.lib.common.loadsir.callback.Callback
import com.pellenex.ccdj.R

/** The page state while a request runs. */
class BaseLoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_state_loading
}
