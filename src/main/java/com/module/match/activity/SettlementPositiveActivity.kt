/*
 * Shows the end-of-call summary for one session. It first fetches the other user's profile by
 * userId, and only when that succeeds does it request the settlement for sessionId and fill in the
 * call time, coin deduction, card tip and action button. The button's label comes from the
 * settlement's end code and decides whether a tap opens coin recharge or chat; either way the
 * screen then closes. Closing sets the global AppConfig.showNotification flag back to true and
 * plays a slide-down exit.
 */
package com.module.match.activity

import app.api.ApiService
import callback.ApiCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.constant.AppConfig
import com.lib.base.utils.DateUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.lib.common.videochat.bean.VideoChatUserInfoBean
import com.lib.network.APIClient
import com.module.match.R
import com.module.match.bean.SettlementBean
import com.module.match.databinding.MatchActivtiySettlementPositiveBinding
import autodispose2.AutoDispose
import app.media2.ImageLoader
import app.media2.hide
import app.media2.show
import app.network.ResponseTransformers
import app.route.RouteNavigator.openCoinRecharge
import app.route.RouteNavigator.openChat
import app.route.RouteNavigator.openProfileSelf
import toast.ToastHelper
import videochat.EmptyUserInfoCallback
import videochat.UserInfoRepository

@Route(path = "/match/SettlementPositiveActivity")
class SettlementPositiveActivity : BaseRxActivity<MatchActivtiySettlementPositiveBinding, IBasePresenter<*>>() {

    /**
     * Filled from the route extra "sid". It stays 0 if that extra is absent and is passed to
     * getSettlement unchanged.
     */
    @JvmField
    @Autowired(name = "sid")
    var sessionId: Long = 0

    /**
     * Filled from the extra named after the field. It drives the profile fetch, the avatar tap and
     * the chat route.
     */
    @JvmField
    @Autowired
    var userId: Long = 0

    override fun getLayoutRes(): Int {
        return R.layout.match_activtiy_settlement_positive
    }

    override fun initClick() {
        mBinding.ivBack.setOnClickListener { onBackPressed() }

        mBinding.ivHead.setOnClickListener {
            openProfileSelf(userId)
        }

        mBinding.tvAction.setOnClickListener {
            // The label set from isCoinsNotEnough picks the route. Any other label, including the
            // one the layout shows before the settlement loads ("发消息" once loaded), opens the
            // chat with this user.
            if (mBinding.tvAction.text == "去充值") {
                openCoinRecharge()
            } else {
                openChat(userId)
            }
            // Runs after either route, so the summary is closed rather than left under the opened
            // page.
            onBackPressed()
        }
    }

    override fun initData() {
        // The settlement request is nested in onSuccess, so if that callback never fires, no
        // settlement is requested and the layout keeps its defaults.
        UserInfoRepository.INSTANCE.fetchUserInfoByUid(userId, object : EmptyUserInfoCallback() {
            override fun onSuccess(bean: VideoChatUserInfoBean) {
                mBinding.ivHead.apply {
                    ImageLoader.loadImage(this, bean.userPic, 40)
                }
                mBinding.tvName.text = bean.name

                // The subscription is tied to bindLifecycle() through AutoDispose and is disposed
                // along with it.
                APIClient.instance
                    .createService(ApiService::class.java)
                    .getSettlement(sessionId)
                    .compose(ResponseTransformers.ioToMainTransformer())
                    .compose(ResponseTransformers.unwrapTransformer())
                    .to(AutoDispose.autoDisposable(bindLifecycle()))
                    .subscribe(object : ApiCallback<SettlementBean>() {
                        override fun success(result: SettlementBean) {
                            result.apply {
                                // callTime is passed as seconds to DateUtils.second2Hour.
                                mBinding.tvTime.text = "彼此陪伴：" + DateUtils.second2Hour(callTime)
                                // For example, energy 30 shows the row as "-30"; zero or a
                                // negative value hides the row.
                                if (energy > 0) {
                                    mBinding.layoutCoins.show()
                                    mBinding.tvCoins.text = "-$energy"
                                } else {
                                    mBinding.layoutCoins.hide()
                                }

                                // This only ever shows the tip and never hides it, so otherwise
                                // its visibility is whatever the layout sets.
                                if (giveEnergy > 0) {
                                    mBinding.layoutCardTip.show()
                                }

                                // isCoinsNotEnough is true for endCode 13 or 3, so endCode 3 gives
                                // the recharge label and a tap opens recharge.
                                if (isCoinsNotEnough) {
                                    mBinding.tvAction.text = "去充值"
                                } else {
                                    mBinding.tvAction.text = "发消息"
                                }
                            }
                        }

                        // On failure only a toast appears, and the action label keeps the layout's
                        // text, which routes to chat.
                        override fun failure(errorCode: Int, error: String) {
                            ToastHelper.Instance.getInstance().show(error)
                        }
                    })
            }
        })
    }

    /**
     * The flag and animation are applied on every close, whether the close comes from back or from
     * the action button.
     */
    override fun finish() {
        super.finish()
        AppConfig.showNotification.set(true)
        overridePendingTransition(R.anim.anim_silent, R.anim.push_bottom_out)
    }

    override fun initUI() {
        setStatus()
        registerARouter()
    }
}
