/*
 * Shows a paged list of messages about posts and lets the user open the related post or the
 * sender's profile, or delete messages, either chosen ones in a select mode or through the "all"
 * option of a bottom dialog. initPresenter creates and attaches the presenter. initData sets up
 * the adapter and the load manager, then requests the first page. The presenter answers through
 * setMsgList and appendMsgList, which both go through MsgLoadManager, and the manager asks for
 * further pages through loadNextPage. The select-mode flag lives on the adapter and is always
 * switched together with the visibility of the cancel and delete buttons.
 */
package com.module.dynamic.activity

import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.common.base.BaseRxActivity
import com.lib.common.eventbus.DynamicMsgEvent
import com.lib.common.manager.RecyclerViewLoadManager
import com.module.dynamic.R
import com.module.dynamic.adapter.DynamicMsgAdapter
import com.module.dynamic.bean.DynamicMsgBean
import com.module.dynamic.databinding.DynamicActivityDynamicMsgBinding
import com.module.dynamic.presenter.DynamicMsgPresenter
import com.module.dynamic.widget.EmptyView
import app.dynamic.view.DynamicMsgView
import app.media2.hide
import app.media2.show
import app.route.RouteNavigator
import org.greenrobot.eventbus.EventBus
import dialog.DialogBuilder
import toast.ToastHelper

/**
 * 消息列表
 *
 */
@Route(path = "/dynamic/DynamicMsgActivity")
class DynamicMsgActivity : BaseRxActivity<DynamicActivityDynamicMsgBinding, DynamicMsgPresenter>(), DynamicMsgView {

    /**
     * Created in initData. While it is null, the safe calls in setMsgList and appendMsgList drop
     * any incoming list.
     */
    private var loadManager: RecyclerViewLoadManager<DynamicMsgBean>? = null
    /**
     * Holds the select-mode flag and the chosen message ids that the click handlers read.
     */
    private var adapter: DynamicMsgAdapter? = null


    override fun getLayoutRes(): Int {
        return R.layout.dynamic_activity_dynamic_msg
    }

    override fun initClick() {
        mBinding?.ivBack?.setOnClickListener {
            onBackPressed()
        }
        mBinding?.ivMore?.setOnClickListener {
            showMoreDialog()
        }
        // Leaves select mode, undoing what the "select" entry of the more dialog turned on.
        mBinding?.tvCancel?.setOnClickListener {
            adapter?.isSelectMode = false
            mBinding.tvCancel.hide()
            mBinding.tvDelete.hide()
        }
        // Sends the ids the adapter collected while in select mode. With a null adapter, nothing
        // is sent.
        mBinding?.tvDelete?.setOnClickListener {
            val messageIds = adapter?.getChoseIds()
            messageIds?.let { mPresenter?.deleteMessages(it) }
        }
    }

    override fun initData() {
        val manager = LinearLayoutManager(this)
        mBinding?.rvList?.layoutManager = manager
        (mBinding!!.rvList.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
        adapter = DynamicMsgAdapter(null)
        mBinding?.rvList?.adapter = adapter
        // In select mode, a tap only toggles the row; a null messageId is passed as an empty
        // string. Otherwise, a deleted post shows a toast, and any other row opens the post detail
        // by dynamicId.
        adapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item: DynamicMsgBean = adapter.data[position] as DynamicMsgBean
            if (this@DynamicMsgActivity.adapter!!.isSelectMode) {
                this@DynamicMsgActivity.adapter!!.toggleSelected(position, item.messageId ?: "")
                return@setOnItemClickListener
            }
            if (item.isDelete()) {
                ToastHelper.getInstance().showToast("该动态已删除")
                return@setOnItemClickListener
            }
            RouteNavigator.openDynamicDetailById(item.dynamicId.toString())
        }
        // Registers the avatar so that taps on it reach the child-click listener below, which
        // opens that user's profile, instead of the item listener.
        adapter?.addChildClickViewIds(R.id.iv_head)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as DynamicMsgBean
            val id = bean.userid
            RouteNavigator.openProfileSelf(id)
        }
        val msgEmptyView = EmptyView(this)
        msgEmptyView.showIconAndDescription(R.drawable.home_data_empty, "暂无消息")
        msgEmptyView.setMargins(40, 20)
        // The load manager gets the activity so it can reach the presenter, along with the empty
        // view built above.
        loadManager = MsgLoadManager(manager, msgEmptyView, this, mActivity, mBinding.rvList, adapter!!)
        // Loads the first page; later pages arrive through MsgLoadManager.loadNextPage.
        mPresenter?.refresh()
    }

    override fun showMsgError(msg: String?) {
        ToastHelper.getInstance().showToast(msg)
    }

    /**
     * 显示更多弹窗
     */
    private fun showMoreDialog() {
        // A new dialog is built on each call. Each of its three entries dismisses it before
        // acting.
        val builder = DialogBuilder(this)
            .setLayoutRes(R.layout.dialog_dynamic_msg_more)
            .setCancelable(true)
            .setGravity(Gravity.BOTTOM)
            .setAnimStyle(R.style.DialogAnimBottom)
        val dialog = builder.build()
        val viewAll = builder.getContentView().findViewById<View>(R.id.layout_all)
        viewAll.setOnClickListener {
            dialog.dismiss()
            mPresenter?.deleteMessages("")
        }
        val viewSelect = builder.getContentView().findViewById<View>(R.id.layout_select)
        viewSelect.setOnClickListener {
            dialog.dismiss()
            // Enters select mode. These are the same flag and buttons that tvCancel resets.
            adapter?.isSelectMode = true
            mBinding.tvCancel.show()
            mBinding.tvDelete.show()
        }
        val viewCancel = builder.getContentView().findViewById<View>(R.id.tv_cancel)
        viewCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }


    /**
     * 更新消息列表显示
     */
    override fun setMsgList(msgList: List<DynamicMsgBean>?) {
        // A null result becomes an empty mutable list, so replaceData always receives a list.
        loadManager?.replaceData(msgList?.toMutableList() ?: ArrayList())
    }

    override fun appendMsgList(msgList: List<DynamicMsgBean>?) {
        loadManager?.appendData(msgList ?: ArrayList())
    }

    /**
     * When the presenter signals an empty state, this reloads from the first page instead of
     * drawing anything here.
     */
    override fun showEmptyMsg() {
        mPresenter?.refresh()
    }

    override fun initPresenter() {
        mPresenter = DynamicMsgPresenter()
        mPresenter?.attachView(this, this)
    }

    override fun initUI() {
        setStatus()
        // Posted to the default bus each time initUI runs.
        EventBus.getDefault().post(DynamicMsgEvent(false))
        // The action buttons start hidden; only select mode shows them.
        mBinding.tvCancel.hide()
        mBinding.tvDelete.hide()
    }

    /**
     * 消息管理
     */
    class MsgLoadManager(manager: LinearLayoutManager, emptyView: EmptyView,
                         private val activity: DynamicMsgActivity,
                         context: Activity, view: RecyclerView,
                         adapter: DynamicMsgAdapter
    ) : RecyclerViewLoadManager<DynamicMsgBean>(context, manager, view, adapter, emptyView) {

        /**
         * The page argument is not forwarded, because the presenter's loadNextPage is called
         * without it.
         */
        override fun loadNextPage(page: Int) {
            activity.mPresenter?.loadNextPage()
        }

    }
}
