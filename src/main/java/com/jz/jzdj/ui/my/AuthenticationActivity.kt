/*
 * Shows or submits real-name identity details through MyInformationViewModel. When isOnlyShow is
 * 0, both fields are locked and filled with masked stored values, and the tips and confirm views
 * are hidden. Otherwise the user types a name and ID number, and the confirm button becomes
 * enabled once both fields are non-empty. A click validates the input and posts it. A true
 * certification result triggers a user-info fetch, and when that data arrives it is saved and both
 * this screen and MyInformationActivity are closed.
 */
package com.jz.jzdj.ui.my

import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jz.jzdj.R
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.store.UserInfoStore
import com.jz.jzdj.util.RegexUtil
import com.jz.jzdj.viewmode.MyInformationViewModel
import unnamed.ActivityHelper
import unnamed.getMkvStrValue
import unnamed.showToast

class AuthenticationActivity : BaseVmActivity<MyInformationViewModel>() {

    // 为0时只展示已保存的认证信息，不可编辑
    private var isOnlyShow: Int = 0

    override fun layoutRes(): Int = com.pellenex.ccdj.R.layout.activity_authenticaiton

    override fun viewModelClass(): Class<MyInformationViewModel> = MyInformationViewModel::class.java

    override fun initData() {
        super.initData()
        // A missing extra reads as 0, so the read-only view is the default unless the caller
        // passes a non-zero value.
        isOnlyShow = intent.getIntExtra("isOnlyShow", 0)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val bar = ImmersionBar.with(this, false)
        bar.titleBar(findViewById<View>(R.id.title_activity))
        bar.transparentStatusBar()
        bar.statusBarDarkFont(true)
        showStatusBar()
        bar.init()
    }

    override fun initView() {
        showTitle("实名认证")
        findViewById<Toolbar>(R.id.tool_bar).setNavigationIcon(com.pellenex.ccdj.R.mipmap.back_left)

        if (isOnlyShow == 0) {
            findViewById<EditText>(R.id.authe_name_et).isEnabled = false
            findViewById<EditText>(R.id.authe_id_number_et).isEnabled = false
            findViewById<LinearLayout>(R.id.authen_tips_ll).visibility = View.GONE
            findViewById<TextView>(R.id.authen_confirm_tv).visibility = View.GONE
            findViewById<TextView>(R.id.tv_title).text = "个人信息"
            // Masks only the second character of the stored name: a three-character name keeps its
            // first and last characters with a star between them, and a one-character name is
            // shown unchanged.
            val name = StringBuilder(getMkvStrValue("USER_NAME"))
            if (name.length >= 2) {
                name.replace(1, 2, "*")
            }

            findViewById<EditText>(R.id.authe_name_et).setText(name)

            // Keeps the first and last characters and replaces everything between them with 13
            // stars, whatever the length: an 18-character number becomes 15 characters, and a
            // 2-character value just gains the stars in the middle.
            val ids = StringBuilder(getMkvStrValue("USER_CARD_NO"))
            if (ids.length >= 2) {
                ids.replace(1, ids.length - 1, "*************")
            }

            findViewById<EditText>(R.id.authe_id_number_et).setText(ids)
        }

        findViewById<TextView>(R.id.authen_id_type_tv).setOnClickListener { }
        findViewById<TextView>(R.id.authen_confirm_tv).setOnClickListener {
            // The ID number is checked before the name, so when both are wrong only the ID message
            // is shown; the request is sent only when both checks pass.
            val isId = RegexUtil.isIDCard(findViewById<EditText>(R.id.authe_id_number_et).text.toString())
            if (!isId){
                showToast(this,"身份证号不正确")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.authe_name_et).text.length==0){
                showToast(this,"请输入姓名")
                return@setOnClickListener
            }
            userCertification()
        }

        // One watcher is shared by both fields and re-reads both of them on every change, so
        // clearing either field disables the confirm button again.
        val textChangedEvent = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

                findViewById<TextView>(R.id.authen_confirm_tv).isEnabled =
                    findViewById<EditText>(R.id.authe_name_et).text.length > 0 && findViewById<EditText>(
                        R.id.authe_id_number_et
                    ).text.length > 0
            }
        }
        findViewById<EditText>(R.id.authe_name_et).addTextChangedListener(textChangedEvent)
        findViewById<EditText>(R.id.authe_id_number_et).addTextChangedListener(textChangedEvent)
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            // submitting drives the progress dialog, so the dialog is shown when it is true and
            // dismissed when it is false.
            submitting.observe(this@AuthenticationActivity) { submitting ->
                if(submitting){
                    showProgressDialog(com.pellenex.ccdj.R.string.waiting)
                }else{
                    dismissProgressDialog()
                }
            }
            // Certification and profile loading are chained: only a true result starts the
            // user-info request, and a false result leaves the screen open.
            userCertificationResult.observe(this@AuthenticationActivity) {
                if (it) postGetUserInfo()
            }
            // Any user-info value that arrives here is treated as success, stored through
            // UserInfoStore, and closes this activity and the information screen behind it.
            userInfoResult.observe(this@AuthenticationActivity) { userInfo ->
                showToast(this@AuthenticationActivity,"认证成功")
                UserInfoStore.saveUserInfoMkv(userInfo)
                ActivityHelper.finish(AuthenticationActivity::class.java)
                ActivityHelper.finish(MyInformationActivity::class.java)
            }
        }
    }
    private fun userCertification() {
        ArrayMap<String,String>().apply {
            put("name",findViewById<EditText>(R.id.authe_name_et).text.toString())
            put("card_no",findViewById<EditText>(R.id.authe_id_number_et).text.toString())
            // The card type is always sent as "1"; the type selector above has no click behaviour.
            put("card_type","1")
            mViewModel.postUserCertification(this)
        }
    }

    private fun postGetUserInfo() {
        ArrayMap<String,String>().apply {
            // The user-info request is sent with an empty parameter map.
            mViewModel.postGetUserInfo(this)
        }
    }

}
