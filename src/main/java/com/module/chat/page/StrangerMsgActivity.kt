/*
 * Shows stranger conversations in a pull-to-refresh list. From it the user can open a chat or a
 * profile, delete a single conversation, or mark all read or delete all from a toolbar menu. The
 * view model does the data work: resultLiveData replaces the whole list, strangerLiveData patches
 * a single row, and its refresh and delete single-live events both trigger a fresh query. Chat
 * message, relationship and follow events from EventBus are forwarded to view model calls.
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
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseVMActivity
import com.lib.common.databinding.LayoutEmptyBinding
import com.lib.common.eventbus.ChatMessageEvent
import com.lib.common.eventbus.FollowEvent
import com.lib.common.eventbus.RelationShipEvent
import com.lib.room.entity.ConversationEntity
import com.module.chat.R
import com.module.chat.databinding.ChatActivityStrangerMessageBinding
import com.module.chat.model.ActionBean
import com.module.chat.page.adapter.MessageAdapter
import com.module.chat.page.factory.PopItemFactory
import com.module.chat.page.viewmodel.StrangerViewModel
import com.module.chat.view.dialog.AlertItemClickListener
import com.module.chat.view.dialog.ListAlertDialog
import com.module.chat.view.popmenu.MyContentListPopView
import app.route.RouteNavigator as AppNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.media2.DensityUtils as DpUtils

@Route(
    path = "/message/stranger"
)
class StrangerMsgActivity : BaseVMActivity<StrangerViewModel, ChatActivityStrangerMessageBinding>() {
    companion object {
        private const val TAG = "StrangerMsgActivity"
        private const val TITLE = "陌生人"
    }

    override val mViewModel: StrangerViewModel by viewModels()

    /**
     * Used by showPopTools to tell whether a menu is already open; a new instance replaces it each
     * time a menu is built.
     */
    private var contentListPopView: MyContentListPopView? = null

    /**
     * Inflated on first access, which happens when initView sets it as the adapter's empty view.
     */
    private val emptyBinding by lazy { getEmptyDataView() }

    /**
     * Sets the texts for both the empty and error states, but starts with showError false.
     */
    private fun getEmptyDataView(): LayoutEmptyBinding {
        val binding = DataBindingUtil.inflate<LayoutEmptyBinding>(LayoutInflater.from(this)
            , R.layout.layout_empty, null, false)
        binding.setEmptyText("这里好像是空的,去其它地方看看吧!")
        binding.setErrorTitle("网络异常")
        binding.setErrorContent("网络不给力，请检查网络")
        binding.setRetryText("重新加载")
        binding.setShowError(false)

        binding.btnRetry.setOnClickListener { }
        binding.executePendingBindings()
        return binding
    }

    private val mAdapter by lazy { MessageAdapter() }

    override fun getLayoutResId(): Int {
        return R.layout.chat_activity_stranger_message
    }

    override fun initObserver() {
        registerEventBus()
        // A full result stops the refresh spinner and replaces every row.
        mViewModel.resultLiveData.observe(this) {
            mBinding.srlContainer.setRefreshing(false)
            mAdapter.setList(it)
        }

        // Patches one row in place instead of reloading the list.
        mViewModel.strangerLiveData.observe(this) {
            // With an empty list, the incoming conversation simply becomes the only row.
            if (mAdapter.data.isEmpty()) {
                ArrayList<ConversationEntity>().apply {
                    add(it)
                }.run {
                    mAdapter.setList(this)
                }
                return@observe
            }
            //找到数据进行更新
            var position = -1
            mAdapter.data.forEachIndexed { index, conversationEntity ->
                if (it.userId == conversationEntity.userId
                    && it.fromUserId == conversationEntity.fromUserId
                ) {
                    position = index
                }
            }
            if (position >= 0) {
                mAdapter.data[position] = it
                mAdapter.notifyItemChanged(position)
            }
        }

        // Refresh and delete messages are handled the same way, by re-querying the conversation
        // list.
        registerSingleLiveEvent { message ->
            when (message.what) {
                StrangerViewModel.MSG_REFRESH -> {
                    mViewModel.queryConversation()
                }
                StrangerViewModel.MSG_DELETE -> {
                    mViewModel.queryConversation()
                }
            }
        }
    }

    override fun initView() {
        val toolbarBinding = mBinding.layoutToolbar
        toolbarBinding.tvTitle.text = TITLE

        toolbarBinding.ivBack.setOnClickListener { finish() }
        toolbarBinding.tvRight.visibility = View.VISIBLE
        toolbarBinding.tvRight.text = "管理"
        toolbarBinding.tvRight.setOnClickListener {
            //管理按钮
            showPopTools(it)
        }

        mBinding.srlContainer.isEnabled = true
        mBinding.srlContainer.setOnRefreshListener {
            //刷新数据
            LogUtils.d("setOnRefreshListener requestData")
            mViewModel.queryConversation()
        }

        mAdapter.run {
            setEmptyView(emptyBinding.root)
            // getItem may return null, in which case the click does nothing; otherwise the chat
            // opens with the row's fromUserId.
            setOnItemClickListener { adapter, view, position ->
                mAdapter.getItem(position)?.run {
                    AppNavigator.openChat(fromUserId)
                }
            }
            // Only clicks on the ivHeader child open the profile; other child views are ignored.
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.ivHeader) {
                    val item = mAdapter.getItem(position)
                    item?.run {
                        AppNavigator.openUserProfile(fromUserId, wasMale())
                    }
                }
            }
            // Returning true consumes the long press so it is not also treated as a click.
            setOnItemLongClickListener { adapter, view, position ->
                //长按删除
                LogUtils.d("setOnItemLongClickListener position" + position)
                val item = mAdapter.getItem(position)
                item?.run {
                    showDeleteDialog(this)
                }
                true
            }
        }

        mBinding.rvMessage.apply {
            layoutManager = LinearLayoutManager(mContext)
            (itemAnimator as SimpleItemAnimator?)?.changeDuration = 0
            adapter = mAdapter
        }
    }

    /**
     * Any item click dismisses the dialog, but only the "conversation/action/delete" action
     * deletes the given conversation.
     */
    private fun showDeleteDialog(conversation: ConversationEntity) {
        val alertDialog = ListAlertDialog(
            dialogWidth = DpUtils.dp2px(150f),
            itemList = PopItemFactory.generateDeleteContent().toMutableList()
        )
        alertDialog.itemClickListener = object : AlertItemClickListener {
            override fun onClick(action: String) {
                if (TextUtils.equals("conversation/action/delete", action)) {
                    if (mViewModel != null) {
                        mViewModel.deleteConversation(conversation)
                    }
                }
                alertDialog.dismiss()
            }
        }
        alertDialog.show(supportFragmentManager)
    }

    private fun showPopTools(view: View) {
        LogUtils.d(TAG, "showPopTools")
        //展示
        if (contentListPopView != null && contentListPopView!!.isShowing()) {
            return
        }
        contentListPopView = PopItemFactory.getMessageToolsPopView(this).apply {
            configOnItemListener(object : MyContentListPopView.OnItemListener {
                override fun onClick(bean: ActionBean?) {

                    bean?.run {
                        // Type 1 calls readAllMessage and type 2 calls deleteAllMessage; a null
                        // bean or any other type does nothing.
                        when(type){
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
        }.build()
        contentListPopView?.showAsDropDown(view, DpUtils.dp2px(-5f), DpUtils.dp2px(-15f))
    }

    /**
     * Runs on the posting thread and ignores a null event. For the two matching types, a positive
     * roomId updates just that conversation; zero or a negative value reloads all data.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: ChatMessageEvent?) {
        LogUtils.d("onEvent $event")
        event?.run {
            when (type) {
                ChatMessageEvent.MSG_CHANGE, 1006 -> {
                    if (roomId > 0L) {
                        mViewModel.updateStranger(roomId)
                    } else {
                        mViewModel.reFreshData()
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread; only types 100 and 101 refresh the relationship for the
     * event's userId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RelationShipEvent?) {
        event?.run {
            when (type) {
                100, 101 -> {
                    mViewModel.updateRelationShip(userId)
                }
            }
        }
    }

    /**
     * Events whose userId is not positive are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FollowEvent?) {
        event?.run {
            if (userId > 0L) {
                //更新关注关系
                mViewModel.updateRelationShip(userId)
            }
        }
    }

}
