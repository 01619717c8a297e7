/*
 * Shows one user's posts in a pull-to-refresh, paged list, and lets the viewer open, comment on,
 * share, praise, delete or message from each post. initPresenter creates the presenter. initData
 * then wires the adapter and load manager and asks for the first page by userId. The presenter
 * answers through setListData for a refresh, appendRefreshData for later pages, and
 * showRefreshError or showErrorMsg on failure. EventBus handlers keep the rows in step with
 * praise, comment, delete and publish changes. The message entry and the delete buttons appear
 * only when userId equals the signed-in user's id.
 */
package com.module.dynamic.activity

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.dialog.ShareHelper
import app.dynamic.view.DynamicListWithErrorView
import app.media2.hide
import app.media2.show
import app.prefs.AppPrefs
import app.route.RouteNavigator
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.base.user.UserHelper
import com.lib.base.utils.AnimatorUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.bean.DynamicListBean
import com.lib.common.eventbus.DynamicDeleteEvent
import com.lib.common.eventbus.DynamicMsgEvent
import com.lib.common.eventbus.DynamicPubEvent
import com.lib.common.eventbus.DynamicZanEvent
import com.lib.common.manager.RecyclerViewLoadManager
import com.module.dynamic.R
import com.module.dynamic.adapter.DynamicAdapter
import com.module.dynamic.bean.event.CommentNumChangeEvent
import com.module.dynamic.bean.event.CommentSyncEvent
import com.module.dynamic.databinding.DynamicActivtiyProfileDynamicBinding
import com.module.dynamic.presenter.ProfileDynamicPresenter
import praise.DynamicZanHelper
import dialog.DialogBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastHelper

/**
 * 个人动态页面
 */
@Route(path = "/dynamic/ProfileDynamicActivity")
class ProfileDynamicActivity : BaseRxActivity<DynamicActivtiyProfileDynamicBinding, ProfileDynamicPresenter>(),
    DynamicListWithErrorView {

    /**
     * Filled by the generated injector from the "userId" extra, and kept at 0 when that extra is
     * absent.
     */
    @JvmField
    @Autowired
    var userId: Long = 0

    /**
     * Used only to build the page title.
     */
    @JvmField
    @Autowired
    var userName: String = ""

    private var adapter: DynamicAdapter? = null
    /**
     * Its loadNextPage override is how scrolling asks the presenter for more of this user's posts.
     */
    private var loadManager: RecyclerViewLoadManager<DynamicListBean>? = null
    private var layoutManager: LinearLayoutManager? = null

    override fun getLayoutRes(): Int = R.layout.dynamic_activtiy_profile_dynamic

    override fun initClick() {
        mBinding.ivBack.setOnClickListener(this::onBackClick)
        mBinding.layoutMsg.setOnClickListener(this::onMsgClick)
        mBinding.errorLayout.tvEmptyConfirm.setOnClickListener(this::onRetryClick)
        mBinding.ivPublish.setOnClickListener { onPublishClick() }
    }

    override fun initData() {
        mBinding.srlContainer.setOnRefreshListener { onRefresh() }
        layoutManager = LinearLayoutManager(mActivity)
        mBinding.rvList.layoutManager = layoutManager
        (mBinding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = DynamicAdapter(null)
        // Delete buttons show only on the signed-in user's own list.
        adapter?.setShowDelete(UserHelper.getUserId() == userId)
        mBinding.rvList.adapter = adapter
        // The !! is safe because layoutManager was assigned just above. pageNo is not forwarded,
        // and the presenter receives only userId.
        loadManager = object : RecyclerViewLoadManager<DynamicListBean>(mActivity, layoutManager!!, mBinding.rvList, adapter) {
            override fun loadNextPage(pageNo: Int) {
                mPresenter?.loadNextPage(userId)
            }
        }

        adapter?.setOnItemClickListener { baseQuickAdapter, view, position ->
            onItemClick(baseQuickAdapter, view, position)
        }
        // Only these ids reach onItemChildClick; a view left out of this list never triggers its
        // branch.
        adapter?.addChildClickViewIds(
            R.id.iv_head, R.id.layout_comment, R.id.tv_delete, R.id.layout_share, R.id.layout_zan, R.id.layout_gift
        )
        adapter?.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            onItemChildClick(baseQuickAdapter, view, position)
        }
        // The first load comes after the adapter and load manager exist, so setListData has a list
        // to fill.
        mPresenter?.refresh(userId)
    }

    override fun initPresenter() {
        mPresenter = ProfileDynamicPresenter()
        mPresenter?.attachView(this, this)
    }

    override fun initUI() {
        setStatus()
        registerARouter()
        registerEventBus()
        // The message entry with its unread dot is only for the owner of the list.
        if (userId == UserHelper.getUserId()) {
            mBinding.layoutMsg.show()
        } else {
            mBinding.layoutMsg.hide()
        }
        mBinding.tvTopTitle.text = "${userName}的动态"
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onMsgClick(view: View) {
        RouteNavigator.openMessage()
    }

    private fun onRetryClick(view: View) {
        mPresenter?.refresh(userId)
    }

    private fun onRefresh() {
        mPresenter?.refresh(userId)
    }

    private fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every row is assumed to be a DynamicListBean; another item type would make this cast
        // throw.
        RouteNavigator.openDynamicDetail(baseQuickAdapter.data[position] as DynamicListBean)
    }

    private fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean: DynamicListBean = baseQuickAdapter.data[position] as DynamicListBean
        when (view.id) {
            R.id.iv_head -> {
                // A post without userInfo opens the profile for id 0.
                RouteNavigator.openProfileSelf(bean.userInfo?.userid ?: 0)
            }
            R.id.layout_comment -> {
                RouteNavigator.openDynamicDetail(bean, true)
            }
            R.id.tv_delete -> {
                showDeleteDialog(bean.dynamicId.toString())
            }
            R.id.layout_share -> {
                ShareHelper.INSTANCE.requestShareInfo(true, bean.userInfo?.userid ?: 0, bean.dynamicId)
            }
            R.id.layout_zan -> {
                // This branch does not change the adapter's praise count, which is updated from
                // DynamicZanEvent in onEvent.
                if (bean.isZan()) {
                    DynamicZanHelper.cancelPraise(bean.dynamicId ?: "")
                } else {
                    // The Lottie animation plays only when adding praise, not when cancelling it.
                    val anim = view.findViewById<LottieAnimationView>(R.id.anim_zan)
                    anim.setAnimation("dynamic_zan.json")
                    anim.playAnimation()
                    DynamicZanHelper.praise(bean.dynamicId ?: "")
                }
            }
            R.id.layout_gift -> {
                // 私信 opens the chat with the post's author; a post without userInfo does nothing.
                bean.userInfo?.let { RouteNavigator.openChat(it.userid, 1000) }
            }
        }
    }

    private fun updateMsgDot(unread: Boolean) {
        mBinding.viewDotMsg.visibility = if (unread) View.VISIBLE else View.GONE
    }

    fun showDeleteDialog(dynamicId: String) {
        val builder = DialogBuilder(mActivity)
            .setLayout(R.layout.dynamic_dialog_dynamic_delete)
            .setDialogWidth(295)
        val dialog: Dialog = builder.build()
        // The listeners are set after build() so they can close over the built dialog and dismiss
        // it.
        builder.contentView.findViewById<View>(R.id.tv_right).setOnClickListener { view ->
            onDeleteConfirm(dialog, dynamicId, view)
        }
        builder.contentView.findViewById<View>(R.id.tv_cancel).setOnClickListener { view ->
            onDeleteCancel(dialog, view)
        }
        dialog.show()
    }

    private fun onDeleteConfirm(dialog: Dialog, dynamicId: String, view: View) {
        dialog.dismiss()
        // A successful delete comes back through showWarning, which removes the row.
        mPresenter?.deleteDynamic(dynamicId)
    }

    private fun onDeleteCancel(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun onPublishClick() {
        RouteNavigator.openPublish(mActivity)
    }

    /**
     * The error view replaces both the list and the empty view. msg is not shown.
     */
    override fun showRefreshError(msg: String?) {
        mBinding.srlContainer.isRefreshing = false
        mBinding.errorLayout.root.show()
        mBinding.rvList.hide()
        mBinding.layoutEmpty.root.hide()
    }

    override fun appendRefreshData(data: MutableList<DynamicListBean>?) {
        // An empty or null next page leaves the list untouched.
        if (data.isNullOrEmpty()) return
        loadManager?.appendData(data)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: DynamicZanEvent) {
        // When adapter or data is null, the comparison is false and the safe call below does
        // nothing.
        if (adapter?.data?.isEmpty() == true) return
        adapter?.updatePraiseCount(event.dynamicId, event.result)
    }

    override fun setListData(list: MutableList<DynamicListBean>?) {
        mBinding.srlContainer.isRefreshing = false
        // On an empty result the old rows stay in the adapter, only hidden behind the empty view.
        if (list.isNullOrEmpty()) {
            mBinding.rvList.hide()
            mBinding.layoutEmpty.root.show()
        } else {
            loadManager?.replaceData(list)
            mBinding.rvList.show()
            mBinding.layoutEmpty.root.hide()
        }
        // Any earlier error view is cleared on both branches.
        mBinding.errorLayout.root.hide()
    }

    override fun showErrorMsg(msg: String?) {
        mBinding.srlContainer.isRefreshing = false
        // The list stays as it was; only the spinner stops and a toast appears.
        ToastHelper.Instance.get().showToast(msg)
    }

    override fun showWarning(dynamicId: String) {
        // Posting the event, rather than removing the row here, lets this screen and every other
        // subscriber drop the post through the same handler.
        EventBus.getDefault().post(DynamicDeleteEvent(dynamicId))
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: DynamicDeleteEvent) {
        if (adapter?.data.isNullOrEmpty()) return
        // A linear scan for the first matching id. With no match, index stays -1 and nothing is
        // removed.
        var index = -1
        // The !! holds because an empty or null list returned above.
        val list: MutableList<DynamicListBean> = adapter?.data!!
        for (i in list.indices) {
            if (list[i].dynamicId == event.dynamicId) {
                index = i
                break
            }
        }
        if (index != -1) {
            adapter?.removeAt(index)
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: CommentNumChangeEvent) {
        if (adapter?.data?.isEmpty() == true) return
        adapter?.updateCommentCount(event.dynamicId, event.isAdd)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: CommentSyncEvent) {
        if (adapter?.data?.isEmpty() == true) return
        adapter?.onCommentSync(event)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: DynamicMsgEvent?) {
        // The flag is read on the posting thread. The view change is then posted to the view so it
        // runs on the main thread, since POSTING delivers on the sender's thread.
        val isUnRead: Boolean = AppPrefs.dynamicUnRead
        mBinding.viewDotMsg.post { updateMsgDot(isUnRead) }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: DynamicPubEvent) {
        // After a successful publish the list reloads from the first page and jumps to the top so
        // the new post is in view.
        if (event.pubSuccess) {
            mPresenter?.refresh(userId)
            mBinding.rvList.scrollToPosition(0)
        }

        if (event.showLoading) {
            AnimatorUtils.startRotateViewAnim(mBinding.ivPubLoading)
            mBinding.layoutPubLoading.show()
        } else {
            // A showLoading of false when the indicator is already hidden does nothing.
            if (mBinding.layoutPubLoading.visibility == View.VISIBLE) {
                mBinding.ivPubLoading.clearAnimation()
                mBinding.layoutPubLoading.hide()
            }
        }
    }
}
