/*
 * Drives the one-to-one chat screen with the user in toUserId, binding the message list, input
 * bar, gift panel and menus to ChatViewModel. initObserver marks the room as current and turns the
 * view model's LiveData and single events into list changes and dialogs. initView routes list,
 * input and toolbar callbacks back into the view model or into navigation, and adds the gift child
 * fragment. Each onResume posts REFRESH_DATA, which clears the list and reloads history. Gift
 * animations from DoubleGift events queue in svgaQueue and play one at a time. Teardown unhooks
 * listeners and clears the current-chat markers.
 */
package com.module.chat.page

import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.forjrking.lubankt.Luban
import com.lib.base.config.AppConfigHelper
import com.lib.base.constant.AppConfig
import com.lib.base.enums.message.LoadStatus
import com.lib.base.permissions.PermissionScene
import com.lib.base.user.UserHelper
import com.lib.base.utils.FileUtils
import com.lib.base.utils.LogUtils
import com.lib.base.utils.ScreenUtils
import com.lib.base.utils.SoftHideKeyBoardUtil
import com.lib.base.utils.StatusBarUtils
import com.lib.base.utils.SystemUtils
import com.lib.common.base.BaseVMFragment
import com.lib.common.bean.DoubleGift
import com.lib.common.bean.FetchResult
import com.lib.common.bean.FetchType
import com.lib.common.bean.GiftReward
import com.lib.common.bean.upDataInfo
import com.lib.common.eventbus.CardChangeEvent
import com.lib.common.eventbus.GiftEvent
import com.lib.common.eventbus.GuardSuccessEvent
import com.lib.common.eventbus.H5LabelActionEvent
import com.lib.common.eventbus.OftenPhraseChoseEvent
import com.lib.common.eventbus.ReFreshEvent
import com.lib.common.eventbus.RelationShipEvent
import com.lib.common.eventtrack.TrackingHelper
import com.lib.common.helper.Scene
import com.lib.common.third.chat.MessageRepository
import com.lib.common.third.chat.MessageHelper
import com.lib.common.third.chat.provider.MessageProvider
import com.lib.common.videochat.VCScene
import com.lib.common.widgets.dialog.CloseFriendRuleDialog
import com.lib.common.widgets.dialog.CommonDialog
import com.lib.common.widgets.dialog.GiftBoxRewardDialog
import com.lib.common.widgets.floatview.FloatImageView
import com.lib.common.widgets.gift.RewardLayoutAdapter
import com.lib.common.widgets.gift.anim.AnimUtils
import com.lib.picture.zoom.model.ImgUrlBean
import com.lib.room.entity.ChatInfoEntity
import com.module.chat.R
import com.module.chat.databinding.ChatFragmentBinding
import com.module.chat.oftenphrase.OftenPhraseDialogFragment
import com.module.chat.page.factory.PopItemFactory
import com.module.chat.page.viewmodel.ChatViewModel
import com.module.chat.view.dialog.ChoiceListener
import com.module.chat.view.dialog.CommonChoiceDialog
import com.module.chat.view.interfaces.IMessageItemClickListener
import com.module.chat.view.interfaces.IMessageLoadHandler
import com.module.chat.view.interfaces.IMessageProxy
import com.module.chat.view.message.ChatMessageListView
import com.module.chat.view.message.audio.ChatMessageAudioControl
import com.module.chat.view.popmenu.ChatPopMenuActionListener
import com.module.chat.view.popmenu.MyChatPopMenu
import com.module.chat.view.popmenu.MyContentListPopView
import com.module.chat.view.message.ChatDefaultFactory
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import app.route.RouteNavigator
import app.imagepreview.ImageInfoBuilder
import app.dialog.GuardDialog
import app.dialog.ReportDialogHelper
import app.dialog.VideoVerifyDialogs
import app.dialog.PanelActionListener
import app.dialog.VerifyIdHelper

import backpress.BackPressable

import java.io.File
import java.net.MalformedURLException
import java.net.URL

import com.gyf.immersionbar.ImmersionBar

import dialog.DialogBuilder

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import permission.PermissionCallback
import permission.PermissionHelper
import permission.VideoChatPermissions

import com.opensource.svgaplayer.SVGACallback

import tempfile.TempFileHelper

import toast.ToastHelper

import videochat.VideoChatLauncher

import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue

/**
 * 聊天
 */
@Route(path = "/chat/fragment/chat")
class ChatFragment : BaseVMFragment<ChatViewModel, ChatFragmentBinding>(), BackPressable {

    companion object {
        private const val TAG = "ChatFragment"
        private const val TYPE_DELAY_TIME = 3000
    }

    /**
     * Peer user id, filled from the "userId" route argument by the injector. It serves as room id,
     * gift target, profile target and event filter throughout.
     */
    @Autowired(name = "userId")
    @JvmField
    var toUserId: Long = 0

    /**
     * Command passed in as "chat_msg". executeMsg opens the gift panel for 1000 and then resets
     * this field to 0, so a later initGiftPanel does not repeat it.
     */
    @Autowired(name = "chat_msg")
    @JvmField
    var msg: Int = 0

    /**
     * Path of the file the camera writes into. openCamera sets it before launching, and
     * takePictureLauncher reads it and clears it after a successful send; it is empty otherwise.
     */
    private var captureTempImagePath = ""

    /**
     * Gift panel child fragment, created once by initGiftPanel and kept across view recreation.
     * controlGiftPanel and showGiftBack do nothing until it is initialized.
     */
    private lateinit var giftFragment: Fragment
    /**
     * Real-person prompt, built lazily by showRealPeople and reshown on later calls.
     */
    private var commonDialog: CommonDialog? = null
    private var topic: OftenPhraseDialogFragment? = null
    private var sweetRuleDialog: CloseFriendRuleDialog? = null
    //消息弹窗
    private var popMenu: MyChatPopMenu? = null

    //内容列表弹窗
    private var contentListPopView: MyContentListPopView? = null

    private var lastPauseTime: Long = 0

    /**
     * SVGA动画显示队列
     * 该队列用于存储需要显示的SVGA动画的链接地址
     */
    private val svgaQueue: BlockingQueue<String> = LinkedBlockingQueue()

    override val mViewModel: ChatViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.chat_fragment

    /**
     * GetContent yields a null uri when the user picks nothing, and then nothing is sent.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        // 用户选择照片后的回调
        if (uri != null) compressAndSend(uri)
    }

    /**
     * TakePicture reports only a success flag, so the image is read back from
     * captureTempImagePath. The path is cleared after sending so that a stale file is not reused;
     * on failure it is left as is.
     */
    private val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        LogUtils.d(TAG, "takePictureLauncher result $success captureTempImagePath:${captureTempImagePath}")
        if (success && !TextUtils.isEmpty(captureTempImagePath)) {
            compressAndSend(FileUtils.fileToUri(File(captureTempImagePath)))
            captureTempImagePath = ""
        }
    }

    /**
     * Compresses the picked or captured image with Luban, at quality 60 with downsampling, leaving
     * files under the 204800 ignoreBy threshold as they are, and sends the result. On a
     * compression error the original uri is sent instead, so the image still goes out.
     */
    private fun compressAndSend(uri: Uri) {
        Luban.with(this).load(uri)
            .concurrent(true)
            .useDownSample(true)
            .ignoreBy(204800L)
            .quality(60)
            .compressObserver {
                onSuccess = { file: File ->
                    mViewModel.sendImageMessage(FileUtils.fileToUri(file))
                }
                onError = { _: Throwable, _: Uri? ->
                    mViewModel.sendImageMessage(uri)
                }
            }
            .launch()
    }

    /**
     * Sets up status bar and keyboard handling, registers for EventBus, initialises the view model
     * for toUserId and records this peer as the chatting room. It then subscribes to the view
     * model's streams with viewLifecycleOwner, so the observers stop when the view is destroyed.
     */
    override fun initObserver() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).init()
        StatusBarUtils.setPaddingSmart(context, mBinding.layoutToolsBar)
        StatusBarUtils.setMargin(requireContext(), mBinding.clSweet)
        SoftHideKeyBoardUtil.assistActivity(requireActivity())
        registerEventBus()
        mViewModel.init(toUserId)
        // onDestroy clears this again through clearChattingAccount.
        MessageRepository.INSTANCE.setChattingRoomId(toUserId)
        mViewModel.apply {
            userInfoLD.observe(viewLifecycleOwner) {
                mBinding.messageView.setUserInfo(it)
            }

            // Peer info fills the header binding, the input hint and the avatars in the list.
            fromUserInfoLD.observe(viewLifecycleOwner) {
                mBinding.fromUserInfo = it
                mBinding.inputView.updateInputInfo(it?.name.orEmpty())
                mBinding.messageView.setFromUserInfo(it)
            }

            videoFreeLiveData.observe(viewLifecycleOwner) {
                mBinding.inputView.setShowVideoFree(it)
            }

            wordsLiveData.observe(viewLifecycleOwner) {
                mBinding.inputView.setCommonWords(it)
            }

            // Paged history results: typeIndex 0 carries older messages that are prepended, and
            // any other value carries newer ones that are appended.
            messageLiveData.observe(viewLifecycleOwner) { result ->
                LogUtils.d(TAG, "messageLiveData result")
                if (result.typeIndex == 0) {
                    LogUtils.d(TAG, "messageLiveData QUERY_OLD:")
                    // 刷新时清空消息列表
                    if (result.loadStatus == LoadStatus.FirstSuccess || result.loadStatus == LoadStatus.FirstFinish)
                        mBinding.messageView.clearMessageList()
                    // Older pages remain available only while the status is FirstSuccess or
                    // Success. For example, a first load that returns FirstFinish clears the list,
                    // stops paging back and inserts its messages.
                    mBinding.messageView.setHasMoreForwardMessages(
                        result.loadStatus == LoadStatus.FirstSuccess || result.loadStatus == LoadStatus.Success
                    )
                    mBinding.messageView.addMessageListForward(result.data as List<ChatInfoEntity>?)
                } else {
                    LogUtils.d(TAG, "messageLiveData QUERY_NEW:")
                    // Newer pages continue only on Success; FirstSuccess does not count here.
                    mBinding.messageView.setHasMoreNewerMessages(result.loadStatus == LoadStatus.Success)
                    mBinding.messageView.appendMessageList(result.data as List<ChatInfoEntity>?)
                }
            }

            // 发送消息更新
            sendMessageLiveData.observe(viewLifecycleOwner) { result: FetchResult<ChatInfoEntity?> ->
                LogUtils.d(TAG, "sendMessageLiveData msgId:${result.data?.msgId} ")
                when (result.type) {
                    FetchType.Add -> {
                        // 还有更新的消息未加载时，清空列表后从新消息开始重新加载
                        if (mBinding.messageView.hasMoreNewerMessages()) {
                            mBinding.messageView.clearMessageList()
                            mBinding.messageView.appendMessage(result.data)
                            result.data?.run {
                                mBinding.messageView.setHasMoreNewerMessages(false)
                                // Loads the messages before the one just sent (direction 0, keyed
                                // by its time), so the list is rebuilt around the newest message
                                // instead of being left with a gap.
                                mViewModel.fetchMoreMessage(time, 0)
                            }
                        } else {
                            mBinding.messageView.appendMessage(result.data)
                        }
                    }
                    else -> {
                        LogUtils.d(TAG, "sendMessageLiveData updateMessage ")
                        // Any fetch type other than Add updates the existing entry in place
                        // instead of adding a row.
                        mBinding.messageView.updateMessage(result.data)
                    }
                }
            }
            //收到服务端回复
            customMsgReceiptLiveData.observe(viewLifecycleOwner) {
                LogUtils.d(TAG, "customMsgReceiptLiveData it:${it} ")

                // Receipts with no param, or with a msgid of 0 or below, are ignored. Otherwise
                // the message with that msgId in the adapter's list gets the receipt merged in by
                // upDataInfo and is redrawn. If the message is not in the loaded list, the receipt
                // is skipped.
                it.param?.let { param ->
                    if (param.msgid > 0) { //自定义回执消息
                        val item: ChatInfoEntity? =
                            mBinding.messageView.messageAdapter?.messageList?.firstOrNull { msg ->
                                msg.msgId == param.msgid
                            }
                        item?.let { entity ->
                            upDataInfo(entity, param)
                            mBinding.messageView.updateMessage(entity)
                        }
                    }
                }
            }
            //已读回执
            messageReceiptLiveData.observe(viewLifecycleOwner) { time ->
                mBinding.messageView.setP2PReceipt(time.time)
            }

            typeStateLiveData.observe(viewLifecycleOwner) {
            }
        }

        // One-shot commands from the view model, dispatched on their what code; codes not listed
        // are ignored.
        registerSingleLiveEvent {
            when (it.what) {
                // 显示真人认证弹窗
                ChatViewModel.NEED_REAL_PEOPLE -> {
                    showRealPeople()
                }

                // 清空页面
                ChatViewModel.CLEAR_ALL_MESSAGE -> {
                    mBinding.messageView.clearMessageList()
                }

                // 刷新聊天记录
                ChatViewModel.REFRESH_DATA -> {
                    LogUtils.d(TAG, "REFRESH_DATA ${Thread.currentThread().name}")
                    mBinding.messageView.clearMessageList()
                    // The list is cleared first so stale rows disappear at once; the reloaded
                    // history arrives later through messageLiveData.
                    mViewModel.requestChatHistory()
                }

                // 删除消息
                ChatViewModel.DELETE_MESSAGE -> {
                    (it.obj as ChatInfoEntity?)?.run {
                        mBinding.messageView.deleteMessage(this)
                    }
                }

                ChatViewModel.FEMALE_NEED_UPLOAD_HEAD -> {
                    VideoVerifyDialogs.instance.showNoHeadDialog()
                }

                ChatViewModel.MALE_SHOW_UPLOAD_HEAD -> {
                    VideoVerifyDialogs.instance.showNoHeadMaleDialog()
                }
            }
        }
    }


    /**
     * Hooks the view callbacks: toolbar, headers, video-call buttons, SVGA playback chaining,
     * message list actions and the input proxy. It then sets up the gift panel.
     */
    override fun initView() {
        mBinding.vm = mViewModel
        mBinding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        mBinding.ivTools.setOnClickListener {
            showPopTools(it)
        }

        mBinding.fiView.init(
            lifecycle,
            toUserId,
            object : FloatImageView.OnTrackingCallback {
                override fun onClick(pic: String?) {
                    TrackingHelper.saveTrackEvent(
                        10118,
                        floatPic = pic.orEmpty()
                    )
                }
            })
        // Tapping outside the input collapses it; scrolling or touching the list does the same.
        mBinding.root.setOnClickListener {
            mBinding.inputView.collapse(true)
        }

        mBinding.rivMineHead.setOnClickListener {
            RouteNavigator.openProfileSelf(UserHelper.getUserId())
        }

        mBinding.rivFriendHead.setOnClickListener {
            RouteNavigator.openProfileSelf(toUserId)
        }

        mBinding.hpvSweet.setOnClickListener {
            RouteNavigator.openWebView(AppConfigHelper.getIntimateIntroUrl(toUserId.toString()))
        }

        // 视频通话
        mBinding.ivCallVide.setOnClickListener {
            callVideo(VCScene.CHAT_MSG)
        }
        mBinding.tvCallVide.setOnClickListener {
            callVideo(VCScene.CHAT_MSG)
        }
        mBinding.rewardLayout.setGiftAdapter(RewardLayoutAdapter())

        // Playback chain for svgaQueue. When one animation finishes, the view is cleared and
        // hidden and showNextSvgaNow starts the next, so queued gifts play back to back. The
        // shared notification flag is reset on pause and on finish.
        mBinding.svgaAnimation.setCallback(object : SVGACallback {
            override fun onPause() {
                AppConfig.getShowNotification().set(false)
            }

            override fun onFinished() {
                AppConfig.getShowNotification().set(false)
                mBinding.svgaAnimation.stopAnimation()
                mBinding.svgaAnimation.clear()
                mBinding.svgaAnimation.setVisibility(View.GONE)
                showNextSvgaNow()
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        })

        // 消息列表的一些设置
        mBinding.messageView.apply {
            setShowReadStatus(true)
            setPopActionListener(object : ChatPopMenuActionListener {
                override fun onCopy(messageBean: ChatInfoEntity) {
                    // Only text messages are copied; other types are ignored silently.
                    if (messageBean.messageType == ChatDefaultFactory.TYPE_TEXT) {
                        SystemUtils.copy(requireContext(), messageBean.content)
                        ToastHelper.Instance.get()
                            .showToast(R.string.chat_message_action_copy_success)
                    }
                }

                override fun onDelete(message: ChatInfoEntity) {
                    showDeleteConfirmDialog(message)
                }

                override fun onReSend(entity: ChatInfoEntity?) {}

            })
            setLoadHandler(object : IMessageLoadHandler {
                override fun onVisibleItemChange(messages: List<ChatInfoEntity>) {}

                // loadMoreBackground passes 1 and loadMoreForward passes 0, each keyed by the time
                // of the edge message. Results return through messageLiveData.
                override fun loadMoreBackground(messageBean: ChatInfoEntity) {
                    mViewModel.fetchMoreMessage(messageBean.time, 1)
                }

                override fun loadMoreForward(messageBean: ChatInfoEntity) {
                    mViewModel.fetchMoreMessage(messageBean.time, 0)
                }

            })
            // Messages that the list reports as read are acknowledged through sendReceipt.
            setMessageReader {
                mViewModel.sendReceipt(it)
            }
            setOnListViewEventListener(object : ChatMessageListView.OnListViewEventListener {
                override fun onListViewStartScroll() {
                    mBinding.inputView.collapse(true)
                }

                override fun onListViewTouched() {
                    mBinding.inputView.collapse(true)
                }

            })
            setItemClickListener(object : IMessageItemClickListener {
                override fun onMessageClick(v: View, position: Int, messageBean: ChatInfoEntity) {
                    when (messageBean.messageType) {
                        // 图片消息
                        ChatDefaultFactory.TYPE_IMAGE -> {
                            // Every image message now in the list becomes part of the gallery,
                            // which opens at the tapped one.
                            val msgImages =
                                mBinding.messageView.filterMessagesByType(messageBean.messageType)
                            watchImage(messageBean, msgImages)
                        }
                        ChatDefaultFactory.TYPE_USER_CARD -> {
                            RouteNavigator.openProfileSelf(messageBean.toUserId)
                        }
                        // 视频邀请消息
                        106 -> {
                            callVideo(VCScene.CHAT_MSG_INVITE)
                        }
                    }
                }

                override fun onGiftDesClick(v: View?, messageBean: ChatInfoEntity?) {
                    RouteNavigator.openWebView(AppConfigHelper.getQXGiftUrl())
                }

                override fun onMessageLongClick(v: View, messageBean: ChatInfoEntity): Boolean {
                    // The menu is created once and reused, and a long press while it is showing is
                    // swallowed. The list's top y on screen is passed along for placing the menu.
                    // Returning true consumes the long press.
                    if (popMenu == null) {
                        popMenu = MyChatPopMenu()
                    }
                    with(popMenu!!) {
                        if (isShowing) return true
                        val locations = IntArray(2)
                        mBinding.messageView.getLocationOnScreen(locations)
                        show(v, messageBean, locations[1])
                    }
                    return true
                }

                override fun onReEditRevokeMessage(v: View, messageBean: ChatInfoEntity) {
                    when (messageBean.messageType) {
                        // 文本消息
                        ChatDefaultFactory.TYPE_TEXT -> mBinding.inputView.setReEditMessage(messageBean.content)
                        else -> {}
                    }
                }

                override fun onSendFailBtnClick(v: View, messageBean: ChatInfoEntity?) {
                    messageBean?.run {
                        // Status 5 resends the message. Status 2 only shows its errorTips, with a
                        // fixed text when none is set. Any other status does nothing.
                        if (status == 5) {
                            mViewModel.reSendMessage(messageBean)
                        } else if (status == 2) {
                            val tips = messageBean.errorTips ?: "消息违规"
                            ToastHelper.Instance.get().showToast(tips)
                        }
                    }
                }

                override fun onSelfIconClick(v: View) {
                    RouteNavigator.openProfileSelf(UserHelper.getUserId())
                }

                override fun onUserIconClick(v: View, messageBean: ChatInfoEntity) {
                    // Opens the peer's profile from fromUserInfo, not from the tapped message, and
                    // does nothing while that info is unloaded.
                    mViewModel.fromUserInfo.get()?.run {
                        RouteNavigator.openProfileSelf(fromUserId)
                    }
                }

                override fun onUserIconLongClick(v: View, messageBean: ChatInfoEntity) {}

                override fun onReplyMessageClick(v: View, messageUuid: String) {}

                override fun onGuardHer(messageBean: ChatInfoEntity?) {
                    TrackingHelper.saveTrackEvent(10157)
                    GuardDialog.startGuard(toUserId, true)
                }
            })
        }
        mBinding.inputView.apply {
            setFromUserId(toUserId)
            setFragment(this@ChatFragment)
            setOnPhraseClick {
                showTopic()
            }
            initProxy(object : IMessageProxy {
                override fun messageWordScrollStop() {
                    TrackingHelper.saveTrackEvent(
                        10102,
                        toUserId = toUserId
                    )
                }

                override fun showTools() {
                    TrackingHelper.saveTrackEvent(
                        10103,
                        toUserId = toUserId
                    )
                }

                override fun captureVideo() {

                }

                override fun onTypeStateChange(start: Boolean) {
                }

                //发起视频通话
                override fun videoChat() {
                    TrackingHelper.saveTrackEvent(
                        10115,
                        toUserId = toUserId
                    )
                    callVideo(VCScene.CHAT_MSG)
                }

                override fun sendTextMessage(
                    content: String?,
                    isGuide: Boolean,
                    entity: ChatInfoEntity?
                ): Boolean {
                    // Blank input is dropped, but true is still returned. Guide text is tracked
                    // and sent as an often-used phrase rather than as plain text.
                    if (!content.isNullOrBlank()) {
                        if (isGuide) {
                            TrackingHelper.saveTrackEvent(
                                10101,
                                toUserId = toUserId
                            )
                            mViewModel.sendOftenMessage(
                                OftenPhraseChoseEvent(content = content)
                            )
                        } else {
                            mViewModel.sendTextMessage(content)
                        }
                    }
                    return true
                }

                override fun sendCustomMessage(
                    attachment: MsgAttachment?,
                    shortContent: String
                ): Boolean {
                    return true
                }

                override fun sendAudio(file: File, duration: Long, entity: ChatInfoEntity?): Boolean {
                    // Recordings with a duration below 1000 are discarded; true is returned either
                    // way.
                    if (duration >= 1000) {
                        mViewModel.sendAudioMessage(file, duration)
                    }
                    return true
                }

                override fun takePicture() {
                }

                override fun pickMedia() {
                    showPhotoAlbumOrCameraDialog()
                }

                override fun selectGift() {
                    TrackingHelper.saveTrackEvent(
                        10110,
                        toUserId = toUserId
                    )
                    controlGiftPanel(true)
                }

                override fun recordPermission() {
                    PermissionHelper.requestPermissions(
                        requireActivity(),
                        PermissionScene.RECORD,
                        VideoChatPermissions.RECORD_PERMISSIONS,
                        object : PermissionCallback {
                            override fun onSuccess() {}
                        }
                    )
                }
            })
        }
        initGiftPanel()
    }


    /**
     * Tapping the dim layer closes the panel. The gift fragment is built only on the first call
     * and is reused after view recreation. executeMsg runs last, so a pending open finds the
     * fragment initialized.
     */
    private fun initGiftPanel() {
        mBinding.giftLayer.setOnClickListener {
            controlGiftPanel(false)
        }
        if (!::giftFragment.isInitialized) {
            giftFragment = RouteNavigator.giftPopFragment(toUserId, 1)
        }
        // Capped at RESUMED and committed allowing state loss, so attaching after the state is
        // saved does not throw.
        childFragmentManager.beginTransaction()
            .add(R.id.giftContainer, giftFragment)
            .setMaxLifecycle(giftFragment, Lifecycle.State.RESUMED)
            .commitAllowingStateLoss()
        executeMsg(msg)
    }


    /**
     * 显示常用语面板
     */
    private fun showTopic() {
        // A choice in the panel comes back as OftenPhraseChoseEvent, which dismisses it.
        mBinding.inputView.hideCurrentInput()
        topic = OftenPhraseDialogFragment().apply {
            show(this@ChatFragment.childFragmentManager, "topic")
        }
    }

    /**
     * 显示真人弹窗
     */
    private fun showRealPeople() {
        // Built once with its texts and listener; later calls only show it again. Confirming
        // starts identity verification.
        if (commonDialog == null) {
            this.commonDialog = CommonDialog(requireContext())
                .setTitleStr(getString(R.string.reminder))
                .setContentStr(getString(R.string.real_people_tips))
                .setPositiveStr(getString(R.string.real_person_authentication))
                .setNegativeStr(getString(R.string.cancel))
                .setConfirmListener(object : CommonDialog.IConfirmListener {
                    override fun onPositive() {
                        VerifyIdHelper.verifyAndRequest()
                    }

                    override fun onNegative() {}
                })
        }
        commonDialog?.show()
    }

    /**
     * 打开相册或相机
     */
    private fun showPhotoAlbumOrCameraDialog() {
        // Bottom sheet with album, camera and cancel options. Each option dismisses the sheet
        // right after starting its action.
        DialogBuilder(requireContext())
            .setLayout(R.layout.dialog_album_camera)
            .setCancelable(true)
            .setGravity(Gravity.BOTTOM)
            .setAnimStyle(R.style.DialogAnimBottom)
            .run {
                val dialog = build()
                getContentView()
                    .findViewById<View>(R.id.tv_album)
                    .setOnClickListener { // 相册
                        openSystemPhotoAlbum()
                        dialog.dismiss()
                    }
                getContentView()
                    .findViewById<View>(R.id.tv_camera)
                    .setOnClickListener { // 相机
                        openCamera()
                        dialog.dismiss()
                    }
                getContentView()
                    .findViewById<View>(R.id.tv_cancel)
                    .setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
    }

    //申请相机权限
    private fun openCamera() {
        // Launches the camera only after permission is granted and a temp file exists. The path is
        // saved first because TakePicture returns only a success flag. If the file cannot be
        // created, nothing is launched.
        PermissionHelper.requestPermissions(
            requireActivity(),
            PermissionScene.TAKE_PHOTO,
            VideoChatPermissions.HEAD_PERMISSION,
            object : PermissionCallback {
                override fun onSuccess() {
                    // 创建临时文件并获取其URI
                    val tempImageFile = TempFileHelper.createTempImageFile()
                    LogUtils.d(TAG, "openCamera tempImageFile ${tempImageFile?.absolutePath}")
                    if (tempImageFile != null && tempImageFile.exists()) {
                        captureTempImagePath = tempImageFile.absolutePath
                        LogUtils.d(TAG, "openCamera captureTempImagePath ${captureTempImagePath}")
                        val imageUri = FileUtils.fileToUri(requireContext(), tempImageFile)
                        takePictureLauncher.launch(imageUri)
                    }
                }
            })
    }

    //申请读取系统权限
    private fun openSystemPhotoAlbum() {
        PermissionHelper.requestPermissions(
            requireActivity(),
            PermissionScene.READ,
            VideoChatPermissions.WRITE_PERMISSION,
            object : PermissionCallback {
                override fun onSuccess() {
                    // Accepts any image type; the chosen uri goes to pickImageLauncher.
                    pickImageLauncher.launch("image/*")
                }

            })
    }


    /**
     * 显示拉黑弹窗
     */
    private fun showBlackDialog() {
        // Confirming asks the view model to block the peer; cancelling does nothing.
        CommonDialog(requireContext())
            .setTitleStr(getString(R.string.chat_add_back))
            .setContentStr(getString(R.string.chat_add_back_des))
            .setPositiveStr(getString(R.string.confirm))
            .setNegativeStr(getString(R.string.cancel))
            .setConfirmListener(object : CommonDialog.IConfirmListener {
                override fun onPositive() {
                    mViewModel.addBlack()
                }

                override fun onNegative() {

                }
            }).show()
    }

    /**
     * DeleteConfirmDialog
     */
    private fun showDeleteConfirmDialog(message: ChatInfoEntity) {
        // The message is deleted only after confirmation; the dialog is shown on the parent
        // fragment manager.
        CommonChoiceDialog()
            .setTitleStr(getString(R.string.chat_message_action_delete))
            .setContentStr(getString(R.string.chat_message_action_delete_this_message))
            .setPositiveStr(getString(R.string.chat_message_delete))
            .setNegativeStr(getString(R.string.cancel))
            .setConfirmListener(object : ChoiceListener {
                override fun onPositive() {
                    mViewModel.deleteMessage(message)
                }

                override fun onNegative() {

                }
            })
            .show(parentFragmentManager)
    }

    /**
     * 查看图片
     */
    private fun watchImage(bean: ChatInfoEntity, messages: List<ChatInfoEntity>) {
        // Builds the gallery list in message order and finds the tapped item by uuid. For example,
        // with images A, B, C and B tapped, position is 1; if no uuid matches, position stays 0. A
        // missing real path becomes an empty string.
        val urls = ArrayList<ImgUrlBean>()
        var position = 0
        //查找点击对象在图片列表里面的位置
        messages.forEachIndexed { index, any ->
            val chatInfoEntity = any as ChatInfoEntity
            urls.add(ImgUrlBean(chatInfoEntity.getRealPath() ?: "", chatInfoEntity.content))
            if (bean.uuid == chatInfoEntity.uuid) {
                position = index
            }
        }
        val imageInfos = ImageInfoBuilder.buildImageInfos(null, urls)
        RouteNavigator.openShowImages(imageInfos, position)
    }

    /**
     * 显示PopTools
     */
    private fun showPopTools(v: View) {
        // A second tap while the menu is open does nothing.
        if (contentListPopView != null && contentListPopView!!.isShowing) {
            return
        }
        // The block state decides which items the factory builds; it counts as false while the
        // peer info is unloaded.
        val hasBlack = (mViewModel.fromUserInfoBean.get())?.wasBlack() ?: false
        contentListPopView = PopItemFactory.getMyContentListPopView(requireContext(), hasBlack)
            .configOnItemListener {
                it?.run {
                    // The item type picks the action: report, delete non-image messages, block
                    // with confirmation, unblock, clear all, view profile or edit remark.
                    when (it.type) {
                        // 举报
                        6 -> ReportDialogHelper.show(
                            Scene.MESSAGE_CHAT,
                            toUserId
                        )

                        2 -> mViewModel.deleteMessageNotImage()
                        4 -> showBlackDialog()
                        5 -> mViewModel.cancelBlack()
                        3 -> mViewModel.deleteAllMessage()
                        // 查看资料
                        1 -> {
                            mViewModel.fromUserInfo.get()?.let {
                                RouteNavigator.openProfileSelf(it.fromUserId)
                            }
                        }

                        // 设置备注
                        7 -> {
                            // A remark can be set only for a followed peer. Otherwise a toast asks
                            // to follow, with the pronoun chosen by wasMale.
                            mViewModel.fromUserInfo.get()?.let { fromUserInfo ->
                                if (fromUserInfo.wasFollow()) {
                                    RouteNavigator.openEditRemark(
                                        toUserId,
                                        fromUserInfo.name ?: ""
                                    )
                                } else {
                                    ToastHelper.Instance.get()
                                        .showToast("关注${if (fromUserInfo.wasMale()) "他" else "她"}后才可设置备注")
                                }
                            }
                        }
                    }
                }
            }.build()?.apply {
                showAsDropDown(v, 0, 0)
            }
    }

    /**
     * 视频通话
     */
    fun callVideo(vcScene: VCScene) {
        VideoChatLauncher.startVideoChat(vcScene, toUserId, false)
    }

    /**
     * Takes the next queued URL without waiting. An empty queue returns null, and playback stops
     * there. Any exception resets the notification flag so it is not left raised.
     */
    internal fun showNextSvgaNow() {
        try {
            val svgaURL = svgaQueue.poll()
            if (svgaURL != null) {
                showGiftAnimation(svgaURL)
            }
        } catch (e: Exception) {
            LogUtils.d(TAG, "Exception:$e")
            AppConfig.getShowNotification().set(false)
        }
    }

    /**
     * 显示礼物动画
     * @param svgaURL url
     */
    private fun showGiftAnimation(svgaURL: String?) {
        // Blank URLs are skipped. The flag set here stays raised until the animation finishes,
        // pauses or fails to decode. The frame size uses the cached screen size, or ScreenUtils
        // when the cached value is 0 or less. The view becomes visible only once decoding
        // completes.
        if (svgaURL == null || svgaURL.isBlank()) {
            return
        }
        AppConfig.getShowNotification().set(true)
        try {
            val width =
                if (AppConfig.getScreenWidth() > 0) AppConfig.getScreenWidth() else ScreenUtils.getScreenWidth()
            val height =
                if (AppConfig.getScreenHeight() > 0) AppConfig.getScreenHeight() else ScreenUtils.getScreenHeight()
            val parser = SVGAParser.shareParser().apply {
                setFrameSize(width, height)
            }
            parser.decodeFromURL(URL(svgaURL), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    mBinding.svgaAnimation.setVisibility(View.VISIBLE)
                    mBinding.svgaAnimation.apply {
                        setVideoItem(videoItem)
                        startAnimation()
                    }
                }

                override fun onError() {
                    AppConfig.getShowNotification().set(false)
                    LogUtils.d(TAG, "showGiftAnimation  onError")
                }
            })
        } catch (e: MalformedURLException) {
            LogUtils.d(TAG, "showGiftAnimation MalformedURLException ${e.message} ")
            AppConfig.getShowNotification().set(false)
        }
    }

    /**
     * 跳转背包
     */
    private fun showGiftBack() {
        // Opens the backpack only when the gift fragment exists and implements
        // PanelActionListener.
        if (::giftFragment.isInitialized) {
            if (giftFragment is PanelActionListener) {
                (giftFragment as PanelActionListener).showBackPack()
            }
        }
    }

    fun executeMsg(msg: Int) {
        // Posted to the root view so the panel opens after the current setup finishes. Only 1000
        // opens it, and any value is then reset.
        mBinding.root.post {
            if (msg == 1000) {
                controlGiftPanel(true)
            }
            this.msg = 0
        }
    }

    // 控制礼物面板显示隐藏
    fun controlGiftPanel(show: Boolean) {
        // Does nothing until giftFragment exists. Showing first hides the input panel and the
        // keyboard so they do not overlap the gift layer. Both directions notify the fragment when
        // it implements PanelActionListener.
        if (::giftFragment.isInitialized) {
            if (giftFragment is PanelActionListener) {
                (giftFragment as PanelActionListener).onPanelControl(show)
            }
            if (show) {
                mBinding.inputView.hideCurrentInput()
                SystemUtils.closeInput(requireActivity())
                mBinding.giftLayer.visibility = View.VISIBLE
                mBinding.giftLayer.startAnimation(
                    AnimUtils.getBottomInAnimation(requireContext())
                )
            } else {
                mBinding.giftLayer.visibility = View.GONE
                mBinding.giftLayer.startAnimation(
                    AnimUtils.getBottomOutAnimation(requireContext())
                )
            }
        }
    }

    /**
     * An open gift panel takes the back press and closes; otherwise the default handling runs.
     */
    override fun onBackPressed(): Boolean {
        if (mBinding.giftLayer.visibility == View.VISIBLE) {
            controlGiftPanel(false)
            return true
        }
        return super.onBackPressed()
    }

    /**
     * Dismisses open dialogs and menus, then marks this room's messages as read for the current
     * user. It also clears the chatting account set in initObserver and empties the animation
     * queue.
     */
    override fun onDestroy() {
        // The phrase sheet, a child fragment, was closed with the child fragment manager before
        // this runs; dismissing it here again threw.
        commonDialog?.dismiss()
        sweetRuleDialog?.dismiss()
        commonDialog?.dismiss()
        contentListPopView?.dismiss()
        super.onDestroy()
        MessageHelper.readMsgByRoomId(UserHelper.getUserId(), toUserId)
        MessageRepository.INSTANCE.clearChattingAccount()
        topic = null
        svgaQueue.clear()
        contentListPopView = null
    }

    /**
     * Drops the item click listener and releases the reward layout before the binding goes away.
     */
    override fun destroyBinding() {
        mBinding.apply {
            messageView.setItemClickListener(null)
            rewardLayout.onDestroy()
        }
    }

    /**
     * Unhooks every callback set in initView so the views stop calling into the fragment once its
     * view is gone. It also closes and removes the gift panel and releases audio playback.
     */
    override fun onDestroyView() {
        //关闭弹窗
        popMenu?.run {
            hide()
            popMenu = null
        }
        mBinding.svgaAnimation.setCallback(null)
        mBinding.inputView.initProxy(null)
        mBinding.inputView.setOnPhraseClick(null)
        mBinding.messageView.apply {
            setOnListViewEventListener(null)
            setItemClickListener(null)
            setPopActionListener(null)
            setMessageReader(null)
            setLoadHandler(null)
        }

        controlGiftPanel(false)
        // giftFragment stays initialized after removal, so the next initGiftPanel adds the same
        // instance again.
        childFragmentManager.beginTransaction().remove(giftFragment).commitAllowingStateLoss()
        commonDialog?.dismiss()
        sweetRuleDialog?.dismiss()

        super.onDestroyView()
        ChatMessageAudioControl.getInstance().onDestroy()
    }

    /**
     * Only block or follow events for this peer refresh the user info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RelationShipEvent?) {
        event?.run {
            if (event.userId != toUserId) return@onEvent
            if (event.type == RelationShipEvent.MSG_BLACK
                || event.type == RelationShipEvent.MSG_FOLLOW
            ) {
                mViewModel.updateAllUserInfo()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReFreshEvent?) {
        event?.run {
            // Closes the gift panel or refreshes user info according to the code; other codes are
            // ignored.
            when (event.code) {
                // 关闭礼物面板
                ReFreshEvent.MSG_GIFT_PANEL_CLOSE -> {
                    controlGiftPanel(false)
                }

                // 刷新用户信息
                ReFreshEvent.MSG_MAKE_SWEET_FRIEND -> {
                    mViewModel.updateAllUserInfo()
                }
            }
        }
    }

    /**
     * Handles gifts whose userId is this peer or the current user. With isShow 1 and a positive
     * giftCount, the animation URL is queued once per gift, so giftCount 3 plays it three times in
     * a row. Otherwise a gift with a positive giftId goes to the reward layout, labelled with the
     * sender's name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DoubleGift?) {
        LogUtils.d(TAG, "onEvent DoubleGift:${event}")
        event?.run {
            if (event.userId == toUserId || event.userId == UserHelper.getUserId()) {
                if (isShow == 1 && giftCount > 0) {
                    if (event.showUrl != null) {
                        try {
                            for (i in 1..event.giftCount) {
                                // LinkedBlockingQueue is created without a capacity here, so put
                                // does not wait.
                                svgaQueue.put(event.showUrl)
                            }
                        } catch (e: InterruptedException) {
                            LogUtils.d(TAG, "IllegalStateException:$e")
                        }
                        // Starts playback only when idle; a running animation reaches the queue
                        // through onFinished.
                        if (!mBinding.svgaAnimation.isAnimating) {
                            mBinding.root.post {
                                showNextSvgaNow()
                            }
                        }
                    }
                } else {
                    // Names are read before posting, and a missing name becomes an empty string.
                    val appUserInfo = mViewModel.userInfo.get()
                    val periodInfo = mViewModel.fromUserInfo.get()
                    mBinding.rewardLayout.post {
                        if (event.giftId > 0) {
                            if (event.userId == UserHelper.getUserId()) {
                                event.userName = appUserInfo?.name ?: ""
                            } else {
                                event.userName = periodInfo?.name ?: ""
                            }
                            mBinding.rewardLayout.putBean(this)
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GiftEvent?) {
        // Shows blind-box rewards for this room only; events for other rooms, or with no prizes,
        // are ignored.
        mBinding.root.post {
            event?.run {
                if (event.roomId != toUserId) {
                    return@post
                }
                val blindBoxPrizeList: List<GiftReward>? = event.blindBoxPrizeList
                if (blindBoxPrizeList == null || blindBoxPrizeList.isEmpty()) {
                    return@post
                }
                GiftBoxRewardDialog(requireContext(), event.wasSend, blindBoxPrizeList).show()
            }
        }

    }

    /**
     * Any chosen phrase closes the sheet first. The event type picks the tracking id, and every
     * type other than 1 and 2 shares the default. The phrase is then sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OftenPhraseChoseEvent?) {
        //关闭topic
        topic?.dismiss()
        event?.run {
            TrackingHelper.saveTrackEvent(
                when (event.type) {
                    1 -> 10106
                    2 -> 10105
                    else -> 10104
                }, toUserId = toUserId
            )
            mViewModel.sendOftenMessage(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: H5LabelActionEvent?) {
        event?.apply {
            // Actions are matched by their exact path; unknown actions are ignored.
            when (action) {
                "/action/addTop" -> mViewModel.setUserMsgAtTop(toUserId)
                "/action/callVideo" -> {
                    TrackingHelper.saveTrackEvent(
                        10116,
                        toUserId = toUserId
                    )
                    callVideo(VCScene.CHAT_MSG)
                }

                "/action/callGuard" -> {
                    TrackingHelper.saveTrackEvent(10157)
                    GuardDialog.startGuard(toUserId, true)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CardChangeEvent?) {
        event?.run {
            // Any card change reloads the peer info.
            mViewModel.requestFromUserInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GuardSuccessEvent?) {
        event?.run {
            // Refreshes user info only after guarding this peer.
            if (event.userId == toUserId) {
                mViewModel.updateUserInfo()
            }
        }
    }

    /**
     * Records the pause time, stops voice playback and clears the chatting account, which onResume
     * sets again.
     */
    override fun onPause() {
        super.onPause()
        lastPauseTime = System.currentTimeMillis()
        // Reward display is paused whenever the fragment pauses.
        mBinding.rewardLayout.onPause()
        ChatMessageAudioControl.getInstance().stopAudio()
        MessageProvider.clearChattingAccount()
    }

    /**
     * Every resume reloads history through REFRESH_DATA, so messages that arrived while paused
     * appear. The chatting account is set to this peer again.
     */
    override fun onResume() {
        super.onResume()
        // 刷新聊天记录
        mViewModel.sendSingleLiveEvent(ChatViewModel.REFRESH_DATA)
        mBinding.rewardLayout.onResume()
        MessageProvider.setChattingAccount(toUserId)
    }

}
