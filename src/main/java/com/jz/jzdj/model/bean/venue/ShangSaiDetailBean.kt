package com.jz.jzdj.model.bean.venue

import com.jz.jzdj.model.bean.Sport

/** An arena's detail: its facilities and its sports with their sites. */
class ShangSaiDetailBean(
    var store_name: String = "",
    var store_image: String = "",
    var address: String = "",
    var installation: List<VenueGroundDetailBean.VenueInstallationBean>? = null,
    var sport_list: List<Sport> = emptyList(),
)
