/*
 * Shows a report form: the user picks a report type, types a reason, attaches images and submits
 * everything through `ReportPresenter`. The photo adapter's list always starts with one "add"
 * placeholder item, so every count of real photos subtracts one. Picked image URIs go to the
 * presenter for upload, and each `onUploadSuccess` appends the returned file id and URL to the
 * adapter. Submission uses `typeId`, `userId`, `sceneId`, the reason text and the adapter's file
 * ids. The submit button stays dimmed and unclickable until `initData` has run and the reason
 * field holds text.
 */
package com.module.mine.activity

import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.permissions.PermissionScene
import com.lib.base.utils.EditUtils
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseRxActivity
import com.lib.picture.zoom.model.ImgUrlBean
import com.module.mine.R
import com.module.mine.adapter.ReportPhotoAdapter
import com.module.mine.bean.ReportPhotoListBean
import com.module.mine.databinding.MineActivtiyReportBinding
import com.module.mine.presenter.ReportPresenter
import com.module.mine.contract.ReportView
import app.dialog.ReportDialogHelper
import app.dialog.UploadListener
import app.imagepreview.ImageInfoBuilder
import permission.PermissionCallback
import permission.PermissionHelper
import permission.VideoChatPermissions
import app.route.RouteNavigator
import toast.ToastHelper

@Route(path = "/mine/ReportActivity")
class ReportActivity : BaseRxActivity<MineActivtiyReportBinding, ReportPresenter>(), ReportView {
    /**
     * Filled from the intent extra with the same key by the ARouter injector; when that extra is
     * absent, the default here remains.
     */
    @Autowired
    @JvmField
    var sceneId: String = ""
    @Autowired
    @JvmField
    var userId: Long = 0
    @Autowired
    @JvmField
    var typeId: String = ""
    @Autowired
    @JvmField
    var typeName: String = ""
    /**
     * Created in `initPhotoList`; while it is null, the photo counts below fall back to 0.
     */
    private var photoAdapter: ReportPhotoAdapter? = null
    private var hasInputText = false
    /**
     * Set at the end of `initData` and combined with `hasInputText` to gate the submit button.
     */
    private var dataLoaded = false

    private val imagePickLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            if (uris.isEmpty()) return@registerForActivityResult
            // The list always holds one extra "add" item, so it is not counted
            val currentCount = (photoAdapter?.data?.size ?: 0) - 1
            // Example: with 2 real photos the adapter holds 3 items, so `currentCount` is 2.
            // Picking 5 more gives 6 - 2 - 5 = -1, which is over the limit.
            val remainingSlots = MAX_PHOTO_COUNT - currentCount - uris.size
            LogUtils.d("\u5269\u4f59\u53ef\u4e0a\u4f20\u5f20\u6570\uff1a" + remainingSlots)
            if (remainingSlots >= 0) {
                mPresenter?.uploadImage(uris as MutableList<Uri>)
                return@registerForActivityResult
            }
            // Continuing the example: `maxCount` = 5 + (-1) = 4, so only the first 4 picks are
            // uploaded, which brings the total to exactly `MAX_PHOTO_COUNT`.
            val maxCount = uris.size + remainingSlots
            val limitedUris = uris.subList(0, maxCount)
            LogUtils.d("\u6709\u6548\u7684\u56fe\u7247\u4e2a\u6570\uff1a" + maxCount + " + \u6709\u6548\u7684\u56fe\u7247\u5217\u8868\uff1a" + limitedUris)
            ToastHelper.Instance.get().showToast("\u4e0a\u4f20\u6570\u91cf\u6700\u59276\u5f20")
            mPresenter?.uploadImage(limitedUris as MutableList<Uri>)
        }

    override fun initClick() {
        mBinding.backImage.setOnClickListener { onBackPressed() }
        mBinding.typeLayout.setOnClickListener {
            // The chosen type replaces `typeId` and the shown label. The `typeName` field itself
            // keeps the value it was launched with.
            ReportDialogHelper.fetchReportTypes(object : UploadListener {
                override fun onResult(typeId: String, typeName: String) {
                    this@ReportActivity.typeId = typeId
                    mBinding.typeText.text = typeName
                }
            })
        }
        mBinding.nextButton.setOnClickListener {
            val uid = this.userId
            val scene = this.sceneId
            val type = this.typeId
            val reason = mBinding.reasonEdit.text.toString()
            // `getFileIds` supplies the ids of photos already uploaded. It falls back to an empty
            // value if the adapter was never created.
            val images = photoAdapter?.getFileIds() ?: ""
            mPresenter?.submitReport(uid, scene, type, reason, images)
        }
        // setOnClickListener made the button clickable again
        refreshSubmitButton()
    }

    override fun initData() {
        initPhotoList()
        mBinding.typeText.text = typeName
        dataLoaded = true
    }

    override fun initPresenter() {
        mPresenter = ReportPresenter()
        mPresenter?.attachView(this, this)
    }

    override fun initUI() {
        setStatus()
        registerARouter()
        // The callback receives the current character count; any count above zero marks the reason
        // as present and re-evaluates the button.
        EditUtils.setExitLimitNum(mBinding.reasonEdit, mBinding.titleText, 100) { count ->
            hasInputText = count > 0
            refreshSubmitButton()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_report
    }

    override fun onReportSuccess() {
        ToastHelper.Instance.get().showToast("\u4e3e\u62a5\u6210\u529f")
        // After a successful report, the screen closes by going back.
        onBackPressed()
    }

    override fun showMessage(msg: String?) {
        ToastHelper.Instance.get().showToast(msg)
    }

    override fun onUploadSuccess(fileId: String, url: String) {
        // `isAdd` is false for uploaded photos. Because they are appended, the placeholder stays
        // at position 0.
        photoAdapter?.addData(ReportPhotoListBean(url, fileId, false))
    }

    fun openImagePicker() {
        // Uses the same minus-one count as the picker callback, so once 6 real photos are shown,
        // no picker is opened.
        if ((photoAdapter?.data?.size ?: 0) - 1 >= MAX_PHOTO_COUNT) {
            ToastHelper.Instance.get().showToast("\u4e0d\u53ef\u8d85\u8fc76\u5f20")
        } else {
            PermissionHelper.requestPermissions(this, PermissionScene.IMAGE, VideoChatPermissions.WRITE_PERMISSION, object : PermissionCallback {
                override fun onSuccess() {
                    imagePickLauncher.launch("image/*")
                }
            })
        }
    }

    fun previewImage(view: View, item: ImgUrlBean) {
        RouteNavigator.openShowImages(ImageInfoBuilder.buildSingleImageInfo(view, item), 0)
    }

    private fun initPhotoList() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.listView.setLayoutManager(layoutManager)
        (mBinding.listView.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)
        photoAdapter = ReportPhotoAdapter(null)
        mBinding.listView.setAdapter(photoAdapter)
        photoAdapter?.animationEnable = false
        photoAdapter?.addChildClickViewIds(R.id.iv_delete)
        // Tapping the delete view removes the item at that position from the adapter.
        photoAdapter?.setOnItemChildClickListener { _, view, position -> photoAdapter?.removeAt(position) }
        photoAdapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
            val item = baseQuickAdapter.data[i] as ReportPhotoListBean
            if (item.isAdd) {
                openImagePicker()
            } else {
                val imageView = view.findViewById<View>(R.id.iv_img)
                // `picUrl` serves as both fields of the preview bean; the `!!` throws if it is
                // null.
                previewImage(imageView, ImgUrlBean(item.picUrl!!, item.picUrl))
            }
        }
        val photoList = ArrayList<ReportPhotoListBean>()
        // This is the single "add" item that every photo count subtracts; tapping it opens the
        // picker.
        photoList.add(ReportPhotoListBean("", "", true))
        photoAdapter?.setNewInstance(photoList)
    }

    private fun refreshSubmitButton() {
        // Both conditions must hold; otherwise the button is drawn at half alpha and ignores taps.
        if (dataLoaded && hasInputText) {
            mBinding.nextButton.setAlpha(1.0f)
            mBinding.nextButton.setClickable(true)
        } else {
            mBinding.nextButton.setAlpha(0.5f)
            mBinding.nextButton.setClickable(false)
        }
    }

    companion object {
        private const val MAX_PHOTO_COUNT = 6
    }
}
