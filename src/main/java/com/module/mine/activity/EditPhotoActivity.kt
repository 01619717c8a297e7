/*
 * Shows the current user's photos in a three-column grid and lets them add, preview and delete
 * photos. Loading, uploading and deleting go through EditPhotoPresenter, which answers through
 * setListData, onUploadSuccess, showErrorView and showToast, and the activity then switches
 * between the list, the empty layout and the error layout. A long press puts both the activity
 * flag and the adapter into edit mode. In edit mode taps toggle selection and the delete bar
 * slides in; cancel, back, or deleting the last photo ends it. New photos come from the system
 * content picker after a permission request, and a pick that would pass 50 photos is cut down to
 * the first ones that fit.
 */
package com.module.mine.activity

import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.base.permissions.PermissionScene
import com.lib.base.user.UserHelper
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.bean.UserPhotoListBean
import com.lib.common.eventbus.UpdateUserInfoEvent
import com.lib.picture.zoom.model.ImgUrlBean
import com.module.mine.R
import com.module.mine.adapter.EditPhotoAdapter
import com.module.mine.databinding.MineActivtiyEditPhotoBinding
import com.module.mine.presenter.EditPhotoPresenter
import app.imagepreview.ImageInfoBuilder
import app.route.RouteNavigator
import app.media2.animateIn
import app.media2.animateOut
import app.media2.hide
import app.media2.show
import com.module.mine.contract.EditPhotoView
import org.greenrobot.eventbus.EventBus
import permission.PermissionCallback
import permission.PermissionHelper
import permission.VideoChatPermissions
import toast.ToastHelper

/**
 * 编辑照片
 */
@Route(path = "/mine/EditPhotoActivity")
class EditPhotoActivity : BaseRxActivity<MineActivtiyEditPhotoBinding, EditPhotoPresenter>(),
    EditPhotoView {

    // 编辑模式
    var mIsEditModel = false
    /**
     * Created in initData, so it must not be read before initData has run.
     */
    private lateinit var mGridLayoutManager: GridLayoutManager

    // 适配器
    var mAdapter: EditPhotoAdapter? = null

    override fun getLayoutRes(): Int = R.layout.mine_activtiy_edit_photo

    /**
     * The error text is ignored and only the error layout is shown; its button reloads the list
     * through onEmptyRetryClick.
     */
    override fun showErrorView(error: String?) {
        mBinding.layoutError.root.show()
    }

    /**
     * Posts an UpdateUserInfoEvent to EventBus subscribers elsewhere, with the fourth flag true,
     * the other flags false and both leading values null.
     */
    override fun onUpdateUserInfo() {
        val userEvent = UpdateUserInfoEvent(
            null,
            null,
            false,
            true,
            false,
            false
        )
        EventBus.getDefault().post(userEvent)
    }

    override fun initClick() {
        mBinding.ivBack.setOnClickListener { onBackClick() }
        mBinding.tvCancel.setOnClickListener { onCancelClick() }
        mBinding.tvAllChose.setOnClickListener { onSelectAllClick() }
        mBinding.llDelete.setOnClickListener { onDeleteClick() }
        mBinding.right.setOnClickListener { onAddClick() }
        // The adapter is created in initData, so these listeners are attached only if initData ran
        // before initClick; with a null adapter the ?. calls do nothing.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        mAdapter?.setOnItemLongClickListener { adapter, _, position ->
            onItemLongClick(
                adapter,
                position
            )
        }
        mBinding.layoutError.tvEmptyConfirm.setOnClickListener { onEmptyRetryClick() }
    }

    override fun initData() {
        mGridLayoutManager = GridLayoutManager(this, SPAN_COUNT)
        mBinding.rvList.layoutManager = mGridLayoutManager
        (mBinding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Starts with no data; the list arrives through setListData once loadPhotos answers.
        mAdapter = EditPhotoAdapter(null)
        mBinding.rvList.adapter = mAdapter
        mAdapter?.animationEnable = false
        mPresenter?.loadPhotos(UserHelper.getUserId())
    }

    override fun initPresenter() {
        mPresenter = EditPhotoPresenter()
        // Attaches this activity to the presenter, which then calls back through the EditPhotoView
        // methods.
        mPresenter!!.attachView(this, this)
    }

    override fun initUI() {
        setStatus()
        registerARouter()
        mBinding.tvCancel.hide()
        mBinding.tvAllChose.hide()
    }

    /**
     * In edit mode, back only leaves edit mode and keeps the screen open.
     */
    override fun onBackPressed() {
        if (mIsEditModel) {
            onCancelClick()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 点击回退按钮
     */
    private fun onBackClick() {
        onBackPressed()
    }

    /**
     * 点击取消按钮
     */
    private fun onCancelClick() {
        // Clears the activity flag and the adapter's edit mode together. They must stay in step,
        // because back handling reads the flag and item clicks read the adapter.
        mIsEditModel = false
        mBinding.tvCancel.hide()
        mBinding.tvAllChose.hide()
        mBinding.llDelete.animateOut(R.anim.push_bottom_out)
        mAdapter?.setEditMode(false)
    }

    /**
     * 点击全选
     */
    private fun onSelectAllClick() {
        mAdapter?.selectAll()
    }

    /**
     * 点击删除按钮
     */
    private fun onDeleteClick() {
        // The adapter holds the chosen ids; a null or blank value means nothing is selected and
        // nothing is sent.
        val ids = mAdapter?.choseIds
        if (!ids.isNullOrBlank()) {
            // The list is updated locally right after the request is made, without waiting for the
            // presenter's result.
            mPresenter?.updatePhotos("", mAdapter?.choseIds!!)  //移除照片
            mAdapter?.removeChosen()                        //更新列表视图
            // When the last photo is gone, show the empty layout and leave edit mode.
            if (mAdapter?.data?.isEmpty() == true) {
                mBinding.layoutEmpty.root.show()
                onCancelClick()
            }
        }
    }

    /**
     * 点击添加按钮
     */
    private fun onAddClick() {
        openImagePicker()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // In edit mode a tap toggles selection at that position. Otherwise the item's iv_img view
        // and its picUrl, used for both URL fields, open the single-image viewer.
        val photo = adapter.data[position] as UserPhotoListBean
        if (mAdapter != null && mAdapter!!.editMode) {
            mAdapter!!.setChoseOrUnChose(position)
        } else {
            //预览图片
            val imgView = view.findViewById<View>(R.id.iv_img)
            previewImage(
                imgView, ImgUrlBean(
                    photo.picUrl!!,
                    photo.picUrl
                )
            )
        }
    }

    /**
     * Returns false when already in edit mode, so that long press is not consumed. The first long
     * press enters edit mode, shows cancel and select-all, slides the delete bar in and consumes
     * the event.
     */
    private fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, position: Int): Boolean {
        if (mAdapter != null && mAdapter!!.editMode) {
            return false
        }
        mIsEditModel = true
        mAdapter?.setEditMode(true)
        mBinding.tvCancel.show()
        mBinding.tvAllChose.show()
        mBinding.llDelete.animateIn(R.anim.push_bottom_in)
        return true
    }

    /**
     * Retry from the error layout reloads the current user's photos.
     */
    private fun onEmptyRetryClick() {
        mPresenter?.loadPhotos(UserHelper.getUserId())
    }

    /**
     * 图片选择结果回调
     */
    private val pickLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            onPickResult(uris)
        }

    private fun onPickResult(result: List<Uri>) {
        // An empty list means the picker was dismissed or nothing was chosen.
        if (result.isEmpty()) return
        for (uri in result.indices) {
            LogUtils.d("pick media result uri($uri) -->> ${result[uri]}")
        }
        // 判断上传数量是否会超过50张
        val addNums =
            MAX_PHOTO_LIMIT - (mAdapter?.data?.size ?: 0) - result.size
        // addNums is the room left after this pick. With 45 photos shown and 8 picked it is 50 -
        // 45 - 8 = -3.
        LogUtils.d("剩余可上传张数：$addNums")
        if (addNums < 0) {
            // 计算前N张图片
            val availableImagesCount = result.size + addNums
            // Continuing the example, 8 + (-3) = 5, so only the first 5 picked Uris are uploaded
            // and a toast reports the cap.
            val imagesSubList = result.subList(0, availableImagesCount)
            LogUtils.d("有效的图片个数：$availableImagesCount + 有效的图片列表：$imagesSubList")
            ToastHelper.Instance.get().show("相册数量最大50张")
            mPresenter?.uploadImages(imagesSubList as MutableList<Uri>)//进入上传流程
        } else mPresenter?.uploadImages(result as MutableList<Uri>)
    }

    /**
     * Always hides the error layout first. A null or empty list shows the empty layout and leaves
     * the adapter's current data as it is.
     */
    override fun setListData(list: MutableList<UserPhotoListBean>?) {
        mBinding.layoutError.root.hide()
        if (list.isNullOrEmpty()) {
            mBinding.layoutEmpty.root.show()
        } else {
            mAdapter?.setNewInstance(list)
            mBinding.layoutEmpty.root.hide()
        }
    }

    /**
     * Each call appends one entry with only fileId and url filled; the other fields get empty,
     * zero or false values.
     */
    override fun onUploadSuccess(fileId: String, url: String) {
        mBinding.layoutEmpty.root.hide()
        mAdapter?.addData(
            UserPhotoListBean(
                "",
                fileId,
                0L,
                0,
                url,
                false
            )
        )
    }

    /**
     * 从相册选择照片
     */
    private fun openImagePicker() {
        // Only an album of exactly MAX_PHOTO_LIMIT photos blocks the picker here; a pick that
        // would go past the limit is trimmed later in onPickResult.
        if (mAdapter?.data != null && mAdapter?.data!!.size == MAX_PHOTO_LIMIT) {
            ToastHelper.Instance.get().show("私照库最大不超过${MAX_PHOTO_LIMIT}个")
            return
        }
        PermissionHelper.requestPermissions(
            this,
            PermissionScene.IMAGE,
            VideoChatPermissions.WRITE_PERMISSION,
            object : PermissionCallback {
                override fun onSuccess() {
                    pickLauncher.launch("image/*")
                }
            })
    }

    /**
     * 预览图片
     */
    private fun previewImage(view: View, imgUrlBean: ImgUrlBean) {
        // Opens the image viewer with one image built from the tapped view and its URLs, starting
        // at index 0.
        RouteNavigator.openShowImages(ImageInfoBuilder.buildSingleImageInfo(view, imgUrlBean), 0)
    }

    override fun showToast(msg: String?) {
        ToastHelper.Instance.get().show(msg)
    }

    /**
     * SPAN_COUNT sets the grid columns. MAX_PHOTO_LIMIT is checked both before opening the picker
     * and when trimming its result.
     */
    companion object {
        /**
         * 展示一排的图片数量为3
         */
        private const val SPAN_COUNT = 3

        // 最大图片数量
        private const val MAX_PHOTO_LIMIT = 50
    }
}
