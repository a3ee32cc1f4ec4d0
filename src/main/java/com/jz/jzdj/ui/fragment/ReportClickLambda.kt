/*
 * A function object that puts the tab fragment's className, paired with "drama_cateory", into a
 * stat parameter map.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.presenter.StatPresent

internal class ReportClickLambda(private val fragment: HomeTabFragment) :
    Function1<StatPresent.ParamMap, Unit> {
    override fun invoke(params: StatPresent.ParamMap) {
        params.putValue(fragment.className ?: "", "drama_cateory")
    }
}
