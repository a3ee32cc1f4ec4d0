/*
 * Base Fragment for MVVM screens. It inflates a data-binding layout and wraps its root in a
 * page-state manager that swaps among empty, loading, error and success views. It creates the
 * ViewModel from the subclass's generic type and relays the ViewModel's loadingChange LiveData to
 * overridable show and dismiss hooks. The flags isPrepared, isFragmentVisible and isFirstLoad gate
 * lazyLoad, so initData runs once per created view, and only after the view exists and the
 * fragment has resumed. onCreateView must run before onViewCreated because it sets binding and
 * uiStatusManger, and EventBus registration follows attach and detach.
 */
package com.lib.base_module.baseUI

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import binding.BindingUtils
import loadstate.LoadStatus
import loadstate.LoadingSetting
import app.loadmore.AppHelper
import status.UiStatusHelper
import status.UiStatusManager
import toast.ToastUtil
import com.lib.common.ext.ToastExt
import com.lib.common.loadsir.callback.Callback
import com.lib.common.loadsir.callback.SuccessCallback
import org.greenrobot.eventbus.EventBus

/**
 *classDescription ：ViewModel MVVM 架构的Fragment基类
 *
 */
abstract class BaseViewModelFragment<VM : BaseViewModel, T : ViewDataBinding>(private val layoutId: Int) :
    Fragment() , BaseIView
    {
    /**
     * 是否第一次加载
     */
    var isFirstLoad = true
        private set

    /**
     * 当前Fragment View是否创建完成
     */
    var isPrepared = false
        private set

    /**
     * 当前Fragment 是否可见
     */
    var isFragmentVisible = false
        private set

    /**
     * 当前Fragment 是否已从Activity分离
     */
    var mIsDetached = false

    /**
     * 本地缓存的dataBing
     */
    lateinit var binding : T

    /**
     * 当前ViewModel
     */
    lateinit  var   viewModel : VM

    // Holds the runtime subclass's simple name, not this base class's name, and is used only as
    // the label for lifecycle logs when isDebugLifeCycle is true.
    var  TAG: String = this.javaClass.simpleName

    /**
     * 页面状态管理
     */
    lateinit  var uiStatusManger :UiStatusManager<*>

    //是否打印fragment生命周期
    var isDebugLifeCycle : Boolean = false

    // Set true by onResumeShow and false by onPauseShow, so it changes on first load and on hide
    // or show transactions; onPause does not clear it.
    var isCurrentFragmentShow : Boolean = false

    /**
     * 初始化变量
     */
    open fun initVariables(bundle : Bundle) {}


    open fun initObserver(){}


    /**
     * 添加UI状态改变事件
     */
    fun addLoadingUiChange(viewModel: BaseViewModel) {
        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and added again for each new view; this must be called only after the view
        // exists.
        val loadingChange = viewModel.loadingChange
        // 按加载类型分发显示/关闭
        loadingChange.loading.observe(viewLifecycleOwner) { setting ->
            when (setting.loadingType) {
                // Types 1 and 3 pair show with dismiss, while type 2 only switches to the loading
                // page and ignores a hide request, because another state page replaces it. Any
                // other type does nothing.
                1 -> if (setting.isShow) showLoading(setting) else dismissLoading(setting)
                2 -> if (setting.isShow) showLoadingUi()
                3 -> if (setting.isShow) showCustomLoading(setting) else dismissCustomLoading(setting)
            }
        }
        loadingChange.showEmpty.observe(viewLifecycleOwner) { onRequestEmpty(it) }
        loadingChange.showError.observe(viewLifecycleOwner) {
            // Only type 2 loads switch to the error page, but onRequestError runs for every error,
            // which by default means a toast.
            if (it.loadingType == 2) {
                showErrorUi(it.message)
            }
            onRequestError(it)
        }
        loadingChange.showSuccess.observe(viewLifecycleOwner) { showSuccessUi() }
    }



    /**
     * 是否注册EventBus
     */
    abstract fun registerEventBus(): Boolean


    /**
     * DataBinding 中 ViewModel 变量的 ID
     */
    abstract fun setViewModelID(): Int


    /**
     * 获取当前泛型ViewModel的Class
     */
    private fun getViewModelClass(): Class<VM> {
        // Resolves VM's Class from this instance's generic arguments through BindingUtils, so
        // subclasses must declare a concrete VM type.
        return BindingUtils.getGenericClass(this)
    }


    /**
     * 初始化页面状态管理，未自定义状态布局时使用默认配置
     */
    private fun initUiStatusManger(view: View) {
        val manager: UiStatusManager<*>
        // If no override supplies a state layout, the shared default registration is used;
        // otherwise a new builder mixes overrides with defaults.
        if (getEmptyStateLayout() == null && getLoadingStateLayout() == null && getErrorStateLayout() == null) {
            manager = UiStatusHelper.getDefault().register(view, Callback.OnReloadListener { onLoadRetry() })
        } else {
            val builder = UiStatusHelper.Builder()
            // Each state that is not overridden falls back to the default builder's callback. For
            // example, overriding only getErrorStateLayout gives a custom error page with the
            // default empty and loading pages.
            val emptyStateLayout = getEmptyStateLayout() ?: UiStatusHelper.getDefault().builder.emptyCallback
            builder.callbacks.add(emptyStateLayout)
            builder.emptyCallback = emptyStateLayout
            val loadingStateLayout = getLoadingStateLayout() ?: UiStatusHelper.getDefault().builder.loadingCallback
            builder.callbacks.add(loadingStateLayout)
            builder.loadingCallback = loadingStateLayout
            val errorStateLayout = getErrorStateLayout() ?: UiStatusHelper.getDefault().builder.errorCallback
            builder.callbacks.add(errorStateLayout)
            builder.errorCallback = errorStateLayout
            builder.defaultCallback = SuccessCallback::class.java
            val listener = Callback.OnReloadListener { onLoadRetry() }
            // Picks the builder's target context that equals the view and throws
            // IllegalArgumentException when none matches.
            val targetContext = builder.targetContextList.firstOrNull { it.equals(view) }
                ?: throw IllegalArgumentException("No TargetContext fit it")
            val loadLayout = targetContext.replaceView(view, listener)
            manager = UiStatusManager<Any>(loadLayout, builder)
        }
        // Assigned before onCreateView reads uiStatusManger.loadLayout; any show*Ui call before
        // this throws because the lateinit is still unset.
        uiStatusManger = manager
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mIsDetached = false
        // registerEventBus is asked again in onDetach, so it must return the same value both times
        // for register and unregister to match.
        if (registerEventBus()) {
            EventBus.getDefault().register(this)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initVariables runs only when arguments exist and are non-empty.
        if (arguments?.size() ?: 0 > 0) {
            arguments?.let {
                initVariables(it)
            }
        }
        if (isDebugLifeCycle) AppHelper.logObject("fragmentLife onCreate", TAG)
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (isDebugLifeCycle) AppHelper.logObject("fragmentLife onCreateView", TAG)
        // Reset on every view creation, so a view rebuilt after onDestroyView (for example,
        // returning from the back stack) triggers initData again.
        isFirstLoad  = true
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        isPrepared = true
        initUiStatusManger(binding.root)
        // Returns the state wrapper, not binding.root, so the state pages can cover the content.
        return uiStatusManger.loadLayout
    }





    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isDebugLifeCycle) AppHelper.logObject("fragmentLife onViewCreated", TAG)
        // Scoped to the fragment rather than the view, so the same ViewModel instance survives
        // view recreation.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(setViewModelID(), viewModel)
        initView()
        /**
         * 初始化Loading 事件
         */
        addLoadingUiChange(viewModel)
        // Runs after initView and the loading observers and before onRequestSuccess,
        // onBindViewClick and lazyLoad. lazyLoad here normally waits, because isFragmentVisible
        // stays false until onResume.
        initObserver()
        onRequestSuccess()
        onBindViewClick()
        lazyLoad()
    }



    /**
     * open fun,可选择性实现部分方法
     */
    open fun initView() {}
    override fun onRequestError(loadStatus: LoadStatus) {
        // Default error handling shows loadStatus.message as a toast; override to change or
        // suppress it.
        ToastUtil.show(loadStatus.message)
    }

    override fun onRequestEmpty(loadStatus: LoadStatus) {
        showEmptyUi()
    }
    override fun showCustomLoading(setting: LoadingSetting) {
        ToastExt.show(this, setting.message)
    }

    override fun dismissCustomLoading(setting: LoadingSetting) {
        ToastExt.dismiss(this)
    }

    override fun showLoading(setting: LoadingSetting) {
        ToastExt.show(this, setting.message)
    }

    override fun dismissLoading(setting: LoadingSetting) {
        ToastExt.dismiss(this)
    }

    override fun showLoadingUi() {
        // Passes the override's class when present, otherwise the default builder's loading
        // callback class; the manager looks the page up by Class.
        this.uiStatusManger.let {
            val loadingStateLayout = this.getLoadingStateLayout()
            if (   loadingStateLayout != null) {
                it.showCallback( loadingStateLayout::class.java)
            }else{
                it.showCallback( UiStatusHelper.getDefault().builder.loadingCallback::class.java)
            }
        }
    }






    override fun showEmptyUi() {
        this.uiStatusManger.let {
            val emptyStateLayout = this.getEmptyStateLayout()
            if (   emptyStateLayout != null) {
                it.showCallback(emptyStateLayout::class.java)
            }else{
                it.showCallback(UiStatusHelper.getDefault().builder.emptyCallback::class.java)
            }
        }
    }

    override fun showErrorUi(errMessage : String) {
        this.uiStatusManger.let {
            val errorStateLayout = this.getErrorStateLayout()
            if (   errorStateLayout != null) {
                it.showCallback(errorStateLayout::class.java)
            }else{
                it.showCallback(UiStatusHelper.getDefault().builder.errorCallback::class.java)
            }
        }
    }

    override fun showSuccessUi( ) {
        // Switches through loadLayout directly rather than through the manager's own showCallback.
        uiStatusManger.loadLayout.showCallback(SuccessCallback::class.java)
    }

    override fun getEmptyStateLayout(): Callback? = null

    override fun getErrorStateLayout(): Callback? = null

    override fun getLoadingStateLayout(): Callback? = null

    override fun onRequestSuccess() {}

    /**
     * lazy fun,可选择性实现部分方法
     */
    override fun onLoadRetry() {}

    open fun onBindViewClick() {}

    /**
     *
     * 页面即将可见
     */
    open fun viewWillAppear(){

    }


    override fun onResume() {
        super.onResume()
        if (isDebugLifeCycle) AppHelper.logObject("fragmentLife onResume", TAG)
        isFragmentVisible = true
        lazyLoad()
    }


    private fun lazyLoad() {
        // Trace: onCreateView sets isPrepared and isFirstLoad to true, onViewCreated's call finds
        // isFragmentVisible false, and onResume then calls loadData once. Every later onResume
        // with the same view calls viewWillAppear instead.
        if (isPrepared && isFragmentVisible) {
            when {
                isFirstLoad -> {
                    isFirstLoad = false
                    loadData() //初始化数据
                }
                else -> {
                    viewWillAppear()
                }
            }
        }
    }

    /**
     * 首次加载数据
     */
    private fun loadData() {
        initData()
        // The first load passes true, while onHiddenChanged passes false when a hidden fragment is
        // shown again.
        onResumeShow(true)
    }

    open fun onResumeShow(isShowRefresh : Boolean){
        isCurrentFragmentShow = true
    }

    open fun onPauseShow(){
        isCurrentFragmentShow = false
    }
    override fun onPause() {
        super.onPause()
        if (isDebugLifeCycle) AppHelper.logObject("fragmentLife onPause", TAG)
        // Clearing visibility makes the next onResume call lazyLoad again, which then reaches
        // viewWillAppear.
        isFragmentVisible = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isDebugLifeCycle) AppHelper.logObject("fragmentLife onHiddenChanged $hidden", TAG)
        // Fires only for hide and show transactions and touches neither isFragmentVisible nor
        // lazyLoad.
        if (hidden){
            onPauseShow()
        }else{
            onResumeShow(isShowRefresh = false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops lazyLoad from running until a new view is created.
        isPrepared = false
    }

    // Called through loadData once per created view, on the first resume after it exists.
    abstract fun initData()

    override fun onDetach() {
        super.onDetach()
        mIsDetached = true
        if (registerEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        // The shared observers (SwitchObserver, MultiTypeObserver, LiveDataObserver, ObserverDispatcher)
        // hand the view model's events on here, as addLoadingUiChange does.
        @JvmStatic
        fun dispatchLoadingChange(target: BaseViewModelFragment<*, *>, setting: LoadingSetting) {
            // Uses the same type mapping as addLoadingUiChange, so events relayed by the shared
            // observers act the same as directly observed ones.
            when (setting.loadingType) {
                1 -> if (setting.isShow) target.showLoading(setting) else target.dismissLoading(setting)
                2 -> if (setting.isShow) target.showLoadingUi()
                3 -> if (setting.isShow) target.showCustomLoading(setting) else target.dismissCustomLoading(setting)
            }
        }

        @JvmStatic
        fun dispatchEmptyChange(target: BaseViewModelFragment<*, *>, loadStatus: LoadStatus) = target.onRequestEmpty(loadStatus)

        @JvmStatic
        fun dispatchErrorChange(target: BaseViewModelFragment<*, *>, loadStatus: LoadStatus) {
            // As in addLoadingUiChange, only type 2 shows the error page, and onRequestError is
            // always called.
            if (loadStatus.loadingType == 2) target.showErrorUi(loadStatus.message)
            target.onRequestError(loadStatus)
        }

        @JvmStatic
        fun dispatchSuccessChange(target: BaseViewModelFragment<*, *>, success: Boolean) = target.showSuccessUi()
    }
}
