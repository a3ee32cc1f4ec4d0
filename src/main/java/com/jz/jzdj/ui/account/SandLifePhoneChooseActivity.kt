/*
 * Lets the user pick one of the accounts tied to their phone, exchanges it for a web key, stores
 * the key and opens the web page. initData requests the account list, and observe binds three
 * LiveData streams from the shared view model. List results fill the adapter, submitting toggles a
 * progress dialog, and token results go to handleH5KeyLogic. Confirming sends the checked item to
 * getLifeSandToken. The returned use_key is saved under LIFE_SAND_WEB_KEY, so later goPage calls
 * on both account screens go straight to SandLifeWebActivity.
 */
package com.jz.jzdj.ui.account

import android.util.ArrayMap
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R
import com.jz.jzdj.adapter.SandLifePhoneAdapter
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.BaseListBean
import com.jz.jzdj.model.bean.SandLifeH5KeyBean
import com.jz.jzdj.model.bean.SandLifePhoneBean
import com.jz.jzdj.model.bean.WebDataBean
import com.jz.jzdj.viewmode.AccountShenLifeViewModel
import logging.LogUtil
import unnamed.ActivityHelper
import unnamed.getMkvStrValue
import unnamed.putMkvStrValue
import unnamed.showToast

/**
 * 选择绑定手机号码
 */
class SandLifePhoneChooseActivity : BaseVmActivity<AccountShenLifeViewModel>() {

    /**
     * Comes from the "data" extra. Confirm reads its type, and it is handed to the web page once a
     * key arrives.
     */
    var dataBean: WebDataBean? = null

    /**
     * Holds the selection state: item clicks set the checked position, and confirm reads it back
     * with getCheckItem.
     */
    var sandLifePhoneAdapter = SandLifePhoneAdapter()
    var phone: String = ""

    override fun initData() {
        super.initData()
        dataBean = intent.getParcelableExtra("data")
        // The list request is sent with an empty parameter map.
        val map = ArrayMap<String, Any?>()

        mViewModel.getLifeSandUserList(map)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(findViewById<View>(R.id.title_activity))
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        showStatusBar()
        immersionBar.init()
    }

    override fun initView() {
        super.initView()

        showTitle("选择账号")
        // The phone number shown comes from the stored USER_PHONE value, not from the intent.
        this@SandLifePhoneChooseActivity.findViewById<TextView>(R.id.tv_user_name)
            .setText(
                "发现手机号 ${getMkvStrValue("USER_PHONE")} 在生活杉德官网有以下账号，请选择一个账号进行绑定"
            )

        this@SandLifePhoneChooseActivity.findViewById<RecyclerView>(R.id.rv_phone)
            .setLayoutManager(
                LinearLayoutManager(this@SandLifePhoneChooseActivity, LinearLayoutManager.VERTICAL, false)
            )
        this@SandLifePhoneChooseActivity.findViewById<RecyclerView>(R.id.rv_phone)
            .setAdapter(sandLifePhoneAdapter)
        // A tap only marks the position as checked. Nothing is sent until the confirm button is
        // pressed.
        sandLifePhoneAdapter.setOnItemClickListener { adapter, view, position ->
            onPhoneItemClickLogic(this, adapter, view, position)
        }
        this@SandLifePhoneChooseActivity.findViewById<TextView>(R.id.tv_confirm_authorization)
            .setOnClickListener {
                confirmPhoneSelectionLogic(this, it)
            }
    }

    override fun observe() {
        super.observe()
        val viewModel = mViewModel

        // true shows the waiting dialog and false dismisses it.
        viewModel.submitting.observe(this) {
            toggleProgressLogic(this, it)
        }

        // A result arriving here replaces the adapter contents and recolours the confirm button.
        viewModel.lifeSandUserListResult.observe(this) {
            updatePhoneListLogic(this, it)
        }

        // A key arriving here finishes the flow.
        viewModel.lifeSandTokenResult.observe(this) {
            handleH5KeyLogic(this, it)
        }
    }

    private fun confirmPhoneSelectionLogic(activity: SandLifePhoneChooseActivity, view: View) {
        val item = activity.sandLifePhoneAdapter.getCheckItem()
        // Covers both an empty list and no selection. A toast is shown and no token request is
        // made.
        if (item.isNullOrEmpty()) {
            activity.showToast("未查到您的生活杉德授权账号，请您稍后再试")
            return
        }

        val map = ArrayMap<String, Any?>()
        map.put("phone", item)
        // Falls back to "2" when either the bean or its type is null.
        map.put("type", activity.dataBean?.type ?: "2")
        activity.mViewModel.getLifeSandToken(map)
    }

    private fun handleH5KeyLogic(activity: SandLifePhoneChooseActivity, sandLifeH5KeyBean: SandLifeH5KeyBean?) {
        // A null token result is ignored and the screen stays open.
        if (sandLifeH5KeyBean != null) {
            // Saved before navigating so that any later goPage call finds the key and skips both
            // account screens.
            putMkvStrValue("LIFE_SAND_WEB_KEY", sandLifeH5KeyBean.use_key)
            LogUtil.log("获取的usekey")
            // Closes this screen and the authorization prompt together, so leaving the web page
            // does not return to either.
            ActivityHelper.finish(
                SandLifePhoneChooseActivity::class.java,
                SandLifeAccountActivity::class.java
            )
            // With no bean, the key is still saved and the screens are still closed, but no web
            // page opens.
            val dataBean = activity.dataBean ?: return
            dataBean.userkey = sandLifeH5KeyBean.use_key
            SandLifeWebActivity.goPage(
                activity.supportFragmentManager,
                activity.dataBean!!
            )
        }
    }

    /**
     * Receives each value of the submitting stream.
     */
    private fun toggleProgressLogic(activity: SandLifePhoneChooseActivity, bool: Boolean) {
        if (bool) {
            activity.showProgressDialog(com.pellenex.ccdj.R.string.waiting)
        } else {
            activity.dismissProgressDialog()
        }
    }

    private fun onPhoneItemClickLogic(
        activity: SandLifePhoneChooseActivity,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        activity.sandLifePhoneAdapter.setCheckItem(i)
    }

    /**
     * A null result leaves the current list untouched.
     */
    private fun updatePhoneListLogic(activity: SandLifePhoneChooseActivity, baseListBean: BaseListBean<SandLifePhoneBean>?) {
        if (baseListBean != null) {
            activity.sandLifePhoneAdapter.setList(baseListBean.list)
            // Only the background changes with the item count. The click handler stays attached
            // either way, and confirm does its own empty check.
            if (activity.sandLifePhoneAdapter.getItemCount() > 0) {
                activity.findViewById<TextView>(R.id.tv_confirm_authorization)
                    .setBackgroundResource(com.pellenex.ccdj.R.drawable.shape_02af66_5)
            } else {
                activity.findViewById<TextView>(R.id.tv_confirm_authorization)
                    .setBackgroundResource(com.pellenex.ccdj.R.drawable.shape_4d2ba639_5)
            }
        }
    }

    override fun viewModelClass(): Class<AccountShenLifeViewModel> {
        return AccountShenLifeViewModel::class.java
    }

    override fun layoutRes(): Int {
        return com.pellenex.ccdj.R.layout.activity_sand_life_phone_choose
    }

    companion object {
        /**
         * Uses the same key check as SandLifeAccountActivity.goPage.
         */
        fun goPage(manager: FragmentManager, dataBean: WebDataBean) {
            val userKey = getMkvStrValue("LIFE_SAND_WEB_KEY")
            // A null key and an empty key both mean no account has been bound yet.
            if (userKey.isNullOrEmpty()) {
                ActivityHelper.startActivity(
                    SandLifePhoneChooseActivity::class.java,
                    manager,
                    mapOf(
                        "data" to dataBean,
                    )
                )
            } else {
                // With a stored key, opens the web page with the bean exactly as it was passed in.
                SandLifeWebActivity.goPage(manager, dataBean)
            }
        }
    }
}
