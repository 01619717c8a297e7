/*
 * Shows a paged list of chat-up templates whose data comes from ChatUpListViewModel through
 * LiveData. Pull-to-refresh and load-more call the view model, and initObserver feeds each page,
 * removal or status change back into the adapter. Row child clicks open the edit route, preview
 * the photo, play audio, mark a template with status 1, or ask before deleting it. EventBus events
 * from other screens either patch one row's remark in place or reload the list from the first
 * page.
 */
package com.module.mine.activity

import android.view.LayoutInflater

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.decoration.SpaceItemDecoration
import com.lib.base.utils.LogUtils
import com.lib.base.utils.ScreenUtils
import com.lib.common.base.BaseVMActivity
import com.lib.common.bean.ChatUpTemplateBean
import com.lib.common.databinding.LayoutEmptyBinding
import com.lib.common.eventbus.AccostTemplateAddSuccessEvent
import com.lib.common.eventbus.ChatUpModifyTitleSuccessEvent
import com.lib.common.widgets.dialog.CommonDialog
import com.lib.picture.zoom.model.ImgUrlBean
import com.module.mine.R
import com.module.mine.adapter.ChatUpTemplateListAdapter
import com.module.mine.databinding.MineActivityChatUpTemplateBinding
import com.module.mine.viewmodel.ChatUpListViewModel

import app.imagepreview.ImageInfoBuilder
import app.route.RouteNavigator
import app.route.RouteNavigator as ChatUpEditNavigator
import loadmore.CustomLoadMoreView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/mine/ChatUpTemplate")
class ChatUpTemplateActivity :
    BaseVMActivity<ChatUpListViewModel, MineActivityChatUpTemplateBinding>() {
    /**
     * The view model is obtained through viewModels(), so it is scoped to this activity and shared
     * by the observers, the click handlers and the event handlers.
     */
    override val mViewModel: ChatUpListViewModel by viewModels()

    val listAdapter by lazy {
        ChatUpTemplateListAdapter()
    }

    /**
     * The emptyDataView getter inflates a new binding on every access, so this lazy property keeps
     * the one instance that is handed to the adapter.
     */
    val emptyBinding by lazy {
        emptyDataView
    }
    override fun getLayoutResId(): Int = R.layout.mine_activity_chat_up_template

    override fun initObserver() {
        registerEventBus()
        // The refresh spinner stops on every emission, including null. A page whose pageNo equals
        // minPageSize replaces the list and re-enables load-more; any other page is appended. A
        // page smaller than maxPageSize ends paging: with maxPageSize 20 and 7 items returned,
        // loadMoreEnd stops further requests.
        mViewModel.listLiveData.observe(this) {
            mBinding.srlContainer.isRefreshing = false
            it?.let {
                if (it.pageNo == it.minPageSize) {
                    listAdapter.loadMoreModule.isEnableLoadMore = true
                    listAdapter.setList(it.data)
                } else {
                    listAdapter.addData(it.data)
                }
                if (it.data.size < it.maxPageSize) {
                    listAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    listAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }

        // The row to remove is found by templateId rather than by reference, so a different
        // instance with the same id still removes it; if nothing matches, nothing happens.
        mViewModel.removedLiveData.observe(this) {
            it?.let { item ->
                val findItem = listAdapter.data.find { template ->
                    template.templateId == item.templateId
                }
                findItem?.let {
                    listAdapter.remove(it)
                }
            }

        }

        // Two passes: the first resets every row in state 1 to 0, and the second sets state 1 on
        // rows whose templateId matches. Only the emitted template is left marked, and each
        // changed row is redrawn on its own.
        mViewModel.statusLiveData.observe(this) { item ->
            listAdapter.data.forEachIndexed { index, itemStatus ->
                if (itemStatus.state == 1) {
                    itemStatus.state = 0
                    listAdapter.notifyItemChanged(index)
                }
            }
            listAdapter.data.forEachIndexed { index, itemStatus ->
                if (itemStatus.templateId == item.templateId) {
                    itemStatus.state = 1
                    listAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun initView() {
        LogUtils.d("BlackListActivity", "initView")
        mBinding.layoutToolsBar.backIcon.setOnClickListener {
            finish()
        }
        mBinding.layoutToolsBar.titleText.text = "搭讪模板设置"
        mBinding.tvAddNew.setOnClickListener {
            RouteNavigator.openAccostTemplate()
        }
        mBinding.srlContainer.setOnRefreshListener {
            LogUtils.d("setOnRefreshListener requestData")
            // Load-more is turned off while refreshing so scrolling cannot append to a list that
            // is being replaced. It is turned back on when the first page arrives.
            listAdapter.loadMoreModule.isEnableLoadMore = false
            mViewModel.reFreshData()
        }

        val footView =
            LayoutInflater.from(mActivity).inflate(R.layout.mine_footer_chat_up_template, null)
        listAdapter.apply {
            setEmptyView(emptyBinding.root)
            setFooterView(footView)
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isAutoLoadMore = true
            // Load-more fires even when the first page does not fill the screen.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.ivModify -> {
                        listAdapter.getItem(position)?.let {
                            RouteNavigator.openModify(it)
                        }
                    }

                    // Tapping the check icon or its description asks the view model to set status
                    // 1. The highlight only moves when statusLiveData emits.
                    R.id.ivCheckedStatus, R.id.tvCheckDes -> {
                        listAdapter.getItem(position)?.let {
                            mViewModel.updateTemplateStatus(it, 1)
                        }
                    }
                    R.id.tvManagerDelete -> {
                        listAdapter.getItem(position)?.let {
                            showDeleteDialog(it)
                        }
                    }

                    R.id.ivChatImage -> {
                        // Previews the single photo starting at index 0; a null photo URL is
                        // passed as an empty string.
                        listAdapter.getItem(position)?.let { item ->
                            val imgBean = arrayListOf<ImgUrlBean>()
                            imgBean.add(
                                ImgUrlBean(
                                    item.getPhotoUrl() ?: "", null
                                )
                            )
                            RouteNavigator.openShowImages(
                                ImageInfoBuilder.buildImageInfos(
                                    null, imgBean
                                ), 0
                            )
                        }
                    }

                    R.id.llChatAudio -> {
                        // Playback is handled by the adapter using the clicked view; the adapter's
                        // destroy in onDestroy comes after it.
                        listAdapter.playSound(view, position)
                    }
                }
            }
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadMoreData()
            }
        }
        mBinding.rvList.apply {
            layoutManager = LinearLayoutManager(mContext)
            addItemDecoration(SpaceItemDecoration(ScreenUtils.dip2px(10f), 0, 0, 0))
            (itemAnimator as SimpleItemAnimator?)?.changeDuration = 0
            adapter = listAdapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy so the adapter can release whatever it holds, such as audio
        // playback state.
        listAdapter.destroy()
    }

    /**
     * Delivered on the main thread. The event's id is matched against templateId, the remark is
     * replaced with the event content, and the row is redrawn without reloading the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(item: ChatUpModifyTitleSuccessEvent?) {
        item?.let {
            listAdapter.data.forEachIndexed { index, dataItem ->
                if (dataItem.templateId == it.id) {
                    dataItem.remark = it.content
                    listAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Any non-null add event reloads from the first page, which replaces the list through the
     * minPageSize branch in initObserver.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(item: AccostTemplateAddSuccessEvent?) {
        item?.let {
            mViewModel.reFreshData()
        }
    }


    /**
     * 展示删除弹窗
     */
    fun showDeleteDialog(template: ChatUpTemplateBean) {

        LogUtils.d(ChatUpListViewModel.logTag, "showDeleteDialog   template:${template.templateId}")
        val mCommonDialog = CommonDialog(mContext)
        mCommonDialog.setTitleStr(getString(R.string.mine_delete_chat_up_template))
        mCommonDialog.setPositiveStr(getString(R.string.confirm))
        mCommonDialog.setNegativeStr(getString(R.string.cancel))
        // Confirming only asks the view model to remove the template; the row disappears once
        // removedLiveData emits. Cancel does nothing.
        mCommonDialog.setConfirmListener(object : CommonDialog.IConfirmListener {
            override fun onPositive() {
                mViewModel.removeTemplate(template)
            }

            override fun onNegative() {
            }

        })
        mCommonDialog.show()
    }

    /**
     * 设置暂无数据以及错误提示
     */
    val emptyDataView: LayoutEmptyBinding
        get() {
            // Inflated with no parent because the adapter attaches it later. Error mode is turned
            // off so only the empty text shows, and executePendingBindings applies the bound texts
            // right away.
            val emptyBinding: LayoutEmptyBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(mContext),
                    R.layout.layout_empty,
                    null,
                    false
                )
            emptyBinding.setEmptyText("这里好像是空的,去其它地方看看吧!")
            emptyBinding.setErrorTitle("网络异常")
            emptyBinding.setErrorContent("网络不给力，请检查网络")
            emptyBinding.setRetryText("重新加载")
            emptyBinding.setShowError(false)
            emptyBinding.btnRetry.setOnClickListener { view ->
            }
            emptyBinding.executePendingBindings()
            return emptyBinding
        }
}
