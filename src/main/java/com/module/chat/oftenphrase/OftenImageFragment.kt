/*
 * Shows the user's saved photos as a paged four-column grid that can be picked as image phrases.
 * UserPhotoViewModel pushes pages through queryLiveData: the first page replaces the adapter data,
 * and later pages are appended. Scrolling near the end calls loadMore, and retry or a photo update
 * calls reFreshData. It reuses the text-phrase empty layout with new labels and the banner hidden,
 * switching between empty and error panels based on the showError flag. Tapping a photo posts
 * OftenPhraseChoseEvent with type 2 and the picture URL.
 */
package com.module.chat.oftenphrase

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.route.RouteNavigator
import com.lib.base.decoration.GridSpacingItemDecoration
import com.lib.base.utils.ScreenUtils
import com.lib.common.base.BaseVMFragment
import com.lib.common.eventbus.OftenPhraseChoseEvent
import com.lib.common.eventbus.UpdateUserInfoEvent
import com.module.chat.R
import com.module.chat.databinding.ChatFragmentOftenImageBinding
import com.module.chat.databinding.ChatViewEmptyOftenBinding
import com.module.chat.page.adapter.GiftLoadMoreView
import com.module.chat.page.viewmodel.UserPhotoViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 图片常用语
 */
class OftenImageFragment : BaseVMFragment<UserPhotoViewModel, ChatFragmentOftenImageBinding>() {

    override val mViewModel: UserPhotoViewModel by viewModels()

    override fun needFresh(): Boolean = true

    val mAdapter: ImageAdapter by lazy {
        ImageAdapter()
    }

    private val emptyBinding: ChatViewEmptyOftenBinding by lazy {
        getEmptyDataView()
    }

    private fun getEmptyDataView(): ChatViewEmptyOftenBinding {
        val binding = DataBindingUtil
            .inflate<ChatViewEmptyOftenBinding>(
                LayoutInflater.from(context),
                R.layout.chat_view_empty_often,
                null,
                false
            )

        // 设置按钮事件
        binding.run {
            // Relabels the shared empty layout for photos and hides clBanner.
            tvAdd.text = "添加私人照片"
            tvEmptyDescription.text = "暂无常用图片 快点击下方按钮添加吧"
            clBanner.visibility = View.GONE

            tvAdd.setOnClickListener {
                // 跳转到编辑页面
                goModifyPhoto()
            }
            tvEmptyConfirm.setOnClickListener {
                mViewModel.reFreshData()
            }
            executePendingBindings()
        }
        return binding
    }

    override fun getLayoutResId(): Int = R.layout.chat_fragment_often_image

    fun goModifyPhoto() {
        RouteNavigator.openEditPhoto()
    }

    /**
     * EventBus registration happens here alongside the LiveData observer, so photo updates are
     * received while the view exists.
     */
    override fun initObserver() {
        registerEventBus()

        mViewModel.queryLiveData.observe(viewLifecycleOwner) { refreshData ->
            if (refreshData != null) {
                // A pageNo equal to minPageSize means a first or refreshed page, which replaces
                // the data and turns load-more back on.
                if (refreshData.pageNo == refreshData.minPageSize) {
                    // 首页数据，重新开启加载更多
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    mAdapter.setList(refreshData.data)
                } else {
                    mAdapter.addData(refreshData.data)
                }

                // 返回数量不足一页，结束加载更多
                if (refreshData.data.size < refreshData.maxPageSize) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }

            mBinding.run {
                // Based on what the adapter holds after appending, so an empty later page does not
                // hide earlier photos.
                haveData = mAdapter.data.isEmpty().not()
                executePendingBindings()

                emptyBinding.run {
                    // showError picks the error panel over the empty panel; either is seen only
                    // when the grid has no items.
                    clEmpty.visibility = if (refreshData.showError) View.GONE else View.VISIBLE
                    clNetError.visibility = if (refreshData.showError) View.VISIBLE else View.GONE
                    executePendingBindings()
                }
            }

        }
    }

    override fun initView() {
        mBinding.tvAdd.setOnClickListener {
            // 跳转到编辑页面
            goModifyPhoto()
        }

        mAdapter.run {
            setEmptyView(emptyBinding.root)
            // Stays off until the first page arrives in the observer, so loadMore cannot fire
            // before the initial query.
            loadMoreModule.isEnableLoadMore = false
            loadMoreModule.isAutoLoadMore = true
            // Lets load-more run even when the first page does not fill the screen.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            loadMoreModule.loadMoreView = GiftLoadMoreView()
            setOnItemClickListener { _, _, position ->
                val model = mAdapter.getItem(position)
                // getItem can return null, and in that case no event is posted.
                model?.run {
                    // 通知界面
                    EventBus.getDefault().post(OftenPhraseChoseEvent(2, picUrl))
                }
            }
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadMore()
            }
        }

        mBinding.rvList.run {
            // IMAGE_PAGE_COUNT sets the column count for both the layout manager and the 8dp
            // spacing decoration.
            layoutManager = GridLayoutManager(requireContext(), IMAGE_PAGE_COUNT)
            addItemDecoration(
                GridSpacingItemDecoration(
                    IMAGE_PAGE_COUNT,
                    ScreenUtils.dip2px(8f), false
                )
            )
            // 取消闪烁动画
            (itemAnimator as SimpleItemAnimator?)?.run {
                // Both a zero change duration and disabled change animations are set, so item
                // updates redraw without a fade.
                changeDuration = 0
            }
            (itemAnimator as SimpleItemAnimator).run {
                supportsChangeAnimations = false
            }
            adapter = mAdapter
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: UpdateUserInfoEvent) {
        // 如果更新了私人照片，刷新列表
        if (event.photo) {
            // 刷新个人信息
            mViewModel.reFreshData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The empty binding outlives the view and is released only when the fragment is destroyed.
        emptyBinding.unbind()
    }

    companion object {
        const val IMAGE_PAGE_COUNT = 4

        @JvmStatic
        fun getInstance(): OftenImageFragment {
            return OftenImageFragment()
        }
    }

}
