/*
 * Keeps the stored profiles of other chat users fresh. refreshUserEntity reads the stored row on a
 * background task and, if it is missing or older than five minutes, requestUserInfo fetches it.
 * UserInfoCallback converts the result, stamps updateTime and hands it to saveUserInfo.
 */
package com.lib.common.helper

import app.api.ChatApi
import callback.ApiCallback
import com.lib.base.user.UserHelper
import com.lib.common.bean.UserInfoBean
import com.lib.common.bean.asUserInfoEntity
import com.lib.common.third.chat.MessageHelper
import com.lib.network.APIClient
import com.lib.room.entity.UserInfoEntity
import app.data.UserInfoRepository
import app.network.ResponseTransformers
import scheduler.SchedulerHelper

object ChatUserHelper {


    private val requestList = mutableListOf<Long>()
    private val localCache = mutableMapOf<Long, UserInfoEntity>()

    //本地用户信息超过5分钟则重新请求
    fun refreshUserEntity(userId: Long) {
        SchedulerHelper.execute {
            val entity = UserInfoRepository.INSTANCE.getUserInfo(UserHelper.getUserId(), userId)
            // A missing row counts as time 0, so it is always requested. The limit is 300000 ms: a
            // row updated at t is refetched at t+300001 but not at t+299999.
            if (System.currentTimeMillis() - (entity?.updateTime ?: 0L) > (5 * 60 * 1000)) {
                requestUserInfo(userId)
            }

        }
    }

    fun refreshUserEntity(userIds: List<Long>) {
        SchedulerHelper.execute {
            for (userId in userIds) {
                // Unlike the single-id overload, ids of 0 or below are skipped. Each stale id
                // sends its own request.
                if (userId > 0) {
                    val entity = UserInfoRepository.INSTANCE.getUserInfo(UserHelper.getUserId(), userId)
                    if (System.currentTimeMillis() - (entity?.updateTime ?: 0L) > (5 * 60 * 1000)) {
                        requestUserInfo(userId)
                    }
                }
            }
        }
    }

    fun requestUserInfo(userId: Long) {
        APIClient.instance.createService(ChatApi::class.java).getChatUserInfo(userId, 0L)
            .compose(ResponseTransformers.ioToIoTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .subscribe(UserInfoCallback())
    }


    /**
     * The row is stored before the conversation records are updated from it.
     */
    fun saveUserInfo(userInfoEntity: UserInfoEntity) {
        UserInfoRepository.INSTANCE.insertUser(userInfoEntity)
        //立即更新会话记录里的对方用户信息
        MessageHelper.updateConvertUserInfo(userInfoEntity)
    }


    class UserInfoCallback : ApiCallback<UserInfoBean>() {
        override fun success(data: UserInfoBean) {
            val userInfoEntity =
                data.asUserInfoEntity(UserHelper.getUserId())
            // This stamp is the time the five-minute check in refreshUserEntity compares against.
            userInfoEntity.updateTime = System.currentTimeMillis()
            saveUserInfo(userInfoEntity)
        }

        /**
         * On failure nothing is stored, so the old row keeps its updateTime and the next refresh
         * asks again.
         */
        override fun failure(code: Int, msg: String) {}
    }
}
