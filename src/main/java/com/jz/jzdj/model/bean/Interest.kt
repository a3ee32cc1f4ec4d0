/*
 * An interest's id, name, desc and icon; as a SectionEntity, isHeader marks it as a section
 * header.
 */
package com.jz.jzdj.model.bean

import com.chad.library.adapter.base.entity.SectionEntity

class Interest(
    var interest_id: String = "",
    var name: String = "",
    var desc: String = "",
    var icon: String = "",
    override var isHeader: Boolean = false,
) : SectionEntity
