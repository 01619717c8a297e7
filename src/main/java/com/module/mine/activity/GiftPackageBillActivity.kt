/*
 * Shows the signed-in user's gift package records as a paged list, switching between the list, an
 * empty page with a recharge button, and an error page. initPresenter creates and attaches the
 * presenter. initData builds the RecyclerView and a GiftPackageBillLoadManager, then asks for the
 * first page. The presenter answers through setListData, appendData, showErrorMsg or
 * showErrorPage. Later pages are requested by the load manager, which reaches the presenter
 * through getPresenterOf.
 */
package com.module.mine.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.dialog.PayDialogHelper
import app.media2.hide
import app.media2.show
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.base.BaseRxActivity
import com.lib.common.helper.PayScene
import com.lib.common.manager.RecyclerViewLoadManager
import com.module.mine.R
import com.module.mine.adapter.GiftPackageBillListAdapter
import com.module.mine.bean.GiftPackageBean
import com.module.mine.databinding.MineActivtiyGiftPackageBillBinding
import com.module.mine.presenter.GiftPackageBillPresenter
import com.module.mine.contract.GiftPackageBillView
import toast.ToastHelper

@Route(path = "/mine/GiftPackageBillActivity")
class GiftPackageBillActivity : BaseRxActivity<MineActivtiyGiftPackageBillBinding, GiftPackageBillPresenter>(), GiftPackageBillView {

    companion object {
        /**
         * Gives GiftPackageBillLoadManager access to this activity's presenter for paging; returns
         * whatever mPresenter holds, which may be null.
         */
        fun getPresenterOf(activity: GiftPackageBillActivity): GiftPackageBillPresenter? = activity.mPresenter
    }

    /**
     * Assigned in initData; until then the ?. calls in setListData and appendData do nothing.
     */
    var loadManager: RecyclerViewLoadManager<GiftPackageBean>? = null

    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_gift_package_bill
    }

    override fun initClick() {
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Tapping the error page reloads from the first page; setListData hides the error layout
        // again on any result.
        mBinding.layoutError.root.setOnClickListener {
            mPresenter?.refreshList()
        }
    }

    override fun initData() {
        val layoutMgr = LinearLayoutManager(this)
        mBinding.rvList.layoutManager =layoutMgr
        (mBinding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val listAdapter = GiftPackageBillListAdapter(null)
        mBinding.rvList.adapter = listAdapter
        // The activity is passed so the manager can reach the presenter, and mActivity serves as
        // its Context.
        loadManager = GiftPackageBillLoadManager(layoutMgr, listAdapter, this, mActivity, mBinding.rvList)

        // First page request; the result arrives in setListData.
        mPresenter?.refreshList()
    }

    override fun initPresenter() {
        mPresenter = GiftPackageBillPresenter()
        mPresenter!!.attachView(this, this)
    }

    override fun initUI() {
        setStatus()
        mBinding.layoutEmpty.ivEmpty.setImageResource(R.drawable.ic_recharge_empty)
        mBinding.layoutEmpty.tvEmptyDescription.text = "充值可获得充值礼物，如:一见倾心、视频卡"
        mBinding.layoutEmpty.tvMsg.setBackgroundResource(R.drawable.gradient_f7d095_f9a165_max)
        mBinding.layoutEmpty.tvMsg.text = "去充值"
        mBinding.layoutEmpty.tvMsg.setOnClickListener {
            // The empty page's button starts the pay flow tagged with the GIFT_PACKAGE_EMPTY
            // scene.
            PayDialogHelper.startPayFlow(PayScene.GIFT_PACKAGE_EMPTY)
        }
        mBinding.layoutEmpty.tvMsg.show()
    }

    override fun setListData(list: MutableList<GiftPackageBean>?) {
        // A null or empty first page shows the empty layout and leaves the adapter's current data
        // untouched.
        if (list.isNullOrEmpty()) {
            mBinding.rvList.hide()
            mBinding.layoutEmpty.root.show()
        } else {
            loadManager?.replaceData(list)

            mBinding.rvList.show()
            mBinding.layoutEmpty.root.hide()
        }
        // Hidden in both branches, so a successful reload after showErrorPage clears the error
        // state.
        mBinding.layoutError.root.hide()
    }

    override fun appendData(data: MutableList<GiftPackageBean>?) {
        // An empty next page changes nothing.
        if (!data.isNullOrEmpty()) {
            loadManager?.appendData(data)
        }
    }

    override fun showErrorMsg(msg: String?) {
        ToastHelper.Instance.get().showError(msg)
    }

    override fun showErrorPage(msg: String?) {
        // msg is not displayed here; only the error and empty layouts are toggled.
        mBinding.layoutError.root.show()
        mBinding.layoutEmpty.root.hide()
    }
}
