/*
 * Keeps an in-memory cache of chat user profiles keyed by account id. It is filled in the
 * background from the local database, and from a network call on a cache miss. getUserInfo checks
 * the map first. On a miss it makes a blocking request, turns the response into a database entity
 * and a CustomUserInfo, caches the CustomUserInfo, and saves the entity in the background.
 * Background tasks and callers both write the map, so it is concurrent.
 */
package com.lib.common.third.chat.provider

import com.lib.base.user.UserHelper
import com.lib.base.utils.LogUtils
import com.lib.common.bean.asUserInfoEntity
import com.lib.common.third.chat.MessageHelper
import com.lib.netease.push.CustomUserInfo
import com.lib.network.APIClient
import com.lib.room.entity.UserInfoEntity
import app.api.ChatApi
import app.data.UserInfoRepository
import scheduler.SchedulerHelper
import java.util.concurrent.ConcurrentHashMap

object UserInfoEntityProvider {
    /**
     * Public and mutable. As a ConcurrentHashMap, it rejects null keys and values.
     */
    val customUserInfoMap: MutableMap<Long, CustomUserInfo> = ConcurrentHashMap()

    /**
     * 从DB cache到Memory
     */
    private fun loadCacheFromDB() {
        SchedulerHelper.execute {
            // Passes 50 to the DAO. Rows are keyed by fromUserId, and a later row with the same id
            // overwrites an earlier one.
            val userInfoList = UserInfoRepository.INSTANCE.userInfoDao().getUserInfoList(50)
            userInfoList.forEach {
                customUserInfoMap[it.fromUserId] =
                    CustomUserInfo(it.fromUserId, it.name, it.userPic)
            }
        }
    }

    private fun saveUserEntity(entity: UserInfoEntity) {
        // Inserts first, then updates the conversation user info, both in the same background
        // task.
        SchedulerHelper.execute {
            UserInfoRepository.INSTANCE.insertUser(entity)
            MessageHelper.updateConvertUserInfo(entity)
        }
    }

    /**
     * 加载缓存数据
     */
    fun loadCache() {
        loadCacheFromDB()
    }

    /**
     * 清除内存cache
     */
    fun clearCache() {
        customUserInfoMap.clear()
    }

    fun getUserInfo(accountId: Long): CustomUserInfo? {
        val customUserInfo = customUserInfoMap[accountId]
        if (customUserInfo != null) {
            return customUserInfo
        }

        // execute() runs synchronously, so this call blocks the calling thread until the response
        // or an error arrives.
        val call = APIClient.instance.createService(ChatApi::class.java).chatUserInfoCall(accountId)
        val entity: UserInfoEntity
        val userInfo: CustomUserInfo
        try {
            // A null body or null info returns null without caching anything, so the next call for
            // this id tries the request again.
            val response = call.execute().body() ?: return null
            val userInfoBean = response.info ?: return null
            val userId = UserHelper.getUserId()
            entity = userInfoBean.asUserInfoEntity(userId)

            userInfo = CustomUserInfo(userId = entity.fromUserId, entity.name, entity.userPic)
        } catch (e: Exception) {
            LogUtils.e("getUserInfo Exception:${e.message} ")
            return null
        }

        try {
            // The entry is cached under the requested accountId, while the CustomUserInfo holds
            // entity.fromUserId.
            customUserInfoMap[accountId] = userInfo
            saveUserEntity(entity)
        } catch (e: Exception) {
            // A failure here is only logged. The fetched info is still returned to the caller.
            LogUtils.e("getUserInfo Exception:${e.message} ")
        }
        return userInfo
    }

    private const val TAG = "UserInfoProvider"
}
