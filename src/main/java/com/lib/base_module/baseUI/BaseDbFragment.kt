/*
 * Fragment base that inflates a ViewDataBinding through inflateBinding and sets the view lifecycle
 * owner, so LiveData bindings follow the view's lifecycle.
 */
package com.lib.base_module.baseUI

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.lib.common.ext.inflateBinding

abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {
    override fun getLayoutId(): Int = layoutId

    private var _binding: DB? = null

    private var layoutId: Int = 0

    /**
     * Valid only between initViewDataBind and onDestroyView; the !! throws outside that window.
     */
    val mBind: DB
        get() = _binding!!

    override fun initViewDataBind(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = inflateBinding(this, inflater, container)
        _binding?.lifecycleOwner = viewLifecycleOwner
        return mBind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
