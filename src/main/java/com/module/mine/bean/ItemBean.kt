/*
 * Pairs a name with an integer value; equality compares both fields.
 */
package com.module.mine.bean

data class ItemBean(val name: String? = null, val value: Int = 0)
