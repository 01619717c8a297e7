/*
 * Shows a paged list of guard entries for one GuardListType, which is stored in the fragment
 * arguments by withScene. initPresenter reads that type back and hands it to both the presenter
 * and the adapter, so one instance serves one list. initData calls refresh, and scrolling calls
 * loadMore. The presenter replies through setListData, appendList and the error callbacks. A tap
 * on a row either opens a profile or starts guarding, depending on the type. A tap on the avatar
 * always opens the profile.
 */
package com.module.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.base.config.AppConfigHelper
import com.lib.common.base.BaseFragment
import com.lib.common.manager.RecyclerViewLoadManager
import com.module.mine.R
import com.module.mine.adapter.GuardAdapter
import com.module.mine.bean.GuardListBean
import com.module.mine.databinding.MineFragmentGuardBinding
import com.module.mine.enums.GuardListType
import com.module.mine.presenter.GuardListPresenter
import com.module.mine.contract.GuardListView
import app.dialog.GuardDialog
import app.media2.hide
import app.media2.show
import app.route.RouteNavigator
import toast.ToastHelper

/**
 * 守护列表
 */
class GuardListFragment: BaseFragment<MineFragmentGuardBinding, GuardListPresenter>(), GuardListView {

    // 列表类型
    var listType = GuardListType.POSITIVE

    /**
     * Both are created in initUI and stay null before it runs.
     */
    var adapter: GuardAdapter? = null
    var layoutManager: LinearLayoutManager? = null

    private var loadManager: RecyclerViewLoadManager<GuardListBean>? = null

    companion object {
        /**
         * The type goes into the arguments, so a fragment the system recreates keeps its list;
         * initPresenter reads it back before initUI uses it.
         */
        fun withScene(scene: GuardListType): GuardListFragment {
            val fragment = GuardListFragment()
            val bundle = Bundle()
            bundle.putSerializable("list_type", scene)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.mine_fragment_guard
    }

    override fun initPresenter() {
        // Falls back to POSITIVE when arguments are missing or hold a value of another type.
        listType = arguments?.getSerializable("list_type") as? GuardListType ?: GuardListType.POSITIVE
        mPresenter = GuardListPresenter(listType)
        mPresenter!!.attachView(mActivity, this)
    }

    override fun initUI() {
        layoutManager = LinearLayoutManager(mActivity)
        mBinding.rvList.layoutManager = layoutManager
        (mBinding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The adapter is given the same type as the presenter.
        adapter = GuardAdapter(listType, null)
        mBinding.rvList.adapter = adapter

        loadManager = object: RecyclerViewLoadManager<GuardListBean>(
            mActivity,
            layoutManager!!,
            mBinding.rvList,
            adapter
        ) {
            // The page number is ignored; the presenter's loadMore takes no arguments.
            override fun loadNextPage(page: Int) {
                mPresenter?.loadMore()
            }
        }

        adapter?.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }

        // Registering iv_head sends avatar taps to the child-click listener instead of
        // onItemClick.
        adapter?.addChildClickViewIds(R.id.iv_head)
        adapter?.setOnItemChildClickListener { adapter, view, position -> onHeadClick(adapter, view, position) }
    }

    override fun initClick() {

        mBinding.layoutError.tvEmptyConfirm.setOnClickListener {
            mPresenter?.refresh()
        }

        mBinding.layoutEmpty.tvSweetIntro.setOnClickListener {
            // The link in the empty view opens a web page whose URL comes from the app
            // configuration.
            RouteNavigator.openWebView(AppConfigHelper.getSweetIntroUrl())
        }
    }

    override fun initData() {
        mPresenter?.refresh()
    }

    override fun setListData(list: MutableList<GuardListBean>?) {
        // Only the empty view is toggled here; the recycler view itself is never hidden, and an
        // empty result does not replace the items it holds.
        if (list.isNullOrEmpty()) {
            mBinding.layoutEmpty.root.show()
        } else {
            loadManager?.replaceData(list)
            mBinding.layoutEmpty.root.hide()
        }
        mBinding.layoutError.root.hide()
    }

    override fun appendList(list: List<GuardListBean>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        loadManager?.appendData(list)
    }

    override fun showErrorMsg(msg: String?) {
        ToastHelper.Instance.get().showToast(msg)
    }

    override fun showErrorPage(msg: String?) {
        mBinding.layoutError.root.show()
        mBinding.layoutEmpty.root.hide()
    }

    /**
     * Sets the text shown in the empty view above the intro link.
     */
    fun setIntro(intro: String) {
        mBinding.layoutEmpty.tvIntro.text = intro
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's data, which the load manager fills through replaceData
        // and appendData.
        val bean = adapter.data[position] as GuardListBean
        // PASSIVE opens the user's profile; every other type opens the guard dialog for that user.
        if (listType == GuardListType.PASSIVE) {
            RouteNavigator.openProfileSelf(bean.userid)
        } else {
            GuardDialog.startGuard(bean.userid)
        }
    }

    private fun onHeadClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        RouteNavigator.openProfileSelf((adapter.data[position] as GuardListBean).userid)
    }

}
