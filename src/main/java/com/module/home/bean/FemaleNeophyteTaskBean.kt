package com.module.home.bean

data class FemaleNeophyteTaskBean(
    val integral: Int = 0, //当前完成的积分
    val isIndexShow: Int = 0, //是否进行弹出 0否 1是
){
    /**
     * Only the value 1 means show. 0 and every other value mean no popup.
     */
    fun isShow() = isIndexShow == 1
}
