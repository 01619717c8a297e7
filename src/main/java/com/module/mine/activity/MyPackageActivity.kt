/*
 * Shows the user's card package: initData starts two CardLoaderKt fetches, and the counts come
 * back as CardBeanEvent posts to onEvent, which writes them into the binding. initUI registers
 * this activity on the event bus. The click listeners go back, open two web pages whose addresses
 * come from AppConfigHelper, or open the gift package screen.
 */
package com.module.mine.activity

import app.dialog.CardLoaderKt
import app.route.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.config.AppConfigHelper
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.lib.common.eventbus.CardBeanEvent
import com.module.mine.R
import com.module.mine.databinding.MineActivtiyMyPackageBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/mine/MyPackageActivity")
class MyPackageActivity : BaseRxActivity<MineActivtiyMyPackageBinding, IBasePresenter<*>>() {

    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_my_package
    }

    override fun initClick() {
        mBinding.a.setOnClickListener { onBackPressed() }
        mBinding.b.setOnClickListener {
            RouteNavigator.openWebView(AppConfigHelper.getCardMsgUrl())
        }
        mBinding.d.setOnClickListener {
            RouteNavigator.openWebView(AppConfigHelper.getCardVideoUrl())
        }
        mBinding.c.setOnClickListener {
            RouteNavigator.openGiftPackage()
        }
    }

    override fun initData() {
        CardLoaderKt.fetchCurrentCard()
        CardLoaderKt.fetchOtherCard()
    }

    override fun initUI() {
        setStatus()
        registerEventBus()
    }

    /**
     * POSTING runs this on whatever thread posted the event. Type 0 sets e's text and type 1 sets
     * f's text; any other type changes nothing. A count of 3 shows as 3张.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: CardBeanEvent) {
        if (event.type == 0) {
            mBinding.e.text = "${event.cardBean?.cardCount}张"
        }
        if (event.type == 1) {
            mBinding.f.text = "${event.cardBean?.cardCount}张"
        }
    }
}
