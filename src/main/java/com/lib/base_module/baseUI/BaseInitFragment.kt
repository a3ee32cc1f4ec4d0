package com.lib.base_module.baseUI

import androidx.fragment.app.Fragment

/**
 * 类描述：Fragment 基类
 *
 */
abstract class BaseInitFragment : Fragment() {

    /**
     * 获取布局Id
     */
    abstract fun getLayoutId(): Int
}
