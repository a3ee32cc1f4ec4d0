/*
 * Shows a reward prompt whose title has the coin amount pulled out into its own bold-number view.
 * It offers a watch-ad button, a give-up text and a close icon. Each control reports its own click
 * event. Only the give-up path dismisses the dialog itself; close and watch-ad hand the dialog to
 * the caller's callbacks, which decide whether to dismiss it. The dialog cannot be cancelled by
 * back press or an outside tap, and it reports a show event on every show.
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
import com.jz.jzdj.databinding.DialogCoinBagBinding
import com.pellenex.ccdj.R
import app.dialogs.AppCallbacks.setDebouncedClickListener
import stat.ShowParams

/**
 * config must carry data with the title, coin, button texts and an optional remark.
 */
class CoinBagDialog(
    context: Context,
    private val config: JSCoinDialogConfigBean,
    private val onLookAdClick: (dialog: Dialog) -> Unit,
    private val onCloseClick: (dialog: Dialog) -> Unit,
) : Dialog(context, R.style.MyDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化
        val binding = DialogCoinBagBinding.inflate(layoutInflater)

        val data = config.data
        // the title is split around the coin amount, which is shown in its own view
        val results = data.title.split(data.coin.toString())
        // For example, title "Get 100 coins" with coin 100 splits into ["Get ", " coins"]. If the
        // amount is missing from the title, the whole title goes here and the end part is null. If
        // the amount appears twice, any text after the second occurrence is not shown.
        binding.tvTitleStart.text = results.getOrNull(0)
        binding.tvCoin.text = data.coin.toString()
        // The font asset is loaded on each create, so fonts/Number_Bold.ttf must exist in assets.
        binding.tvCoin.typeface =
            Typeface.createFromAsset(context.assets, "fonts/Number_Bold.ttf")
        binding.tvTitleEnd.text = results.getOrNull(1)
        // The remark is stripped from the end of the button title because it is shown separately.
        // For example, "Watch ad +50" with remark "+50" becomes "Watch ad ". A null remark removes
        // nothing.
        binding.tvImproveTitle.text = data.buttonTitle.removeSuffix(data.remark ?: "")
        binding.tvRemark.text = data.remark
        binding.tvRemark.typeface =
            Typeface.createFromAsset(context.assets, "fonts/Number_Bold.ttf")

        //下次一定
        binding.tvGiveUp.text = data.subButtonTitle
        binding.tvGiveUp.setDebouncedClickListener {
            // Dismisses first, so onCloseClick receives a dialog that is already closing.
            dismiss()
            StatPresent.reportClick(
                "pop_first_look_ad_revenue_click_quit",
                ShowParams.paramsOf(ShowParams.current),
                null
            )
            onCloseClick(this@CoinBagDialog)
        }

        //设置关闭按钮
        binding.ivClose.setDebouncedClickListener {
            StatPresent.reportClick(
                "pop_first_look_ad_revenue_click_close",
                ShowParams.paramsOf(ShowParams.current),
                null
            )
            // Unlike give-up, this does not dismiss; the callback must close the dialog.
            onCloseClick(this@CoinBagDialog)
        }
        binding.llImproveBtn.setDebouncedClickListener {
            StatPresent.reportClick(
                "pop_first_look_ad_revenue_click_look_ad",
                ShowParams.paramsOf(ShowParams.current),
                null
            )
            // This does not dismiss either; the caller controls the dialog after the ad is
            // requested.
            onLookAdClick(this@CoinBagDialog)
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
            "pop_first_look_ad_revenue_view",
            ShowParams.paramsOf(ShowParams.current),
            null
        );
    }
}
