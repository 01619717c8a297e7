/*
 * Shows a user's contribution ranking: the presenter fetches ranking data and calls back
 * setListData or appendListData, which put the first three entries into fixed header slots and the
 * rest into a paged RecyclerView. initData builds the adapter and loadManager and then asks for
 * the first page, so both exist before results arrive. When the list nears its end,
 * RankLoadManager asks the presenter for more with the same userId, and those entries are
 * appended. isMale picks the title, the rule text, and whether each top entry shows a charm level
 * or a vip level.
 */
package com.module.mine.activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.base.utils.StatusBarUtil
import com.lib.common.base.BaseRxActivity
import com.lib.common.manager.RecyclerViewLoadManager
import com.module.mine.R
import com.module.mine.adapter.RankProfileAdapter
import com.module.mine.bean.RankListBean
import com.module.mine.databinding.MineActivtiyRankProfileBinding
import com.module.mine.presenter.RankProfilePresenter
import com.module.mine.contract.RankProfileView
import dialog.DialogBuilder
import app.media2.hide
import app.media2.loadImage
import app.media2.show
import app.route.RouteNavigator
import toast.ToastHelper

/**
 * 资料卡-排名界面
 */
@Route(path = "/mine/RankProfileActivity")
class RankProfileActivity : BaseRxActivity<MineActivtiyRankProfileBinding, RankProfilePresenter>(), RankProfileView {

    /**
     * Filled from the route extra named userId when ARouter injection runs; stays 0 if the extra
     * is missing, and every refresh and page request sends this value.
     */
    @Autowired(name = "userId")
    @JvmField
    var userId: Long = 0        //用户ID

    /**
     * Also passed to the adapter, and it decides whether bindRankItem shows the charm badge or the
     * riches badge.
     */
    @Autowired(name = "isMale")
    @JvmField
    var isMale: Boolean = false  //是否为男性资料卡

    private var adapter: RankProfileAdapter? = null
    /**
     * Holds only fourth place and below: setListData replaces its data and appendListData adds
     * pages to it.
     */
    private var loadManager: RecyclerViewLoadManager<RankListBean>? = null  //数据加载管理器

    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_rank_profile
    }

    override fun initClick() {
        mBinding.ivBack.setOnClickListener { onBackClick(it) }
        mBinding.ivMore.setOnClickListener { onRuleClick(it) }
        // Called through adapter?, so the item listener is registered only if initData has already
        // created the adapter.
        adapter?.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        mBinding.playErrorLayout.tvEmptyConfirm.setOnClickListener { onRetryClick(it) }
    }

    override fun initData() {
        val layoutManager = LinearLayoutManager(mActivity)
        mBinding.rvList.layoutManager = layoutManager
        (mBinding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = RankProfileAdapter(isMale, null)
        mBinding.rvList.adapter = adapter

        // The manager gets this activity so loadNextPage can reach its presenter and userId.
        loadManager = RankLoadManager(layoutManager, this@RankProfileActivity, mActivity, mBinding.rvList, adapter)

        // Requests the first page; the result comes back through setListData or one of the error
        // callbacks.
        mPresenter?.refresh(userId)
    }

    override fun initPresenter() {
        mPresenter = RankProfilePresenter()
        mPresenter?.attachView(this, this)
    }

    override fun initUI() {
        setStatus(true)
        registerARouter()

        StatusBarUtil.setPaddingSmart(this, mBinding.layoutTitleBar)
        StatusBarUtil.setPaddingSmart(this, mBinding.viewTopBg)

        mBinding.tvTopTitle.text = if (isMale) "我为谁贡献" else "谁为我贡献"
    }

    /**
     * 返回点击
     */
    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * 规则说明按钮点击
     */
    private fun onRuleClick(view: View) {
        showRuleDialog()
    }

    /**
     * 列表项点击
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter holds only fourth place and below, so positions here never refer to the top
        // three, which use the head click handlers instead.
        val bean = adapter.data[position] as RankListBean
        RouteNavigator.toUserDetail(bean.userid)
    }

    /**
     * 重新加载按钮点击
     */
    private fun onRetryClick(view: View) {
        mPresenter?.refresh(userId)
    }

    /**
     * 排行第一头像点击
     */
    private fun onFirstHeadClick(bean: RankListBean, view: View) {
        RouteNavigator.toUserDetail(bean.userid)
    }

    /**
     * 排行第二头像点击
     */
    private fun onSecondHeadClick(bean: RankListBean, view: View) {
        RouteNavigator.toUserDetail(bean.userid)
    }

    /**
     * 排行第三头像点击
     */
    private fun onThirdHeadClick(bean: RankListBean, view: View) {
        RouteNavigator.toUserDetail(bean.userid)
    }

    /**
     * 对话框-关闭按钮点击
     */
    private fun onDialogCloseClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * 绑定前三排名
     */
    private fun bindTopThree(list: List<RankListBean>) {
        // Expects at most three entries; bindRankItem ignores any index above 2.
        for (i in list.indices) {
            bindRankItem(i, list[i])
        }
    }

    /**
     * 绑定单个排名布局
     */
    private fun bindRankItem(index: Int, bean: RankListBean) {
        // Each index 0 to 2 maps to its own set of header views; any other index leaves the header
        // unchanged.
        when (index) {
            0 -> {
                //绑定第一名
                mBinding.ivContributionHead1.loadImage(bean.userPic, 40)
                mBinding.tvName1.text = bean.name
                mBinding.tvValue1.text = "${bean.value}金币"
                if (!isMale) {
                    mBinding.layoutCharm1.show()
                    mBinding.tvCharmTop1.text = bean.charmLevel.toString()
                } else {
                    mBinding.layoutRiches1.show()
                    mBinding.tvRichesTop1.text = bean.vipLevel.toString()
                }

                // The listener captures this bean, so binding again after a refresh replaces it
                // with the new entry's user.
                mBinding.ivContributionHead1.setOnClickListener {
                    onFirstHeadClick(bean, it)
                }
            }
            1 -> {
                //绑定第二名
                mBinding.ivContributionHead2.loadImage(bean.userPic, 40)
                mBinding.tvName2.text = bean.name
                mBinding.tvValue2.text = "${bean.value}金币"
                if (!isMale) {
                    mBinding.layoutCharm2.show()
                    mBinding.tvCharmTop2.text = bean.charmLevel.toString()
                } else {
                    mBinding.layoutRiches2.show()
                    mBinding.tvRichesTop2.text = bean.vipLevel.toString()
                }

                mBinding.ivContributionHead2.setOnClickListener {
                    onSecondHeadClick(bean, it)
                }
            }
            2 -> {
                //绑定第三名
                mBinding.ivContributionHead3.loadImage(bean.userPic, 40)
                mBinding.tvName3.text = bean.name
                mBinding.tvValue3.text = "${bean.value}金币"
                if (!isMale) {
                    mBinding.layoutCharm3.show()
                    mBinding.tvCharmTop3.text = bean.charmLevel.toString()
                } else {
                    mBinding.layoutRiches3.show()
                    mBinding.tvRichesTop3.text = bean.vipLevel.toString()
                }

                mBinding.ivContributionHead3.setOnClickListener {
                    onThirdHeadClick(bean, it)
                }
            }
        }
    }

    override fun setListData(list: MutableList<RankListBean>?) {
        // With no data the list is hidden and the empty layout shown, and the header slots keep
        // whatever they last showed.
        if (list.isNullOrEmpty()) {
            mBinding.rvList.hide()
            mBinding.layoutEmpty.root.show()
        } else {
            // Example: with 3 entries all three fill the header, and the list is hidden with the
            // empty layout shown below it, because nothing is left for the list.
            if (list.size <= 3) {
                //全部列表只有前三名
                bindTopThree(list)
                mBinding.rvList.hide()
                mBinding.layoutEmpty.root.show()
            } else {
                //有前三名和其它名次列表
                val topList = ArrayList<RankListBean>()
                val left = ArrayList<RankListBean>()
                // Example: with 5 entries, indices 0 to 2 go to topList and indices 3 and 4 become
                // the two list rows.
                for (i in list.indices) {
                    if (i < 3) {
                        topList.add(list[i])
                    } else {
                        left.add(list[i])
                    }
                }
                bindTopThree(topList)
                loadManager?.replaceData(left)
                mBinding.rvList.show()
                mBinding.layoutEmpty.root.hide()
            }
        }
        // Every path through setListData hides the error layout, so a successful load clears an
        // earlier failure.
        mBinding.playErrorLayout.root.hide()
    }

    override fun appendListData(list: MutableList<RankListBean>?) {
        // Null or empty pages are dropped, so the list is left unchanged when a page brings
        // nothing new.
        if (!list.isNullOrEmpty()) {
            loadManager?.appendData(list)
        }
    }

    override fun showErrorLayout(showMessage: String?) {
        // Shows the retry layout, whose confirm button calls onRetryClick to reload from the first
        // page, and hides the empty layout so the two never show together.
        mBinding.playErrorLayout.root.show()
        mBinding.layoutEmpty.root.hide()
    }

    override fun showErrorMsg(showMessage: String?) {
        ToastHelper.getInstance().show(showMessage)
    }

    /**
     * 显示规则说明弹窗
     */
    private fun showRuleDialog() {
        val dialogBuilder = DialogBuilder(this).setWidth(315).setLayout(R.layout.mine_dialog_rank_profile)
        // The dialog is created before its content view is looked up, and the close listener
        // captures this instance so it can dismiss it.
        val dialog = dialogBuilder.create()
        // The rule text follows isMale, matching the title chosen in initUI.
        dialogBuilder.getContentView().findViewById<TextView>(R.id.tv_content).text = if (isMale) "排名根据我贡献的金币排序" else "排名根据为我贡献的金币排序"
        dialogBuilder.getContentView().findViewById<View>(R.id.tv_right).setOnClickListener { onDialogCloseClick(dialog, it) }
        dialog.show()
    }

    /**
     * 排名列表的加载管理类
     */
    private class RankLoadManager(mRecyclerLayoutManager: LinearLayoutManager, private val activity: RankProfileActivity, mActivity: Activity,
                                  mRecyclerView: RecyclerView, mQuickAdapter: RankProfileAdapter?) :
            RecyclerViewLoadManager<RankListBean>(mActivity, mRecyclerLayoutManager, mRecyclerView, mQuickAdapter) {

        /**
         * The position argument is not used; the presenter gets only userId, so it alone decides
         * which page comes next.
         */
        override fun loadNextPage(position: Int) {
            val parent = activity.mPresenter
            parent?.loadNextPage(activity.userId)
        }
    }
}
