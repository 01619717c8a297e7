/*
 * Builds a post from text plus either up to nine images or one video, hands it to PublishHelper,
 * and then closes. The images live in a three-column staggered grid of ImgSelectBean items. The
 * picker callback, the drag callback and removeImage keep an add entry at the tail whenever fewer
 * than nine images are held. The flags textValid, hasImages and hasVideo feed the publish button
 * style, the publish click and the back-press guard. In video mode the grid is hidden and a sized
 * cover frame is shown instead. The chosen location arrives as an EventBus event.
 */
package com.module.dynamic.activity

import android.net.Uri
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.media.MediaUriHolder
import app.media.VideoFrameExtractor
import app.media2.hide
import app.media2.show
import app.prefs.AppPrefs
import app.route.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.base.permissions.PermissionScene
import com.lib.base.utils.BitmapThumbnailUtils
import com.lib.base.utils.FileUtils
import com.lib.base.utils.LogUtils
import com.lib.base.utils.ScreenUtils
import com.lib.base.utils.SystemUtils
import com.lib.base.utils.VibratorUtils
import com.lib.common.base.BaseRxActivity
import com.module.dynamic.R
import com.module.dynamic.adapter.ImgSelectAdapter
import com.module.dynamic.bean.ImgSelectBean
import com.module.dynamic.bean.LocationBean
import com.module.dynamic.bean.event.PubImgDeleteEvent
import com.module.dynamic.bean.event.PubVideoDeleteEvent
import com.module.dynamic.databinding.DynamicActivityPublishBinding
import com.module.dynamic.helper.PublishHelper
import com.module.dynamic.presenter.PublishPresenter
import dialog.DialogBuilder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionCallback
import permission.PermissionHelper
import permission.VideoChatPermissions
import toast.ToastHelper

/**
 * 发布动态页（图片/视频）
 */
@Route(path = "/dynamic/PublishActivity")
class PublishActivity : BaseRxActivity<DynamicActivityPublishBinding, PublishPresenter>() {

    // ── 状态 ──────────────────────────────────────────────
    private var textValid    = false
    /**
     * Set to true once images are picked. It goes back to false when a delete leaves only the add
     * entry (list size 1), and it is also cleared by the exit dialog.
     */
    private var hasVideo     = false
    private var hasImages    = false
    /**
     * This is only non-null while video mode is active. It is set together with hasVideo in
     * onVideoPicked and cleared in clearVideo.
     */
    private var videoUri: Uri? = null

    /**
     * The adapter is created in initData, so anything that reaches it before then sees null and
     * falls through the safe calls.
     */
    private var imgAdapter: ImgSelectAdapter? = null

    /**
     * Holds the last location event that was not cancelled. Null means city, lat and lng are sent
     * as empty strings.
     */
    private var location: LocationBean? = null

    // ── 系统 picker ───────────────────────────────────────
    /** 图片多选（最多 9 张） */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            onImagesPicked(uris)
        }

    /** 视频单选 */
    private val videoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            onVideoPicked(uri)
        }

    // ── OVERRIDE ──────────────────────────────────────────

    override fun getLayoutRes() = R.layout.dynamic_activity_publish

    override fun initPresenter() {
        // The presenter is attached with this activity passed in both view and lifecycle
        // positions.
        mPresenter = PublishPresenter()
        mPresenter?.attachView(this, this)
    }

    override fun initUI() {
        // The publish button style is set once here with all flags false, so it starts in the
        // disabled-looking background.
        setStatus()
        registerEventBus()
        updatePublishButton()
        mBinding.processNum.apply {
            // The counter limits input to 120 characters. Its validity callback is the only thing
            // that sets textValid.
            setMaxNum(120)
            setEditText(mBinding.editContent)
            setOnChangeListener { isValid -> onInputStateChanged(isValid) }
        }
        mBinding.recyclerView.run {
            // The grid has three columns. Item order in the adapter matches grid order, which
            // openPreview relies on.
            setLayoutManager(StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL))
            // 关闭 change 动画
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // 拖拽排序
            ItemTouchHelper(itemTouchCallback).attachToRecyclerView(this)
        }
    }

    override fun initClick() {
        mBinding.tvCancel.setOnClickListener { onBackClick(it) }
        mBinding.tvPub.setOnClickListener { onPublishClick(it) }
        mBinding.layoutLocation.setOnClickListener { onHelpClick(it) }
        mBinding.ivVideoDelete.setOnClickListener { onVideoRemoveClick(it)}
        mBinding.layoutVideo.setOnClickListener { onVideoPreviewClick(it) }
        mBinding.layoutDragTip.setOnClickListener { onDragTipClick(it) }
    }

    override fun initData() {
        // 初始化 RecyclerView 适配器
        val list = mutableListOf(ImgSelectBean(null, isAddView = true, thumbnail = null))
        imgAdapter = ImgSelectAdapter(list).apply {
            // Clicks on these three child ids are routed to onItemChildClick. There the view id
            // selects preview, delete or add.
            addChildClickViewIds(R.id.iv_img, R.id.iv_delete, R.id.layout_add)
            // 子项点击统一在这里处理
            setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter,view,position)
            }
        }
        mBinding.recyclerView.adapter = imgAdapter
    }

    // ── 发布按钮状态 ───────────────────────────────────────

    private fun updatePublishButton() {
        // Publishing needs valid text and at least one kind of media. This only swaps the
        // background drawable.
        val canPub = textValid && (hasImages || hasVideo)
        mBinding.tvPub.setBackgroundResource(
            if (canPub) R.drawable.theme_gradient_max
            else R.drawable.shape_bd_max
        )
    }

    // ── 提交发布 ──────────────────────────────────────────

    private fun onPublishClick(v: View) {
        // This checks media only. Without any images or video nothing is sent and the page stays
        // open.
        if (!hasImages && !hasVideo) {
            ToastHelper.instance.showError("请先添加图片或视频再发布哦~")
            return
        }
        when {
            // Images take precedence. The when picks the image branch whenever hasImages is set,
            // even if a video is also recorded.
            hasImages -> {
                val uris = mutableListOf<Uri>().apply {
                    // The add entry has a null imgUri, so it is skipped. Only real images are
                    // sent, in their current dragged order.
                    imgAdapter?.data?.forEach { bean -> bean.imgUri?.let { add(it) } }
                }
                PublishHelper.publishImagePost(
                    content = mBinding.editContent.text.toString(),
                    uriList = uris,
                    city = this.location?.city ?: "",
                    lat = this.location?.lat ?: "",
                    lng = this.location?.lng ?: ""
                )
            }
            // Reached only without images. The null check keeps the force-unwrap below from
            // running on a cleared video.
            hasVideo && videoUri != null -> {
                PublishHelper.publishVideoPost(
                    content = mBinding.editContent.text.toString(),
                    videoUri = videoUri!!,
                    city = this.location?.city ?: "",
                    lat = this.location?.lat ?: "",
                    lng = this.location?.lng ?: ""
                )
            }
        }
        // The page closes after the post is handed off. The overridden finish applies the bottom
        // slide-out animation.
        finish()
    }

    // ── 文本输入监听 ───────────────────────────────────────

    /** 字数控件回调的输入状态变化 */
    private fun onInputStateChanged(isValid: Boolean) {
        textValid = isValid
        updatePublishButton()
    }

    // ── 选图结果回调（GetMultipleContents 返回 List<Uri>）──

    private fun onImagesPicked(uris: List<Uri>) {
        // An empty list comes back when the picker is cancelled, and it leaves the grid untouched.
        if (uris.isEmpty()) return
        uris.forEachIndexed { i, uri ->
            LogUtils.d("pick media result uri($i) -->> $uri")
        }

        // 最多 9 张，超出部分截断
        val validUris = mutableListOf<Uri>()
        // The size minus one is the number of images already held, since the add entry is
        // excluded. For example, with 5 images plus the add entry and 6 picked, count = 9 - 5 - 6
        // = -2. Then only the first 6 + (-2) = 4 are kept, for 9 in total.
        val count = 9 - ((imgAdapter?.data?.size ?: 0) - 1) - uris.size
        LogUtils.d("剩余可上传张数：$count")
        if (count < 0) {
            val validCount = uris.size + count
            validUris.addAll(uris.subList(0, validCount))
            LogUtils.d("有效的图片个数：$validCount + 有效的图片列表：$validUris")
        } else {
            validUris.addAll(uris)
        }

        val imageBeanList = mutableListOf<ImgSelectBean>()
        // The thumbnail edge is 90dp converted to pixels. This is computed once for the whole
        // batch.
        val size = ScreenUtils.dp2px(90f).toInt()
        validUris.forEach { uri ->
            try {
                // A URI with no resolvable path throws here through the force-unwrap. The catch
                // below still adds the image, without a thumbnail.
                val realPath = FileUtils.getRealFilePath(mActivity, uri)!!
                // 生成指定尺寸的缩略图
                val thumbnail = BitmapThumbnailUtils.createImage(realPath, size)
                imageBeanList.add(ImgSelectBean(uri, isAddView = false, thumbnail = thumbnail))
            } catch (t: Exception){
                // 失败时不带缩略图
                imageBeanList.add(ImgSelectBean(uri, isAddView = false, thumbnail = null))
            }
        }
        // The add entry is removed first so new images land before it. It is appended again only
        // while the total is not 9, so a full grid has no add entry.
        imgAdapter?.let { adapter ->
            // 移除添加按钮项
            adapter.removeAt(adapter.data.size - 1)
            // 填充新增的数据
            adapter.addData(imageBeanList)
            // 条件满足重新添加加号按钮
            if (adapter.data.size != 9){
                adapter.addData(ImgSelectBean(null, isAddView = true, thumbnail = null))
            }
        }
        hasImages = true
        updatePublishButton()

        // 首次有两图时提示拖拽排序
        val dataSize = imgAdapter?.data?.size ?: 0
        // The size includes the add entry, so 3 means two images plus the add entry. The
        // preference flag makes the tip show only once.
        if (dataSize > 2 && !AppPrefs.dynamicDragTip) {
            mBinding.layoutDragTip.show()
            AppPrefs.dynamicDragTip = true
        }
    }

    // ── 选视频结果回调（GetContent 返回 Uri?）────────────

    private fun onVideoPicked(uri: Uri?) {
        // A null URI means the picker was cancelled.
        if (uri == null) return
        // A video without an extractable frame is rejected with a toast, and no state is changed.
        val bitmap = VideoFrameExtractor.instance.getFrame(uri) ?: run {
            ToastHelper.instance.showError("视频封面异常")
            return
        }
        // Both in milliseconds; the message shows seconds.
        val video        = VideoFrameExtractor.instance.getDuration(uri).toInt()
        // The limit is 180_000 ms, shown to the user as 180 seconds. A longer clip is refused
        // before any view changes.
        val maxTime = 180_000
        if (video > maxTime){
            ToastHelper.instance.showError("视频时长不可以超过${maxTime / 1000}秒哦~")
            return
        }

        // The cover area is sized from the frame's own width and height before the bitmap is
        // shown.
        adjustVideoSize(bitmap.width,bitmap.height)

        mBinding.ivVideoAlbum.setImageBitmap(bitmap)

        // Video and images are exclusive on screen. The grid is hidden while the video card is
        // visible, and clearVideo reverses this.
        mBinding.recyclerView.hide()
        mBinding.layoutVideo.show()

        videoUri = uri
        hasVideo = true
        updatePublishButton()
    }

    /** 根据视频宽高比动态调整播放区域尺寸 */
    private fun adjustVideoSize(width: Int, height: Int) {
        // The ratio is width over height. The branches below then produce dp sizes, which are
        // converted to pixels at the end.
        val aspectRatio = width.toFloat() / height.toFloat()

        var resultW = 184
        var resultH: Int

        when {
            aspectRatio < 0.5f -> {
                // 极窄竖视频：固定尺寸
                resultH = 200
                resultW = 140
            }
            aspectRatio < 1.0f -> {
                // 竖视频：宽固定，高按比例计算
                resultH = (140 / aspectRatio).toInt()
                resultW = 140
            }
            aspectRatio <= 2.0f -> {
                // 横视频：宽固定，高按比例计算
                resultH = (184 / aspectRatio).toInt()
            }
            else -> {
                // 极宽视频：高度固定
                resultH = 100
            }
        }

        LogUtils.d("resultW: $resultW resultH: $resultH")

        val lp = mBinding.layoutVideo.layoutParams
        lp.width  = ScreenUtils.dip2px(resultW.toFloat())
        lp.height = ScreenUtils.dip2px(resultH.toFloat())
        mBinding.layoutVideo.layoutParams = lp
    }

    // ── 拖拽排序回调（ItemTouchHelper.Callback）──────────

    private val itemTouchCallback = object : ItemTouchHelper.Callback() {

        // Holds the view currently lifted for dragging, so the same view can be restored when the
        // drag ends.
        private var dragView: View? = null

        override fun getMovementFlags(rv: RecyclerView, vh: RecyclerView.ViewHolder): Int {
            // The add entry has isAddView set. Returning 0 for it means it can never be picked up.
            val itemData = imgAdapter?.data?.get(vh.adapterPosition)
            // 加号项（addView == true）不允许拖拽
            return if (itemData != null && !itemData.isAddView) {
                SystemUtils.closeKeybord(mActivity, mBinding.editContent)
                VibratorUtils.vibrate(mActivity )
                // Dragging is allowed in all four directions. The swipe flags are 0, so onSwiped
                // is not triggered by the user.
                makeMovementFlags(
                    ItemTouchHelper.UP   or ItemTouchHelper.DOWN or
                            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
                )
            } else {
                0
            }
        }

        override fun onMove(rv: RecyclerView, src: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val itemData = imgAdapter?.data?.get(target.adapterPosition)
            // 禁止与加号项交换位置
            if (itemData != null && !itemData.isAddView) {
                LogUtils.d("onMove: ${target.adapterPosition}")
                imgAdapter?.moveItem(src.adapterPosition, target.adapterPosition)
                return true
            }
            return false
        }

        override fun onSwiped(vh: RecyclerView.ViewHolder, dir: Int) {
            LogUtils.d("onSwiped")
        }

        override fun onSelectedChanged(vh: RecyclerView.ViewHolder?, actionState: Int) {
            // 拖拽开始：提升高度 + 稍微放大
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && vh != null) {
                // The identity check stops the lift from being applied again to the view that is
                // already being dragged.
                if (dragView == null || dragView !== vh.itemView) {
                    dragView = vh.itemView
                    dragView?.elevation = 20f
                    dragView?.scaleX = 1.05f
                    dragView?.scaleY = 1.05f
                }
            }
            // 拖拽结束：恢复高度 + 延迟刷新
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && dragView != null) {
                dragView?.elevation = 0f
                dragView?.scaleX = 1f
                dragView?.scaleY = 1f
                dragView = null
                // The refresh is posted 400 ms later, giving the drop time to settle before
                // rebinding. The no-argument Handler uses the main looper of this callback's
                // thread.
                Handler().postDelayed({ imgAdapter?.notifyDataSetChanged() }, 400)
            }
            super.onSelectedChanged(vh, actionState)
        }
    }

    // ── Item 子项点击回调 ────────────────────
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position comes from the click listener. The add entry is logged by label because its
        // URI is null.
        val currentData = imgAdapter!!.data[position]
        LogUtils.d("点击第：${position}个  uri: ${if (currentData.isAddView) "添加view" else currentData.imgUri}")
        SystemUtils.closeKeybord(mActivity, mBinding.editContent)
        when (view.id) {
            R.id.iv_img     -> openPreview(position)
            R.id.iv_delete  -> {
                removeImage(position)
                // 最后一张图片移除后，设置标志位
                val dataSize = imgAdapter?.data?.size
                // A size of 1 means only the add entry remains, so no images are left.
                if (dataSize == 1){
                    hasImages = false
                }
            }
            R.id.layout_add -> {
                // 有图片时直接选，没图片时弹对话框
                if (hasImages) {
                    pickImages()
                } else {
                    showPickDialog()
                }
            }
        }
    }

    // ── 权限 + picker 触发 ────────────────────────────────

    /** 选图：写权限（相册读写）通过后调起多选 */
    private fun pickImages() {
        // The picker is launched only from onSuccess. When the permission request fails nothing
        // further happens here.
        PermissionHelper.request(
            this,
            PermissionScene.IMAGE,
            VideoChatPermissions.WRITE_PERMISSION,
            object : PermissionCallback {
                override fun onSuccess() {
                    // GetMultipleContents places no cap on the selection. The nine-image limit is
                    // applied afterwards in onImagesPicked.
                    imagePickerLauncher.launch("image/*")
                }
            }
        )
    }

    /** 选视频：写权限通过后调起单选 */
    private fun pickVideo() {
        PermissionHelper.request(
            this,
            PermissionScene.IMAGE,
            VideoChatPermissions.WRITE_PERMISSION,
            object : PermissionCallback {
                override fun onSuccess() {
                    videoPickerLauncher.launch("video/*")
                }
            }
        )
    }

    // ── 对话框 ────────────────────────────────────────────

    private fun showExitDialog() {
        val builder = DialogBuilder(mActivity)
            .layout(R.layout.dialog_center_no_title_tip)
            .width(295)
        val dialog = builder.build()
        val tvContent = builder.view.findViewById<TextView>(R.id.tv_content)
        val tvCancel  = builder.view.findViewById<TextView>(R.id.tv_cancel)
        val tvRight   = builder.view.findViewById<TextView>(R.id.tv_right)
        tvContent.text = "退出发布将不保存编辑内容"
        tvCancel.text  = "取消"
        tvRight.text   = "退出"
        tvRight.setOnClickListener {
            dialog.dismiss()
            // The text and flags are cleared first, so the onBackPressed below finds no content
            // and closes instead of showing this dialog again.
            mBinding.editContent.setText("")
            hasVideo = false
            hasImages = false
            onBackPressed()
        }
        tvCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun showPickDialog() {
        val builder = DialogBuilder(this)
            .layout(R.layout.dialog_photo_video)
            .cancelable(true)
            .gravity(Gravity.BOTTOM)
            .animStyle(R.style.DialogAnimBottom)
        val dialog = builder.build()
        // Each option dismisses the dialog before starting its permission request and picker.
        builder.view.findViewById<View>(R.id.layout_photo).setOnClickListener {
            dialog.dismiss(); pickImages()
        }
        builder.view.findViewById<View>(R.id.layout_video).setOnClickListener {
            dialog.dismiss(); pickVideo()
        }
        builder.view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    // ── 视频移除 ──────────────────────────────────────────

    private fun onVideoRemoveClick(v: View) = clearVideo()

    /** 清空视频状态，恢复图片列表显示 */
    private fun clearVideo() {
        videoUri  = null
        hasVideo  = false
        mBinding.layoutVideo.hide()
        mBinding.recyclerView.show()
        updatePublishButton()
    }

    // ── 预览 ──────────────────────────────────────────────

    /** 图片预览：把全部图片 Uri 传递给预览页，定位到 [position] */
    private fun openPreview(position: Int) {
        val uris = ArrayList<Uri>()
        imgAdapter?.data?.forEach { bean -> bean.imgUri?.let { uris.add(it) } }
        // The URI list is placed in the shared holder before routing, and only the position
        // travels with the route. Index i here matches adapter position i, because the add entry
        // is always last.
        MediaUriHolder.getInstance().uris = uris
        RouteNavigator.openPreviewImg(position)
    }

    /** 视频预览 */
    private fun onVideoPreviewClick(v: View) {
        // The URI is turned into a file path for the video preview route. This path only matters
        // while video mode is active.
        val videoPath = FileUtils.getRealFilePath(videoUri)
        RouteNavigator.openPreviewVideo(videoPath)
    }

    // ── 其他点击 ──────────────────────────────────────────

    private fun onBackClick(v: View?) = onBackPressed()

    private fun onHelpClick(v: View?) = RouteNavigator.openLocationAdd()

    private fun onDragTipClick(v: View) = v.hide()

    override fun onBackPressed() {
        SystemUtils.closeKeybord(mActivity, mBinding.editContent)
        val hasContent = mBinding.editContent.text.toString().isNotEmpty()
        // Any typed text or any media triggers the confirmation dialog. An empty page closes
        // immediately.
        if (hasContent || hasVideo || hasImages) {
            showExitDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_silent, R.anim.push_bottom_out)
    }

    // ── EventBus ──────────────────────────────────────────

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(e: PubImgDeleteEvent) {
        // Performs the same removal as the delete icon, and it also clears hasImages when only the
        // add entry remains.
        removeImage(e.position)
        if (imgAdapter?.data?.size == 1) {
            hasImages = false
        }
    }

    /** 删除指定位置的图片，自动维护末位「加号」按钮 */
    private fun removeImage(position: Int) {
        // After the removal, the add entry is appended again unless the last item already is one
        // or nine items remain.
        imgAdapter?.removeAt(position)
        // The last item is read after the removal. The list is never empty here, because the add
        // entry or an image always remains.
        val lastData = imgAdapter?.data?.get(imgAdapter!!.data.size - 1)
        val isFull = imgAdapter?.data?.size == 9
        if (isFull || (lastData != null && lastData.isAddView)) {
            // 不补加
        } else {
            // For example, deleting one of nine images leaves eight with no add entry, so the add
            // entry is appended and the list size becomes 9.
            imgAdapter?.addData(ImgSelectBean(null, isAddView = true, thumbnail = null))
        }
    }
    
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(e: PubVideoDeleteEvent) = clearVideo()

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(location: LocationBean){
        // A cancel event drops the stored location, so publishing sends empty city and coordinates
        // again.
        if (location.cancel) {
            this.location = null
            mBinding.tvLocation.text = "添加城市"
        } else {
            this.location = location
            mBinding.tvLocation.text = "${this.location?.city}"
        }
    }
}
