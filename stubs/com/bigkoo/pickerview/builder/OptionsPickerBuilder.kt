// Stand-in for PickerView's OptionsPickerBuilder (not on Maven Central): the settings an option picker is made from.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class OptionsPickerBuilder {
    var context: Context? = null
    var optionsSelectListener: OnOptionsSelectListener? = null
    /** The layout above the wheels, handed to [customListener] once inflated. */
    var layoutRes: Int = 0
    var customListener: CustomListener? = null
    /** The first wheel's choice when the picker opens. */
    var option1: Int = 0
    /** In a dialog of its own, else over the activity's content. */
    var isDialog: Boolean = false
    /** Whether a tap beside the picker closes it. */
    var outSideCancelable: Boolean = true
}
