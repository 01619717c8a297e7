/*
 * Sends blacklist add, blacklist remove and user info requests, each handled by its own nested
 * callback. A successful add or remove shows a toast, refetches the target's profile and posts a
 * RelationShipEvent of type 100 carrying the new black flag. Add also deletes the local
 * conversation on a background scheduler before its event goes out. The profile fetch saves the
 * result through UserInfoRepository and publishes it on userInfoLiveData. If the fetch fails, the
 * cached row is published instead, so observers see the refresh that every add or remove triggers.
 */
package com.lib.common.helper

import androidx.lifecycle.MutableLiveData
import app.api.AccountApi
import app.api.BlacklistApi
import callback.ApiCallback
import com.lib.base.user.UserHelper
import com.lib.common.bean.UserInfoBean
import com.lib.common.bean.asEntity
import com.lib.common.eventbus.RelationShipEvent
import com.lib.room.entity.UserInfoEntity
import scheduler.SchedulerHelper
import com.lib.network.APIClient
import app.network.ResponseTransformers
import org.greenrobot.eventbus.EventBus
import com.lib.room.AppDatabase
import app.data.UserInfoRepository
import toast.ToastHelper

/**
 * 关系助手
 */
object RelationShipHelper {

    /**
     * Shared by every caller and every target, so it holds whichever profile arrived last.
     * Callbacks use postValue, so it can be set from any thread.
     */
    val userInfoLiveData = MutableLiveData<UserInfoEntity>()

    private fun postEvent(
        type: Int,
        targetId: Long,
        isBlack: Boolean,
    ) {
        EventBus.getDefault().post(
            RelationShipEvent(type, targetId, isBlack)
        )
    }

    /**
     * 加入黑名单
     * @param targetId
     */
    fun addBlack(targetId: Long) {
        // Only the status check is applied here and the body is never used, which is why the
        // callback is typed Any.
        APIClient.instance
            .createService(BlacklistApi::class.java).addToBlacklist(targetId)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(AddBlackCallback(targetId))
    }

    /**
     * 移除黑名单
     * @param targetId 被加入黑名单的ID
     */
    fun removeBlack(targetId: Long) {
        APIClient.instance
            .createService(BlacklistApi::class.java).removeFromBlacklist(targetId)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(RemoveBlackCallback(targetId))
    }

    /**
     * 加载用户信息
     * @param targetId 用户ID
     */
    fun fetchUserInfo(targetId: Long) {
        // unwrapTransformer yields the UserInfoBean payload that LoadUserInfoCallback consumes.
        APIClient.instance
            .createService(AccountApi::class.java).getUserInfo(targetId)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .subscribe(LoadUserInfoCallback(targetId))
    }


    /**
     * 加入黑名单的请求回调
     */
    class AddBlackCallback(
        private val targetId: Long,
    ) : ApiCallback<Any>() {

        override fun success(data: Any) {
            ToastHelper.instance.show("\u52a0\u5165\u9ed1\u540d\u5355\u6210\u529f")
            fetchUserInfo(targetId)
            // The conversation delete runs off the main thread, and the event is posted only after
            // it, so subscribers seeing isBlack true find the conversation already removed.
            SchedulerHelper.execute {
                //移除和对方的聊天会话
                AppDatabase.getDatabase().getConversationDao()
                    .deleteConversation(UserHelper.getUserId(), targetId)
                postEvent(100, targetId, true)
            }
        }

        /**
         * A failed add changes nothing: no toast, no refetch and no event.
         */
        override fun failure(code: Int, msg: String) {
        }
    }


    /**
     * 移除黑名单的请求回调
     */
    class RemoveBlackCallback(private val targetId: Long) : ApiCallback<Any>() {
        override fun success(data: Any) {
            ToastHelper.instance.show("\u5df2\u4ece\u9ed1\u540d\u5355\u4e2d\u79fb\u9664")
            fetchUserInfo(targetId)
            // Unlike add, this event is posted at once on the callback thread, and no conversation
            // is touched.
            postEvent(100, targetId, false)
        }

        override fun failure(code: Int, msg: String) {
        }
    }


    /**
     * 加载用户信息请求回调
     */
    class LoadUserInfoCallback(private val targetId: Long) : ApiCallback<UserInfoBean>() {
        override fun success(data: UserInfoBean) {
            // asEntity receives the current user's id, the same id the failure path uses to look
            // the cached row up.
            val entity = data.asEntity(UserHelper.getUserId())
            UserInfoRepository.INSTANCE.insertUser(entity)
            userInfoLiveData.postValue(entity)
        }

        /**
         * If no cached row exists, the LiveData keeps its previous value, which may belong to a
         * different target.
         */
        override fun failure(code: Int, msg: String) {
            //从本地加载好友的信息
            UserInfoRepository.INSTANCE.getUserInfo(
                UserHelper.getUserId(), targetId
            )?.let {
                userInfoLiveData.postValue(it)
            }
        }
    }
}
