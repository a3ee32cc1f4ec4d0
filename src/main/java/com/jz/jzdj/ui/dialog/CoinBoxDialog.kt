/*
 * Shows a treasure-box reward prompt with the coin amount split out of the title into a
 * bold-number view. When a remark is present, it also offers a watch-ad button, a give-up text and
 * a "+remark" label. Without a remark, only the close icon remains. The close icon reports, calls
 * onCloseClick and then dismisses the dialog itself. Give-up reports the same quit event but
 * leaves dismissal to onCloseClick, and watch-ad leaves dismissal to onLookAdClick. The dialog
 * cannot be cancelled by back press or an outside tap, and each show reports a view event.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.jz.jzdj.databinding.DialogCoinBoxBinding
import com.pellenex.ccdj.R
import app.dialogs.AppCallbacks.setDebouncedClickListener
import stat.ShowParams

class CoinBoxDialog(
    context: Context,
    private val config: JSCoinDialogConfigBean,
    private val onLookAdClick: (dialog: Dialog) -> Unit,
    val onCloseClick: (dialog: Dialog) -> Unit,
) :
    Dialog(context, R.style.MyDialog) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化

        val binding = DialogCoinBoxBinding.inflate(layoutInflater);
        val data = config.data;
        // the title is split around the coin amount, which is shown in its own view
        val results = data.title.split(data.coin.toString())
        binding.tvTitleStart.text = results.getOrNull(0)
        binding.tvCoin.text = data.coin.toString()
        binding.tvCoin.typeface =
            Typeface.createFromAsset(context.assets, "fonts/Number_Bold.ttf")
        binding.tvTitleEnd.text = results.getOrNull(1)

        // Uses a plain click listener rather than the debounced one that the other buttons use.
        binding.ivClose.setOnClickListener {
            StatPresent.reportClick(
                "pop_treasure_box_click_quit",
                ShowParams.paramsOf(ShowParams.current),
                null
            )
            onCloseClick(this@CoinBoxDialog)
            // onCloseClick runs before dismiss, so the callback still sees the dialog showing.
            dismiss()
        }

        // A null, empty or whitespace-only remark hides the whole reward-boost row. This leaves
        // the close icon as the only way out.
        if (data.remark.isNullOrBlank()) {
            listOf(binding.tvImproveBtn, binding.tvGiveUp, binding.tvRemark).forEach {
                it.visibility = View.GONE
            }
        } else {
            // The button title is shown as given, unlike the coin-bag prompt, which strips the
            // remark from it.
            binding.tvImproveBtn.text = data.buttonTitle
            // For example, a remark of "50" is displayed as "+50".
            binding.tvRemark.text = "+${data.remark}"
            binding.tvRemark.typeface =
                Typeface.createFromAsset(context.assets, "fonts/Number_Bold.ttf");

            binding.tvGiveUp.text = data.subButtonTitle
            binding.tvGiveUp.setDebouncedClickListener {
                //点击下次一定
                StatPresent.reportClick(
                    "pop_treasure_box_click_quit",
                    ShowParams.paramsOf(ShowParams.current),
                    null
                )
                // Does not dismiss; the callback must close the dialog.
                onCloseClick(this@CoinBoxDialog)
            }
            binding.tvImproveBtn.setDebouncedClickListener {
                StatPresent.reportClick(
                    "pop_treasure_box_click_look_ad",
                    ShowParams.paramsOf(ShowParams.current),
                    null
                )
                onLookAdClick(this@CoinBoxDialog)
            }
        }

        //点击外部不消失
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun show() {
        super.show()
        StatPresent.reportShow(
            "pop_treasure_box_view",
            ShowParams.paramsOf(ShowParams.current),
            null
        );
    }
}
