/*
 * Shows membership interests in one of two modes, chosen by the showType intent extra. In mode "0"
 * it loads the level that can be bought and lets the user create an order for it; in mode "1" it
 * loads the interests of a membership already opened and links to the full interest list. initView
 * sends the first request, and observe routes each ViewModel result to a handler that fills the
 * header texts and the interest grid through setMembershipClassify. Creating an order leads to
 * OrderPayActivity. A successful payment reloads the user info, and storing it switches showType
 * to "1" and reloads the opened interests. levelId, membershipAmount and tradeId are passed
 * between handlers, so each must be set by an earlier result before the step that reads it.
 */
package com.jz.jzdj.ui.membership

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.ArrayMap
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import cn.mtjsoft.www.gridviewpager_recycleview.GridViewPager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jz.jzdj.App
import com.jz.jzdj.adapter.MsInterestGridAdpter
import com.jz.jzdj.base.BaseVmActivity
import com.jz.jzdj.model.bean.Interest
import com.jz.jzdj.model.bean.MembershipLevelId
import com.jz.jzdj.model.bean.MembershipNoOpenBean
import com.jz.jzdj.model.bean.MembershipOpenBean
import com.jz.jzdj.model.bean.UserInfoBean
import com.jz.jzdj.model.store.UserInfoStore
import com.jz.jzdj.ui.login.PrivacyPolicyActivity
import com.jz.jzdj.ui.my.ForgetLoginPwdActivity
import com.jz.jzdj.ui.venue.OrderPayActivity
import com.jz.jzdj.util.GlideImageLoader
import com.jz.jzdj.util.UserStateCheck
import com.jz.jzdj.view.decoration.GridSectionAverageGapItemDecoration
import com.jz.jzdj.view.dialog.BaseDialogFragment
import com.jz.jzdj.view.dialog.PayPwdDialog
import com.jz.jzdj.viewmode.MemberShipViewModel
import com.pellenex.ccdj.R
import d.DensityUtils
import kotlinx.android.synthetic.main.activity_membership.*
import unnamed.ActivityHelper
import unnamed.color

/**
 * 会员权益
 */
class MemberShipActivity : BaseVmActivity<MemberShipViewModel>(){

    private var msInterestGridAdpter: MsInterestGridAdpter? = null
    private lateinit var titleNames: Array<String?>
    private lateinit var membershipDetail : List<Interest>
    /**
     * Compared as a string in initView and in the click handler; only "0" and "1" lead to any
     * action.
     */
    private var showType = "0" //0：显示购买状态     1 ：显示会员权益状态


    /**
     * 页面初始化时是否携带参数调此页面
     */
    override fun initData() {
        super.initData()
        // A missing extra becomes the text "null" through toString(), so neither mode matches:
        // initView sends no data request and the button does nothing when clicked.
        showType = intent.getStringExtra("showType").toString()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        //设置共同沉浸式样式
        ImmersionBar.with(this, false).apply {
            transparentBar()
            statusBarDarkFont(false)
            this@MemberShipActivity.showStatusBar()
        }.init()
    }


    override fun initView() {
        super.initView()
        //      设置抬头名称和样式

        showTitle("会员权益")
        // Cleared, with a white icon and white title, so the toolbar shows through to the
        // transparent bar set up in initImmersionBar.
        tool_bar.background= null
        tool_bar.setNavigationIcon(R.mipmap.back_left_white)
        tv_title.setTextColor(color(this, R.color.color_FFFFFF))
        //      设置recyclerview 分类展示
        membership_member_rv.layoutManager = GridLayoutManager(this,4)
        membership_member_rv.addItemDecoration(GridSectionAverageGapItemDecoration(5f,15f, 19f))
        msInterestGridAdpter = MsInterestGridAdpter(R.layout.item_membership_member,R.layout.item_member_header)
        membership_member_rv.adapter=  msInterestGridAdpter

        //设置内容整体下推，因为沉浸式状态栏
        setMarginTopForRl(title_activity)

        //      开通会员 / 查看权益
        this.membership_go_cv.setOnClickListener {
            // The mode is read when the click happens, not at setup, so the switch to "1" in
            // onUserInfoResult changes what this same listener does.
            if(this.showType == "0"){
                //  创建会员权益订单
                if (UserStateCheck.checkUserState(supportFragmentManager)) {
                    val param2 = ArrayMap<String,String>()
                    // levelId stays empty until onNoOpenMembershipResult has run, so a click
                    // before that result arrives sends an empty level_id.
                    param2["level_id"] = levelId //会员ID
                    mViewModel.postCreateMemberOrder(param2)
                }
            }else if(this.showType == "1"){
                // 查看会员权益
                ActivityHelper.startActivity(MemberInterestsActivity::class.java)
            }
        }
        // The first data request depends on the mode; its result comes back through the matching
        // observer registered in observe.
        if(this.showType == "0"){
            //全部会员权益
            val param = ArrayMap<String, String>()
            mViewModel.postAllMemberInterest(param)
        }else if(this.showType == "1"){
            //  开通后会员权益
            val param = ArrayMap<String, String>()
            mViewModel.postMemberExpireInterest(param)
        }
    }



    override fun observe(){
        super.observe()
        mViewModel.submitting.observe(this) { onSubmittingChanged(it) }//加载状态
        mViewModel.allMembershipResult.observe(this) { onNoOpenMembershipResult(it) } //未开通会员的结果
        mViewModel.memberExpireResult.observe(this) { onOpenMembershipResult(it) }  //已开通会员的权益

        mViewModel.createMemberOrderResult.observe(this) { onTradeIdReceived(it) }//创建订单
        mViewModel.payMemberOrderResult.observe(this) { onPayMemberOrderSuccess(it) }//支付订单
        mViewModel.userInfoResult.observe(this) { onUserInfoResult(it) }//更新用户信息
        // Any post on this key, whatever its Boolean value, reloads the opened-membership
        // interests while this activity is observing.
        LiveEventBus.get("update_membership_info", Boolean::class.javaObjectType).observe(this) { onMembershipInfoUpdated(it) }//更新会员信息
    }

    /**
     * @param levelId 会员ID
     * @param tradeId 订单ID
     * @param  membershipAmount  会员金额
     */
    private var levelId = ""
    private var tradeId = ""
    private var membershipAmount = ""

    /**
     * 会员信息更新后
     */
    private fun onMembershipInfoUpdated(value: Boolean) {
        val param2 = ArrayMap<String,String>()
        // The Boolean is ignored, and showType is not changed here.
        mViewModel.postMemberExpireInterest(param2)
    }

    /**
     * 全部会员权益
     */
    private fun onNoOpenMembershipResult(bean: MembershipNoOpenBean) {
        //1 ：会员名称
        vip_gold_tv.text = bean.level_list[0].name
        //  2.描述信息
        membership_des_tv.text = bean.level_list[0].desc
        // Only the first entry of level_list is used; an empty level_list makes the [0] index
        // throw.
        membershipDetail = emptyList()
        membershipDetail = bean.level_list[0].interest_list
        val size = bean.level_list[0].interest_list.size
        // The three arrays share one index. For 3 interests, titleNames, newsDesc and newsUrls
        // each get length 3, and slot i takes the name, desc and icon of interest i. The grid
        // callbacks later read these slots by position.
        titleNames = arrayOfNulls(size)
        val newsDesc = arrayOfNulls<String>(size)
        val newsUrls = arrayOfNulls<String>(size)
        for (i in 0 until size) {
            titleNames[i] = bean.level_list[0].interest_list[i].name
            newsDesc[i] = bean.level_list[0].interest_list[i].desc
            newsUrls[i] = bean.level_list[0].interest_list[i].icon
        }
        //  3.会员权益图标
        setMembershipClassify(titleNames, newsUrls,newsDesc)
        //  4.支付金额
        vip_gold_tv.text = bean.level_list[0].name
        // The amount text is joined as it is, so an amount of "199" shows as "199元/年，去升级权益".
        membership_pay_tv.text = bean.level_list[0].amount + "元/年，去升级权益"
        // Kept for later steps: levelId goes into the order request and membershipAmount goes to
        // OrderPayActivity.
        this.levelId  = bean.level_list[0].level_id
        this.membershipAmount  = bean.level_list[0].amount

    }


    /**
     * 获取已开通会员的权益
     */
    private fun onOpenMembershipResult(bean: MembershipOpenBean) {
        vip_gold_tv.text = bean.level_name
        //  2.描述信息
        membership_des_tv.text = bean.desc
        // expire_time is shown exactly as received, with no formatting.
        vip_gold_end_time_tv.text = "有效期：" + bean.expire_time
        membershipDetail = emptyList()
        membershipDetail = bean.interest_list
        val size = bean.interest_list.size
        titleNames = arrayOfNulls(size)
        val newsDesc = arrayOfNulls<String>(size)
        val newsUrls = arrayOfNulls<String>(size)
        for (i in 0 until size) {
            titleNames[i] = bean.interest_list[i].name
            newsDesc[i] = bean.interest_list[i].desc
            newsUrls[i] = bean.interest_list[i].icon
        }
        //3.会员权益图标
        setMembershipClassify(titleNames, newsUrls,newsDesc)
        // Only the label changes here. What the button does still depends on showType, which this
        // handler leaves as it is.
        membership_pay_tv.text = "查看权益"
    }

    /**
     * 创建会员订单
     * [OrderPayActivity]
     * @param id 创建订单后返回的参数
     */
    private fun onTradeIdReceived(id: MembershipLevelId) {
        tradeId = id.trade_id

        // The amount comes from the last all-interest result; if that result never arrived, an
        // empty string is passed.
        OrderPayActivity.goPageForMembershipBuy(tradeId,membershipAmount)
    }

    /**
     * 支付会员订单之后 更新用户信息
     */
    private fun onPayMemberOrderSuccess(s: String) {
        // Other screens are told through the bus before fresh user info is requested; the string
        // result itself is not read.
        LiveEventBus.get("update_user_info", Boolean::class.javaObjectType).post(true)
        val param2 = ArrayMap<String,String>()
        mViewModel.postGetUserInfo(param2)
    }


    /**
     * 更新用户信息成功之后
     * 存储用户信息之后,获取已开通会员权益
     */
    private fun onUserInfoResult(resultBean: UserInfoBean) {
        // The user info is stored before the interest reload is requested, so the new membership
        // state is saved first.
        UserInfoStore.saveUserInfoMkv(resultBean)
        //自动刷新最新的会员权益内容
        this.showType = "1"
        val param3 = ArrayMap<String,String>()
        mViewModel.postMemberExpireInterest(param3)
    }

    /**
     * 设置分类项目
     *
     * @param titleNames 分类名称
     * @param newsUrl      分类图标地址
     * @param newsDesc      分类描述
     */
    @SuppressLint("CheckResult")
    private fun setMembershipClassify(titleNames: Array<String?>, newsUrl: Array<String?>, newsDesc: Array<String?>) {

        val gridViewPager: GridViewPager = membership_member_grid_viewpager
        //设置gridviewpager相关属性
        if (titleNames.isNotEmpty()) {
            // When the list is empty, A keeps whatever value it already had.
            gridViewPager.A = titleNames.size
        }

        // Colours are resolved through App.instance rather than through this activity.
        gridViewPager.setBackgroundColor(ContextCompat.getColor(App.instance,R.color.color_FFFFFF))
        gridViewPager.p = DensityUtils.dpToPx(gridViewPager.context, 10f)
        gridViewPager.n = DensityUtils.dpToPx(gridViewPager.context, 10f)
        gridViewPager.o = DensityUtils.dpToPx(gridViewPager.context, 16f)
        gridViewPager.q = DensityUtils.dpToPx(gridViewPager.context, 50f)
        gridViewPager.r = DensityUtils.dpToPx(gridViewPager.context, 50f)
        gridViewPager.E = true
        gridViewPager.F = true
        gridViewPager.G = 0
        gridViewPager.w = DensityUtils.dpToPx(gridViewPager.context, 5f)
        gridViewPager.s = ContextCompat.getColor(App.instance,R.color.color_333333)
        gridViewPager.t = ContextCompat.getColor(App.instance,R.color.color_666666)
        gridViewPager.u = DensityUtils.spToPx(gridViewPager.context, 14f)
        gridViewPager.v = DensityUtils.spToPx(gridViewPager.context, 12f)
        gridViewPager.x = 2
        gridViewPager.y = 4
        gridViewPager.D = false
        gridViewPager.k = true
        gridViewPager.l = DensityUtils.dpToPx(gridViewPager.context, 0f)
        gridViewPager.m = DensityUtils.dpToPx(gridViewPager.context, 10f)
        gridViewPager.e = DensityUtils.dpToPx(gridViewPager.context, 6f)
        gridViewPager.f = DensityUtils.dpToPx(gridViewPager.context, 6f)
        gridViewPager.g = DensityUtils.dpToPx(gridViewPager.context, 8f)
        gridViewPager.j = true
        gridViewPager.h = ContextCompat.getColor(App.instance,R.color.color_D8D8D8)
        gridViewPager.i = ContextCompat.getColor(App.instance,R.color.color_E7BE7B)
        // 图标和名称
        gridViewPager.I = { image: ImageView?, title: TextView?, position: Int ->
            bindMembershipItem(newsUrl,titleNames,image,title,position)
        }
        // 描述
        gridViewPager.J = { desc: TextView?, position: Int ->
            openMembershipDescription(desc, newsDesc, position)
        }
        // 点击打开权益详情页
        gridViewPager.H = { position: Int ->
            // 服务地址去掉末尾的 /api/ 后拼接权益详情路径
            PrivacyPolicyActivity.goPage(
                membershipDetail[position].name,
                "http://203.0.113.100:18081/api/".substring(0, 26) + "/wap/interest/" + membershipDetail[position].interest_id
            )
        }
        // b() runs only after every property and callback above has been assigned. The click
        // callback indexes membershipDetail, which both result handlers set from the same list as
        // titleNames, so a grid position matches the same interest in every array.
        gridViewPager.b()



    }

     /**
      * The grid calls this with a position that indexes both newsUrl and titleNames. A null image
      * skips the icon load, but the title is still set when a title view is given.
      */
     private fun bindMembershipItem(
         newsUrl: Array<String?>,
         titleNames: Array<String?>,
         image: ImageView?,
         title: TextView?,
         position : Int
     ) {
         if (image != null) {
             GlideImageLoader.displayImage(newsUrl[position], image)
         }
         title?.text = titleNames[position]
    }

    private fun openMembershipDescription(desc: TextView?, newsDesc: Array<String?>, position: Int) {
        // A null entry in newsDesc leaves the description view empty.
        desc?.setText(newsDesc[position])
    }

    /**
     * Follows the ViewModel's submitting flag: true shows the waiting dialog and false dismisses
     * it, so every request shares one progress indicator.
     */
    private fun onSubmittingChanged(submitting: Boolean) {
        if (submitting) {
            showProgressDialog(R.string.waiting)
        } else {
            dismissProgressDialog()
        }
    }

    /**
     * 支付密码弹框
     */
    private fun showPayPwdDialog() {
        val bundle = Bundle()
        bundle.putBoolean("dialog_back", true)
        bundle.putBoolean("dialog_cancelable_touch_out_side", false)
        val dialog = BaseDialogFragment.newInstance(PayPwdDialog::class.java, bundle) as PayPwdDialog?
        dialog?.show(supportFragmentManager, MemberShipActivity::class.simpleName)
        dialog?.setOnClickListener(object : PayPwdDialog.IPayPwdClickReturn {
            override fun onClick(typeCode: Int, strResult: String) {
                if (typeCode == 0) {
                    // 忘记支付密码
                    val extras = Bundle()
                    extras.putInt("forgetType", 1)
                    ActivityHelper.startActivity(ForgetLoginPwdActivity::class.java, extras)
                } else if (typeCode == 1) {
                    // 余额支付会员订单
                    val param = ArrayMap<String,String>()
                    param["trade_id"] = tradeId
                    param["pay_way"] = "4"
                    param["pay_pwd"] = strResult
                    mViewModel.postPayMemberOrder(param)
                }
            }
        })
    }

    /**
     * activity_membership provides every synthetic view used in this class, such as tool_bar,
     * membership_member_rv and membership_go_cv.
     */
    override fun layoutRes() = R.layout.activity_membership

    override fun viewModelClass() = MemberShipViewModel::class.java

}
