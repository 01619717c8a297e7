/*
 * Groups profile option settings: integer year and height bounds, plus item lists for car, house,
 * education, income, living state and jobs. Every integer defaults to zero, while each list must
 * be supplied.
 */
package com.module.mine.bean

data class UserConfigBean(
        val birthdayDefaultYear: Int = 0,
        val birthdayMaxYear: Int = 0,
        val birthdayMinYear: Int = 0,
        val buyCarDefault: Int = 0,
        val buyCarItems: List<ItemBean>,
        val buyHouseDefault: Int = 0,
        val buyHouseItems: List<ItemBean>,
        val educationDefault: Int = 0,
        val educationItems: List<ItemBean>,
        val heightDefault: Int = 0,
        val heightMax: Int = 0,
        val heightMin: Int = 0,
        val incomeDefault: Int = 0,
        val incomeItems: List<ItemBean>,
        val liveStateDefault: Int = 0,
        val liveStateItems: List<ItemBean>,
        val jobItems: List<JobItemBean>
)
