/*
 * Fragment base that gets its ViewModel from the class the subclass returns, then runs setup hooks
 * in a fixed order and a one-time lazy load on the first resume. Its default observe handles token
 * refresh results: a bean saves both tokens, and null restarts at the login screen. It also offers
 * an update check that picks one of two distribution services by URL and shows a progress dialog
 * while the request runs. The check calls back with the remote build number only when that build
 * is newer than the installed one.
 */
package com.jz.jzdj.base

import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.pellenex.ccdj.R
import com.jz.jzdj.App
import com.jz.jzdj.model.api.RetrofitClient
import com.jz.jzdj.model.bean.FirimVersionBean
import com.jz.jzdj.model.bean.PgyerVersionBean
import com.jz.jzdj.ui.activity.LoginActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ActivityHelper
import unnamed.putMkvStrValue
import unnamed.versionCode
import unnamed.versionName

abstract class BaseVmFragment<VM : BaseViewModel> : BaseFragment() {

    /**
     * Assigned in onViewCreated before the other hooks run, so reading it earlier throws because
     * it is lateinit.
     */
    lateinit var mViewModel: VM

    /**
     * A plain field that is not saved in state, so a recreated fragment runs lazyLoadData again.
     */
    private var lazyLoaded: Boolean = false

    /**
     * Order matters: observe needs mViewModel, and observers are in place before initData or
     * initView can start requests.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        observe()
        initData()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume loads; later resumes skip lazyLoadData. The flag is set after the
        // call, so an exception thrown inside the call leaves it false.
        if (!lazyLoaded) {
            lazyLoadData()
            lazyLoaded = true
        }
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the ViewModel is not shared with sibling fragments of the
        // same activity.
        mViewModel = ViewModelProvider(this)[viewModelClass()]
    }


    open fun lazyLoadData() {

    }

    open fun initData() {

    }

    open fun initView() {

    }

    /**
     * Overrides should call super to keep the token handling. Observers are bound to
     * viewLifecycleOwner, so they stop when the view is destroyed.
     */
    open fun observe() {
        mViewModel.run {
            loginStatusInvalid.observe(viewLifecycleOwner) {
                // The login status value is read but not acted on
                if (it) {
                }
            }
            refreshTokenResult?.observe(viewLifecycleOwner) { bean ->
                if (bean != null) {
                    putMkvStrValue("ACCESS_TOKEN", bean.access_token)
                    putMkvStrValue("REFRESH_TOKEN", bean.refresh_token)
                }else{
                    // Null means the refresh failed, as posted by BaseViewModel.refreshToken; the
                    // user is sent to login and other activities are finished.
                    ActivityHelper.startActivityFinishOther(LoginActivity::class.java)
                }
            }
        }
    }


    /**
     * An update is offered only when versionShort equals the installed versionName and its build
     * is higher than versionCode. For example, installed 1.2.0 with code 10 against remote 1.2.0
     * with build "12" calls showUpdate(12). A different versionShort counts as latest.
     */
    private fun updateCheckUseFirimApi(showUpdate: (Long) -> Unit, showLatest: (() -> Unit)? = null) {
        showProgressDialog(R.string.waiting)
        RetrofitClient.moreApiService.getFirimVersion("YOUR_FIRIM_APP_ID", "YOUR_FIRIM_API_TOKEN")
            .enqueue(object : Callback<FirimVersionBean?> {
                override fun onResponse(call: Call<FirimVersionBean?>, response: Response<FirimVersionBean?>) {
                    dismissProgressDialog()
                    // A null body runs neither callback, though the dialog has already been
                    // dismissed.
                    val data = response.body()
                    data?.let {
                        val versionName = App.instance.versionName()
                        val versionCode = App.instance.versionCode()
                        if (versionName == it.versionShort && versionCode < it.build.toLong()) {
                            showUpdate(it.build.toLong())
                        } else {
                            showLatest?.let { showLatest() }
                        }
                    }
                }

                // A request failure is reported as already latest.
                override fun onFailure(call: Call<FirimVersionBean?>, t: Throwable) {
                    dismissProgressDialog()
                    showLatest?.let { showLatest() }
                }
            })
    }

    private fun updateCheckUsePgyerApi(showUpdate: (Long) -> Unit, showLatest: (() -> Unit)? = null) {
        showProgressDialog(R.string.waiting)
        val map = ArrayMap<String,String>()
        map["_api_key"] = "YOUR_PGYER_API_KEY"
        map["appKey"] = "YOUR_PGYER_APP_KEY"
        // The installed version name is sent, and the same name must come back in data for an
        // update to be offered.
        map["buildVersion"] = App.instance.versionName()
        RetrofitClient.moreApiService.getPgyerVersion(map)
            .enqueue(object : Callback<PgyerVersionBean?> {
                override fun onResponse(call: Call<PgyerVersionBean?>, response: Response<PgyerVersionBean?>) {
                    dismissProgressDialog()
                    val data = response.body()
                    data?.let {
                        val versionName = App.instance.versionName()
                        val versionCode = App.instance.versionCode()
                        // The !! runs only after the equality check has passed, and that check
                        // needs data to be non-null.
                        if (versionName == it.data?.buildVersion && versionCode < it.data!!.buildVersionNo.toLong()) {
                            showUpdate(it.data!!.buildVersionNo.toLong())
                        } else {
                            showLatest?.let { showLatest() }
                        }
                    }
                }

                override fun onFailure(call: Call<PgyerVersionBean?>, t: Throwable) {
                    dismissProgressDialog()
                    showLatest?.let { showLatest() }
                }
            })
    }

    /**
     * The URL is used only to choose the service: Pgyer if it contains "pgyer", otherwise Firim.
     */
    fun updateCheckUseApi(updateUrl: String, showUpdate: (Long) -> Unit, showLatest: (() -> Unit)? = null){
        if (updateUrl.contains("pgyer")){
            updateCheckUsePgyerApi(showUpdate, showLatest)
        }else{
            updateCheckUseFirimApi(showUpdate, showLatest)
        }
    }

    /**
     * Called by initViewModel; it must return the concrete VM class for ViewModelProvider to
     * create.
     */
    abstract fun viewModelClass(): Class<VM>
}
