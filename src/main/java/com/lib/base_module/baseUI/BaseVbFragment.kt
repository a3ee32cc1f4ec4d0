/*
 * ViewBinding counterpart of BaseDbFragment: it inflates through inflateBinding, sets no lifecycle
 * owner and clears the binding in onDestroyView.
 */
package com.lib.base_module.baseUI

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lib.common.ext.inflateBinding

abstract class BaseVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {
    private var _binding: VB? = null
    private var layoutId: Int = 0
    override fun getLayoutId(): Int = layoutId
    /**
     * Throws if read before initViewDataBind or after onDestroyView.
     */
    val mBind: VB
        get() = _binding!!

    override fun initViewDataBind(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = inflateBinding(this, inflater, container)
        return mBind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
