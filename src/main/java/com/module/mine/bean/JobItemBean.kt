/*
 * A named value holding a mutable ItemBean children list, which has no default and must be passed.
 */
package com.module.mine.bean

data class JobItemBean(val name: String? = null, val value: Int = 0, val children: MutableList<ItemBean>)
