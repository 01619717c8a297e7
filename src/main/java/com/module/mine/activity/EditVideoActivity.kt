/*
 * Shows the current user's uploaded videos in a three-column grid. The presenter loads the list
 * and reports back through the EditVideoView callbacks. Long-pressing an item enters edit mode,
 * where taps toggle selection and the delete bar removes the chosen items. Adding a video uses the
 * system content picker: a frame is extracted as the cover, and the presenter uploads the cover
 * and the video together, then onUploadSuccess appends the new item. enterEditMode and
 * exitEditMode keep editMode, the header buttons, the delete bar and the adapter's mode in step.
 */
package com.module.mine.activity

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.permissions.PermissionScene
import com.lib.base.user.UserHelper
import com.lib.base.utils.BitmapUtils
import com.lib.common.base.BaseRxActivity
import com.module.mine.R
import com.module.mine.adapter.EditVideoAdapter
import com.module.mine.bean.UserVideoListBean
import com.module.mine.databinding.MineActivtiyEditVideoBinding
import com.module.mine.presenter.EditVideoPresenter
import com.module.mine.contract.EditVideoView
import permission.PermissionCallback
import permission.PermissionHelper
import permission.VideoChatPermissions
import toast.ToastHelper
import app.route.RouteNavigator
import app.media2.show
import app.media2.hide
import app.media2.animateIn
import app.media2.animateOut

@Route(path = "/mine/EditVideoActivity")
class EditVideoActivity : BaseRxActivity<MineActivtiyEditVideoBinding, EditVideoPresenter>(), EditVideoView {

    private var layoutManager: GridLayoutManager? = null
    private var adapter: EditVideoAdapter? = null
    /**
     * Decides whether an item tap selects or plays, and whether back leaves edit mode or the
     * screen.
     */
    private var editMode = false

    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_edit_video
    }

    override fun initClick() {
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        mBinding.tvCancel.setOnClickListener { exitEditMode() }
        mBinding.tvAllChose.setOnClickListener { adapter?.selectAll() }
        mBinding.llDelete.setOnClickListener {
            // A blank choseIds means nothing is selected; otherwise the string is passed to the
            // presenter as is.
            if (adapter?.choseIds.isNullOrBlank()) return@setOnClickListener
            mPresenter?.deleteVideos(adapter?.choseIds!!)
            // Chosen items are removed locally right after the request is issued, without waiting
            // for onDeleteSuccess. If that empties the list, the empty layout is shown and edit
            // mode ends.
            adapter?.removeChosen()
            if (adapter?.data != null && adapter?.data?.size == 0) {
                mBinding.layoutEmpty.root.show()
                exitEditMode()
            }
        }
        mBinding.right.setOnClickListener { openVideoPicker() }
        // Playback dereferences videoPic and videoUrl with !!, so both must be non-null for items
        // tapped outside edit mode.
        adapter?.setOnItemClickListener { adapter, view, position ->
            var bean = adapter.data[position] as UserVideoListBean
            if (editMode) {
                this.adapter?.setChoseOrUnChose(position)
            } else {
                playVideo(bean.videoPic!!, bean.videoUrl!!)
            }
        }
        // Returning false while already in edit mode leaves the long press unconsumed.
        adapter?.setOnItemLongClickListener { _, _, _ ->
            if (!editMode) {
                enterEditMode()
                return@setOnItemLongClickListener true
            }
            return@setOnItemLongClickListener false
        }
        // The retry button on the error layout reloads the list for the current user.
        mBinding.layoutError.tvEmptyConfirm.setOnClickListener { mPresenter?.loadVideoList(UserHelper.getUserId()) }
    }

    override fun initData() {
        layoutManager = GridLayoutManager(this, 3)
        mBinding.rvList.layoutManager = layoutManager
        // The cast requires the RecyclerView's item animator to be a SimpleItemAnimator. Turning
        // off change animations lets selection toggles redraw items without the change cross-fade.
        var animator:SimpleItemAnimator =  mBinding.rvList.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false
        // Starts with no data; setListData fills it once the presenter responds.
        adapter = EditVideoAdapter(null)
        mBinding.rvList.adapter = adapter
        adapter?.animationEnable = false
        mPresenter?.loadVideoList(UserHelper.getUserId())
    }

    override fun initPresenter() {
        mPresenter = EditVideoPresenter()
        mPresenter!!.attachView(this, this)
    }

    override fun initUI() {
        setStatus()
        registerARouter()
        mBinding.tvCancel.hide()
        mBinding.tvAllChose.hide()
    }

    override fun onBackPressed() {
        if (editMode) {
            exitEditMode()
            return
        }
        super.onBackPressed()
    }

    override fun setListData(list: MutableList<UserVideoListBean>?) {
        mBinding.layoutError.root.hide()
        // A null or empty result shows the empty layout and leaves the adapter's data untouched.
        // The error layout is hidden in both cases.
        if (list == null || list.isEmpty()) {
            mBinding.layoutEmpty.root.show()
        } else {
            adapter?.setNewInstance(list)
            mBinding.layoutEmpty.root.hide()
        }
    }

    override fun onUploadSuccess(fileId: String, videoUrl: String, imageUrl: String) {
        mBinding.layoutEmpty.root.hide()
        // The new item is appended at the end, with an empty first field and zero counters.
        adapter?.addData(UserVideoListBean("", fileId, 0, 0, imageUrl, videoUrl))
    }

    /**
     * The message is ignored; only the error layout with its retry button is shown.
     */
    override fun onLoadError(msg: String?) {
        mBinding.layoutError.root.show()
    }

    override fun showMessage(msg: String?) {
        ToastHelper.instance.show(msg)
    }

    override fun onDeleteSuccess() {
    }

    private fun exitEditMode() {
        editMode = false
        mBinding.tvCancel.hide()
        mBinding.tvAllChose.hide()
        mBinding.llDelete.animateOut(R.anim.push_bottom_out)
        adapter?.setEditMode(false)
    }


    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity starts. A null uri, such as from a cancelled pick, does nothing.
     */
    private val pickVideoLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let {
            val bitmap = extractFrame(it)
            // Without a cover frame nothing is uploaded and a toast is shown instead.
            if (bitmap != null) {
                val bmUri = BitmapUtils.bitmap2uri(this, bitmap)
                mPresenter?.uploadCoverAndVideo(it, bmUri)
            } else {
                ToastHelper.instance.show("视频封面异常")
            }
        }
    }

    private fun openVideoPicker() {
        // The picker does not open once 50 or more videos are loaded.
        if ((adapter?.data?.size ?: 0) >= 50) {
            ToastHelper.instance.show("视频库最大不超过50个")
            return
        }
        // The picker opens only from the permission success callback; no denial branch is handled
        // here.
        PermissionHelper.requestPermission(this, PermissionScene.IMAGE, VideoChatPermissions.WRITE_PERMISSION,
            object : PermissionCallback {
                override fun onSuccess() {
                    pickVideoLauncher.launch("video/*")
                }
            }
        )
    }

    private fun playVideo(imageUrl: String, videoUrl: String) {
        RouteNavigator.toVideoPlayer(imageUrl, videoUrl)
    }

    private fun extractFrame(videoUri: Uri): Bitmap? {
        // Any exception from setDataSource propagates to the caller, but finally still releases
        // the retriever. The call can return null when no frame is available.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(this, videoUri)
            return retriever.getFrameAtTime()
        } finally {
            retriever.release()
        }
    }

    /**
     * Mirrors exitEditMode: the header buttons appear and the delete bar slides in from the
     * bottom.
     */
    private fun enterEditMode() {
        editMode = true
        adapter?.setEditMode(true)
        mBinding.tvCancel.show()
        mBinding.tvAllChose.show()
        mBinding.llDelete.animateIn(R.anim.push_bottom_in)
    }
}
