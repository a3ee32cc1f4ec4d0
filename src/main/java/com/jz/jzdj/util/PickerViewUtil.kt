/*
 * Builds a one-column options picker from a list of PickerSelectBean and preselects the entry
 * whose contentStr equals defaultSelect. Results go through OnClickListener: onClickClass receives
 * the built picker so the caller can show it, and onClickReturn receives the chosen contentStr.
 * The picker's custom layout has confirm and cancel buttons. Confirm calls returnData and then
 * dismiss, while cancel only dismisses. The instance keeps the latest picker and its item list in
 * fields, and each getCustomOptionPicker call replaces both.
 */
package com.jz.jzdj.util

import android.content.Context
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.contrarywind.view.WheelView
import com.jz.jzdj.model.bean.PickerSelectBean
import com.pellenex.ccdj.R
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.WheelOptions
import java.util.ArrayList

class PickerViewUtil {

    /**
     * pickerView布局
     */
    private var pvCustomOptions: OptionsPickerView<PickerSelectBean>? = null

    /**
     * Holds the items of the latest picker; the select listener turns a wheel position back into a
     * bean through this list.
     */
    private val cardItem = arrayListOf<PickerSelectBean>()

    /**
     * The custom layout passed in must contain both button ids, or findViewById returns null and
     * the listener call fails.
     */
    private fun bindPickerButtons(util: PickerViewUtil, container: View) {
        val cancelButton = container.findViewById<TextView>(R.id.dialog_picker_cancel_tv)
        container.findViewById<TextView>(R.id.dialog_picker_confirm_tv)
            .setOnClickListener { confirmPicker(util, it) }
        cancelButton.setOnClickListener { dismissPicker(util, it) }
    }

    private fun dismissPicker(util: PickerViewUtil, button: View) {
        util.pvCustomOptions?.dismiss()
    }

    private fun confirmPicker(util: PickerViewUtil, button: View) {
        // returnData reports the current wheel positions to the options select listener, so
        // onClickReturn fires before the picker closes.
        util.pvCustomOptions?.returnData()
        util.pvCustomOptions?.dismiss()
    }

    /**
     * 创建自定义的pickerview
     */
    fun getCustomOptionPicker(
        context: Context?,
        showData: ArrayList<PickerSelectBean>,
        defaultSelect: String = "",
        onClickListener: OnClickListener
    ) {
        // Cleared first, so a second call does not append to the items of an earlier picker.
        cardItem.clear()
        // Stays 0 when nothing matches. With duplicates the last match wins: "B" in [A, B, B]
        // gives 2.
        var index = 0
        for (i in showData.indices) {
            cardItem.add(showData[i])
            if (defaultSelect == showData[i].contentStr) {
                index = i
            }
        }

        // Only options1 is used; it indexes cardItem and the matching contentStr goes to the
        // caller.
        val listenter = OnOptionsSelectListener { options1, option2, options3, v ->
            onClickListener.onClickReturn(cardItem[options1].contentStr)
        }

        val builder = OptionsPickerBuilder().apply {
            this.context = context
            optionsSelectListener = listenter
            layoutRes = R.layout.pickerview_custom
            // The custom listener receives the inflated custom layout, which is where the confirm
            // and cancel buttons are found.
            customListener = CustomListener {
                bindPickerButtons(this@PickerViewUtil, it)
            }
            // Read back through pickerView.builder.option1 when the default selection is applied
            // below.
            option1 = index
            isDialog = false
            // Touches outside do not close the picker, so only the two buttons dismiss it.
            outSideCancelable = false
        }

        val pickerView = OptionsPickerView<PickerSelectBean>(builder)
        pvCustomOptions = pickerView

        // 设置选项数据（仅一级选项）
        val cardItem = this.cardItem
        val wheelOptions = pickerView.wheelOptions
        // The wheels are filled here by hand with one list, and the second and third levels are
        // set to null.
        wheelOptions.options1Items = cardItem
        wheelOptions.options2Items = null
        wheelOptions.options3Items = null
        wheelOptions.wvOption1.setAdapter(ArrayWheelAdapter(cardItem))
        // The first wheel starts at 0 here; the preselected index is applied further down.
        wheelOptions.wvOption1.currentItem = 0
        val options2Items = wheelOptions.options2Items
        if (options2Items != null) {
            wheelOptions.wvOption2.setAdapter(ArrayWheelAdapter(options2Items[0]))
        }
        val option2Wheel: WheelView = wheelOptions.wvOption2
        option2Wheel.currentItem = option2Wheel.currentItem
        val options3Items = wheelOptions.options3Items
        if (options3Items != null) {
            wheelOptions.wvOption3.setAdapter(ArrayWheelAdapter(options3Items[0][0]))
        }
        val option3Wheel: WheelView = wheelOptions.wvOption3
        option3Wheel.currentItem = option3Wheel.currentItem
        wheelOptions.wvOption1.setIsOptions(true)
        wheelOptions.wvOption2.setIsOptions(true)
        wheelOptions.wvOption3.setIsOptions(true)
        // Both lower levels were just set to null, so the second and third wheels are hidden and
        // only one column shows.
        if (wheelOptions.options2Items == null) {
            wheelOptions.wvOption2.visibility = View.GONE
        } else {
            wheelOptions.wvOption2.visibility = View.VISIBLE
        }
        if (wheelOptions.options3Items == null) {
            wheelOptions.wvOption3.visibility = View.GONE
        } else {
            wheelOptions.wvOption3.visibility = View.VISIBLE
        }
        // The first wheel gets the library's level-one listener so that its selection changes are
        // handled.
        val option1Listener = WheelOptions.Option1Listener(wheelOptions)
        wheelOptions.option1Listener = option1Listener
        wheelOptions.option2Listener = WheelOptions.Option2Listener(wheelOptions)
        wheelOptions.wvOption1.setOnItemSelectedListener(option1Listener)

        // 设置默认选中项
        val selectWheelOptions = pickerView.wheelOptions
        if (selectWheelOptions != null) {
            val selectedOption1 = pickerView.builder.option1
            if (selectWheelOptions.options1Items != null) {
                // Moves the first wheel to the index found in the loop, for example 2 in the
                // duplicate case above.
                selectWheelOptions.wvOption1.currentItem = selectedOption1
            }
            val selectOptions2Items = selectWheelOptions.options2Items
            if (selectOptions2Items != null) {
                selectWheelOptions.wvOption2.setAdapter(ArrayWheelAdapter(selectOptions2Items[selectedOption1]))
                selectWheelOptions.wvOption2.currentItem = 0
            }
            val selectOptions3Items = selectWheelOptions.options3Items
            if (selectOptions3Items != null) {
                selectWheelOptions.wvOption3.setAdapter(ArrayWheelAdapter(selectOptions3Items[selectedOption1][0]))
                selectWheelOptions.wvOption3.currentItem = 0
            }
        }
        // The non-null assertion holds because the picker was assigned earlier in this same call.
        // This method never shows the picker, so the caller must do that in onClickClass.
        onClickListener.onClickClass(pvCustomOptions!!)
    }

    /**
     * Callback pair: one method receives the picker after it is built, the other receives the
     * confirmed contentStr.
     */
    interface OnClickListener {
        fun onClickReturn(date: String)
        fun onClickClass(pvCustomVisit: OptionsPickerView<PickerSelectBean>)
    }
}
