/*
 * Card tab that shows or hides the account entry and routes the bind and search buttons according
 * to login state. Login state and account data are read from stored string values on every
 * onResume, so returning from another screen updates the view. The shared isLogin flag, set there,
 * decides whether the button handlers open the real screen or the login screen.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.jz.jzdj.base.BaseVmFragment
import com.jz.jzdj.ui.account.AccountLifeShenActivity
import com.jz.jzdj.ui.cardbind.BindCardQueryActivity
import com.jz.jzdj.ui.cardbind.BindCardRechargeActivity
import com.jz.jzdj.ui.activity.LoginActivity
import com.jz.jzdj.viewmode.CardFragmentViewModel
import com.pellenex.ccdj.R
import unnamed.ActivityHelper
import unnamed.getMkvStrValue

class CardFragment : BaseVmFragment<CardFragmentViewModel>() {

    /**
     * Stays false until the first onResume, so any earlier click goes to login.
     */
    private var isLogin = false

    override fun layoutRes(): Int {
        return R.layout.fragment_card
    }

    override fun viewModelClass(): Class<CardFragmentViewModel> {
        // 指定ViewModel类
        return CardFragmentViewModel::class.java
    }

    override fun initView() {
        super.initView()

        view!!.findViewById<TextView>(R.id.card_bind_tv).setOnClickListener { onBindClick(it) }
        view!!.findViewById<TextView>(R.id.card_search_tv).setOnClickListener { onSearchClick(it) }
        view!!.findViewById<RelativeLayout>(R.id.card_shenhuo_account_rl).setOnClickListener { onAccountClick(it) }
    }

    override fun onResume() {
        super.onResume()
        initUserState()
    }

    /**
     * A non-empty "ACCESS_TOKEN" counts as logged in. An "IS_OPEN" value of exactly "0" shows the
     * empty placeholder. Any other value, including an empty one, shows the account row with the
     * stored balance. When logged out, the row is hidden and the placeholder is shown.
     */
    private fun initUserState(){
        if (getMkvStrValue("ACCESS_TOKEN").isNotEmpty()) {
            isLogin = true
            if(getMkvStrValue("USER_SHEN_HUO_ACCOUNT_IS_OPEN") == "0"){
                view!!.findViewById<RelativeLayout>(R.id.card_shenhuo_account_rl).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.in_ex_nothing_ll).visibility = View.VISIBLE
            }else{
                view!!.findViewById<RelativeLayout>(R.id.card_shenhuo_account_rl).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.in_ex_nothing_ll).visibility = View.GONE

                // The balance is shown exactly as the stored string, with no formatting.
                view!!.findViewById<TextView>(R.id.card_account_balance_tv).text = getMkvStrValue("USER_SHEN_HUO_ACCOUNT_BALANCE")
            }
        } else {
            isLogin = false
            view!!.findViewById<RelativeLayout>(R.id.card_shenhuo_account_rl).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.in_ex_nothing_ll).visibility = View.VISIBLE
        }
    }

    private fun onBindClick(view: View) {
        if(isLogin){
            ActivityHelper.startActivity(BindCardRechargeActivity::class.java)
        }else{
            ActivityHelper.startActivity(LoginActivity::class.java)
        }
    }

    private fun onAccountClick(view: View) {
        // Unlike bind and search, this does not check isLogin. The row is visible only when logged
        // in and the open flag is not "0".
        ActivityHelper.startActivity(AccountLifeShenActivity::class.java)
    }

    private fun onSearchClick(view: View) {
        if(isLogin){
            ActivityHelper.startActivity(BindCardQueryActivity::class.java)
        }else{
            ActivityHelper.startActivity(LoginActivity::class.java)
        }
    }

}
