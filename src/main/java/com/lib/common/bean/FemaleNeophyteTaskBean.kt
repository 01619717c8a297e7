package com.lib.common.bean

/**
 * 作用: 新手加分任务显示
 */
data class FemaleNeophyteTaskBean(
    val integral: String? = null,                   //连续签到总积分
    val myIntegralRemark: String? = null,           //累加积分描述
    val isIndexShow: Int = 0                         //0 不显示 1 显示
) {
    //是否显示新手加分任务
    fun isShow(): Boolean {
        // Only exactly 1 shows the task; 0, 2 or any other value hides it.
        return isIndexShow == 1
    }
}
