/*
 * Holds three mutable, nullable description texts, each null unless set.
 */
package com.module.mine.bean

data class GuardIntroBean(
    var liftlongDesc: String? = null, //永久功能
    var primaryDesc: String? = null, //身份标识
    var welfareDesc: String? = null //专属福利
)
