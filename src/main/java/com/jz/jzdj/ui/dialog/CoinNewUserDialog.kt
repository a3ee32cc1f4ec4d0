/*
 * Shows a new-user reward prompt with the coin amount split out of the title into a bold-number
 * view, plus a watch-ad button and a close icon. Neither button dismisses the dialog; each hands
 * the dialog to its callback, which must close it. Only the close icon and the show report stat
 * events. The dialog ignores back press and outside taps, so it stays until a callback dismisses
 * it.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.jz.jzdj.databinding.DialogCoinNewUserBinding
import com.pellenex.ccdj.R
import app.dialogs.AppCallbacks.setDebouncedClickListener
import stat.ShowParams

class CoinNewUserDialog(
    context: Context,
    private val config: JSCoinDialogConfigBean,
    private val onLookAdClick: (dialog: Dialog) -> Unit,
    private val onCloseClick: (dialog: Dialog) -> Unit,
) :
    Dialog(context, R.style.MyDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化
        val binding = DialogCoinNewUserBinding.inflate(layoutInflater)
        val data = config.data;
        // the title is split around the coin amount, which is shown in its own view
        val results = data.title.split(data.coin.toString())
        binding.tvTitleStart.text = results.getOrNull(0)
        binding.tvCoin.text = data.coin.toString()
        binding.tvCoin.typeface =
            Typeface.createFromAsset(context.assets, "fonts/Number_Bold.ttf")
        binding.tvTitleEnd.text = results.getOrNull(1)
        binding.tvImproveBtn.text = data.buttonTitle

        //设置关闭按钮
        binding.ivClose.setDebouncedClickListener {
            StatPresent.reportClick(
                "pop_newer_guide_click_close",
                ShowParams.paramsOf(ShowParams.current),
                null
            )
            // Does not dismiss; closing is left to onCloseClick.
            onCloseClick(this@CoinNewUserDialog)
        }
        binding.tvImproveBtn.setDebouncedClickListener {
            // No click event is reported here, unlike the close icon.
            onLookAdClick(this@CoinNewUserDialog)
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
            "pop_newer_guide_view",
            ShowParams.paramsOf(ShowParams.current),
            null
        );
    }
}
