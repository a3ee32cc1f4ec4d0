/*
 * Shows an account screen with a balance, an income and expense list, and buttons that open the
 * details and recharge pages. Each resume posts a user-info request and a list request through the
 * view model. observe() routes each result to a companion handler, which writes the balance text
 * or swaps between the list and an empty-state layout. Whether the balance is masked is held in
 * isShowMoney, persisted under ACCOUNT_BALANCE_SHOW and read back in initView.
 */
package com.jz.jzdj.ui.account

import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.adapter.InExAdapter
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.AccountIndexListBean
import com.jz.jzdj.model.bean.BaseListBean
import com.jz.jzdj.model.bean.UserInfoBean
import com.jz.jzdj.model.store.UserInfoStore
import com.jz.jzdj.viewmode.AccountShenLifeViewModel
import com.pellenex.ccdj.R
import unnamed.ActivityHelper
import unnamed.getMkvStrValue
import unnamed.putMkvStrValue

class AccountLifeShenActivity : BaseVmActivity<AccountShenLifeViewModel>() {
    /**
     * 收支明细
     */
    private val mInExDetailsAdapter = InExAdapter()
    /**
     * Sent as page_index; nothing in this class changes it, so every list request asks for page 1.
     */
    private var pageNum = 1
    /**
     * 是否展示余额
     *  1 不展示（星号展示余额）
     *  0  展示
     */
    private var isShowMoney = "0"

    override fun initImmersionBar() {
        super.initImmersionBar()
        // titleBar pads the title view below the now transparent status bar, and dark font keeps
        // the status icons readable on a light background.
        ImmersionBar.with(this, false).apply {
            titleBar(findViewById<View>(R.id.title_activity))
            transparentStatusBar()
            statusBarDarkFont(true)
            showStatusBar()
        }.init()
    }

    override fun initView() {
        showTitle("申活账户")
        findViewById<RecyclerView>(R.id.account_list_rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.account_list_rv).adapter = mInExDetailsAdapter


        findViewById<TextView>(R.id.acc_all_income_details_tv).setOnClickListener {
            openIncomeDetails(it)
        }

        // Overwrites the default with the persisted flag. onUserInfoLoaded masks only on exactly
        // "1", while the toggle treats anything other than "0" as masked, so an unexpected stored
        // value shows the balance on load and stays shown after the first tap, which stores "0".
        isShowMoney = getMkvStrValue("ACCOUNT_BALANCE_SHOW")
        findViewById<ImageView>(R.id.acc_look_img).setOnClickListener {
            onToggleMoneyVisibility(this, it)
        }


        findViewById<LinearLayout>(R.id.acc_recharge_ll).setOnClickListener {
            openRechargePage(it)
        }
    }



    private fun setListData(accountResult: BaseListBean<AccountIndexListBean>?) {

        // The safe-call chain sends a null result, a null list and an empty list to the
        // empty-state branch; for example, a result whose list has 0 items hides the RecyclerView
        // and shows account_income_nothing_ll.
        if (accountResult?.list?.isNotEmpty() == true) {
            //有数据
            findViewById<LinearLayout>(R.id.account_income_nothing_ll).visibility = View.GONE
            findViewById<RecyclerView>(R.id.account_list_rv).visibility = View.VISIBLE
            //展示
            mInExDetailsAdapter.setList(
                accountResult.list
            )
        } else {
            findViewById<LinearLayout>(R.id.account_income_nothing_ll).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.account_list_rv).visibility = View.GONE
        }
    }


    override fun observe() {
        super.observe()
        // Handlers live in the companion object and receive the activity explicitly, which lets
        // them reach private members such as setListData and isShowMoney.
        mViewModel.submitting.observe(this, Observer { onSubmittingChanged(this, it) })

        mViewModel.userInfoResult.observe(this, Observer { onUserInfoLoaded(this, it) })

        mViewModel.accountIndexListResult.observe(this, Observer { onListDataLoaded(this, it) })

    }

//----------------------------------------页面请求-----------------------------------

    /**
     * 获取用户信息
     */
    private fun postGetUserInfo(){
        val pos = ArrayMap<String, Any>()
        mViewModel.postGetUserInfo(pos)
    }


    /**
     * 申活账号明细
     */
    private fun postIndexList(){

        val index = ArrayMap<String, Any>()
        // The token comes from the ACCESS_TOKEN key; with page_size 10 and pageNum 1, at most the
        // first 10 entries are requested.
        index["token"] = getMkvStrValue("ACCESS_TOKEN")
        index["page_index"] = pageNum
        index["page_size"] = 10
        mViewModel.postIndexList(index)
    }

    companion object{


        /**
         * 跳转到收支详情
         */
        private fun openIncomeDetails(view: View){
            ActivityHelper.startActivity(InExDetailsActivity::class.java)
        }

        /**
         * 跳转充值页面
         */
        private fun openRechargePage(view: View){
            ActivityHelper.startActivity(RechargeActivity::class.java)
        }

        private fun onListDataLoaded(activity: AccountLifeShenActivity, accountResult: BaseListBean<AccountIndexListBean>?) {
            activity.setListData(accountResult)
        }


        private fun onUserInfoLoaded(activity: AccountLifeShenActivity, userInfoResult: UserInfoBean) {
            UserInfoStore.saveUserInfoMkv(userInfoResult)
            // The bean is stored before the text is set; "1" writes four asterisks, and any other
            // flag value writes sh_account.balance from this fresh result.
            if (activity.isShowMoney == "1") {
                activity.findViewById<TextView>(R.id.acc_money_tv).text = "****"
            } else {
                activity.findViewById<TextView>(R.id.acc_money_tv).text = userInfoResult.sh_account.balance
            }
        }


        private fun onToggleMoneyVisibility(activity: AccountLifeShenActivity, view: View) {
            // Flips between masked and shown, updating the text, the field and the persisted flag
            // together so the next onUserInfoLoaded agrees; unmasking reads the balance from the
            // USER_SHEN_HUO_ACCOUNT_BALANCE key rather than from the last loaded bean.
            if (activity.isShowMoney == "0") {
                activity.findViewById<TextView>(R.id.acc_money_tv).text = "****"
                activity.isShowMoney = "1"
                putMkvStrValue("ACCOUNT_BALANCE_SHOW", "1")
            } else {
                activity.findViewById<TextView>(R.id.acc_money_tv).text = getMkvStrValue("USER_SHEN_HUO_ACCOUNT_BALANCE")
                activity.isShowMoney = "0"
                putMkvStrValue("ACCOUNT_BALANCE_SHOW", "0")
            }
        }


        private fun onSubmittingChanged(activity: AccountLifeShenActivity, b: Boolean) {
            // True shows a progress dialog with the waiting string; false dismisses it.
            if (b) {
                activity.showProgressDialog(R.string.waiting)
            } else {
                activity.dismissProgressDialog()
            }
        }
    }
    /**
     * Both requests repeat on every resume, so coming back from the recharge or details page
     * reloads the balance and the list.
     */
    override fun onResume() {
        super.onResume()
        postGetUserInfo()
        postIndexList()
    }

    override fun layoutRes(): Int = R.layout.activity_account_life_shen

    override fun viewModelClass(): Class<AccountShenLifeViewModel> =
        AccountShenLifeViewModel::class.java

}
