/*
 * Keeps an in-memory map from user id to chat display info (id, name, picture), seeded from the
 * local user database and filled on demand from the account API. getUserInfo answers from the
 * synchronized map first. On a miss it makes a blocking network call, stores the result in the
 * map, and hands the entity to an IO task that writes it to the database and UserInfoCache.
 * loadData runs on an IO thread when the object is initialized, so lookups made before it finishes
 * fall through to the network.
 */
package com.lib.common.third.chat

import com.lib.base.user.UserHelper
import com.lib.base.utils.LogUtils
import com.lib.common.bean.UserInfoBean
import com.lib.common.bean.asEntity
import com.lib.netease.push.CustomUserInfo
import com.lib.network.entity.BaseResponseWrapper
import com.lib.room.entity.UserInfoEntity
import com.lib.network.APIClient
import app.api.AccountApi
import retrofit2.Call
import scheduler.SchedulerHelper
import userdata.UserDatabase
import userdata.UserInfoCache
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Collections

object UserInfoEntityProvider {
    private const val TAG = "UserInfoProvider"
    val map: MutableMap<Long, UserInfoEntity> = HashMap()
    /**
     * Synchronized because loadData writes it from an IO thread while getUserInfo writes it from
     * its caller's thread.
     */
    val customUserInfoMap: MutableMap<Long, CustomUserInfo> = Collections.synchronizedMap(LinkedHashMap())

    init {
        loadData()
    }

    private fun saveUserEntity(userInfoEntity: UserInfoEntity) {
        SchedulerHelper.runOnIo {
            UserDatabase.instance.insertUserInfo(userInfoEntity)
            UserInfoCache.instance.put(userInfoEntity.fromUserId, userInfoEntity)
        }
    }

    /**
     * 清除所有已建立的UserInfo
     */
    fun clearCache() {
        // Only this map is emptied; the database rows and UserInfoCache are untouched, so a later
        // loadData brings entries back.
        customUserInfoMap.clear()
    }

    /**
     * The Retrofit execute call is synchronous and blocks the caller. A missing body or info, or
     * any exception, yields null after logging.
     */
    fun getUserInfo(userId: Long): CustomUserInfo? {
        customUserInfoMap[userId]?.let {
            return it
        }
        val call: Call<BaseResponseWrapper<UserInfoBean>> = APIClient.instance
            .createService(AccountApi::class.java)
            .getUserInfo(userId)
        try {
            val result = call.execute().body()
            val userInfoBean = result?.info ?: return null
            val userInfoEntity = userInfoBean.asEntity(UserHelper.getUserId())
            val customUserInfo = CustomUserInfo(
                userInfoEntity.userId,
                userInfoEntity.name,
                userInfoEntity.userPic
            )
            try {
                customUserInfoMap[userId] = customUserInfo
                saveUserEntity(userInfoEntity)
            } catch (e: Exception) {
                LogUtils.e("getUserInfo Exception:" + e.message + " ")
            }
            return customUserInfo
        } catch (e: Exception) {
            LogUtils.e("getUserInfo Exception:" + e.message + " ")
        }
        return null
    }

    fun loadData() {
        SchedulerHelper.runOnIo {
            // Loads at most 50 rows. Each is keyed by fromUserId, while the stored CustomUserInfo
            // carries userId.
            var list = UserDatabase.instance.dao().getUserInfoList(50)
            list.onEach { userInfoEntity ->
                customUserInfoMap[userInfoEntity.fromUserId] = CustomUserInfo(
                    userInfoEntity.userId,
                    userInfoEntity.name,
                    userInfoEntity.userPic
                )
            }
        }
    }

}
