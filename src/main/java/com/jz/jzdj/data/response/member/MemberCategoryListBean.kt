/*
 * Carries the member tab list plus mutable ali and wechat flags that default to true when not
 * passed.
 */
package com.jz.jzdj.data.response.member

import app.meta.ClassAnnotation

@ClassAnnotation
data class MemberCategoryListBean(val data: List<MemberTabBean>?, var ali: Boolean?=true, var wechat: Boolean?=true)
