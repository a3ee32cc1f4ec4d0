package com.lib.common.widget.state

import com.lib.common.loadsir.callback.Callback
import com.pellenex.ccdj.R

/** The page state after a failed request; a tap loads again. */
class BaseErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_state_error
}
