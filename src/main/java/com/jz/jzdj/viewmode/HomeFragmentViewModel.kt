package com.jz.jzdj.viewmode

import com.jz.jzdj.base.BaseViewModel

/** A tab of the older version that asks the server nothing. */
class HomeFragmentViewModel : BaseViewModel()
