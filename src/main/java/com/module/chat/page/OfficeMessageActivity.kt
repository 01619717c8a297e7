/*
 * Shows the system message list in a RecyclerView fed by MessageViewModel.resultLiveData. The list
 * reloads on pull-to-refresh and whenever a main-thread ChatMessageEvent of type MSG_SYSTEM_CHANGE
 * arrives. Tapping an item navigates by nav_type, and bulletins are also marked read. A long press
 * offers a one-item delete dialog, and the toolbar popup offers read-all (type 1) or delete-all
 * (type 2). Read state is also pushed through readAllSysMessageUser on every resume and
 * readAllMessage on destroy.
 */
package com.module.chat.page

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Route
import app.route.RouteNavigator
import com.lib.base.decoration.SpaceItemDecoration
import com.lib.base.utils.LogUtils
import com.lib.base.utils.ScreenUtils
import com.lib.common.base.BaseVMActivity
import com.lib.common.databinding.LayoutEmptyBinding
import com.lib.common.eventbus.ChatMessageEvent
import com.lib.room.entity.SystemMessageEntity
import com.module.chat.R
import com.module.chat.databinding.ChatActivityOfficeMessageBinding
import com.module.chat.model.ActionBean
import com.module.chat.page.adapter.OfficeMessageAdapter
import com.module.chat.page.factory.PopItemFactory
import com.module.chat.page.viewmodel.MessageViewModel
import com.module.chat.view.dialog.AlertItemClickListener
import com.module.chat.view.dialog.ListAlertDialog
import com.module.chat.view.popmenu.MyContentListPopView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.media2.DensityUtils

// 功能描述：系统消息列表

@Route(path = "/message/system")
class OfficeMessageActivity :
    BaseVMActivity<MessageViewModel, ChatActivityOfficeMessageBinding>() {

    companion object {
        private const val TAG = "OfficeMessageActivity"
        private const val TITLE = "系统消息"
    }

    /**
     * Lazy, so the view is inflated once, on first use inside initView.
     */
    private val emptyBinding: LayoutEmptyBinding by lazy {
        getEmptyDataView()
    }
    private val mAdapter: OfficeMessageAdapter by lazy { OfficeMessageAdapter() }

    override val mViewModel: MessageViewModel by viewModels()

    private fun getEmptyDataView(): LayoutEmptyBinding {
        // Inflated with no parent because the adapter attaches it as its empty view.
        val emptyBinding = DataBindingUtil.inflate<LayoutEmptyBinding>(
            LayoutInflater.from(this),
            R.layout.layout_empty,
            null,
            false
        )
        emptyBinding.setEmptyText("这里好像是空的,去其它地方看看吧!")
        emptyBinding.setErrorTitle("网络异常")
        emptyBinding.setErrorContent("网络不给力，请检查网络")
        emptyBinding.setRetryText("重新加载")
        // With the error state off, only the empty text is shown whenever the list is empty.
        emptyBinding.setShowError(false)
        emptyBinding.btnRetry.setOnClickListener {
        }
        // Applies the texts before the view is attached, so nothing renders blank for a frame.
        emptyBinding.executePendingBindings()
        return emptyBinding
    }

    private var contentListPopView: MyContentListPopView? = null

    override fun initObserver() {
        LogUtils.d(TAG, "initObserver")
        // Registration is what lets onEvent receive ChatMessageEvent.
        registerEventBus()
        mViewModel.resultLiveData.observe(this) {
            // Every delivery stops the spinner, whether the load came from a pull or from an
            // event.
            mBinding.srlContainer.isRefreshing = false
            mAdapter.setList(it)
        }

    }

    override fun initView() {
        LogUtils.d(TAG, "initView")
        mBinding.run {
            layoutToolbar.run {
                tvTitle.text = TITLE
                tvRight.visibility = View.GONE
                tvRight.text = "管理"
                ivBack.setOnClickListener {
                    finish()
                }
                tvRight.setOnClickListener { showPopTools(it) }
            }

            srlContainer.setOnRefreshListener {
                LogUtils.d("setOnRefreshListener requestData")
                mViewModel.requestMessage()
            }
            mAdapter.run {
                setEmptyView(emptyBinding.root)
                setOnItemClickListener { _, _, position ->
                    mAdapter.getItem(position)?.let { messageDetain ->
                        if (messageDetain.wasBulletin()) {
                            mViewModel.readMessage(messageDetain)
                            // A null nav_type still marks the bulletin read but leaves the screen
                            // unchanged.
                            messageDetain.nav_type?.let {
                                when (it) {
                                    0 -> {
                                        RouteNavigator.openStrangerDetail(messageDetain)
                                    }
                                    1 -> {
                                        // nav_content is passed even when null, whereas case 2
                                        // navigates only when a URL is present.
                                        RouteNavigator.openWebView(messageDetain.nav_content)
                                    }
                                    2 -> {
                                        messageDetain.nav_content?.let { url ->
                                            RouteNavigator.openUrl(url)
                                        }
                                    }
                                    else -> {}
                                }
                            }

                        } else {
                            when (messageDetain.nav_type) {
                                1 -> {
                                    RouteNavigator.openWebView(messageDetain.nav_content)
                                }
                                2 -> {
                                    messageDetain.nav_content?.let { url ->
                                        RouteNavigator.openUrl(url)
                                    }
                                }
                            }
                        }
                    }
                }
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        // The confirm button marks the item read and opens the stranger detail
                        // whatever wasBulletin returns.
                        R.id.tvMessageConfirm -> {
                            mAdapter.getItem(position)?.let { messageDetain ->
                                mViewModel.readMessage(messageDetain)
                                RouteNavigator.openStrangerDetail(messageDetain)
                            }
                        }
                    }
                }

                setOnItemLongClickListener { _, _, position ->
                    LogUtils.d("setOnItemLongClickListener position$position")
                    mAdapter.getItem(position)?.let { messageDetain ->
                        showDeleteDialog(messageDetain)
                    }
                    // Returning true consumes the long press, so the item click does not also run.
                    true
                }
            }

            rvMessage.run {
                layoutManager = LinearLayoutManager(this@OfficeMessageActivity)
                addItemDecoration(
                    SpaceItemDecoration(
                        ScreenUtils.dip2px(10f), 0, 0, 0
                    )
                )
                (itemAnimator as SimpleItemAnimator?)?.changeDuration = 0
                adapter = mAdapter
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the screen marks every message read. The popup is then dismissed and the
        // reference cleared, so it does not outlive the activity.
        mViewModel.readAllMessage()
        contentListPopView?.dismiss()
        contentListPopView = null
    }

    override fun getLayoutResId() = R.layout.chat_activity_office_message

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatMessageEvent?) {
        LogUtils.d("onEvent event:$event")
        // Null events and every other type are ignored.
        if (event?.type == ChatMessageEvent.MSG_SYSTEM_CHANGE) {
            mViewModel.requestMessage()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including the first one after creation.
        mViewModel.readAllSysMessageUser()
    }

    private fun showDeleteDialog(message: SystemMessageEntity) {
        ListAlertDialog(
            dialogWidth = DensityUtils.dp(150f),
            itemList = PopItemFactory.generateDeleteContent().toMutableList()
        ).apply {
            itemClickListener = object : AlertItemClickListener {
                override fun onClick(action: String) {
                    // Only this exact action string deletes. Any other item just closes the
                    // dialog, and TextUtils.equals tolerates a null action.
                    if (TextUtils.equals(action, "conversation/action/delete")) {
                        mViewModel?.deleteMessage(message)
                    }
                    dismiss()
                }
            }
            show(this@OfficeMessageActivity.supportFragmentManager)
        }
    }

    private fun showPopTools(view: View) {
        LogUtils.d(TAG, "showPopTools")
        // Returns early while a popup is open so a second one is never stacked. Otherwise a fresh
        // popup is built on each call.
        if (contentListPopView?.isShowing == true) {
            return
        }
        // The run block's last expression, the built popup, becomes contentListPopView.
        contentListPopView = PopItemFactory.getMessageToolsPopView(this).run {
            configOnItemListener(object : MyContentListPopView.OnItemListener {
                override fun onClick(bean: ActionBean?) {
                    bean?.let {
                        when (it.type) {
                            // Type 1 reads all messages, type 2 deletes all, and a null bean or
                            // any other type does nothing.
                            1 -> {
                                mViewModel.readAllMessage()
                            }
                            2 -> {
                                mViewModel.deleteAllMessage()
                            }
                        }

                    }
                }
            })
            setBackground(R.color.black).build()
        }

        // The negative offsets shift the popup 5dp left and 15dp up from the anchor's lower-left
        // corner.
        contentListPopView?.showAsDropDown(view, DensityUtils.dp(-5f), DensityUtils.dp(-15f))
    }

}
