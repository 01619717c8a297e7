/*
 * Lets the user view, add and delete up to six album photos in a three-column grid. Photos load
 * through EditAlbumPresenter on start. Picked images pass a permission check and the system
 * content picker, are trimmed to the free slots and are uploaded, and each success appends a row.
 * A long press enters select mode, where taps toggle selection and the delete bar removes the
 * chosen photos. Back or cancel leaves select mode.
 */
package com.module.mine.activity

import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.imagepreview.ImageInfoBuilder
import app.media2.animateIn
import app.media2.animateOut
import app.media2.hide
import app.media2.show
import app.route.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.permissions.PermissionScene
import com.lib.base.user.UserHelper
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.bean.UserPhotoListBean
import com.lib.common.eventbus.UpdateUserInfoEvent
import com.lib.picture.zoom.model.ImgUrlBean
import com.module.mine.R
import com.module.mine.adapter.EditPhotoAdapter
import com.module.mine.databinding.MineActivtiyEditAlbumBinding
import com.module.mine.presenter.EditAlbumPresenter
import com.module.mine.contract.EditAlbumView
import org.greenrobot.eventbus.EventBus
import permission.PermissionCallback
import permission.PermissionHelper
import permission.VideoChatPermissions
import toast.ToastHelper

/**
 * 编辑相册
 */
@Route(path = "/mine/EditAlbumActivity")
class EditAlbumActivity : BaseRxActivity<MineActivtiyEditAlbumBinding, EditAlbumPresenter>(),
    EditAlbumView {

    private var adapter: EditPhotoAdapter? = null
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Mirrors the adapter's edit mode so that a back press leaves select mode instead of closing
     * the screen. Both are set together on long press and cleared together in exitSelectMode.
     */
    private var selectMode = false

    private val pickImages = registerForActivityResult(
        ActivityResultContracts.GetMultipleContents()
    ) { uriList ->
        if (uriList.isEmpty()) {
            return@registerForActivityResult
        }
        val photoListSize = adapter?.data?.size ?: 0    //已有图片数
        // Example: 4 photos shown and 3 picked give 6 - 4 - 3 = -1, so index = 3 + (-1) = 2. Only
        // the first two picks are uploaded, and a toast reports the limit.
        var remainUploadNum = 6 - photoListSize - uriList.size //剩余可选择张数
        com.lib.base.utils.LogUtils.d("剩余可上传张数：$remainUploadNum")
        var addUriList = uriList
        // A value of zero or more means every picked image fits, and the list is uploaded
        // unchanged.
        if (remainUploadNum >= 0) { //没超过最大张数
        } else {
            val index = uriList.size + remainUploadNum
            addUriList = uriList.subList(0, index)
            com.lib.base.utils.LogUtils.d("有效的图片个数：$index + 有效的图片列表：$addUriList")

            ToastHelper.Instance.get().show("相册数量最大6张")
        }
        mPresenter?.uploadImages(addUriList as MutableList<Uri>)
    }

    override fun notifyUserInfoUpdated() {
        // Of the six constructor arguments, the first two are null and only the fifth is true.
        EventBus.getDefault().post(
            UpdateUserInfoEvent(
                null, null, false, false, true, false
            )
        )
    }

    override fun getLayoutRes() = R.layout.mine_activtiy_edit_album

    override fun initClick() {
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.tvCancel.setOnClickListener {
            exitSelectMode()
        }
        mBinding.tvAllChose.setOnClickListener {
            adapter?.selectAll()
        }
        mBinding.llDelete.setOnClickListener {
            // choseIds is a single string. A null or blank value means nothing is chosen, and the
            // tap does nothing.
            val choseIds = adapter?.choseIds
            if (!choseIds.isNullOrBlank()) {
                // The delete request goes out with an empty first argument. The chosen rows are
                // then removed locally right away, without waiting for a reply.
                mPresenter?.updatePhotos("", adapter?.choseIds!!)
                adapter?.removeChosen()
                // Deleting the last photo shows the empty view and leaves select mode.
                if (adapter?.data?.isEmpty() == true) {
                    mBinding.layoutEmpty.show()
                    exitSelectMode()
                }
            }
        }
        mBinding.tvAdd.setOnClickListener {
            requestPickImages()
        }
        // In edit mode a tap toggles that photo's selection. Otherwise it opens a full-screen
        // preview anchored on the tapped image view.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as UserPhotoListBean
            if (this.adapter?.editMode == true) {
                this.adapter?.setChoseOrUnChose(position)
            } else {
                val imgView = view.findViewById<View>(R.id.iv_img)
                previewImage(imgView, ImgUrlBean(data.picUrl!!, data.picUrl))
            }

        }
        adapter?.setOnItemLongClickListener { _, _, _ ->
            if (adapter?.editMode == true) {
                return@setOnItemLongClickListener false
            } else {
                selectMode = true
                adapter?.setEditMode(true)
                mBinding.tvCancel.show()
                mBinding.tvAllChose.show()
                mBinding.llDelete.animateIn(R.anim.push_bottom_in)
            }
            true
        }
        // Tapping the error view retries loading the current user's photos.
        mBinding.layoutError.setOnClickListener {
            mPresenter?.loadAlbumPhotos(UserHelper.getUserId())
        }
    }

    override fun initData() {
        layoutManager = GridLayoutManager(this, 3)
        mBinding.rvPhotos.layoutManager = layoutManager
        (mBinding.rvPhotos.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = EditPhotoAdapter(null)
        mBinding.rvPhotos.adapter = adapter
        adapter?.animationEnable = false
        mPresenter?.loadAlbumPhotos(UserHelper.getUserId())
    }

    override fun initPresenter() {
        mPresenter = EditAlbumPresenter()
        mPresenter!!.attachView(this, this)
    }

    private fun requestPickImages() {
        val adapterSize = adapter?.data?.size
        // Only an exact count of 6 blocks the picker. A null size, when there is no adapter,
        // passes through.
        if (adapterSize == 6) {
            ToastHelper.Instance.get().show("封面库最大不超过6个")
            return
        }

        // The picker opens only from onSuccess. No other callback is overridden, so nothing here
        // reacts to a denial.
        PermissionHelper.requestPermissions(
            this,
            PermissionScene.IMAGE,
            VideoChatPermissions.WRITE_PERMISSION,
            object : PermissionCallback {
                override fun onSuccess() {
                    // 请求权限成功后回调
                    pickImages.launch("image/*")
                }
            }
        )
    }

    private fun previewImage(view: View, data: ImgUrlBean) {
        RouteNavigator.openShowImages(
            ImageInfoBuilder.buildSingleImageInfo(
                view,
                data
            ), 0
        )
    }

    override fun initUI() {
        setStatus()
        registerARouter()
        // The select-mode controls start hidden until a long press reveals them.
        mBinding.tvCancel.hide()
        mBinding.tvAllChose.hide()
    }

    override fun onBackPressed() {
        if (selectMode) {
            exitSelectMode()
        } else {
            super.onBackPressed()
        }
    }


    override fun setListData(list: MutableList<UserPhotoListBean>?) {
        mBinding.layoutError.hide()
        // A null or empty result shows the empty view without clearing rows already in the
        // adapter.
        if (list == null || list.isEmpty()) {
            mBinding.layoutEmpty.show()
        } else {
            adapter?.setNewInstance(list)
            mBinding.layoutEmpty.hide()
        }
    }

    override fun showErrorPage(message: String?) {
        mBinding.layoutError.show()
    }

    override fun showToast(message: String?) {
        ToastHelper.Instance.get().show(message)
    }

    /**
     * Called from the cancel button, from a back press in select mode and after the last photo is
     * deleted.
     */
    private fun exitSelectMode() {
        selectMode = false
        mBinding.tvCancel.hide()
        mBinding.tvAllChose.hide()
        mBinding.llDelete.animateOut(R.anim.push_bottom_out)
        adapter?.setEditMode(false)
    }

    // ======================== EditAlbumView 回调 ========================
    override fun onUploadSuccess(fileId: String, url: String) {
        mBinding.layoutEmpty.hide()
        // The new photo is appended at the end with the returned file id and url. Its other fields
        // are empty, zero or false.
        adapter?.addData(UserPhotoListBean("", fileId, 0L, 0, url, false))
    }

}
