/*
 * Adds nothing to BaseVbFragment, so subclasses inherit its binding handling unchanged.
 */
package com.lib.base_module.baseUI

import androidx.viewbinding.ViewBinding

abstract class BaseNewFragment<VM : BaseViewModel, DB : ViewBinding> :
    BaseVbFragment<VM, DB>() {

}
