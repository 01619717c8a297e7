/*
 * Shows the callee's summary after a call: it loads the other user's profile by userId, shows the
 * avatar and name, then fetches the settlement for sessionId and shows the companion time and
 * points. The settlement request starts only after the profile fetch succeeds. Confirm opens the
 * match screen and the avatar opens that user's profile. Every finish turns the notification flag
 * back on and exits with a slide-down animation.
 */
package com.module.match.activity

import android.view.View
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
import com.module.match.databinding.MatchActivtiySettlementPassiveBinding
import autodispose2.AutoDispose
import app.route.RouteNavigator
import app.network.ResponseTransformers
import app.media2.loadImageCircle
import app.media2.show
import callback.ApiCallback
import videochat.EmptyUserInfoCallback
import videochat.UserInfoRepository
import app.api.SettlementApi
import toast.ToastHelper

@Route(path = "/match/SettlementPassiveActivity")
class SettlementPassiveActivity : BaseRxActivity<MatchActivtiySettlementPassiveBinding, IBasePresenter<*>>() {
    /**
     * Filled from "sid"; it keys the settlement request.
     */
    @Autowired
    @JvmField
    var sessionId: Long = 0

    /**
     * The user whose profile is loaded here and opened from the avatar.
     */
    @Autowired
    @JvmField
    var userId: Long = 0

    override fun getLayoutRes(): Int {
        return R.layout.match_activtiy_settlement_passive
    }

    override fun initClick() {
        mBinding.ivBack.setOnClickListener {
            onBackClick(it)
        }
        mBinding.ivHead.setOnClickListener {
            onUserActionClick(it)
        }
        mBinding.btnConfirm.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onBackClick(ignored: View) {
        onBackPressed()
    }

    private fun onUserActionClick(ignored: View) {
        RouteNavigator.openProfileSelf(userId)
    }

    private fun onConfirmClick(ignored: View) {
        RouteNavigator.openMatch(this)
        // Opens the match screen, then closes this one.
        onBackPressed()
    }

    override fun initData() {
        // Only success is overridden here, so any other outcome never reaches loadSettlement and
        // the settlement stays hidden.
        UserInfoRepository.INSTANCE.fetchUserInfoByUid(userId, object : EmptyUserInfoCallback() {
            override fun onSuccess(data: VideoChatUserInfoBean) {
                showCallerInfo(data)
            }
        })
    }

    override fun initUI() {
        setStatus()
        registerARouter()
    }

    private fun showCallerInfo(info: VideoChatUserInfoBean) {
        loadImageCircle(mBinding.ivHead, info.userPic, 40)
        mBinding.tvName.text = info.name
        loadSettlement()
    }

    private fun loadSettlement() {
        // Disposal is tied to the activity lifecycle through AutoDispose, so results that arrive
        // after the screen ends are dropped.
        APIClient.instance.createService(SettlementApi::class.java)
            .getSettlementInfo(sessionId)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .to(AutoDispose.autoDisposable(bindLifecycle()))
            .subscribe(object : ApiCallback<SettlementBean>() {
                override fun success(data: SettlementBean) {
                    showSettlement(data)
                }
                override fun failure(errorCode: Int, msg: String) {
                    ToastHelper.getInstance().showToast(msg)
                }
            })
    }

    private fun showSettlement(data: SettlementBean) {
        // DateUtils.second2Hour formats callTime before the label is added in front of it.
        val callTimeText = DateUtils.second2Hour(data.callTime)
        mBinding.tvCompanionTime.text = "彼此陪伴：" + callTimeText
        mBinding.tvIntegral.text = "+" + data.integral
        // A positive giveIntegral, for example 5, shows the allowance row with "5"; 0 or a
        // negative value shows the money tip instead, so exactly one of the two rows appears.
        if (data.giveIntegral > 0) {
            mBinding.layoutDiamondAllowance.show()
            mBinding.tvGiveIntegral.text = data.giveIntegral.toString()
        } else {
            mBinding.layoutMoneyTip.show()
        }
    }

    override fun finish() {
        super.finish()
        // Runs on every exit, including back and confirm, after the activity has begun finishing.
        AppConfig.getShowNotification().set(true)
        overridePendingTransition(R.anim.anim_silent, R.anim.push_bottom_out)
    }
}
