package com.jz.jzdj.model.bean

/** A sport of an arena, with the sites where it is played. */
class Sport(
    var type_name: String = "",
    var site_list: List<Site> = emptyList(),
)
