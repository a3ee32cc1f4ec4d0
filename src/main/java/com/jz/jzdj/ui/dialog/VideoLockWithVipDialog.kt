/*
 * Shows a centred, full-width lock dialog for a locked episode that offers watching an ad to
 * unlock a run of episodes and, depending on a stored flag, a VIP option. The caller fills
 * theaterDetail and listener, and refreshContent turns the episode fields into the ad button text.
 * The ready flag keeps refreshContent from touching the binding before onCreate inflates it. Each
 * button click reports a click event and then forwards the view to Callback2, and each show
 * reports a view event.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.databinding.DialogVideoLockWithVipBinding
import com.pellenex.ccdj.R
import prefs.PrefsUtils
import stat.ShowParams
import app.dialogs.AppCallbacks.setDebouncedClickListener

/**
 *
 * 视频播放，解锁到某一集的
 * 1.视频锁定，提示开通会员或充值
 *
 *
 */
class VideoLockWithVipDialog(context: Context) : Dialog(context, R.style.MyDialog) {
    lateinit var binding: DialogVideoLockWithVipBinding
    var theaterDetail: TheaterDetailBean? = null
    var listener: Callback2? = null
    /**
     * Set only at the end of onCreate, so refreshContent called earlier returns without touching
     * the lateinit binding.
     */
    private var ready = false

    fun refreshContent() {
        if (!ready) return

        // The first episode the ad unlocks is the one after the unlocked count, so an unlock of 3
        // gives episode 4.
        val startUnlockWork = (theaterDetail?.unlock ?: 0) + 1
        // 解锁数量会超过前置关卡时，只解锁到关卡前一集
        val useFront = if (theaterDetail?.front_checkpoint == 0) false else (theaterDetail?.unlock ?: 0) + (theaterDetail?.ad_unlock_number ?: 0) >= (theaterDetail?.front_checkpoint ?: 0)
        // With unlock 3, ad_unlock_number 5 and front_checkpoint 6, the sum 8 reaches the
        // checkpoint, so the count is 6 - 4 = 2 and the text reads 第4-5集. With front_checkpoint 0
        // the count stays 5, giving 第4-8集.
        val unLockWorkNum = if (useFront) {
            (theaterDetail?.front_checkpoint ?: 0) - ((theaterDetail?.unlock ?: 0) + 1)
        } else {
            theaterDetail?.ad_unlock_number ?: 1
        }

        // A count of one or less shows a single episode and no range.
        val txt = if (unLockWorkNum <= 1) {
            "看广告解锁第${startUnlockWork}集"
        } else {
            "看广告解锁第${startUnlockWork}-${startUnlockWork + unLockWorkNum - 1}集"
        }

        binding.adDescText.text = txt

        // The stored flag defaults to false, which hides the VIP pay option.
        val isShow = PrefsUtils.getData(false, "is_show_not_ad")
        if(isShow){
            binding.openVipPayLayout.visibility = View.VISIBLE
        }else{
            binding.openVipPayLayout.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_video_lock_with_vip,
            null,
            false
        )
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(lp)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

            binding.openVipPayLayout.setDebouncedClickListener{ view ->
                //开通vip点击
                StatPresent.reportClick(
                    "pop_ad_charge_gude_click_charge",
                    ShowParams.paramsOf(ShowParams.current),
                    null
                )
                listener?.onVipPayClick(view)
            }

        binding.lookAdLayout.setDebouncedClickListener{ view ->
            //看广告解锁点击
            StatPresent.reportClick(
                "pop_ad_charge_gude_click_ad",
                ShowParams.paramsOf(ShowParams.current),
                null
            )
            listener?.onLookAdClick(view)
        }

        // Dialog.show runs onCreate on the first show, so this refresh and the one in show both
        // run then. Later shows refresh only from show.
        ready = true
        refreshContent()
    }

    override fun show() {
        super.show()
        refreshContent()

        StatPresent.reportShow(
            "pop_ad_charge_gude_view",
            ShowParams.paramsOf(ShowParams.current),
            null
        )
    }

    interface Callback2 {
        fun onVipPayClick(v: View)
        fun onLookAdClick(v: View)
    }
}
