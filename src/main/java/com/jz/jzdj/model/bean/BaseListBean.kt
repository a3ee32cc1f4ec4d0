/*
 * Wraps a list of any item type, empty by default.
 */
package com.jz.jzdj.model.bean

class BaseListBean<T>(
    val list: List<T> = emptyList(),
)
