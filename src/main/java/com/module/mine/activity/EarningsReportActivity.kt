/*
 * Shows a list of earnings report entries loaded through EarningsPresenter, switching between the
 * list, empty and error views as results arrive. initPresenter attaches the presenter, and
 * initData builds the list and requests the first load. The presenter then answers through
 * setListData or showErrorPage. Tapping an entry opens its detail page in a web view.
 */
package com.module.mine.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.media2.hide
import app.media2.show
import app.route.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.config.AppConfigHelper
import com.lib.common.base.BaseRxActivity
import com.module.mine.R
import com.module.mine.adapter.EarningsReportAdapter
import com.module.mine.bean.EarningsReportBean
import com.module.mine.databinding.MineActivtiyEarningsReportBinding
import com.module.mine.presenter.EarningsPresenter
import com.module.mine.contract.EarningsView

@Route(path = "/mine/EarningsActivity")
class EarningsReportActivity : BaseRxActivity<MineActivtiyEarningsReportBinding, EarningsPresenter>(),
    EarningsView {

    private var adapter: EarningsReportAdapter? = null

    override fun getLayoutRes() = R.layout.mine_activtiy_earnings_report

    override fun initClick() {
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The retry button on the error page sends the same load request again.
        mBinding.layoutError.tvEmptyConfirm.setOnClickListener {
            mPresenter?.loadEarningsReport()
        }
    }

    override fun initData() {
        // 初始化适配器
        mBinding.rvBill.layoutManager = LinearLayoutManager(this)
        (mBinding.rvBill.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = EarningsReportAdapter(null)
        adapter?.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as EarningsReportBean
            // A missing time becomes an empty string, so a URL is still built and opened.
            val url = AppConfigHelper.getEarningsReportDetailUrl(bean.time ?: "")
            RouteNavigator.openWebView(url)
        }
        mBinding.rvBill.adapter = adapter

        // 加载数据
        mPresenter?.loadEarningsReport()
    }

    override fun initPresenter() {
        mPresenter = EarningsPresenter()
        mPresenter!!.attachView(this, this)
    }

    override fun initUI() {
        setStatus()
    }

    // ======================== EarningsView 回调 ========================

    override fun setListData(list: MutableList<EarningsReportBean>?) {
        // A null list and an empty list both show the empty view. Any earlier rows stay in the
        // adapter but are hidden.
        if (!list.isNullOrEmpty()) {
            adapter?.setNewInstance(list)
            mBinding.rvBill.show()
            mBinding.layoutEmpty.root.hide()
        } else {
            mBinding.rvBill.hide()
            mBinding.layoutEmpty.root.show()
        }
        // Any delivered result, even an empty one, clears an earlier error page.
        mBinding.layoutError.root.hide()
    }

    override fun showErrorPage(message: String) {
        // The list's visibility is left unchanged.
        mBinding.layoutError.root.show()
        mBinding.layoutEmpty.root.hide()
    }
}
