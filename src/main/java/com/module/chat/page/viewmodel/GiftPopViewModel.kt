/*
 * Drives a gift-sending popup: it loads the user's wealth and gift-pack info, sends either a pack
 * gift or a paid gift, and runs a countdown after a "double" gift. Paid gifts are checked against
 * the energy held in userWealth before any request is made, so reFreshData should have run first.
 * If no wealth has loaded yet, energy counts as 0 and HAVE_NO_ENERGY is sent. A successful send
 * saves the gift message locally and posts ReFreshEvent messages on EventBus. The countdown writes
 * the seconds left into time and showDouble, and its subscription is kept in disposable so that a
 * new countdown, stopCountDown or onPause can cancel it.
 */
package com.module.chat.page.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.ChatApi
import app.api.GiftApi
import app.network.ResponseTransformers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.lib.base.user.UserHelper
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseViewModel
import com.lib.common.bean.GiftBean
import com.lib.common.bean.GiftPackInfo
import com.lib.common.bean.UserWealthBean
import com.lib.common.bean.Value
import com.lib.common.eventbus.ReFreshEvent
import com.lib.common.third.chat.helper.MsgSendHelper
import com.lib.network.APIClient
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import callback.ApiCallback
import toast.ToastHelper

class GiftPopViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        const val TAG = "GiftPopViewModel"

        /**
         * Length in seconds of the countdown started after a successful double gift; with 10 the
         * ticks publish 9 down to 0.
         */
        const val DOUBLE_TIME = 10L

        /**
         * Single live event value sent when energy is too low, whether found by the local check or
         * reported by the server as ERROR_HAVE_NO_MONEY.
         */
        const val HAVE_NO_ENERGY = 1000

        /**
         * Failure code on the paid send path that is turned into HAVE_NO_ENERGY instead of a
         * toast.
         */
        const val ERROR_HAVE_NO_MONEY = 5001
    }

    /**
     * Seconds left in the double countdown; reset to 0 on stop and on completion.
     */
    val time = ObservableField<Int>()

    val showDouble = ObservableField<Boolean>()

    /**
     * Set only after a successful paid gift that is not a double gift: true for a blind box,
     * otherwise false.
     */
    val showBox = ObservableField<Boolean>()

    val curGiftBean = ObservableField<GiftBean>()

    /**
     * Last wealth loaded by getUserWealthInfo; its energy is what sendGift compares against the
     * gift's cost.
     */
    val userWealth = ObservableField<UserWealthBean>()

    val giftPackInfo = MutableLiveData<GiftPackInfo>()

    private var disposable: Disposable? = null

    /**
     * On failure the error is only logged, so userWealth keeps its previous value.
     */
    private fun getUserWealthInfo() {
        LogUtils.d(TAG, "getUserWealthInfo")
        APIClient.getInstance().createService(ChatApi::class.java)
            .getUserWealthInfo()
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .subscribe(object : ApiCallback<UserWealthBean>() {
                override fun failure(code: Int, msg: String) {
                    LogUtils.d(TAG, "getUserWealthInfo failure code:$code msg:$msg ")
                }

                override fun success(data: UserWealthBean) {
                    LogUtils.d(TAG, "getUserWealthInfo success data:$data")
                    userWealth.set(data)
                }

            })
    }

    /**
     * Stopping here resets the double state when the screen pauses; nothing restarts the countdown
     * afterwards.
     */
    override fun onPause() {
        super.onPause()
        stopCountDown()
    }

    /**
     * Both requests start at once and complete independently, in no fixed order.
     */
    override fun reFreshData() {
        getUserWealthInfo()
        requestGiftPackInfo()
    }

    fun sendGift(giftBean: GiftBean?, toUserid: Long, giftCount: Int, source: Int) {
        LogUtils.d(
            TAG,
            "sendGift giftBean:${giftBean}  toUserid:$toUserid giftCount:$giftCount source:$source  "
        )
        // Pack gifts (packId > 0) skip the energy check and go to the pack endpoint; a null
        // giftBean matches neither branch and sends nothing.
        if (giftBean != null && giftBean.packId > 0) {
            APIClient.getInstance()
                .createService(GiftApi::class.java)
                .sendPackGift(toUserid, giftBean.giftId, giftBean.packId, giftCount, source)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .subscribe(object : ApiCallback<Value>() {
                    override fun failure(code: Int, msg: String) {
                        LogUtils.d(TAG, "fetchGiftCategory failure code:$code msg:$msg ")
                        // The pack-change event is posted even on failure so listeners reload pack
                        // counts, and the server message is shown.
                        EventBus.getDefault().post(ReFreshEvent(ReFreshEvent.MSG_PACK_GIFT_CHANGE))
                        ToastHelper.getInstance().show(msg)
                    }

                    override fun success(data: Value) {
                        LogUtils.d(TAG, "sendGift success data:$data")
                        MsgSendHelper.saveGiftMessageToLocal(
                            UserHelper.getUserId(),
                            toUserid,
                            data,
                            source
                        )
                        EventBus.getDefault().post(ReFreshEvent(ReFreshEvent.MSG_PACK_GIFT_CHANGE))
                        // The panel-close event is posted only for gifts whose wasShow() is true.
                        if (giftBean.wasShow()) {
                            EventBus.getDefault().post(ReFreshEvent(ReFreshEvent.MSG_GIFT_PANEL_CLOSE))
                        }
                    }

                })
        } else if (giftBean != null) {
            // Example: energy 500, gold 100, count 6 gives a cost of 600, which exceeds 500, so
            // HAVE_NO_ENERGY is sent and no request is made.
            val money = userWealth.get()?.energy ?: 0L
            if (money < giftBean.gold * giftCount) {
                sendSingleLiveEvent(HAVE_NO_ENERGY)
                return
            }
            APIClient.getInstance()
                .createService(GiftApi::class.java)
                .sendGift(toUserid, giftBean.giftId, giftCount, source)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .subscribe(object : ApiCallback<Value>() {
                    override fun failure(code: Int, msg: String) {
                        LogUtils.d(TAG, "fetchGiftCategory failure code:$code msg:$msg ")
                        // A server-side lack of funds is handled like the local check; any other
                        // error shows the server message.
                        if (code == ERROR_HAVE_NO_MONEY) {
                            sendSingleLiveEvent(HAVE_NO_ENERGY)
                        } else {
                            ToastHelper.getInstance().show(msg)
                        }
                    }

                    override fun success(data: Value) {
                        LogUtils.d(TAG, "sendGift success data:$data")
                        val param = data.param
                        // A blind-box result also changes pack contents, so the pack-change event
                        // is posted.
                        if (param != null && param.isBlindBox == 1) {
                            EventBus.getDefault().post(ReFreshEvent(ReFreshEvent.MSG_PACK_GIFT_CHANGE))
                        }
                        MsgSendHelper.saveGiftMessageToLocal(
                            UserHelper.getUserId(),
                            toUserid,
                            data,
                            source
                        )
                        val double = giftBean.isDouble
                        LogUtils.d(TAG, "sendGift success double:$double")
                        // A double gift starts the countdown and leaves showBox unchanged; any
                        // other gift sets showBox from wasBlindBox().
                        if (double == 1) {
                            countDown(DOUBLE_TIME)
                        } else {
                            if (giftBean.wasBlindBox()) {
                                showBox.set(true)
                            } else {
                                showBox.set(false)
                            }
                        }
                        // Wealth is reloaded so the next local check uses the balance after this
                        // send.
                        getUserWealthInfo()
                        if (giftBean.wasShow()) {
                            EventBus.getDefault().post(ReFreshEvent(ReFreshEvent.MSG_GIFT_PANEL_CLOSE))
                        }
                    }

                })
        }
    }

    /**
     * Can be called when no countdown has run; it then only resets time and showDouble.
     */
    fun stopCountDown() {
        if (disposable != null) {
            disposable!!.dispose()
        }
        time.set(0)
        showDouble.set(false)
    }

    /**
     * Failure is only logged, leaving giftPackInfo at its previous value.
     */
    fun requestGiftPackInfo() {
        LogUtils.d(TAG, "getGiftPackInfo")
        APIClient.getInstance()
            .createService(GiftApi::class.java)
            .getGiftPackInfo("")
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose<GiftPackInfo>(ResponseTransformers.unwrapTransformer<GiftPackInfo>())
            .subscribe(object : ApiCallback<GiftPackInfo>() {

                override fun failure(code: Int, msg: String) {
                    LogUtils.d(TAG, "getGiftPackInfo failure code:$code msg:$msg ")

                }

                override fun success(data: GiftPackInfo) {
                    LogUtils.d(TAG, "getGiftPackInfo data${data}")
                    // postValue hands the value to the main thread asynchronously, so observers
                    // see it after this callback returns.
                    giftPackInfo.postValue(data)
                }

            })
    }

    /**
     * Any running countdown is disposed first so two timers never write to time at once.
     */
    private fun countDown(times: Long) {
        LogUtils.d(TAG, "countDown countTime:$times")
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        // ticks once per second and publishes the seconds left, clearing the double state when done
        addDisposable(Flowable.intervalRange(0, times, 0, 1, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { aLong ->
                showDouble.set(true)
                LogUtils.d(TAG, "countDown  doOnNext:$aLong")
                // intervalRange(0, times, …) emits 0 to times-1, the first one at once; with times
                // 10, aLong 0 gives 9 and aLong 9 gives 0.
                val toInt = (times - aLong - 1).toInt()
                LogUtils.d(TAG, "countDown  toInt:$toInt")
                time.set(toInt)
            }
            .doOnComplete {
                LogUtils.d(TAG, "countDown  doOnComplete")
                // Completion clears the double state after the last tick has shown 0.
                time.set(0)
                showDouble.set(false)
            }
            .subscribe().apply {
                // Kept so that stopCountDown and the next countDown can cancel this run.
                disposable = this
            }
        )
    }

}
