package com.jz.jzdj.model.bean.venue

/** A venue's blocks on a day: the hours down the side and, for each block, its grounds. */
class VenueSessionBean(
    var time_list: List<String>? = null,
    var blockList: List<VenueBlockBean>? = null,
) {
    /** Type 1 is the column of ground names; other blocks hold a price for each ground. */
    class VenueBlockBean(
        var type: Int = 0,
        var start_time: String = "",
        var end_time: String = "",
        var list: MutableList<VenueBlockItemBean> = mutableListOf(),
    )

    /** A ground in a block: status 0 taken, 1 for sale, 8 chosen here. */
    class VenueBlockItemBean(
        var ground_name: String = "",
        var price: String? = null,
        var status: Int = 0,
        var start_time: String = "",
        var end_time: String = "",
    )
}
