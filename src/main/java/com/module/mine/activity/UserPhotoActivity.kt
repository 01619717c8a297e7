/*
 * Shows a user's photos in a three-column staggered grid. initData builds the grid, the adapter
 * and a PhotoLoadManager, then asks the presenter for the first page. The presenter answers
 * through setListData, which replaces the items, or through appendListData, which adds the pages
 * that loadNextPage requests. Tapping a locked photo with a nonzero gold price goes to
 * unlockPhoto, and any other photo opens a preview built from the adapter's views and image URLs.
 * The error page's button refreshes from the first page.
 */
package com.module.mine.activity

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.imagepreview.ImageInfoBuilder
import app.media2.hide
import app.media2.show
import app.route.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.bean.UserPhotoListBean
import com.lib.common.manager.RecyclerViewLoadManager
import com.lib.picture.zoom.model.ImgUrlBean
import com.module.mine.R
import com.module.mine.adapter.PhotoListAdapter
import com.module.mine.databinding.MineActivtiyUserPhotoBinding
import com.module.mine.presenter.UserPhotoPresenter
import com.module.mine.contract.UserPhotoView
import toast.ToastHelper

@Route(path = "/mine/UserPhotoActivity")
class UserPhotoActivity : BaseRxActivity<MineActivtiyUserPhotoBinding, UserPhotoPresenter>(),
    UserPhotoView {

    /**
     * Filled from the "userId" long extra and left at 0 if it is missing; every presenter request
     * sends this value.
     */
    @JvmField
    @Autowired
    var userId: Long = 0

    private var loadManager: RecyclerViewLoadManager<UserPhotoListBean>? = null
    private var layoutManager: StaggeredGridLayoutManager? = null
    private var adapter: PhotoListAdapter? = null

    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_user_photo
    }

    override fun initClick() {
        mBinding.backImage.setOnClickListener { onBackPressed() }
        // The listener is set through adapter?, so it is only installed if initData has already
        // created the adapter.
        adapter?.setOnItemClickListener { thisAdapter, view, position ->
            val photo = thisAdapter.data[position] as UserPhotoListBean
            // 如果是付费点
            if (photo.isLock && photo.gold != 0L) {
                // A null fileId is passed on as an empty string.
                unlockPhoto(photo.gold, position, photo.fileId ?: "")
            } else {
                LogUtils.d("开始时间1：" + System.currentTimeMillis())
                // The preview gets all of the adapter's views and URLs plus the tapped position,
                // so the viewer can open on that photo among the rest.
                showPhotoPreview(position = position,
                    views = adapter!!.getViews(),
                    imgUrls = adapter!!.getImgUrls())
            }
        }
        mBinding.errorBinding.tvEmptyConfirm.setOnClickListener {
            mPresenter?.refreshPhotos(userId)
        }
    }

    override fun appendListData(list: List<UserPhotoListBean>?) {
        // Null or empty pages are dropped, so an empty last page adds nothing to the list.
        if (!list.isNullOrEmpty()) {
            loadManager?.appendData(list)
        }
    }

    /**
     * The message is not displayed; only the error page is shown.
     */
    override fun showError(message: String) {
        mBinding.errorBinding.root.show()
    }

    override fun showToast(message: String) {
        ToastHelper.Instance.getInstance().show(message)
    }

    override fun initData() {
        layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        mBinding.photoList.layoutManager = layoutManager
        (mBinding.photoList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = PhotoListAdapter(null)
        mBinding.photoList.adapter = adapter
        // The load manager shares the same layout manager, list and adapter, and it asks for more
        // pages through PhotoLoadManager.loadNextPage.
        loadManager =
            PhotoLoadManager(mActivity, layoutManager!!, mBinding.photoList, adapter!!)
        mPresenter?.refreshPhotos(userId)
    }

    /**
     * 解锁
     */
    private fun unlockPhoto(gold: Long, photoPosition: Int, fileId: String) {
    }

    /**
     * 预览图片
     */
    private fun showPhotoPreview(
        position: Int,
        views: MutableList<View>,
        imgUrls: MutableList<ImgUrlBean>,
    ) {
        val imageInfos = ImageInfoBuilder.buildImageInfos(views, imgUrls)
        RouteNavigator.openShowImages(imageInfos,position)
    }

    override fun initPresenter() {
        mPresenter = UserPhotoPresenter()
        mPresenter!!.attachView(this, this)
    }

    override fun initUI() {
        setStatus()
        registerARouter()
    }

    override fun setListData(list: List<UserPhotoListBean>?) {
        // On an empty result the old items are cleared, and the empty page is shown.
        mBinding.errorBinding.root.hide()
        if (list.isNullOrEmpty()) {
            loadManager?.replaceData(mutableListOf())
            mBinding.emptyBinding.root.show()
        } else {
            // Only a non-empty result calls clearImages on the adapter, and it does so before the
            // new list replaces the old one.
            adapter?.clearImages()
            loadManager?.replaceData(list.toMutableList())
            mBinding.emptyBinding.root.hide()
        }
    }

    /**
     * Connects paging to the presenter: currentPage is not passed on, and loadMorePhotos is given
     * only the userId.
     */
    private inner class PhotoLoadManager constructor(
        activity: Activity, layoutManager: StaggeredGridLayoutManager,
        recyclerView: RecyclerView, adapter: PhotoListAdapter,
    ) : RecyclerViewLoadManager<UserPhotoListBean>(activity,
       layoutManager,
       recyclerView,
       adapter) {
        override fun loadNextPage(currentPage: Int) {
            mPresenter?.loadMorePhotos(userId)
        }
    }
}
