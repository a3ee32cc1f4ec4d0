/*
 * Provides an abstract base Activity that inflates a shared root layout, puts the subclass's
 * data-binding layout inside its content container, and wraps that container in a status manager
 * that switches between loading, empty, error and success views. onCreate runs a fixed sequence:
 * state check, intent handling, view model creation, binding inflation, status view setup, then
 * the subclass hooks. View model loading, empty, error and success events are routed by
 * loadingType to a loading dialog, a full-page state view or a toast. The inLifeCreated and
 * initActivity flags gate onEventLife, the safe lifecycle hooks and EventBus unregistering.
 */
package com.lib.base_module.baseUI

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.base_module.R
import com.lib.base_module.widget.CustomToolBar2
import com.lib.common.ext.dismissLoading
import com.lib.common.ext.showLoading
import com.lib.common.loadsir.callback.Callback
import com.lib.common.loadsir.callback.SuccessCallback
import com.lib.common.loadsir.core.LoadLayout
import com.noober.background.BackgroundLibrary
import binding.BindingUtils
import status.UiStatusHelper
import status.UiStatusManager
import loadstate.LoadStatus
import loadstate.LoadingSetting
import org.greenrobot.eventbus.EventBus
import com.gyf.immersionbar.ImmersionBar
import toast.ToastUtil

/**
 * mContentViewResource is the subclass's own layout, inflated into mContainer. VM is resolved from
 * the generic arguments at runtime, so a subclass must declare concrete type arguments.
 */
abstract class BaseViewModelActivity<VM : BaseViewModel, V : ViewDataBinding>(private val mContentViewResource: Int) :
    AppCompatActivity(), BaseIView {
    private var mTitleBarView: View? = null
    lateinit var mContainer: FrameLayout
    lateinit var mBaseRootView: LinearLayout
    lateinit var binding: V
    lateinit var viewModel: VM
    lateinit var mRootView: View
    var TAG: String = javaClass.simpleName
    lateinit var mContext: Context

    // 标识当前Activity是否执行了create
    var inLifeCreated = false

    //    标志当前 DataBindingActivity 是否初始化完成
    var initActivity = false

    //    当前界面是否处于 onResume
    var isResume = false
    lateinit var uiStatusManger: UiStatusManager<*>
    /**
     * Assigned only inside getTitleBarView. An override of that method must still assign it when
     * showToolBar returns true, because initImmersionBar reads it.
     */
    lateinit var mToolbar: CustomToolBar2

    private fun initImmersionBar() {
        // The white background and status bar setup are applied only to a visible toolbar. When it
        // is hidden, the immersion bar is not initialised here at all.
        if (showToolBar()) {
            mToolbar.setBackgroundResource(R.color.white)
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(mToolbar)
                .init()
        }
    }

    override fun getTitleBarView(): View {
        // The view is inflated with no parent and is only attached later by initStatusView at
        // index 0 of mBaseRootView.
        val rootView = LayoutInflater.from(this).inflate(R.layout.layout_titlebar_view2, null)
        mToolbar = rootView.findViewById(R.id.customToolBar2)
        return rootView
    }

    /***
     * 初始化状态栏布局
     */
    private fun initStatusView() {
        mTitleBarView = this.getTitleBarView()
        mTitleBarView?.let {
            mBaseRootView.addView(it, 0) //放在第一个位置
            if (showToolBar()) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
        initImmersionBar()

        // If all three state layouts are null, the default helper registers the container
        // directly. If any one is overridden, a new builder is filled instead, with each missing
        // state taken from the default.
        val state = if (getEmptyStateLayout() == null && getLoadingStateLayout() == null && getErrorStateLayout() == null) {
            // 没有空布局、加载布局和错误布局则使用默认的视图
            UiStatusHelper.getDefault().register(mContainer) {
                onLoadRetry()
            }
        } else {
            //如果有子类实现方法，则使用子类的，缺少的使用默认的
            val builder = UiStatusHelper.Builder()
            // For example, if only getErrorStateLayout is overridden, the empty and loading
            // callbacks come from the default builder and the error callback is the subclass's.
            val empty = getEmptyStateLayout() ?: UiStatusHelper.getDefault().builder.emptyCallback
            builder.callbacks.add(empty)
            builder.emptyCallback = empty
            val loading = getLoadingStateLayout() ?: UiStatusHelper.getDefault().builder.loadingCallback
            builder.callbacks.add(loading)
            builder.loadingCallback = loading
            val error = getErrorStateLayout() ?: UiStatusHelper.getDefault().builder.errorCallback
            builder.callbacks.add(error)
            builder.errorCallback = error
            builder.defaultCallback = SuccessCallback::class.java

            // 查找能处理该容器的 TargetContext
            val target = builder.targetContextList.firstOrNull { it.equals(mContainer) }
                ?: throw IllegalArgumentException("No TargetContext fit it")
            val layout: LoadLayout = target.replaceView(mContainer) { onLoadRetry() }
            UiStatusManager<ViewGroup>(layout, builder)
        }
        uiStatusManger = state
    }

    private fun getViewModelClass(): Class<VM> {
        return BindingUtils.getGenericClass(this)
    }

    /**
     * 显示加载框
     */
    override fun showLoading(setting: LoadingSetting) {
        // Loading types 1 and 3 both end here. Message and tag come from the setting.
        showLoading(setting.message, setting.loadingTag)
    }

    /**
     * 隐藏加载框
     */
    override fun dismissLoading(setting: LoadingSetting) {
        // The setting is not read; whatever loading dialog is showing is dismissed.
        dismissLoading()
    }

    /**
     * 显示自定义加载框 没有自定义直接显示默认的
     */
    override fun showCustomLoading(setting: LoadingSetting) {
        showLoading(setting.message, setting.loadingTag)
    }

    /**
     * 隐藏自定义加载框
     */
    override fun dismissCustomLoading(setting: LoadingSetting) {
        dismissLoading()
    }

    /**
     * 注册UI 事件
     */
    fun addLoadingUiChange() {
        // Type 1 shows or hides the dialog and type 3 the custom dialog. Type 2 only shows the
        // page loading view, which later success or error events replace. Any other type is
        // ignored.
        viewModel.loadingChange.loading.observe(this) {
            when (it.loadingType) {
                1 -> {
                    if (it.isShow) {
                        showLoading(it)
                    } else {
                        dismissLoading(it)
                    }
                }
                2 -> {
                    if (it.isShow) {
                        showLoadingUi()
                    }
                }
                3 -> {
                    if (it.isShow) {
                        showCustomLoading(it)
                    } else {
                        dismissCustomLoading(it)
                    }
                }
            }
        }

        viewModel.loadingChange.showEmpty.observe(this) {
            onRequestEmpty(it)
        }
        // An error of type 2 also switches the page to the error view. onRequestError runs for
        // every error, and by default shows a toast.
        viewModel.loadingChange.showError.observe(this) {
            if (it.loadingType == 2) {
                showErrorUi(it.message)
            }
            onRequestError(it)
        }
        viewModel.loadingChange.showSuccess.observe(this) {
            showSuccessUi()
        }
    }

    override fun showLoadingUi() {
        // The override or default is resolved again, so the class passed to showCallback matches
        // the one registered in initStatusView. Overrides must return the same callback type on
        // every call.
        val loadingCallBack =
            getLoadingStateLayout() ?: UiStatusHelper.getDefault().builder.loadingCallback
        uiStatusManger.showCallback(loadingCallBack.javaClass)
    }

    override fun showSuccessUi() {
        // Goes through loadLayout directly with SuccessCallback, the default set when the builder
        // path is used.
        uiStatusManger.loadLayout.showCallback(SuccessCallback::class.java)
    }

    override fun showErrorUi(errMessage: String) {
        val errorCallBack =
            getErrorStateLayout() ?: UiStatusHelper.getDefault().builder.errorCallback
        uiStatusManger.showCallback(errorCallBack.javaClass)
    }

    override fun showEmptyUi() {
        val emptyCallBack =
            getEmptyStateLayout() ?: UiStatusHelper.getDefault().builder.emptyCallback
        uiStatusManger.showCallback(emptyCallBack.javaClass)
    }


    override fun onRequestError(loadStatus: LoadStatus) {
        ToastUtil.showShort(loadStatus.message)
    }

    override fun onRequestEmpty(loadStatus: LoadStatus) {
        showEmptyUi()
    }

    /**
     * Returning non-null from any of these three switches initStatusView to the builder path.
     */
    override fun getEmptyStateLayout(): Callback? = null

    override fun getErrorStateLayout(): Callback? = null

    override fun getLoadingStateLayout(): Callback? = null

    /**
     * 控制toolbar 是否显示
     */
    open fun showToolBar(): Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //校验当前 Activity 参数是否有误
        if (!checkActivityState()) {
            finish()
            return
        }
        // On false, a toast is shown and the activity finishes, but inLifeCreated is still set
        // true below.
        if (handleIntent()) {
            initActivity = true
            mContext = this@BaseViewModelActivity
            // onDestroy calls registerEventBus again, so it must return the same value both times
            // or register and unregister will not pair.
            if (registerEventBus()) {
                EventBus.getDefault().register(this)
            }
            // The provider is scoped to this activity, so the same view model is returned across
            // configuration changes.
            viewModel = ViewModelProvider(this)[getViewModelClass()]
            mRootView = layoutInflater.inflate(R.layout.activity_base, null);
            mContainer = mRootView.findViewById(R.id.baseContentView);
            mBaseRootView = mRootView.findViewById(R.id.baseRootView);

            // Attaching to mContainer here puts the content inside it before initStatusView wraps
            // the container in the status layout.
            binding = DataBindingUtil.inflate<V>(layoutInflater, mContentViewResource, mContainer, true) as V
            setContentView(mRootView)
            BackgroundLibrary.inject(this@BaseViewModelActivity);
            binding.let {
                binding.lifecycleOwner = this
                binding.setVariable(setViewModelID(), viewModel)
            }
            //初始化状态栏布局
            initStatusView()
            initView()
            addLoadingUiChange()
            initObserver()
            onRequestSuccess()
            onBindViewClick()
            initData()
        } else {
            //参数异常
            ToastUtil.showShort("参数异常")
            finish()
        }
        //标志当前 Activity 已执行 create
        inLifeCreated = true
    }

    override fun finish() {
        // Dismisses any loading dialog before the activity closes.
        dismissLoading()
        super.finish()
    }


    /**
     * 校验Activity的状态
     */
    open fun checkActivityState() = true

    /**
     * 获取ARouter 传递的参数
     */
    open fun handleIntent(): Boolean {
        // Fills fields of this activity that ARouter injects from the intent extras. Overrides
        // returning false abort setup in onCreate.
        ARouter.getInstance().inject(this@BaseViewModelActivity)
        return true
    }

    abstract fun initData()

    abstract fun initView()

    abstract fun registerEventBus(): Boolean

    abstract fun setViewModelID(): Int

    override fun onRequestSuccess() {
    }

    override fun onLoadRetry() {

    }

    /**
     * 绑定View 的点击事件
     */
    open fun onBindViewClick() {
    }

    /**
     * 观察者模式，用于监听数据改变或者加载网络数据初始化
     */
    open fun initObserver() {

    }

    /**
     * True only after onCreate has finished and before the activity is finishing or destroyed. For
     * example, it returns false during onDestroy because inLifeCreated is cleared first.
     */
    fun onEventLife(): Boolean {
        return when {
            !inLifeCreated -> false
            isDestroyed || isFinishing -> false
            else -> true
        }
    }

    override fun onResume() {
        super.onResume()
        // isResume is set for every resume. The safe hook runs only if onCreate completed setup.
        isResume = true
        if (initActivity) {
            onResumeSafely()
        }
    }

    override fun onPause() {
        // The flag is cleared before super.onPause, so during the pause isResume already reads
        // false.
        isResume = false
        super.onPause()
        if (initActivity) {
            onPauseSafely()
        }
    }

    override fun onDestroy() {
        // Cleared before teardown so that onEventLife reports false to any callback that runs
        // during destruction.
        inLifeCreated = false
        if (initActivity) {
            if (registerEventBus()) {
                EventBus.getDefault().unregister(this)
            }
            onDestroySafely()
        }
        super.onDestroy()
    }


    /**
     * 仅在初始化完成后回调的生命周期方法
     */
    open fun onResumeSafely() {
    }

    open fun onPauseSafely() {
    }

    open fun onDestroySafely() {
    }

    companion object {
        // The shared observers (SwitchObserver, MultiTypeObserver, LiveDataObserver, ObserverDispatcher)
        // hand the view model's events on here, as addLoadingUiChange does.
        @JvmStatic
        fun dispatchLoadingChange(target: BaseViewModelActivity<*, *>, setting: LoadingSetting) {
            // Uses the same loadingType mapping as addLoadingUiChange: 1 for the dialog, 2 for the
            // page loading view, 3 for the custom dialog.
            when (setting.loadingType) {
                1 -> if (setting.isShow) target.showLoading(setting) else target.dismissLoading(setting)
                2 -> if (setting.isShow) target.showLoadingUi()
                3 -> if (setting.isShow) target.showCustomLoading(setting) else target.dismissCustomLoading(setting)
            }
        }

        @JvmStatic
        fun dispatchEmptyChange(target: BaseViewModelActivity<*, *>, loadStatus: LoadStatus) = target.onRequestEmpty(loadStatus)

        @JvmStatic
        fun dispatchErrorChange(target: BaseViewModelActivity<*, *>, loadStatus: LoadStatus) {
            // As in addLoadingUiChange, only type 2 swaps in the error page, and onRequestError
            // always follows.
            if (loadStatus.loadingType == 2) target.showErrorUi(loadStatus.message)
            target.onRequestError(loadStatus)
        }

        /**
         * The success argument is not read; every call shows the success view.
         */
        @JvmStatic
        fun dispatchSuccessChange(target: BaseViewModelActivity<*, *>, success: Boolean) = target.showSuccessUi()
    }
}
