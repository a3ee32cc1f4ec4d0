package com.jz.jzdj.model.bean.venue

/** A venue's detail: where it is, what it has, its phone and its plan images. */
class VenueGroundDetailBean(
    var venue_name: String = "",
    var venue_image: String = "",
    var province: String = "",
    var city: String = "",
    var district: String = "",
    var address: String = "",
    var introduce: String = "",
    var phone: String = "",
    var plane_image: ArrayList<String>? = null,
    var installation: List<VenueInstallationBean>? = null,
    var service_list: List<VenueInstallationBean>? = null,
) {
    class VenueInstallationBean(
        var name: String = "",
    )
}
