package com.module.chat.page

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import app.dialog.BannerNavigator
import app.route.RouteNavigator
import com.lib.base.user.UserHelper
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseVMFragment
import com.lib.common.eventbus.ChatMessageEvent
import com.lib.common.eventbus.ConversationEvent
import com.lib.common.eventbus.ConvertActionEvent
import com.lib.common.eventbus.ConvertScrollUnreadEvent
import com.lib.common.bean.BannerBean
import com.lib.common.bean.entity.UserTopInfo
import com.lib.common.third.chat.MessageHelper
import com.lib.room.entity.ConversationEntity
import com.module.chat.R
import com.module.chat.databinding.ChatConversationHeaderBinding
import com.module.chat.databinding.ChatFragmentConversationsBinding
import com.module.chat.helper.ConversationHelper
import com.module.chat.model.ActionBean
import com.module.chat.page.adapter.BannerAdapter
import com.module.chat.page.adapter.MessageAdapter
import com.module.chat.page.adapter.TopFriendAdapter
import com.module.chat.page.dialog.LongMessageManagerDialog
import com.module.chat.page.viewmodel.ConversationsViewModel
import com.module.chat.view.dialog.ConversationManagerDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The conversation list, first page of the Message tab: the pinned friends and banner header,
 * then the conversations newest first, paged by their recentTime. In manager mode a tap selects a
 * row instead of opening the chat, and delete removes the selected ones. A long press on a row or
 * a pinned friend offers pin/unpin and delete.
 */
@Route(path = "/chat/fragment/conversion")
class ConversationFragment : BaseVMFragment<ConversationsViewModel, ChatFragmentConversationsBinding>(), IMsgManager {

    companion object {
        private const val TAG = "ConversationFragment"
    }

    override val mViewModel: ConversationsViewModel by viewModels()

    private val mAdapter by lazy { MessageAdapter(false) }

    private val topAdapter by lazy { TopFriendAdapter(false) }

    private var headerBinding: ChatConversationHeaderBinding? = null

    override fun getLayoutResId() = R.layout.chat_fragment_conversations

    override fun initObserver() {
        registerEventBus()
        mViewModel.historyLiveData.observe(viewLifecycleOwner) {
            mBinding.srlContainer.isRefreshing = false
            if (it.isFirst) {
                mAdapter.setList(it.data)
            } else {
                mAdapter.appendData(it.data)
            }
            // Fewer stored rows than a page means there is nothing older to load.
            if (it.noFilterSize < it.pageSize) {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        mViewModel.banner.observe(viewLifecycleOwner) {
            // Every refresh brings the banners again; only a changed list rebuilds the pages, so
            // the page shown and a tap on it stay.
            if (it != headerBinding?.banner?.data) headerBinding?.banner?.create(it)
        }
        mViewModel.topLiveData.observe(viewLifecycleOwner) {
            // More than MIN_EXPAND_COUNT pinned: four shown while folded (展开), all while unfolded.
            topAdapter.setExpand(mViewModel.showTopExpand.get() != false)
            topAdapter.setAllDataList(it)
        }
        mViewModel.userTopInfo.observe(viewLifecycleOwner) { info ->
            val index = topAdapter.data.indexOfFirst { it.userid == info.userid }
            if (index >= 0) {
                topAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun initView() {
        headerBinding = ChatConversationHeaderBinding.inflate(layoutInflater).apply {
            vm = mViewModel
            lifecycleOwner = viewLifecycleOwner
            banner.setLifecycleRegistry(viewLifecycleOwner.lifecycle).setAdapter(BannerAdapter()).setOnPageClickListener { _, position ->
                BannerNavigator.INSTANCE.navigate(banner.data[position] as BannerBean)
            }
            rvTop.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rvTop.adapter = topAdapter
            llShowMenu.setOnClickListener {
                val fold = mViewModel.showTopExpand.get() == false
                topAdapter.showControl(fold)
                mViewModel.showTopExpand.set(fold)
            }
        }
        topAdapter.setOnItemClickListener { _, _, position ->
            topAdapter.getItem(position).let {
                mViewModel.readTopConversation(it)
                RouteNavigator.openChat(it.userid)
            }
        }
        topAdapter.setOnItemLongClickListener { _, _, position ->
            showLongMenu(null, topAdapter.getItem(position))
            true
        }

        mAdapter.run {
            headerBinding?.let { addHeaderView(it.root) }
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                if (selectedMode) {
                    // In manager mode a tap only toggles the row's selection.
                    item.selected = !item.selected
                    notifyItemChanged(position + headerLayoutCount)
                } else {
                    openConversation(item)
                }
            }
            setOnItemLongClickListener { _, _, position ->
                val item = getItem(position)
                // The built-in rows (system, seen me, accost) can't be pinned or deleted.
                if (!selectedMode && item.fromUserId > 0) {
                    showLongMenu(item, null)
                }
                true
            }
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.ivHeader && !selectedMode) {
                    val item = getItem(position)
                    if (item.fromUserId > 0) {
                        RouteNavigator.openUserDetail(item.fromUserId)
                    }
                }
            }
            loadMoreModule.setOnLoadMoreListener {
                val last = data.lastOrNull { it.fromUserId > 0 }
                mViewModel.loadMoreData(last?.recentTime ?: System.currentTimeMillis())
            }
        }

        mBinding.rvConversion.apply {
            layoutManager = LinearLayoutManager(requireContext())
            (itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
            adapter = mAdapter
        }
        mBinding.srlContainer.setOnRefreshListener {
            reFreshData()
        }
    }

    /**
     * The long-press sheet of a conversation row (pin or unpin as the row is, delete) or of a
     * pinned friend (unpin, delete its conversation).
     */
    private fun showLongMenu(entity: ConversationEntity?, topInfo: UserTopInfo?) {
        LongMessageManagerDialog(requireContext(), entity, topInfo, true).setConfirmListener(object :
            LongMessageManagerDialog.IConfirmListener {
            override fun onTop(entity: ConversationEntity?, topInfo: UserTopInfo?) {
                // The sheet of a pinned friend offers 取消置顶 and reports it here.
                if (entity != null) {
                    mViewModel.setUserMsgAtTop(entity.fromUserId, true)
                } else if (topInfo != null) {
                    mViewModel.setUserMsgAtTop(topInfo.userid, false)
                }
            }

            override fun onCancelTop(messageEntity: ConversationEntity?, userTopInfo: UserTopInfo?) {
                messageEntity?.let { mViewModel.setUserMsgAtTop(it.fromUserId, false) }
            }

            override fun onDelete(entity: ConversationEntity?, topInfo: UserTopInfo?) {
                if (entity != null) {
                    mViewModel.deleteConversation(entity)
                    mAdapter.removeSameMessage(entity)
                } else if (topInfo != null) {
                    MessageHelper.deleteConversationByRoomId(UserHelper.getUserId(), topInfo.userid)
                    mAdapter.removeSameMessage(UserHelper.getUserId(), topInfo.userid)
                }
            }
        }).show()
    }

    private fun openConversation(item: ConversationEntity) {
        when (item.fromUserId) {
            ConversationEntity.SYSTEM_USER_ID -> RouteNavigator.openSystemMessage()
            ConversationEntity.WHO_HAS_SEEN_ME_USER_ID -> RouteNavigator.openBrowsed(0)
            ConversationEntity.WHO_ACCOST_ME_USER_ID -> RouteNavigator.openAccostNoReply()
            else -> RouteNavigator.openChat(item.fromUserId)
        }
    }

    override fun reFreshData() {
        mViewModel.fetchConversation()
    }

    override fun needFresh() = true

    override fun updateMode(isManagerMode: Boolean) {
        if (!isManagerMode) {
            mAdapter.data.forEach { it.selected = false }
        }
        mAdapter.selectedMode = isManagerMode
        mAdapter.notifyDataSetChanged()
    }

    override fun showManagerMenu() {
        ConversationHelper.popManagerDialog(childFragmentManager, listener = object :
            ConversationManagerDialog.OnActionBeanClickListener {
            override fun onClick(actionBean: ActionBean?) {
                when (actionBean?.type) {
                    ConversationHelper.msg_clear_read_state -> mViewModel.readAllMessage()
                    ConversationHelper.msg_select_delete -> (parentFragment as? MessageFragment)?.updateMode(true)
                    ConversationHelper.msg_delete_read -> mViewModel.deleteReadConversations()
                    ConversationHelper.msg_delete_all -> mViewModel.deleteAllMessage()
                }
            }
        })
    }

    override fun delete() {
        val selected = mAdapter.data.filter { it.selected }
        if (selected.isEmpty()) {
            return
        }
        mViewModel.deleteConversations(selected)
        mAdapter.removeSameMessage(selected)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * A changed conversation is looked up again and comes back as a ConvertActionEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatMessageEvent?) {
        LogUtils.d(TAG, "onEvent $event")
        event ?: return
        when (event.type) {
            ChatMessageEvent.MSG_CHANGE -> {
                if (event.roomId != 0L) {
                    mViewModel.updateConversation(event.roomId)
                } else {
                    reFreshData()
                }
            }
            ChatMessageEvent.MSG_SYSTEM_CHANGE -> mViewModel.updateConversation(ConversationEntity.SYSTEM_USER_ID)
            ChatMessageEvent.MSG_SEEN_CHANGE -> mViewModel.updateConversation(ConversationEntity.WHO_HAS_SEEN_ME_USER_ID)
        }
    }

    /** A pinned friend's conversation shows as her badge in the strip, any other as a row. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConvertActionEvent?) {
        val conversation = event?.convert?.conversationEntity ?: return
        val top = topAdapter.allData.find { it.userid == conversation.fromUserId }
        if (top != null) {
            top.unReadCount = conversation.unReadCount
            topAdapter.updateItem(top)
            mViewModel.updateTopMore(topAdapter.allData)
        } else if (event.main) {
            mAdapter.appendData(conversation)
        }
    }

    /**
     * The stored conversations changed: 4 after deletes and pins, 5 after all were read. The pinned
     * strip and the list are loaded again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConversationEvent?) {
        if (event?.userId == UserHelper.getUserId() && (event.operation == 4 || event.operation == 5)) {
            mViewModel.updateMessage()
        }
    }

    /**
     * A double tap on the messages tab: the list scrolls to the next conversation with unread
     * messages below the first one shown, and from the last back to the first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConvertScrollUnreadEvent?) {
        val unread = mAdapter.data.indices.filter { mAdapter.data[it].unReadCount > 0 }
        if (unread.isEmpty()) {
            return
        }
        val layoutManager = mBinding.rvConversion.layoutManager as LinearLayoutManager
        val shown = layoutManager.findFirstVisibleItemPosition() - mAdapter.headerLayoutCount
        // At the list's end every unread row below is shown already, so the cycle starts again.
        val next = unread.firstOrNull { it > shown }?.takeIf { mBinding.rvConversion.canScrollVertically(1) } ?: unread.first()
        layoutManager.scrollToPositionWithOffset(next + mAdapter.headerLayoutCount, 0)
    }

    override fun destroyBinding() {
        headerBinding?.unbind()
        headerBinding = null
    }
}
