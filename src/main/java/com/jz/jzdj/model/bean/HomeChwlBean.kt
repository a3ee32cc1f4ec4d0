package com.jz.jzdj.model.bean

import com.chad.library.adapter.base.entity.SectionEntity

/** A brand grid entry: a header holds its image URL, an item its [Brand]. */
class HomeChwlBean(override var isHeader: Boolean = false, var any: Any = "") : SectionEntity
