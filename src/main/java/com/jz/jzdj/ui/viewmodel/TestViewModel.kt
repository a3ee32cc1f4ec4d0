package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

/**
 * Empty view model; only the annotation and BaseViewModel behaviour apply.
 */
@x5.c
class TestViewModel : BaseViewModel() {

}
