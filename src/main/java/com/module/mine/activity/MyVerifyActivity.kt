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
        mBinding.a.setOnClickListener { onBackPressed() }
        mBinding.e.setOnClickListener {
            RouteNavigator.openUserEdit()
        }
        mBinding.g.setOnClickListener {
            RouteNavigator.openMobileVerify()
        }
        mBinding.f.setOnClickListener {
            RouteNavigator.openUserEdit()
        }
    }

    override fun initUI() {
        setStatus()
    }

    /**
     * Fetching in onResume re-reads the state each time the screen comes back to the foreground,
     * including on return from the screens these clicks open.
     */
    override fun onResume() {
        super.onResume()
        APIClient.getInstance().createService(ChatApi::class.java).userVerifyInfo("")
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer<UserVerifyBean>())
            .autoDispose(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            .subscribe(object : ApiCallback<UserVerifyBean>() {
                // On failure nothing is updated, so the views keep whatever the layout or the last
                // successful response set.
                override fun failure(code: Int, msg: String) {
                }

                override fun success(data: UserVerifyBean) {
                    applyVerifyState(data)
                }
            })
    }

    /**
     * This can run on every resume, so each control is set in both its done and its pending form.
     * Done uses shape_bd_max and sets isClickable to false, which overrides the clickability
     * setOnClickListener gave it. Pending restores the gradient and sets isClickable back to true.
     */
    private fun applyVerifyState(bean: UserVerifyBean) {
        // When wasMale is true, only e and g are updated and c is hidden. f, h and i are never
        // touched in this branch.
        if (UserHelper.wasMale()) {
            if (bean.isCompleteRealName()) {
                mBinding.e.text = "已认证"
                mBinding.e.setBackgroundResource(R.drawable.shape_bd_max)
                mBinding.e.isClickable = false
            } else {
                mBinding.e.text = "去认证"
                mBinding.e.setBackgroundResource(R.drawable.gradient_9839ff_f8a2ff_30dp)
                mBinding.e.isClickable = true
            }
            // A null or empty mobile counts as not verified.
            if (bean.mobile.isNullOrEmpty()) {
                mBinding.g.text = "去认证"
                mBinding.g.setBackgroundResource(R.drawable.gradient_9839ff_f8a2ff_30dp)
                mBinding.g.isClickable = true
            } else {
                mBinding.g.text = "已认证"
                mBinding.g.setBackgroundResource(R.drawable.shape_bd_max)
                mBinding.g.isClickable = false
            }
            mBinding.b.show()
            mBinding.d.show()
            mBinding.c.hide()
        } else {
            if (bean.isCompleteRealName()) {
                mBinding.e.text = "已认证"
                mBinding.e.setBackgroundResource(R.drawable.shape_bd_max)
                mBinding.e.isClickable = false

                // Once done, h is always shown in color_b0. A non-empty realNameTaskDesc replaces
                // the default line.
                mBinding.h.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_b0
                    )
                )
                if (bean.realNameTaskDesc.isNullOrEmpty()) {
                    mBinding.h.text = "可获得更多曝光机会"
                } else {
                    mBinding.h.text = bean.realNameTaskDesc
                }
            } else {
                mBinding.e.text = "去认证"
                mBinding.e.setBackgroundResource(R.drawable.gradient_9839ff_f8a2ff_30dp)
                mBinding.e.isClickable = true
                // While pending, color_d53333 is used only for a server-supplied description; the
                // default line stays in color_b0.
                if (bean.realNameTaskDesc.isNullOrEmpty()) {
                    mBinding.h.text = "可获得更多曝光机会"
                    mBinding.h.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_b0
                        )
                    )
                } else {
                    mBinding.h.text = bean.realNameTaskDesc
                    mBinding.h.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_d53333
                        )
                    )
                }
            }
            if (bean.mobile.isNullOrEmpty()) {
                mBinding.g.text = "去认证"
                mBinding.g.setBackgroundResource(R.drawable.gradient_9839ff_f8a2ff_30dp)
                mBinding.g.isClickable = true
            } else {
                mBinding.g.text = "已认证"
                mBinding.g.setBackgroundResource(R.drawable.shape_bd_max)
                mBinding.g.isClickable = false
            }
            // Same done and pending rules as the real-name block above, applied to f and i with
            // coverTaskDesc.
            if (bean.isCompleteCover()) {
                mBinding.f.text = "已认证"
                mBinding.f.setBackgroundResource(R.drawable.shape_bd_max)
                mBinding.f.isClickable = false

                mBinding.i.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_b0
                    )
                )
                if (bean.coverTaskDesc.isNullOrEmpty()) {
                    mBinding.i.text = "可获得更多曝光机会"
                } else {
                    mBinding.i.text = bean.coverTaskDesc
                }
            } else {
                mBinding.f.text = "去认证"
                mBinding.f.setBackgroundResource(R.drawable.gradient_9839ff_f8a2ff_30dp)
                mBinding.f.isClickable = true
                if (bean.coverTaskDesc.isNullOrEmpty()) {
                    mBinding.i.text = "可获得更多曝光机会"
                    mBinding.i.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_b0
                        )
                    )
                } else {
                    mBinding.i.text = bean.coverTaskDesc
                    mBinding.i.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_d53333
                        )
                    )
                }
            }
            // b and d are shown in both branches; only c depends on wasMale.
            mBinding.b.show()
            mBinding.d.show()
            mBinding.c.show()
        }
    }
}
