/*
 * Shows the list of bulletin messages, backed by BulletinMsgViewModel. Pulling to refresh, or
 * receiving a ChatMessageEvent of type 1003, calls requestMessage. Each resultLiveData emission
 * then replaces the adapter list and stops the refresh spinner. Tapping a row marks it read and
 * opens it by msg_type. A long press offers a single delete action, and the toolbar's right text
 * opens a popup for marking all messages read or deleting all.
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
import com.lib.base.decoration.SpaceItemDecoration
import com.lib.base.utils.LogUtils
import com.lib.base.utils.ScreenUtils
import com.lib.common.base.BaseVMActivity
import com.lib.common.databinding.LayoutEmptyBinding
import com.lib.common.eventbus.ChatMessageEvent
import com.lib.room.entity.BulletinMessageEntity
import com.module.chat.R
import com.module.chat.databinding.ChatActivityBulltinMessageBinding
import com.module.chat.model.ActionBean
import com.module.chat.model.ActionItem
import com.module.chat.page.adapter.BulletinMsgAdapter
import com.module.chat.page.factory.PopItemFactory
import com.module.chat.page.viewmodel.BulletinMsgViewModel
import com.module.chat.view.dialog.AlertItemClickListener
import com.module.chat.view.dialog.ListAlertDialog
import com.module.chat.view.popmenu.MyContentListPopView
import app.media2.DensityUtils as DpUtils
import app.route.RouteNavigator as AppNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 公告消息
 */
@Route(path = "/message/bulletin")
class BulletinMessageActivity :
    BaseVMActivity<BulletinMsgViewModel, ChatActivityBulltinMessageBinding>() {
    /**
     * mViewModel returns this same delegate, so the base class and this activity work on one
     * ViewModel instance.
     */
    private val viewModel: BulletinMsgViewModel by viewModels()
    override val mViewModel: BulletinMsgViewModel
        get() = viewModel

    companion object {
        private const val TITLE: String = "公告消息"
        private const val TAG = "BulletinMessageActivity"
    }

    override fun getLayoutResId(): Int {
        return R.layout.chat_activity_bulltin_message
    }

    private val mAdapter by lazy {
        BulletinMsgAdapter()
    }

    /**
     * Built once on first access and reused as the adapter's empty view.
     */
    private val emptyBinding: LayoutEmptyBinding by lazy {
        getEmptyDataView()
    }

    private fun getEmptyDataView(): LayoutEmptyBinding {
        val emptyBinding = DataBindingUtil.inflate<LayoutEmptyBinding>(
            LayoutInflater.from(this),
            R.layout.layout_empty,
            null,
            false
        )
        // Only the empty text is shown, because setShowError(false) hides the error texts and the
        // retry button has no action.
        emptyBinding.setEmptyText("这里好像是空的,去其它地方看看吧!")
        emptyBinding.setErrorTitle("网络异常")
        emptyBinding.setErrorContent("网络不给力，请检查网络")
        emptyBinding.setRetryText("重新加载")
        emptyBinding.setShowError(false)
        emptyBinding.btnRetry.setOnClickListener {
        }
        emptyBinding.executePendingBindings()
        return emptyBinding
    }

    override fun initObserver() {
        //注册eventBus
        registerEventBus()
        // Each emission ends any running pull-to-refresh and replaces the whole list. An empty
        // list makes the adapter show the empty view.
        viewModel.resultLiveData.observe(this) {
            mBinding.srlContainer.isRefreshing = false
            mAdapter.setList(it)
        }
    }

    override fun initView() {
        mBinding.layoutToolbar.tvTitle.text = TITLE
        mBinding.layoutToolbar.tvRight.visibility = View.VISIBLE
        mBinding.layoutToolbar.tvRight.text = "管理"
        mBinding.layoutToolbar.ivBack.setOnClickListener {
            finish()
        }
        mBinding.layoutToolbar.tvRight.setOnClickListener {
            showPopTools(it)
        }
        mBinding.srlContainer.setOnRefreshListener {
            LogUtils.d("setOnRefreshListener requestData")
            viewModel.requestMessage()
        }
        mAdapter.setEmptyView(emptyBinding.root)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            item?.let {
                // The message is marked read before navigating. Types 0, 1 and 2 open the
                // bulletin, the image or the web page; any other type is only marked read.
                viewModel.readMessage(it)
                when (item.msg_type) {
                    0 -> {
                        AppNavigator.openBulletin(item)
                    }
                    2 -> {
                        //打开网络
                        item.content?.let { url ->
                            AppNavigator.openWebPage(url)
                        }
                    }
                    1 -> {
                        //打开图片
                        AppNavigator.openImage(item.content)
                    }
                    else -> {}
                }
            }
        }
        // Only taps on tvMessageConfirm react; other child views of the row are ignored here.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvMessageConfirm) {
                val item = mAdapter.getItem(position)
                item?.let {
                    viewModel.readMessage(it)
                    AppNavigator.openBulletin(item)
                }
            }
        }
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            LogUtils.d("setOnItemLongClickListener position" + position)
            val item = mAdapter.getItem(position)
            item?.let {
                showDeleteDialog(item)
            }

            // Returning true consumes the long press, so a normal item click does not also fire.
            return@setOnItemLongClickListener true
        }

        mBinding.rvMessage.layoutManager = LinearLayoutManager(this)
        val itemDecoration = SpaceItemDecoration(0, 0, ScreenUtils.dip2px(10f), 0)
        mBinding.rvMessage.addItemDecoration(itemDecoration)
        val dummyAnimator: SimpleItemAnimator? =
            mBinding.rvMessage.itemAnimator as SimpleItemAnimator?
        dummyAnimator?.changeDuration = 0
        mBinding.rvMessage.adapter = mAdapter
    }

    private fun showDeleteDialog(entity: BulletinMessageEntity) {
        // The same single delete item is passed both to the constructor and again through
        // setContent.
        val pop: ListAlertDialog = ListAlertDialog(
            dialogWidth = DpUtils.dp(150f),
            itemList = generateDiLogUtilsContent()
        )
        pop.setContent(generateDiLogUtilsContent())
        pop.itemClickListener = object : AlertItemClickListener {
            override fun onClick(action: String) {
                // The action string must match the id given in generateDiLogUtilsContent. The
                // dialog closes for any action, but only a match deletes.
                if (TextUtils.equals(action, "conversation/action/delete")) {
                    viewModel.deleteMessage(entity)
                }
                pop.dismiss()
            }
        }
        pop.show(supportFragmentManager)
    }

    private fun generateDiLogUtilsContent(): MutableList<ActionItem> {
        return mutableListOf<ActionItem>().apply {
            add(
                ActionItem(
                    "conversation/action/delete",
                    0,
                    R.string.chat_delete_message
                )
            )
        }
    }

    /**
     * Holds the last toolbar popup so a second tap while it is showing does nothing.
     */
    private var contentListPopView: MyContentListPopView? = null
    private fun showPopTools(view: View) {
        LogUtils.d(TAG, "showPopTools")
        contentListPopView?.let {
            if (it.isShowing) {
                return
            }
        }

        val messageToolsPopView = PopItemFactory.getMessageToolsPopView(this)
        messageToolsPopView.configOnItemListener(object : MyContentListPopView.OnItemListener {
            override fun onClick(bean: ActionBean?) {
                // Type 1 marks all messages read and type 2 deletes them all; a null bean or any
                // other type is ignored.
                when (bean?.type) {
                    1 -> {
                        //标记全部已读
                        viewModel.readAllMessage()
                    }
                    2 -> {
                        //删除全部消息
                        viewModel.deleteAllMessage()
                    }
                }
            }
        })
        // A new popup is built on each opening that is not blocked, and it replaces the stored
        // reference.
        contentListPopView = messageToolsPopView.build()
        contentListPopView?.showAsDropDown(view, DpUtils.dp(-5f), DpUtils.dp(-15f))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The popup is dismissed and released so no popup window stays attached after the activity
        // is destroyed.
        contentListPopView?.dismiss()
        contentListPopView = null
    }

    /**
     * MAIN mode delivers the event on the main thread. Only type 1003 reloads the list, and a null
     * event falls through the when.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatMessageEvent?) {
        LogUtils.d("onEvent event:$event")
        when (event?.type) {
            1003 -> {
                viewModel.requestMessage()
            }
        }
    }
}
