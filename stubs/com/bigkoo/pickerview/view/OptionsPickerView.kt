// Stand-in for PickerView's option picker (not on Maven Central): the builder's layout above up to three
// wheels, shown over the activity's content (or in a dialog) until dismissed; returnData hands the
// wheels' choices to the builder's listener.
package com.bigkoo.pickerview.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.contrarywind.view.OnItemSelectedListener
import com.contrarywind.view.WheelView

class OptionsPickerView<T>(val builder: OptionsPickerBuilder) {
    private val context: Context = builder.context!!
    val wheelOptions = WheelOptions<T>(context)
    private var dialog: Dialog? = null
    private val root = FrameLayout(context)

    init {
        val panel = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            isClickable = true
        }
        val custom = LayoutInflater.from(context).inflate(builder.layoutRes, panel, false)
        builder.customListener?.customLayout(custom)
        panel.addView(custom)
        panel.addView(wheelOptions.view)
        root.setBackgroundColor(0x80000000.toInt())
        root.addView(panel, FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM))
        root.setOnClickListener { if (builder.outSideCancelable) dismiss() }
    }

    fun show() {
        if (root.parent != null) return
        if (builder.isDialog) {
            dialog = Dialog(context).apply { setContentView(root); show() }
        } else {
            (context as Activity).findViewById<ViewGroup>(android.R.id.content).addView(root)
        }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
        (root.parent as? ViewGroup)?.removeView(root)
    }

    fun returnData() {
        wheelOptions.run {
            builder.optionsSelectListener?.onOptionsSelect(wvOption1.currentItem, wvOption2.currentItem, wvOption3.currentItem, root)
        }
    }
}

/** The picker's three wheels side by side, with their choices: the second's and third's hang on the first's. */
class WheelOptions<T>(context: Context) {
    val wvOption1 = WheelView(context)
    val wvOption2 = WheelView(context)
    val wvOption3 = WheelView(context)
    val view: View = LinearLayout(context).apply {
        listOf(wvOption1, wvOption2, wvOption3).forEach { addView(it, LinearLayout.LayoutParams(0, -2, 1f)) }
    }
    var options1Items: List<T>? = null
    var options2Items: List<List<T>>? = null
    var options3Items: List<List<List<T>>>? = null
    var option1Listener: OnItemSelectedListener? = null
    var option2Listener: OnItemSelectedListener? = null

    /** A new first choice gives the second wheel that choice's options. */
    class Option1Listener(private val options: WheelOptions<*>) : OnItemSelectedListener {
        override fun onItemSelected(index: Int) {
            val items = options.options2Items ?: return
            options.wvOption2.setAdapter(ArrayWheelAdapter(items[index]))
            options.wvOption2.currentItem = 0
            options.option2Listener?.onItemSelected(0)
        }
    }

    /** A new second choice gives the third wheel the options under the first and second choices. */
    class Option2Listener(private val options: WheelOptions<*>) : OnItemSelectedListener {
        override fun onItemSelected(index: Int) {
            val items = options.options3Items ?: return
            options.wvOption3.setAdapter(ArrayWheelAdapter(items[options.wvOption1.currentItem][index]))
            options.wvOption3.currentItem = 0
        }
    }
}
