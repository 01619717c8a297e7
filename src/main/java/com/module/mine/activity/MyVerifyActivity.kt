/*
 * Shows which verification steps the user has done and links to the screens that do them. Each
 * onResume fetches UserVerifyBean through ChatApi, and on success applyVerifyState sets each
 * step's action label, background and clickability, plus tip text and colour for the real-name and
 * video steps. Because the fetch repeats on every resume, the states refresh after the user
 * returns from a screen opened by a click listener. Failures are ignored, so the views keep
 * whatever state they had.
 */
package com.module.mine.activity

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import app.api.ChatApi
import app.media2.hide
import app.media2.show
import app.network.ResponseTransformers
import app.route.RouteNavigator
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import autodispose2.autoDispose
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.user.UserHelper
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.lib.common.bean.UserVerifyBean
import com.lib.network.APIClient
import com.module.mine.R
import com.module.mine.databinding.MineActivtiyMyVerifyBinding
import callback.ApiCallback

@Route(path = "/mine/MyVerifyActivity")
class MyVerifyActivity : BaseRxActivity<MineActivtiyMyVerifyBinding, IBasePresenter<*>>() {

    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_my_verify
    }


    override fun initClick() {
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        mBinding.tvRealNameAction.setOnClickListener {
            RouteNavigator.openUserEdit()
        }
        mBinding.tvPhoneAction.setOnClickListener {
            RouteNavigator.openMobileVerify()
        }
        // Like the real-name action, this opens the user edit screen rather than a separate video
        // screen.
        mBinding.tvVideoAction.setOnClickListener {
            RouteNavigator.openUserEdit()
        }
    }

    override fun initUI() {
        setStatus()
    }

    override fun onResume() {
        super.onResume()
        // The request runs on the IO scheduler with results on the main thread, is unwrapped to
        // the UserVerifyBean payload, and is disposed when the activity reaches ON_DESTROY, so no
        // callback reaches a destroyed view.
        APIClient.getInstance().createService(ChatApi::class.java).userVerifyInfo("")
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer<UserVerifyBean>())
            .autoDispose(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            .subscribe(object : ApiCallback<UserVerifyBean>() {
                // On failure nothing is reset; the labels from the last successful response, or
                // the layout defaults on the first load, stay on screen.
                override fun failure(code: Int, msg: String) {
                }

                override fun success(data: UserVerifyBean) {
                    applyVerifyState(data)
                }
            })
    }

    /**
     * Every step follows one pattern: done sets the done label, the shape_bd_max background and
     * non-clickable; pending sets the pending label, the gradient background and clickable. Only
     * the real-name and video tips vary beyond that, and only outside the wasMale branch.
     */
    private fun applyVerifyState(bean: UserVerifyBean) {
        // When wasMale is true, only tvRealNameAction and tvPhoneAction are updated and layoutVideo
        // is hidden. tvVideoAction, tvRealNameTip and tvVideoTip are never touched in this branch.
        if (UserHelper.wasMale()) {
            if (bean.isCompleteRealName()) {
                // isClickable false stops taps on a done item from reaching the listener set in
                // initClick, although the listener stays attached; a later setOnClickListener call
                // would make the view clickable again.
                mBinding.tvRealNameAction.text = "已认证"
                mBinding.tvRealNameAction.setBackgroundResource(R.drawable.shape_bd_max)
                mBinding.tvRealNameAction.isClickable = false
            } else {
                mBinding.tvRealNameAction.text = "去认证"
                mBinding.tvRealNameAction.setBackgroundResource(R.drawable.gradient_9839ff_f8a2ff_30dp)
                mBinding.tvRealNameAction.isClickable = true
            }
            // Any non-empty mobile counts as done; null and an empty string both leave the step
            // pending.
            if (bean.mobile.isNullOrEmpty()) {
                mBinding.tvPhoneAction.text = "去认证"
                mBinding.tvPhoneAction.setBackgroundResource(R.drawable.gradient_9839ff_f8a2ff_30dp)
                mBinding.tvPhoneAction.isClickable = true
            } else {
                mBinding.tvPhoneAction.text = "已认证"
                mBinding.tvPhoneAction.setBackgroundResource(R.drawable.shape_bd_max)
                mBinding.tvPhoneAction.isClickable = false
            }
            mBinding.layoutPhone.show()
            mBinding.linePhone.show()
            mBinding.layoutVideo.hide()
        } else {
            // The real-name check is repeated here because this branch also sets tvRealNameTip,
            // which the wasMale branch leaves alone.
            if (bean.isCompleteRealName()) {
                mBinding.tvRealNameAction.text = "已认证"
                mBinding.tvRealNameAction.setBackgroundResource(R.drawable.shape_bd_max)
                mBinding.tvRealNameAction.isClickable = false

                // Once done, tvRealNameTip is always shown in color_b0. A non-empty realNameTaskDesc
                // replaces the default line.
                mBinding.tvRealNameTip.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_b0
                    )
                )
                if (bean.realNameTaskDesc.isNullOrEmpty()) {
                    mBinding.tvRealNameTip.text = "可获得更多曝光机会"
                } else {
                    mBinding.tvRealNameTip.text = bean.realNameTaskDesc
                }
            } else {
                // While pending, a non-empty realNameTaskDesc is shown in color_d53333 and the
                // default line in color_b0. For example, a pending step with a non-empty desc
                // shows that desc in color_d53333; once done, the same desc shows in color_b0.
                mBinding.tvRealNameAction.text = "去认证"
                mBinding.tvRealNameAction.setBackgroundResource(R.drawable.gradient_9839ff_f8a2ff_30dp)
                mBinding.tvRealNameAction.isClickable = true
                if (bean.realNameTaskDesc.isNullOrEmpty()) {
                    mBinding.tvRealNameTip.text = "可获得更多曝光机会"
                    mBinding.tvRealNameTip.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_b0
                        )
                    )
                } else {
                    mBinding.tvRealNameTip.text = bean.realNameTaskDesc
                    mBinding.tvRealNameTip.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_d53333
                        )
                    )
                }
            }
            // Same mobile rule as in the wasMale branch: any non-empty value is done.
            if (bean.mobile.isNullOrEmpty()) {
                mBinding.tvPhoneAction.text = "去认证"
                mBinding.tvPhoneAction.setBackgroundResource(R.drawable.gradient_9839ff_f8a2ff_30dp)
                mBinding.tvPhoneAction.isClickable = true
            } else {
                mBinding.tvPhoneAction.text = "已认证"
                mBinding.tvPhoneAction.setBackgroundResource(R.drawable.shape_bd_max)
                mBinding.tvPhoneAction.isClickable = false
            }
            // Same done and pending rules as the real-name block above, applied to tvVideoAction and
            // tvVideoTip with coverTaskDesc.
            if (bean.isCompleteCover()) {
                mBinding.tvVideoAction.text = "已认证"
                mBinding.tvVideoAction.setBackgroundResource(R.drawable.shape_bd_max)
                mBinding.tvVideoAction.isClickable = false

                mBinding.tvVideoTip.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_b0
                    )
                )
                if (bean.coverTaskDesc.isNullOrEmpty()) {
                    mBinding.tvVideoTip.text = "可获得更多曝光机会"
                } else {
                    mBinding.tvVideoTip.text = bean.coverTaskDesc
                }
            } else {
                mBinding.tvVideoAction.text = "去认证"
                mBinding.tvVideoAction.setBackgroundResource(R.drawable.gradient_9839ff_f8a2ff_30dp)
                mBinding.tvVideoAction.isClickable = true
                // As with real name, only a pending step with a non-empty coverTaskDesc gets
                // color_d53333.
                if (bean.coverTaskDesc.isNullOrEmpty()) {
                    mBinding.tvVideoTip.text = "可获得更多曝光机会"
                    mBinding.tvVideoTip.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_b0
                        )
                    )
                } else {
                    mBinding.tvVideoTip.text = bean.coverTaskDesc
                    mBinding.tvVideoTip.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_d53333
                        )
                    )
                }
            }
            // layoutPhone and linePhone are shown in both branches; only layoutVideo depends on
            // wasMale.
            mBinding.layoutPhone.show()
            mBinding.linePhone.show()
            // Showing layoutVideo here undoes the hide from the wasMale branch if the result of
            // wasMale differs on a later resume.
            mBinding.layoutVideo.show()
        }
    }
}
