@file:JvmName("UserInfoBeanExtKt")

package com.lib.common.bean

import com.lib.room.entity.UserInfoEntity

/** Kotlin callers' extension form of UserInfoBeanKt.asUserInfoEntity. */
fun UserInfoBean.asUserInfoEntity(uid_mine: Long): UserInfoEntity = UserInfoBeanKt.asUserInfoEntity(this, uid_mine)

/** The same conversion under the name RelationShipHelper and UserInfoEntityProvider call. */
fun UserInfoBean.asEntity(uid_mine: Long): UserInfoEntity = UserInfoBeanKt.asUserInfoEntity(this, uid_mine)
