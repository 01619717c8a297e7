/*
 * Holds one task entry with progress counts and a navLink code. getTitle shows the progress and
 * isFinish reads state. intent maps navLink to an app navigator route.
 */
package com.module.mine.bean

import app.route.RouteNavigator as AppNavigator

data class FemaleNeophyteListBean(
        val integral: Int = 0, //积分
        val maxCount: Int = 0, //最大次数
        val navLink: Int = 0, //跳转类型
        val picIcon: String? = null, //图标地址
        val state: Int = 0, //1-已完成
        val sucCount: Int = 0, //完成数量
        val taskDesc: String? = null, //任务描述
        val taskId: Int = 0,   //任务ID
        val taskRemark: String? = null, //任务备注
        val todayMaxCount: Int = 0, //每日最大值
        val todaySucCount: Int = 0, //每日完成数量
        val totalMaxCount: Int = 0, //累计最大次数
        val totalSucCount: Int = 0, //累计完成次数
) {
    //任务名称
    fun getTitle(): String {
        // A maxCount of 0 means no progress suffix. A null description becomes an empty string.
        if (this.maxCount == 0) return this.taskDesc ?: ""
        // For example, sucCount 2 and maxCount 5 append "(2/5)" to the description.
        return "${this.taskDesc ?: ""}(${this.sucCount}/${this.maxCount})"
    }

    fun isFinish() = this.state == 1

    fun intent() {
        // Codes 3 and 7 both open tab 0, and codes 4 and 5 both open the gold page. Any code
        // outside 1 to 8 does nothing.
        when (navLink) {
            1 -> {
                AppNavigator.toMyVideo()
            }
            2 -> {
                AppNavigator.toMainTab(3)
            }
            3 -> {
                AppNavigator.toMainTab(0)
            }
            4 -> {
                AppNavigator.toMyGold(null, true)
            }
            5 -> {
                AppNavigator.toMyGold(null, true)
            }
            6 -> {
                AppNavigator.toMainTab(1)
            }
            7 -> {
                AppNavigator.toMainTab(0)
            }
            8 -> {
                AppNavigator.toMainTab(2)
            }
        }
    }
}
