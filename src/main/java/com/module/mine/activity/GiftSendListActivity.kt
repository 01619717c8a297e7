/*
 * Shows the gifts a user has sent, grouped by gift type, under a header with the user's avatar,
 * name, lit count, total and rank. initUI injects userInfo and copies its userId. initData then
 * builds the list and asks the presenter for the summary. showGiftInfo adds one GiftChildListBean
 * per type to childList and requests each type's gift list. setTypeList stores each reply and
 * hands childList to the adapter only when every type has a list. Tapping a type opens its detail
 * list.
 */
package com.module.mine.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.media2.ImageLoader
import app.route.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.StatusBarUtil
import com.lib.common.base.BaseRxActivity
import com.lib.common.bean.GiftUserInfoBean
import com.module.mine.R
import com.module.mine.adapter.GiftListAdapter
import com.module.mine.bean.GiftChildListBean
import com.module.mine.bean.GiftListBean
import com.module.mine.bean.GiftListInfoBean
import com.module.mine.databinding.MineActivtiyGiftSendListBinding
import com.module.mine.presenter.GiftSendListPresenter
import com.module.mine.contract.GiftSendListView
import toast.ToastHelper

@Route(path = "/mine/GiftSendListActivity")
class GiftSendListActivity : BaseRxActivity<MineActivtiyGiftSendListBinding, GiftSendListPresenter>(), GiftSendListView {

    /**
     * Filled by GiftSendListActivity$$ARouter$$Autowired from the "userInfo" extra; stays null if
     * the extra is absent.
     */
    @JvmField @Autowired var userInfo: GiftUserInfoBean? = null
    /**
     * Stays 0 when userInfo or its userId is null.
     */
    var userId: Long = 0
    var layoutManager: LinearLayoutManager? = null
    var adapter: GiftListAdapter? = null
    /**
     * One entry per gift type, in the order showGiftInfo received them; a null list marks a type
     * whose reply has not arrived.
     */
    val childList = mutableListOf<GiftChildListBean>()

    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_gift_send_list
    }

    override fun initClick() {
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.tvRecord.setOnClickListener {
            RouteNavigator.openRankTotal(2)
        }
        // Registers only if initData has already created the adapter; otherwise adapter is null
        // and no listener is set.
        adapter?.setOnItemClickListener { baseAdapter, _, position ->
            val bean = baseAdapter.data[position] as GiftChildListBean
            // true here, where GiftReceiveListActivity passes false; a missing type falls back to
            // type 0 and an empty name.
            RouteNavigator.openGiftDetailList(userId, true, bean.type?.type ?: 0, bean.type?.name ?: "")
        }
    }

    override fun initData() {
        layoutManager = LinearLayoutManager(this)
        mBinding.rvList.layoutManager = layoutManager
        (mBinding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = GiftListAdapter(null)
        mBinding.rvList.adapter = adapter

        // Uses userId, which showUserInfo sets in initUI, so initUI must run before this.
        mPresenter?.loadGiftInfo(userId)
    }

    override fun initPresenter() {
        mPresenter = GiftSendListPresenter()
        mPresenter!!.attachView(this, this)
    }

    override fun initUI() {
        setStatus(true)
        registerARouter()
        showUserInfo()

        StatusBarUtil.setPaddingSmart(this, mBinding.layoutTitleBar)

        mBinding.focusView.isFocusableInTouchMode = true
        mBinding.focusView.requestFocus()
    }

    private fun showUserInfo() {
        userId = userInfo?.userId ?: 0

        ImageLoader.loadImage(mBinding.ivHead, userInfo?.userPic, 40)
        mBinding.tvUserName.text = userInfo?.userName
    }

    override fun showGiftInfo(info: GiftListInfoBean) {
        // With illumeCount 3 and totalCount 10, the two views read "3/" and "10".
        mBinding.tvIllumeCount.text = "${info.illumeCount}/"
        mBinding.tvTotalCount.text = "${info.totalCount}"
        mBinding.tvRank.text = info.getRank()

        val typeList = info.giftTypes
        if (!typeList.isNullOrEmpty()) {
            typeList.forEach {
                // Each type starts with a null list, and its own request follows; replies are
                // matched back by type in setTypeList.
                childList.add(GiftChildListBean(it, null))
                mPresenter?.loadGiftList(userId, it.type)
            }
        }

    }

    override fun showErrorMsg(msg: String?) {
        ToastHelper.Instance.get().showError(msg)
    }

    override fun setTypeList(type: Int, list: MutableList<GiftListBean>?) {
        val typeIndex = findTypeIndex(type)
        // A reply for a type not in childList is dropped.
        if (typeIndex == -1) return
        val child = childList[typeIndex]
        // A null list keeps this type unloaded. Example: with types A and B, A's reply leaves B
        // null, so nothing is shown; B's reply then fills both.
        child.list = list
        // the adapter is filled only once every gift type has its list
        if (isAllLoaded()) {
            adapter?.setNewInstance(childList)
        }
    }

    private fun findTypeIndex(type: Int): Int {
        for (index in 0 until childList.size) {
            // The first match wins; if giftTypes repeats a type, the later entry never receives a
            // list and isAllLoaded stays false.
            if (childList[index].type?.type == type) {
                return index
            }
        }
        return -1
    }

    private fun isAllLoaded(): Boolean {
        // Returns true for an empty childList, but setTypeList only gets here after finding a
        // matching entry.
        for (child in childList) {
            if (child.list == null) {
                return false
            }
        }
        return true
    }
}
