/*
 * Shows a paged list of conversations, with a title chosen by the user's gender flag, fed by
 * AccostNoReplyViewModel into a MessageAdapter. Whole pages arrive through queryLiveData and
 * single-row changes through updateState; row changes go through executeConvertAction. Registered
 * EventBus events become either view-model reloads or direct adapter edits. A select mode,
 * switched by updateMode from the manager dialog, makes taps toggle each row's selected flag so
 * delete() can remove the checked rows in one call.
 */
package com.module.chat.page

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import loadmore.CustomLoadMoreView
import com.lib.base.user.UserHelper
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseVMActivity
import com.lib.common.bean.entity.ConvertAction
import com.lib.common.bean.entity.UserTopInfo
import com.lib.common.databinding.LayoutEmptyBinding
import com.lib.common.eventbus.ChatMessageEvent
import com.lib.common.eventbus.ConversationEvent
import com.lib.room.entity.ConversationEntity
import com.module.chat.R
import com.module.chat.databinding.ChatActivityAccostNoReplyBinding
import com.module.chat.helper.ConversationHelper
import com.module.chat.model.ActionBean
import com.module.chat.page.adapter.MessageAdapter
import com.module.chat.page.dialog.LongMessageManagerDialog
import com.module.chat.page.viewmodel.AccostNoReplyViewModel
import com.module.chat.view.dialog.ConversationManagerDialog
import app.route.RouteNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/message/accost/noreply")
class AccostNoReplyActivity : BaseVMActivity<AccostNoReplyViewModel, ChatActivityAccostNoReplyBinding>(),  IMsgManager{

    companion object {
        private const val TAG = "AccostNoReplyActivity"

    }

    /**
     * Evaluated once when the activity is constructed, so a later change of the gender flag does
     * not retitle an open screen.
     */
    private val title = if (UserHelper.wasMale()) "谁搭讪过我" else "我搭讪还未回复的"
    override val mViewModel: AccostNoReplyViewModel by viewModels()

    /**
     * Lazy, so the empty layout is inflated only when initView first hands it to the adapter.
     */
    private val emptyBinding: LayoutEmptyBinding by lazy { getEmptyDataView() }

    private val mAdapter: MessageAdapter by lazy {
        MessageAdapter()
    }

    /**
     * Applies one row change. A null conversationEntity removes rows matching the
     * userId/fromUserId pair. Otherwise the entity is appended only if wasAccostMsg() is true, so
     * other kinds of conversation never enter this list. Fed by the updateState observer and the
     * ConversationEvent handler.
     */
    private fun executeConvertAction(action: ConvertAction) {
        if (action.conversationEntity == null) {
            mAdapter.removeSameMessage(action.userId, action.fromUserId)
        } else {
            action.conversationEntity?.let {
                if (it.wasAccostMsg()) {
                    mAdapter.appendData(it)
                }
            }
        }
    }

    private fun getEmptyDataView(): LayoutEmptyBinding {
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
        emptyBinding.setShowError(false)
        emptyBinding.btnRetry.setOnClickListener {
        }
        // Forces the pending bound texts into the views now, so they are in place before the view
        // is first shown.
        emptyBinding.executePendingBindings()
        return emptyBinding
    }

    /**
     * 弹出管理对话框
     */
    private fun popManagerDialog() {
        ConversationHelper.popManagerDialog(supportFragmentManager,
            listener = object : ConversationManagerDialog.OnActionBeanClickListener {
                override fun onClick(actionBean: ActionBean?) {
                    // Types from the manager dialog: 1 marks all read, 2 enters select mode, 3
                    // deletes read conversations, 4 deletes all. A null bean or any other type
                    // does nothing.
                    when (actionBean?.type) {
                        1 -> {

                            mViewModel.readAllMessage()
                        }
                        2 -> updateMode(true)
                        3 -> {
                            mViewModel.deleteReadConversations()

                        }
                        4 -> {
                            mViewModel.deleteAllMessage()

                        }
                    }
                }
            })
    }

    /**
     * Purely local: zeroes unReadCount on every loaded row and redraws them all, without calling
     * the view model.
     */
    private fun readAllConvert() {

        mAdapter.data.forEach {

            it.unReadCount = 0
        }

        mAdapter.notifyDataSetChanged()
    }

    private fun showLongClickOperateDialog(entity: ConversationEntity? = null, info: UserTopInfo? = null) {
        LongMessageManagerDialog(
            mContext,
            entity, info, false
        ).setConfirmListener(object : LongMessageManagerDialog.IConfirmListener {


            // Only onDelete acts; onTop and onCancelTop leave the list unchanged.
            override fun onTop(entity: ConversationEntity?, info: UserTopInfo?) {

            }

            override fun onDelete(entity: ConversationEntity?, info: UserTopInfo?) {

                entity?.let {

                    mViewModel.deleteConversation(it)
                }
            }

            override fun onCancelTop(entity: ConversationEntity?, info: UserTopInfo?) {

            }


        }).show()
    }


    /**
     * With nothing selected this does nothing and select mode stays on. Otherwise the selected
     * rows go to deleteConversations and select mode ends.
     */
    override fun delete() {

        val deleteData = mAdapter.data.filter { it.selected }

        if (deleteData.isNotEmpty()) {
            mViewModel.deleteConversations(deleteData)
            updateMode(false)
        }
    }


    override fun getLayoutResId(): Int {

        return R.layout.chat_activity_accost_no_reply

    }

    override fun initObserver() {
        LogUtils.d(TAG, "initObserver")
        registerEventBus()

        mViewModel.queryLiveData.observe(this) {

            // Stops the refresh spinner on every emission, including a null one.
            mBinding.srlContainer.isRefreshing = false
            it?.let {
                // pageNo equal to minPageSize marks the first page: it replaces the list and turns
                // load-more back on after a pull-to-refresh disabled it. Later pages are appended.
                if (it.pageNo == it.minPageSize) {
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    mAdapter.setList(it.data)

                } else {
                    mAdapter.addData(it.data)
                }

                // Uses noFilterSize rather than the size of data. For example, with maxPageSize
                // 20, a page whose noFilterSize is 20 keeps paging open even if data holds fewer
                // rows, while a noFilterSize of 12 ends paging.
                if (it.noFilterSize < it.maxPageSize) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()

                }
            }
        }

        mViewModel.updateState.observe(this) {
            executeConvertAction(it)
        }
    }

    override fun initView() {
        LogUtils.d(TAG, "initView")
        mBinding.apply {
            vm = mViewModel
            tvTitle.text = title
            ivBack.setOnClickListener {
                finish()
            }
            tvCancel.setOnClickListener {
                updateMode(false)
            }
            ivTools.setOnClickListener {

                showManagerMenu()
            }
            tvDelete.setOnClickListener {
                delete()
            }



            //下拉刷新
            srlContainer.setOnRefreshListener {

                // Load-more is off while a refresh runs, so a scroll cannot start a page load at
                // the same time. The first-page branch in the queryLiveData observer turns it back
                // on.
                mAdapter.loadMoreModule.isEnableLoadMore = false

                mViewModel.reFreshData()

            }

            //RecyclerView
            mAdapter.let {
                it.setEmptyView(emptyBinding.root)
                //加载更多
                it.loadMoreModule.isEnableLoadMore = true
                it.loadMoreModule.isAutoLoadMore = true
                // Lets paging continue when the first page does not fill the screen.
                it.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
                it.loadMoreModule.loadMoreView = CustomLoadMoreView()
                //事件
                it.loadMoreModule.setOnLoadMoreListener {
                     mViewModel.loadMoreData()
                }
                it.setOnItemClickListener { _, _, position ->
                    mAdapter.getItem(position)?.let { bean ->
                        if (it.selectedMode) {
                            bean.selected = !bean.selected
                            // getItem uses a data index, but notifyItemChanged needs an adapter
                            // position that counts header rows. With one header, data item 3 is
                            // adapter row 4.
                            val headCount = mAdapter.headerLayoutCount
                            val p: Int = position + headCount

                            mAdapter.notifyItemChanged(p)
                        } else {
                            // Outside select mode a tap opens the user's detail page, and only
                            // when fromUserId is positive.
                            if (bean.fromUserId > 0) {
                                RouteNavigator.openUserDetail(bean.fromUserId)
                            }
                        }
                    }

                }
                it.setOnItemLongClickListener { _, _, position ->

                    if (!it.selectedMode) {

                        mAdapter.getItem(position)?.let { item ->
                            LogUtils.d("setOnItemLongClickListener getItem $item ")
                            // The long-press dialog opens only outside select mode and only for
                            // rows where wasUserMsg() is true. Returning true consumes the long
                            // press in every case.
                            if (item.wasUserMsg()) {
                                showLongClickOperateDialog(item)
                            }

                        }
                    }

                    true
                }
            }


            mBinding.apply {
                rvMessage.run {
                    layoutManager = LinearLayoutManager(this@AccostNoReplyActivity)
                    (itemAnimator as androidx.recyclerview.widget.SimpleItemAnimator?)?.run {
                        // A zero change duration makes selection toggles redraw without the item
                        // change animation.
                        changeDuration = 0
                    }
                    adapter = mAdapter
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatMessageEvent?) {
        LogUtils.d(TAG, "onEvent event:$event")
        event?.apply {

            LogUtils.d(TAG, "onEvent excute event:$this")

            // Only MSG_CHANGE events act: the view model is asked to refresh the conversation for
            // that roomId.
            if (ChatMessageEvent.MSG_CHANGE == type) {
                mViewModel.updateConversation(roomId)
            }

        }
    }


    override fun showManagerMenu() {
        popManagerDialog()
    }

    override fun updateMode(selectMode: Boolean) {
        // showManager is observable and the layout is bound to mViewModel, so it drives the
        // manager UI. The adapter's flag changes how rows react to taps, and every row is redrawn.
        mViewModel.showManager.set(selectMode)
        mAdapter.selectedMode = selectMode
        mAdapter.notifyDataSetChanged()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConversationEvent?) {
        event?.apply {
            // Events for any other user id are ignored.
            if (userId != UserHelper.getUserId()) {
                return
            }

            when (operation) {
                // Operation 1: an event that carries an entity is applied directly. Without one,
                // the view model refetches by fromId.
                1 -> {
                    val entity = convert
                    if (entity != null) {
                        executeConvertAction(ConvertAction(entity.userId, fromId, entity))
                    } else {
                        mViewModel.updateConversation(fromId)
                    }
                }
                2 -> {

                    // Operation 2 removes rows. With no list, the event's own userId/fromId pair
                    // is used. Otherwise each listed entity's pair is used. A ConvertAction
                    // without an entity takes the removal branch.
                    if (converts.isNullOrEmpty()) {
                        executeConvertAction(ConvertAction(userId, fromId))
                    } else {
                        converts?.forEach {
                            executeConvertAction(
                                ConvertAction(
                                    it.userId,
                                    it.fromUserId
                                )
                            )
                        }
                    }
                }
                4 -> {
                    // Operation 4 reloads through the view model. Operation 3 and any unlisted
                    // value are ignored.
                    mViewModel.updateMessage()
                }
                5 -> {//已读所有的消息

                    readAllConvert()

                }
            }
        }
    }

}
