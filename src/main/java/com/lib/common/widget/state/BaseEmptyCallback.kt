package com.lib.common.widget.state

import com.lib.common.loadsir.callback.Callback
import com.pellenex.ccdj.R

/** The page state when a request found nothing to show. */
class BaseEmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_state_empty
}
