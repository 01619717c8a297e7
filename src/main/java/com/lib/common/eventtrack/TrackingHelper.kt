/*
 * Records tracking events in two ways. The saveTrackEvent overload that takes separate fields
 * builds a TrackingBean, serializes it to JSON and posts it straight to addPoint. The overload
 * that takes a TrackingBean, and saveTrackEvents, serialize on a SchedulerHelper task and store
 * rows in EventTrackRepository, each stamped with the signed-in user id and the current time.
 */
package com.lib.common.eventtrack

import app.api.ChatApi
import callback.ApiCallback
import com.lib.base.user.UserHelper
import com.lib.base.utils.JSONUtils
import com.lib.common.helper.PayScene
import com.lib.network.APIClient
import com.lib.network.entity.BaseResponseWrapper
import com.lib.room.entity.EventTrackEntity
import app.data.EventTrackRepository
import app.network.ResponseTransformers
import scheduler.SchedulerHelper

object TrackingHelper {

    private fun submitTrackingLog(event: String?) {
        // A null event sends no request at all.
        if (event == null) {
            return
        }
        APIClient.instance.createService(ChatApi::class.java).addPoint(event)
            .compose(ResponseTransformers.ioToIoTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(object : ApiCallback<BaseResponseWrapper<Any>>() {
                // Both callbacks are empty, so the result of a post is dropped whether it succeeds
                // or fails.
                override fun success(data: BaseResponseWrapper<Any>) {}
                override fun failure(code: Int, msg: String) {}

            })
    }

    /**
     * The string defaults are "" rather than the bean's null, and source defaults to
     * PayScene.RECHARGE_PAGE.value rather than the bean's 0.
     */
    fun saveTrackEvent(
        scene: Int = 0,
        toUserId: Long = 0,
        position: Int = 0,
        unreadCnt: Long = 0,
        floatPic: String = "",
        rechargeAmount: String = "",
        rechargeType: String = "",
        source: Int = PayScene.RECHARGE_PAGE.value
    ) {
        // The first five arguments are positional and must match TrackingBean's constructor order:
        // scenes, toUserId, position, unreadCnt, floatPic. Swapping scenes and position would
        // still compile.
        submitTrackingLog(
            JSONUtils.objToJson(
                TrackingBean(
                    scene,
                    toUserId,
                    position,
                    unreadCnt,
                    floatPic,
                    rechargeAmount = rechargeAmount,
                    rechargeType = rechargeType,
                    source = source
                )
            )
        )
    }

    fun saveTrackEvents(data: List<TrackingBean>) {
        SchedulerHelper.execute {
            // Each entity reads currentTimeMillis separately, so times in one batch may differ
            // slightly. The list goes to insertEvents in a single call.
            val eventList = data.map {
                EventTrackEntity(
                    event = JSONUtils.objToJson(it),
                    userId = UserHelper.getUserId(),
                    time = System.currentTimeMillis()
                )
            }
            EventTrackRepository.insertEvents(eventList)
        }

    }

    fun saveTrackEvent(bean: TrackingBean) {
        SchedulerHelper.execute {
            val event = EventTrackEntity(
                event = JSONUtils.objToJson(bean),
                userId = UserHelper.getUserId(),
                time = System.currentTimeMillis()
            )
            EventTrackRepository.insertEvent(event)
        }
    }
}
