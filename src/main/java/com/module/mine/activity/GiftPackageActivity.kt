/*
 * Shows the current user's gift package as a paged two-column grid, with the user's avatar and
 * name in the header. initUI requests user info for UserHelper.getUserId(), and initData builds
 * the grid and load manager and requests the first page. The presenter's callbacks switch
 * visibility between the list, the empty layout and the error layout. The error layout's confirm
 * button retries the refresh, and a child click on any item opens the main screen.
 */
package com.module.mine.activity

import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.user.UserHelper
import com.lib.base.utils.StatusBarUtil
import com.lib.common.base.BaseRxActivity
import com.lib.common.bean.UserInfoBean
import com.lib.common.manager.RecyclerViewLoadManager
import com.module.mine.R
import com.module.mine.adapter.GiftPackageListAdapter
import com.module.mine.bean.GiftPackageBean
import com.module.mine.databinding.MineActivtiyGiftPackageBinding
import com.module.mine.presenter.GiftPackagePresenter
import app.media2.ImageLoader
import app.media2.hide
import app.media2.show
import app.route.RouteNavigator
import com.module.mine.contract.GiftPackageView
import toast.ToastHelper

@Route(path = "/mine/GiftPackageActivity")
class GiftPackageActivity : BaseRxActivity<MineActivtiyGiftPackageBinding,GiftPackagePresenter>(),GiftPackageView{


    private var loadManager: RecyclerViewLoadManager<GiftPackageBean>? = null

    /**
     * Shows the error layout over whatever list visibility was already set; the message text is
     * not displayed here.
     */
    override fun showError(msg: String?) {
        mBinding.layoutError.root.show()
        mBinding.layoutEmpty.root.hide()
    }

    override fun appendData(data: MutableList<GiftPackageBean>?) {
        if (data.isNullOrEmpty()){
            return
        }
        loadManager?.appendData(data)
    }

    override fun showUserInfo(data: UserInfoBean) {
        // Header avatar and name come from the separate user-info request made in initUI.
        ImageLoader.loadImage(mBinding.ivHead,data.userPic,40)
        mBinding.tvName.text = data.name
    }

    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_gift_package
    }

    override fun initClick() {
        mBinding.ivBackWhite.setOnClickListener { onBackPressed() }
        mBinding.tvMore.setOnClickListener { RouteNavigator.openGiftPackageBill() }
        // Retry re-runs refreshList; any result that reaches setListData then hides the error
        // layout again.
        mBinding.layoutError.tvEmptyConfirm.setOnClickListener { mPresenter?.refreshList() }
    }

    override fun initData() {
        val layoutManager =
            StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
        mBinding.rvList.layoutManager = layoutManager
        (mBinding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val adapter = GiftPackageListAdapter(null)
        mBinding.rvList.adapter = adapter
        // Later pages come through appendData; null or empty pages are ignored there.
        loadManager = object : RecyclerViewLoadManager<GiftPackageBean>(mActivity, layoutManager, mBinding.rvList, adapter) {
            override fun loadNextPage(page: Int) {
                mPresenter?.loadNextPage()
            }
        }
        // Every child click, whatever the item or view, opens the main screen with argument 3.
        adapter.setOnItemChildClickListener { _, _, _ ->
            RouteNavigator.openMain(3)
        }
        mPresenter?.refreshList()
    }

    override fun initPresenter() {
        mPresenter = GiftPackagePresenter()
        mPresenter?.attachView(this, this)
    }

    override fun initUI() {
        setStatus(true)
        StatusBarUtil.setPaddingSmart(this, mBinding.layoutTitleBar)
        StatusBarUtil.setPaddingSmart(this, mBinding.viewTopBg)
        // The empty and error layouts are dimmed once here and keep that opacity each time they
        // are shown.
        mBinding.layoutEmpty.root.alpha = 0.5f
        mBinding.layoutError.root.alpha = 0.5f
        // Runs independently of the list request; its result arrives through showUserInfo.
        mPresenter?.loadUserInfo(UserHelper.getUserId())
    }

    override fun setListData(data: MutableList<GiftPackageBean>?) {
        // A null or empty refresh only hides the list and shows the empty layout; the adapter
        // keeps its previous items.
        if (data.isNullOrEmpty()){
            mBinding.rvList.hide()
            mBinding.layoutEmpty.root.show()
        }else{
            loadManager?.replaceData(data)
            mBinding.rvList.show()
            mBinding.layoutEmpty.root.hide()
        }
        // Runs in both branches, so any refresh result clears an earlier error state.
        mBinding.layoutError.root.hide()
    }

    /**
     * Toast only, separate from showError, which changes the layouts.
     */
    override fun showErrorMsg(msg: String?) {
        ToastHelper.Instance.get().showToast(msg)
    }
}
