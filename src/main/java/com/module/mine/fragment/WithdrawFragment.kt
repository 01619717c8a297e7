/*
 * Shows the withdrawal records as a paged list, switching between the list, an empty layout and an
 * error layout as results arrive. initPresenter creates and attaches the presenter that initData
 * depends on; every mPresenter call is null-safe, so with no presenter nothing loads. initData
 * sets up the list and load manager, then calls reload. The presenter sends the first page to
 * setListData, later pages to appendListData, and failures to showErrorMsg or showErrorPage.
 */
package com.module.mine.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lib.common.base.BaseFragment
import com.lib.common.manager.RecyclerViewLoadManager
import com.module.mine.R
import com.module.mine.adapter.WithdrawListAdapter
import com.module.mine.bean.WithdrawListBean
import com.module.mine.databinding.MineFragmentDiamondWithdrawBinding
import com.module.mine.presenter.WithdrawPresenter
import app.media2.hide
import app.media2.show
import toast.ToastHelper
import com.module.mine.contract.WithdrawView

/**
 * 描述：提现记录
 */
class WithdrawFragment : BaseFragment<MineFragmentDiamondWithdrawBinding, WithdrawPresenter>(), WithdrawView{

    /**
     * Null until initData runs, so list updates that arrive earlier are dropped.
     */
    private var loadManager: RecyclerViewLoadManager<WithdrawListBean>? = null

    override fun getLayoutRes(): Int  = R.layout.mine_fragment_diamond_withdraw

    override fun initClick() {
        // Retry button on the error layout; a successful reload hides the error layout again in
        // setListData.
        mBinding.layoutError.tvEmptyConfirm.setOnClickListener { mPresenter?.reload() }
    }

    override fun initData() {
        val linearLayoutManager = LinearLayoutManager(mActivity)
        mBinding.rvBill.layoutManager = linearLayoutManager
        (mBinding.rvBill.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The adapter starts with no data; rows arrive only through loadManager.
        val adapter = WithdrawListAdapter(null)
        mBinding.rvBill.adapter = adapter
        loadManager = object : RecyclerViewLoadManager<WithdrawListBean>(mActivity, linearLayoutManager, mBinding.rvBill, adapter) {
            // The page number is ignored; the presenter decides which page comes next.
            override fun loadNextPage(page: Int) {
                mPresenter?.loadNextPage()
            }
        }
        mPresenter?.reload()
    }

    override fun initPresenter() {
        mPresenter = WithdrawPresenter()
        mPresenter!!.attachView(mActivity,this)
    }

    /**
     * A null or empty result hides the list and shows the empty layout. Either way the error
     * layout is hidden.
     */
    override fun setListData(list: MutableList<WithdrawListBean>?) {
        if (!list.isNullOrEmpty()){
            loadManager?.replaceData(list)
            mBinding.rvBill.show()
            mBinding.layoutEmpty.root.hide()
        }else{
            mBinding.rvBill.hide()
            mBinding.layoutEmpty.root.show()
        }
        mBinding.layoutError.root.hide()
    }

    override fun appendListData(list: List<WithdrawListBean>?) {
        // An empty or null page is ignored, so the list stays as it is.
        if (!list.isNullOrEmpty()){
            loadManager?.appendData(list)
        }
    }

    override fun showErrorMsg(msg: String?) {
        ToastHelper.instance.showToast(msg)
    }

    override fun showErrorPage(msg: String?) {
        mBinding.layoutError.root.show()
        mBinding.layoutEmpty.root.hide()
    }
}
