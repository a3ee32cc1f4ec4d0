package com.jz.jzdj.util

import android.content.Context
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.contrarywind.view.WheelView
import com.jz.jzdj.model.bean.PickerSelectBean
import com.pellenex.ccdj.R
import h.e_2
import java.util.ArrayList

/**
 * Builds a single-column option picker. The instance keeps the latest picker so the layout's
 * buttons can act on it.
 */
class PickerViewUtil {

    /**
     * pickerView布局
     */
    private var pvCustomOptions: e_2<PickerSelectBean>? = null

    /**
     * The select listener indexes into this list, so it must hold exactly the items shown on the
     * wheel.
     */
    private val cardItem = arrayListOf<PickerSelectBean>()

    /**
     * The custom layout must contain both button ids. A missing id makes findViewById return null
     * and the listener call fails.
     */
    private fun bindPickerButtons(util: PickerViewUtil, container: View) {
        val cancelButton = container.findViewById<TextView>(R.id.dialog_picker_cancel_tv)
        container.findViewById<TextView>(R.id.dialog_picker_confirm_tv)
            .setOnClickListener { confirmPicker(util, it) }
        cancelButton.setOnClickListener { dismissPicker(util, it) }
    }

    private fun dismissPicker(util: PickerViewUtil, button: View) {
        util.pvCustomOptions?.a()
    }

    private fun confirmPicker(util: PickerViewUtil, button: View) {
        util.pvCustomOptions?.e()
        util.pvCustomOptions?.a()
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
        // Cleared first so that repeated calls do not append to the previous data.
        cardItem.clear()
        // Stays 0 when defaultSelect matches nothing. With several matches the last one wins, e.g.
        // "B" in [A, B, B] gives 2.
        var index = 0
        for (i in showData.indices) {
            cardItem.add(showData[i])
            if (defaultSelect == showData[i].contentStr) {
                index = i
            }
        }

        // Only options1 is used, as a position in cardItem. The other wheel positions are ignored.
        val listenter = OnOptionsSelectListener { options1, option2, options3, v ->
            onClickListener.onClickReturn(cardItem[options1].contentStr)
        }

        val builder = f.a_2().apply {
            f = context
            a = listenter
            d = R.layout.pickerview_custom
            // Receives the inflated custom layout, so the cancel and confirm buttons are wired for
            // each new picker.
            b = CustomListener {
                bindPickerButtons(this@PickerViewUtil, it)
            }
            c = index
            g = false
            h = false
        }

        val pickerView = e_2<PickerSelectBean>(builder)
        pvCustomOptions = pickerView

        // 设置选项数据（仅一级选项）
        val cardItem = this.cardItem
        val wheelOptions = pickerView.m
        wheelOptions.d = cardItem
        // With these set to null, the null checks below skip the second and third adapters and
        // both wheels are set to GONE.
        wheelOptions.e = null
        wheelOptions.f = null
        wheelOptions.a.setAdapter(e.a_2(cardItem))
        wheelOptions.a.currentItem = 0
        val options2Items = wheelOptions.e
        if (options2Items != null) {
            wheelOptions.b.setAdapter(e.a_2(options2Items[0]))
        }
        val option2Wheel: WheelView = wheelOptions.b
        option2Wheel.currentItem = option2Wheel.currentItem
        val options3Items = wheelOptions.f
        if (options3Items != null) {
            wheelOptions.c.setAdapter(e.a_2(options3Items[0][0]))
        }
        val option3Wheel: WheelView = wheelOptions.c
        option3Wheel.currentItem = option3Wheel.currentItem
        wheelOptions.a.setIsOptions(true)
        wheelOptions.b.setIsOptions(true)
        wheelOptions.c.setIsOptions(true)
        if (wheelOptions.e == null) {
            wheelOptions.b.visibility = View.GONE
        } else {
            wheelOptions.b.visibility = View.VISIBLE
        }
        if (wheelOptions.f == null) {
            wheelOptions.c.visibility = View.GONE
        } else {
            wheelOptions.c.visibility = View.VISIBLE
        }
        val option1Listener = h.f_2(wheelOptions)
        wheelOptions.g = option1Listener
        wheelOptions.h = h.g(wheelOptions)
        wheelOptions.a.setOnItemSelectedListener(option1Listener)

        // 设置默认选中项
        val selectWheelOptions = pickerView.m
        if (selectWheelOptions != null) {
            val selectedOption1 = pickerView.e.c
            if (selectWheelOptions.d != null) {
                // This runs after the wheel was reset to 0 above, so the wheel ends on the chosen
                // position and not on the first item.
                selectWheelOptions.a.currentItem = selectedOption1
            }
            val selectOptions2Items = selectWheelOptions.e
            if (selectOptions2Items != null) {
                selectWheelOptions.b.setAdapter(e.a_2(selectOptions2Items[selectedOption1]))
                selectWheelOptions.b.currentItem = 0
            }
            val selectOptions3Items = selectWheelOptions.f
            if (selectOptions3Items != null) {
                selectWheelOptions.c.setAdapter(e.a_2(selectOptions3Items[selectedOption1][0]))
                selectWheelOptions.c.currentItem = 0
            }
        }
        // The built picker is handed to the caller through onClickClass.
        onClickListener.onClickClass(pvCustomOptions!!)
    }

    /**
     * onClickReturn receives the chosen item's contentStr. onClickClass receives the picker once
     * it is built.
     */
    interface OnClickListener {
        fun onClickReturn(date: String)
        fun onClickClass(pvCustomVisit: e_2<PickerSelectBean>)
    }
}
