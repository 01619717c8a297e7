package com.lib.common.bean

import java.io.Serializable

/**
 * idcard	身份证号
 * cardHandPic	手持身份证照
 * cardProsPic	身份证正面照
 * cardConsPic	身份证反面照
 * realName	真实姓名
 * checkType	审核状态 1 已通过，2可舒麦，3 手动提交 ，4 审核中
 */
data class VerifyIdBean(
    val cardConsPic: String? = null,
    val cardHandPic: String? = null,
    val cardProsPic: String? = null,
    val checkType: Int = 0,

    val idcard: String? = null,            //id
    val jumpCover: Int = 0,
    val realName: String? = null,
    val type: Int = 0,
    val liveLic: String? = null,   // 营业执照
) : Serializable {


    /**状态 1 已通过，2可舒麦，3 手动提交 ，4 审核中 */
    companion object {
        const val PASSED = 1
        const val CAN_SHU_MAI = 2
        const val MANUAL_SUBMISSION = 3
        const val UNDER_REVIEW = 4
    }

    /**
     * 是否可以实名编辑 checkType  状态 1 已通过，2可舒麦，3 手动提交 ，4 审核中
     */
    fun canRealEdit(): Boolean {
        // Every known state except PASSED allows editing. The default 0 and unknown codes do not.
        return checkType == CAN_SHU_MAI || checkType == MANUAL_SUBMISSION || checkType == UNDER_REVIEW
    }

    fun getRealNameDes(): String {

        // Unlike canRealEdit, CAN_SHU_MAI and MANUAL_SUBMISSION both read as "未认证", the same as 0.
        val desRealName: String = if (checkType == PASSED) "已认证"
        else if (checkType == UNDER_REVIEW) "审核中" else "未认证"

        return desRealName
    }

}
