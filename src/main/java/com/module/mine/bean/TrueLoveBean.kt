/*
 * Five fields have defaults, but configList has none and must be passed on construction.
 */
package com.module.mine.bean

data class TrueLoveBean(val houseLevel: Int = 0, val name: String? = null, val toName: String? = null, val toUserPic: String? = null, val userPic: String? = null, val configList: List<ConfigListBean>)
