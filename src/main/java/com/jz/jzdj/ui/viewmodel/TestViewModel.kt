/*
 * Empty view model marked with ClassAnnotation, inheriting everything from BaseViewModel.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

@app.meta.ClassAnnotation
class TestViewModel : BaseViewModel() {

}
