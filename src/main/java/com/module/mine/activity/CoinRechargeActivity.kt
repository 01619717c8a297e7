/*
 * Shows the coin balance, gift allowance, pay types and a price grid for the chosen type, and
 * starts a payment with the current choices. Loading goes through CoinRechargePresenter, which
 * answers through the CoinRechargeView callbacks. initData asks for the balance, pay types and
 * allowance. A pay-type list builds its adapter and requests that type's prices, and each price
 * list replaces the price adapter. The buy button reads the choices held in both adapters, and
 * EventBus notifications can reload the balance while the page is open.
 */
package com.module.mine.activity

import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.config.AppConfigHelper
import com.lib.base.utils.StatusBarUtil
import com.lib.common.adapter.PayPriceAdapter
import com.lib.common.base.BaseRxActivity
import com.lib.common.bean.MsgResponse
import com.lib.common.bean.PayPriceListBean
import com.lib.common.bean.PayTypeListBean
import com.lib.common.bean.UserWealthBean
import com.lib.common.eventtrack.TrackingHelper
import com.lib.common.helper.PayScene
import com.module.mine.R
import com.module.mine.adapter.CoinPayTypeAdapter
import com.module.mine.bean.GiftAllowanceBean
import com.module.mine.databinding.MineActivtiyCoinRechargeBinding
import com.module.mine.presenter.CoinRechargePresenter
import com.module.mine.contract.CoinRechargeView
import app.dialog.FontLoader
import app.dialog.PayDialogHelper
import app.route.RouteNavigator
import dialog.DialogBuilder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastHelper

/**
 * 充值
 */
@Route(path = "/mine/CoinRechargeActivity")
class CoinRechargeActivity : BaseRxActivity<MineActivtiyCoinRechargeBinding, CoinRechargePresenter>(), CoinRechargeView {

    /**
     * Both adapters are null until their first list arrives, are rebuilt for each new list, and
     * hold the user's current choice.
     */
    private var payTypeAdapter: CoinPayTypeAdapter? = null
    private var priceAdapter: PayPriceAdapter? = null

    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_coin_recharge
    }

    override fun initPresenter() {
        // The presenter must be attached before initData calls it, since every result comes back
        // through this view.
        mPresenter = CoinRechargePresenter()
        mPresenter!!.attachView(this, this)
    }

    override fun initUI() {
        setStatus(true)
        registerEventBus()
        StatusBarUtil.setPaddingSmart(this, mBinding.layoutTitleBar)
        StatusBarUtil.setPaddingSmart(this, mBinding.viewTopBg)
        FontLoader.INSTANCE.applyDinFont(mBinding.tvMyCoins)
        mBinding.tvServices.text = "如有其他疑问，请联系QQ客服-" + AppConfigHelper.getQQCustomerServiceNumber()
    }

    override fun initClick() {
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        mBinding.tvMore.setOnClickListener { RouteNavigator.openCoinRecord() }
        mBinding.layoutAllowance.setOnClickListener { showAllowanceDialog() }
        mBinding.tvRechargePolicy.setOnClickListener { RouteNavigator.openWebView(AppConfigHelper.getRechargeAgreementUrl()) }
        mBinding.tvRight.setOnClickListener {

            // Stops the purchase when a list has been shown but holds no items.
            if (payTypeAdapter?.data?.size==0){
                return@setOnClickListener
            }
            if (priceAdapter?.data?.size==0){
                return@setOnClickListener
            }
            // PayDialogHelper is used as one shared object, so the name, label and scene are set
            // on it before startPayment is called on the same object.
            val payConfig = PayDialogHelper
            payConfig.payTypeName = payTypeAdapter?.choseTypeName ?: ""
            payConfig.trackLabel = priceAdapter?.chosePrice ?: ""
            payConfig.scene = PayScene.RECHARGE_PAGE
            // The pay type, product id and pay URL come from the adapters' current choices, with
            // fallbacks when an adapter is missing.
            payConfig.startPayment(payTypeAdapter?.chosePayType ?: 0, priceAdapter?.choseProductId ?: "", payTypeAdapter?.chosePayUrl ?: "")
        }
    }

    override fun initData() {
        mPresenter?.loadUserWealth()
        mPresenter?.loadPayTypes()
        mPresenter?.loadGiftAllowance()
        TrackingHelper.saveTrackEvent(10134, source = PayScene.RECHARGE_PAGE.value)
    }

    override fun showGiftAllowance(data: GiftAllowanceBean) {
        mBinding.tvAllowance.text = data.totalReward.toString()
    }

    override fun showUserWealth(data: UserWealthBean) {
        mBinding.tvMyCoins.text = data.energy.toString()
    }

    override fun showPayPriceList(vipPriceListBean: MutableList<PayPriceListBean>) {
        setupPriceList(vipPriceListBean)
    }

    override fun showPayTypeList(payTypeListBean: MutableList<PayTypeListBean>?) {
        setupPayTypeList(payTypeListBean)
    }

    override fun showErrorMsg(msg: String) {
        ToastHelper.getInstance().showToast(msg)
    }


    /**
     * 初始化价格列表
     */
    private fun setupPriceList(priceListBeanList: MutableList<PayPriceListBean>) {
        // The grid has three columns, so a list of seven prices, for example, fills rows of 3, 3
        // and 1.
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        mBinding.rvPrice.layoutManager = layoutManager
        (mBinding.rvPrice.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // A fresh adapter is built for every price list, so changing the pay type drops the
        // previous price choice along with the old list.
        priceAdapter = PayPriceAdapter(priceListBeanList)
        mBinding.rvPrice.adapter = priceAdapter
        // Tapping the price that is already chosen does nothing, so the tracking event fires only
        // when the choice changes. It logs the tapped item's price with the recharge-page scene
        // before the choice moves.
        priceAdapter?.setOnItemClickListener { adapter, view, position ->
            if (priceAdapter?.chosePosition == position) return@setOnItemClickListener
            val price = priceAdapter?.data?.get(position)?.getPrice() ?: ""
            TrackingHelper.saveTrackEvent(10135, rechargeAmount = price, source = PayScene.RECHARGE_PAGE.value)
            priceAdapter?.chosePosition = position
        }
    }


    /**
     * 初始化付款方式列表
     */
    private fun setupPayTypeList(payTypeListBean: MutableList<PayTypeListBean>?) {
        // With no pay types the method stops before any adapter exists, so no price list is ever
        // requested.
        if (payTypeListBean.isNullOrEmpty()) {
            return
        }
        // There is one column per pay type, which keeps all types on a single row: with 2 types
        // the grid has 2 columns and 1 row.
        val layoutManager = StaggeredGridLayoutManager(payTypeListBean.size, StaggeredGridLayoutManager.VERTICAL)
        mBinding.rvType.layoutManager = layoutManager
        (mBinding.rvType.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        payTypeAdapter = CoinPayTypeAdapter(payTypeListBean)
        mBinding.rvType.adapter = payTypeAdapter
        // Tapping the chosen type is ignored. Any other type becomes the choice and its prices are
        // requested, which rebuilds the price grid through showPayPriceList.
        payTypeAdapter?.setOnItemClickListener { adapter, view, position ->
            val itemData = adapter.data[position] as PayTypeListBean
            if (payTypeAdapter?.chosePosition == position) return@setOnItemClickListener
            payTypeAdapter?.chosePosition = position
            mPresenter?.loadPriceList(itemData.type)
        }
        // The first type's prices load right away, so the grid fills before the user taps any
        // type.
        mPresenter?.loadPriceList(payTypeListBean[0].type)
    }

    /**
     * 显示补贴说明弹窗
     */
    private fun showAllowanceDialog() {
        // The dialog is created before the listeners are set so that the close button can capture
        // it. The detail link opens the bill page and leaves the dialog open.
        val builder = DialogBuilder(this).setWidth(295).setContentLayout(R.layout.mine_dialog_allowance_tip)
        val dialog = builder.create()
        builder.getContentView().findViewById<View>(R.id.tv_detail).setOnClickListener { RouteNavigator.openCoinBill(true) }
        builder.getContentView().findViewById<View>(R.id.tv_right).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }


    /**
     * POSTING mode runs this on whatever thread posted the event, and the balance reload starts
     * from that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(msgResponse: MsgResponse) {
        // Events whose value or param is null are dropped before the type and code are checked.
        if (msgResponse.value?.param == null) {
            return
        }
        // Only TYPE_NOTIFICATION with code 511 or 512 reloads the balance shown in tvCoin.
        if (msgResponse.type == MsgResponse.TYPE_NOTIFICATION) {
            if (msgResponse.value?.code == 512 || msgResponse.value?.code == 511) {
                mPresenter?.loadUserWealth()
            }
        }
    }
}
