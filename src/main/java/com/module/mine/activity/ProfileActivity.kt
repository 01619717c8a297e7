/*
 * Shows one user's profile page. On start it builds the banner and four grids, then asks
 * ProfilePresenter for the user info, album, received and sent gifts, photos, videos and
 * contribution rank. Each ProfileView callback fills its own section and, for most sections,
 * reveals it only when it has data. The follow and block flags are cached from the loaded info and
 * later changed by FollowEvent and onBlackStatusChanged, and the more-menu reads them to choose
 * its options. Locked photos and videos go through a pay dialog and an unlock request that carries
 * the grid position; a later callback clears the lock at that same position.
 */
package com.module.mine.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import contract.ProfileView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.config.AppConfigHelper
import com.lib.base.user.UserHelper
import com.lib.base.user.UserOfflineDes
import com.lib.base.utils.ScreenUtils
import com.lib.base.utils.StatusBarUtil
import com.lib.base.utils.SystemUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.bean.GiftUserInfoBean
import com.lib.common.bean.UserInfoBean
import com.lib.common.eventbus.FollowEvent
import com.lib.common.eventbus.UpdateUserInfoEvent
import com.lib.common.helper.Scene
import com.lib.common.videochat.bean.VideoChatBean
import com.lib.picture.zoom.model.ImgUrlBean
import com.lib.video.player.VideoSingleManager
import com.module.mine.R
import com.module.mine.adapter.PhotoListAdapter
import com.module.mine.adapter.ProfileBannerAdapter
import com.module.mine.adapter.ProfileGiftListAdapter
import com.module.mine.adapter.VideoListAdapter
import com.module.mine.bean.RankListBean
import com.module.mine.bean.UserAlbumListBean
import com.module.mine.bean.UserPhotoListBean
import com.module.mine.bean.UserProfileGiftListBean
import com.module.mine.bean.UserVideoListBean
import com.module.mine.databinding.MineActivtiyProfileBinding
import com.module.mine.presenter.ProfilePresenter
import dialog.DialogBuilder
import app.media2.ImageLoader
import app.route.RouteNavigator as AppNavigator
import app.route.ThreadHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.imagepreview.ImageInfoBuilder
import app.dialog.BlacklistManager
import app.dialog.ReportDialogHelper
import social.FollowManager
import toast.ToastHelper
import videocall.CallFeatureConfig
import videocall.VideoChatCallback
import videoplayer.VideoStateCallback
import app.media2.gone
import app.media2.mCorner
import app.media2.visible

/**
 * 个人主页
 */
@Route(path = "/mine/ProfileActivity")
class ProfileActivity : BaseRxActivity<MineActivtiyProfileBinding, ProfilePresenter>(), ProfileView {
    //用户ID
    @Autowired
    @JvmField
    var userId: Long = 0

    //用户性别
    @Autowired
    @JvmField
    var isMale: Boolean = false

    //视频播放器管理
    private var videoManager: VideoSingleManager? = null

    //用户信息
    private var userInfo: UserInfoBean? = null

    //轮播图适配器
    private var bannerAdapter: ProfileBannerAdapter? = null

    //用户视频列表适配器
    private var videoAdapter: VideoListAdapter? = null

    //用户照片列表适配器
    private var photoAdapter: PhotoListAdapter? = null

    //送出礼物列表适配器
    private var sendGiftAdapter: ProfileGiftListAdapter? = null

    //接收礼物列表适配器
    private var receiveGiftAdapter: ProfileGiftListAdapter? = null

    //是否是自己
    private var isSelf: Boolean = false

    //是否已关注该用户，用以更新关注状态
    private var isFollowed: Boolean = false

    //判断当前用户是否被拉黑，用以更新拉黑状态
    private var isBlocked: Boolean = false

    //是否需要刷新用户数据
    private var needRefresh = false

    override fun getLayoutId(): Int {
        return R.layout.mine_activtiy_profile
    }

    override fun initPresenter() {
        setPresenter(ProfilePresenter())
        // attachView is called right after setPresenter, so every presenter!! use in initData
        // finds a presenter with its view attached.
        presenter!!.attachView(this, this)
    }

    override fun initView() {
        //设置沉浸式状态栏
        setAutoStatusBarMode(true)
        StatusBarUtil.setPaddingSmart(this, mBinding.layoutTitleBar)
        initStatusBar()
        //注册事件
        registerEventBus()
        // Compares UserHelper.getUserId() with the routed userId, so userId must already be
        // injected when initView runs; with the default 0 the page counts as someone else's unless
        // getUserId() also returns 0.
        isSelf = (UserHelper.getUserId() == userId)
        if (isSelf) {
            //隐藏部分按钮
            mBinding.ivMoreBlack.gone()
            mBinding.ivMoreWhite.gone()
            mBinding.flFollow.gone()
            mBinding.slBottom.gone()
            //查看自己的价格设置
            if (!UserHelper.wasMale()) {
                mBinding.layoutEditPrice.visible()
            }
            //显示修改按钮
            mBinding.slEdit.visible()
            //显示贡献榜
            mBinding.layoutContribution.visible()
        }
    }

    override fun initData() {
        // Adapters and the banner are created before any load request, because the show callbacks
        // reach them through safe calls and would silently drop results if they were still null.
        initBanner()
        initScrollListener()
        initReceiveGiftList()
        initSendGiftList()
        initPhotoList()
        initVideoListView()
        // For userId 1024 the label reads "ID1024".
        mBinding.textFifth.text = "ID$userId"
        //请求数据
        presenter!!.loadUserInfo(userId)
        presenter!!.loadAlbumList(userId)
        presenter!!.loadReceivedGifts(userId)
        presenter!!.loadSentGifts(userId)
        presenter!!.loadPhotoList(userId)
        presenter!!.loadVideoList(userId)
        presenter!!.loadRankList(userId)
    }

    override fun bindClickListeners() {
        // Method references need handlers that take a View parameter, so every handler accepts one
        // even where it is unused.
        mBinding.imageSecond.setOnClickListener(::onBackClick)
        mBinding.ivMoreWhite.setOnClickListener(::onMoreClick)
        mBinding.ivHead.setOnClickListener(::onAvatarClick)
        //修改资料
        mBinding.slEdit.setOnClickListener(::onEditClick)
        //关注
        mBinding.flFollow.setOnClickListener(::onFollowToggle)
        //静音
        mBinding.imageEighth.setOnClickListener(::onVoiceToggle)
        //关闭自我介绍视频
        mBinding.imageThird.setOnClickListener(::onCloseVideoClick)
        mBinding.flVideo.setOnClickListener(::onIntroVideoClick)
        //复制ID
        mBinding.linearEighth.setOnClickListener(::onCopyIdClick)
        //贡献榜
        mBinding.layoutContribution.setOnClickListener(::onChatClick)
        //私人照片
        mBinding.layoutPrivatePhoto.setOnClickListener(::onLockedClick)
        //私人视频
        mBinding.layoutPrivateVideo.setOnClickListener(::onGiftListClick)
        //送礼物/收礼物列表
        mBinding.layoutSend.setOnClickListener(::onSendGiftClick)
        mBinding.layoutReceive.setOnClickListener(::onReceiveGiftClick)
        mBinding.linearEleventh.setOnClickListener(::onGiftPanelClick)
        //视频通话请求
        mBinding.linearFourteenth.setOnClickListener(::onVideoCallRequest)
        mBinding.layoutEditPrice.setOnClickListener(::onPriceSetClick)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onMoreClick(view: View) {
        showMoreDialog()
    }

    private fun onAvatarClick(view: View) {
        // Before the info has loaded, both URLs fall back to empty strings and the preview still
        // opens from the avatar view.
        showAvatarPreview(mBinding.ivHead, ImgUrlBean(userInfo?.userPic ?: "", userInfo?.userPic ?: ""))
    }

    private fun onEditClick(view: View) {
        // Ignored until showUserInfo has stored the info; needRefresh makes onResume reload it
        // once after the user returns from the editor.
        userInfo?.let {
            AppNavigator.toEditInfo(it)
            needRefresh = true
        }
    }

    private fun onFollowToggle(view: View) {
        // Neither isFollowed nor the follow views change here; they change only when a FollowEvent
        // reaches onEvent.
        if (isFollowed) {
            FollowManager.unfollow(userId)
        } else {
            FollowManager.follow(userId)
        }
    }

    private fun onVoiceToggle(view: View) {
        // The icon is read back from isMute() after toggling rather than flipped locally, so it
        // matches the player's actual state.
        videoManager?.toggleMute()
        mBinding.imageEighth.setImageResource(
            if (videoManager!!.isMute()) R.drawable.common_voice_off else R.drawable.common_voice_on
        )
    }

    private fun onCloseVideoClick(view: View) {
        // Hiding the frame and releasing the player stops the intro playback; showUserInfo creates
        // a new player on the next load if an intro URL is present.
        mBinding.flVideo.gone()
        videoManager?.release()
    }

    private fun onIntroVideoClick(view: View) {
        // An empty cover string is passed; the video URL is also empty if the info has not loaded
        // yet.
        AppNavigator.toVideoPlay(
            "",
            userInfo?.videoIntroduceUrl ?: ""
        )
    }

    private fun onCopyIdClick(view: View) {
        SystemUtils.copy(this, userId.toString())
        // The toast confirms the copy; the clipboard gets the plain decimal id, without the "ID"
        // prefix used on screen.
        ToastHelper.instance.show("已复制")
    }

    private fun onChatClick(view: View) {
        AppNavigator.toContributionRank(isMale, userId)
    }

    private fun onLockedClick(view: View) {
        AppNavigator.toPrivatePhoto(userId)
    }

    private fun onGiftListClick(view: View) {
        AppNavigator.toPrivateVideo(userId)
    }

    private fun onSendGiftClick(view: View) {
        // Built from the routed userId plus the loaded info; before showUserInfo runs, the tap
        // does nothing.
        userInfo?.let {
            AppNavigator.toSendGiftList(
                GiftUserInfoBean(userId, it.userPic, it.name, it.isMale, it.isCertification, it.vipLevel, it.charmLevel)
            )
        }
    }

    private fun onReceiveGiftClick(view: View) {
        // Same bean as the sent-gift handler, so both lists are opened for the same user snapshot.
        userInfo?.let {
            AppNavigator.toReceiveGiftList(
                GiftUserInfoBean(userId, it.userPic, it.name, it.isMale, it.isCertification, it.vipLevel, it.charmLevel)
            )
        }
    }

    private fun onGiftPanelClick(view: View) {
        AppNavigator.toGiftPanel(userId)
    }

    private fun onVideoCallRequest(view: View) {
        // On success the returned chat data is passed straight to the video chat page; on failure
        // the error text is shown as a toast.
        CallFeatureConfig.requestVideoChat(userId, false, object : VideoChatCallback {
            override fun onSuccess(data: VideoChatBean) {
                AppNavigator.toVideoChat(data)
            }

            override fun onError(error: String) {
                ToastHelper.instance.show(error)
            }
        })
    }

    private fun onPriceSetClick(view: View) {
        // needRefresh is set so that onResume reloads the info and the changed price appears after
        // the web page closes.
        AppNavigator.toWebView(AppConfigHelper.getVCPriceUrl())
        needRefresh = true
    }

    private fun initReceiveGiftList() {
        // Gift grids use four columns; change animations are turned off, and the adapter starts
        // empty until showReceivedGifts supplies data.
        val layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerThird.layoutManager = layoutManager
        (mBinding.recyclerThird.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        receiveGiftAdapter = ProfileGiftListAdapter(null)
        mBinding.recyclerThird.adapter = receiveGiftAdapter
    }

    private fun initSendGiftList() {
        // Same setup as the received-gift grid, used for the sent-gift list.
        val layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerFourth.layoutManager = layoutManager
        (mBinding.recyclerFourth.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        sendGiftAdapter = ProfileGiftListAdapter(null)
        mBinding.recyclerFourth.adapter = sendGiftAdapter
    }

    private fun initBanner() {
        // The adapter is kept in a field because showAlbum and onAlbumItemClick use its image
        // views and URL list.
        bannerAdapter = ProfileBannerAdapter()
        mBinding.viewPager.run {
            setLifecycleRegistry(lifecycle)
                .setAutoPlay(false)
                .setIndicatorSliderColor(ContextCompat.getColor(this@ProfileActivity, R.color.white),
                    ContextCompat.getColor(this@ProfileActivity, R.color.white))
                .setIndicatorSliderGap(ScreenUtils.dp2px(mActivity, 5f))
                .setIndicatorMargin(0, 0, 0, ScreenUtils.dp2px(mActivity, 30f))
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(4)
                .setIndicatorSliderRadius(ScreenUtils.dp2px(mActivity, 5f))
                .setIndicatorSliderWidth(ScreenUtils.dp2px(mActivity, 5f), ScreenUtils.dp2px(mActivity, 12f))
                .setOffScreenPageLimit(6)
                .setAdapter(bannerAdapter)
                .setOnPageClickListener { view, position ->
                    onAlbumItemClick(view, position)
                }
                .create()
        }
    }

    private fun onAlbumItemClick(view: View, position: Int) {
        // Reads the item from the pager's data at the tapped position; the default cover made by
        // showAlbum has a null picUrl, so tapping it returns without a preview.
        val item = mBinding.viewPager.data[position] as UserAlbumListBean
        if (item.picUrl.isNullOrEmpty()) {
            return
        }
        // Views and URLs come from the banner adapter and share the tapped position; they are
        // filled only by bindImageViews in showAlbum's non-empty branch.
        showPhotoPreview(position, bannerAdapter!!.imageViewList(), bannerAdapter!!.imgUrlList())
    }

    @SuppressLint("NewApi")
    private fun initScrollListener() {
        // The fade distance is 450dp in pixels; at a screen density of 3 that is 1350px.
        val frameLayoutHeight = ScreenUtils.dp2px(this, 450f).toFloat()
        mBinding.scrollFirst.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            when {
                // Past the fade distance the title bar is opaque white, the dark icons and title
                // are fully shown, and the white icons are hidden.
                scrollY > frameLayoutHeight -> {
                    mBinding.run {
                        imageFirst.alpha = 1f
                        imageSecond.alpha = 0f
                        ivMoreBlack.alpha = 1f
                        ivMoreWhite.alpha = 0f
                        textEleventh.alpha = 1f
                        layoutTitleBar.setBackgroundColor(Color.argb(255, 255, 255, 255))
                    }
                }

                else -> {
                    // The fade is linear: with scrollY 675 of 1350, percent is 50, so the dark
                    // items get 0.5, the white ones 0.5, and bgAlpha is 127 (127.5 truncated). At
                    // scrollY 0 the bar and the dark items are fully transparent.
                    val percent = scrollY / frameLayoutHeight * 100
                    val alpha = percent / 100
                    mBinding.run {
                        imageFirst.alpha = alpha
                        imageSecond.alpha = 1 - alpha
                        ivMoreBlack.alpha = alpha
                        ivMoreWhite.alpha = 1 - alpha
                        textEleventh.alpha = alpha

                        val bgAlpha = (255 * percent / 100).toInt()
                        layoutTitleBar.setBackgroundColor(Color.argb(bgAlpha, 255, 255, 255))
                    }
                }
            }
        })
    }

    override fun showUserInfo(data: UserInfoBean) {
        // Stored first, so the edit, gift and avatar handlers can use it; this also runs again
        // whenever onResume reloads the info.
        userInfo = data
        ImageLoader.loadAvatar(this, data.userPic, mBinding.ivHead)
        mBinding.textSeventh.text = data.name
        mBinding.textEleventh.text = data.name
        // Male users show their VIP level and all others show their charm level; the other badge
        // is not touched.
        if (data.isMale) {
            mBinding.imageFourth.setImageResource(R.drawable.ic_gender_tag_male_w)
            //显示VIP标识
            mBinding.llRiches.visible()
            //设置VIP等级
            mBinding.textNinth.text = data.vipLevel.toString()
        } else {
            mBinding.imageFourth.setImageResource(R.drawable.ic_gender_tag_female_w)
            //显示魅力值标识
            mBinding.llCharm.visible()
            //设置魅力值等级
            mBinding.textSecond.text = data.charmLevel.toString()
        }
        // Certification is the one badge here that is switched both on and off on every load.
        if (data.isCertification) {
            //显示实名认证标识
            mBinding.llRealName.visible()
        } else {
            mBinding.llRealName.gone()
        }
        //显示年龄
        mBinding.textFirst.text = data.age.toString() + "岁"
        mBinding.llAge.visible()
        // The city row is revealed only when a city is present.
        if (!data.city.isNullOrEmpty()) {
            //显示当前城市
            mBinding.tvCity.text = data.city
            mBinding.ivLocation.visible()
            mBinding.tvCity.visible()
            mBinding.lineLocation.visible()
        }
        // Status 0 takes an offline description from lastActiveTime: an empty description shows
        // the plain offline label, a non-empty one shows the active marker with that text. 1 is
        // busy, 2 is online and 4 is video online; any other value sets no marker and no text, yet
        // llState is still shown.
        when (data.status) {
            0 -> {
                //离线状态描述
                val offlineTime = UserOfflineDes.getOfflineTimeDes(data.lastActiveTime)
                if (offlineTime.isNullOrEmpty()) {
                    mBinding.stateOffline.visible()
                    mBinding.textTenth.text = "离线"
                } else {
                    mBinding.stateActive.visible()
                    mBinding.textTenth.text = offlineTime
                }
            }

            1 -> {
                //显示忙碌标识
                mBinding.stateBusy.visible()
                mBinding.textTenth.text = "忙碌"
            }

            2 -> {
                //显示在线状态
                mBinding.stateLine.visible()
                mBinding.textTenth.text = "在线"
            }

            4 -> {
                mBinding.stateLineVideo.visible()
                mBinding.textTenth.text = "视频在线"
            }
        }
        //显示状态栏
        mBinding.llState.visible()
        //判断当前用户是否被拉黑
        isBlocked = data.wasBlack()
        //判断是否已关注该用户，用以更新关注状态
        isFollowed = data.isFollow
        // The cached isFollowed feeds the more-menu options and the duplicate check in the
        // FollowEvent handler.
        if (data.isFollow) {
            //显示已关注
            mBinding.llFollow.visible()
        } else {
            //显示未关注
            mBinding.llUnfollow.visible()
        }
        // A null or empty signature falls back to the default intro string resource.
        if (data.sign.isNullOrEmpty()) {
            mBinding.textSixth.text = getString(R.string.def_intro)
        } else {
            mBinding.textSixth.text = data.sign
        }
        //显示视频聊天价格
        mBinding.textEighth.text = "(" + data.videoChatPrice + "金币/分)"
        // A price of 20 gives "(20金币/分)" in one label and "20金币/分" in the other.
        mBinding.textFourth.text = "${data.videoChatPrice}金币/分"
        //显示自我介绍视频
        if (!data.videoIntroduceUrl.isNullOrEmpty()) {
            // Any earlier player is released before a new one is created, so a reload from
            // onResume does not leave two players on the same view.
            videoManager?.release()
            videoManager = VideoSingleManager()
            mBinding.videoView.mCorner(5)
            // The video frame appears only when rendering starts, so an intro that never renders
            // keeps the frame hidden.
            videoManager?.init(this, mBinding.videoView, lifecycle, object : VideoStateCallback {
                override fun onRenderStart() {
                    mBinding.flVideo.visible()
                }
            })
            // The !! holds because this branch has already checked the URL is not null or empty.
            videoManager?.play(data.videoIntroduceUrl!!)
        }
    }

    override fun showAlbum(list: List<UserAlbumListBean>?) {
        // A null or empty album becomes a single placeholder with null URLs and a default cover
        // chosen by the routed isMale flag, not by the loaded info.
        if (list.isNullOrEmpty()) {
            val def = ArrayList<UserAlbumListBean>()
            def.add(
                UserAlbumListBean(
                    null, null, if (isMale) {
                        R.drawable.def_cover_male
                    } else {
                        R.drawable.def_cover_female
                    }
                )
            )
            mBinding.viewPager.refreshData(def)
        } else {
            mBinding.viewPager.refreshData(list)
            // The old image views are cleared and then rebound to the new list, so the preview
            // lists match the current pages; the placeholder branch does not rebind them.
            bannerAdapter?.clearImageViews()
            bannerAdapter?.bindImageViews(mBinding.viewPager, list)
        }
    }

    override fun showPhotoList(list: List<UserPhotoListBean>?) {
        // An empty result returns early, leaving the section hidden and any items shown earlier
        // unchanged.
        if (list.isNullOrEmpty()) {
            return
        }
        // Cached image views are cleared before the new data is set, so the preview does not mix
        // old views with new URLs.
        photoAdapter?.clearImageViews()
        photoAdapter?.setNewInstance(list.toMutableList())
        mBinding.layoutPrivatePhoto.visible()
    }

    override fun showVideoList(list: List<UserVideoListBean>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        videoAdapter?.setNewInstance(list.toMutableList())
        mBinding.layoutPrivateVideo.visible()
    }

    private fun initPhotoList() {
        // Photo and video grids use three columns.
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerFirst.layoutManager = layoutManager
        (mBinding.recyclerFirst.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        photoAdapter = PhotoListAdapter(null)
        mBinding.recyclerFirst.adapter = photoAdapter
        // Locked items with a nonzero price open the pay dialog; unlocked items, or locked ones
        // priced 0, go straight to the preview. onPhotoUnlocked sets gold to 0 and clears the
        // lock, so later taps preview directly.
        photoAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as UserPhotoListBean
            if (item.isLock && item.gold != 0L) {
                showPayDialog(
                    true,
                    item.picUrl, item.gold, position, item.fileId.orEmpty()
                )
            } else {
                showPhotoPreview(position, photoAdapter!!.imageViewList(), photoAdapter!!.imgUrlList())
            }
        }
    }

    private fun initVideoListView() {
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerSecond.layoutManager = layoutManager
        (mBinding.recyclerSecond.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        videoAdapter = VideoListAdapter(null)
        mBinding.recyclerSecond.adapter = videoAdapter
        // Same lock rule as photos; an unlocked video opens the player with its cover and URL, and
        // both must be non-null at that point.
        videoAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as UserVideoListBean
            if (item.isLock && item.gold != 0L) {
                showPayDialog(
                    false,
                    item.videoPic, item.gold, position, item.fileId.orEmpty()
                )
            } else {
                AppNavigator.toVideoPlay(item.videoPic!!, item.videoUrl!!)
            }
        }
    }

    /**
     * The sent-gift section stays hidden until a non-empty list arrives.
     */
    override fun showSentGifts(list: List<UserProfileGiftListBean>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        sendGiftAdapter?.setNewInstance(list.toMutableList())
        mBinding.layoutSend.visible()
    }

    /**
     * The received-gift section stays hidden until a non-empty list arrives.
     */
    override fun showReceivedGifts(list: List<UserProfileGiftListBean>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        receiveGiftAdapter?.setNewInstance(list.toMutableList())
        mBinding.layoutReceive.visible()
    }

    /**
     * The three slots are filled in rank order: slots without an entry get the empty-rank
     * drawable, and with more than three entries only the first three are shown.
     */
    override fun showContributionRank(list: List<RankListBean>?) {
        if (list.isNullOrEmpty()) {
            mBinding.ivContributionHead1.setImageResource(R.drawable.mine_profile_rank_empty)
            mBinding.ivContributionHead2.setImageResource(R.drawable.mine_profile_rank_empty)
            mBinding.ivContributionHead3.setImageResource(R.drawable.mine_profile_rank_empty)
        } else {
            when (list.size) {
                1 -> {
                    ImageLoader.loadAvatar(this, list[0].userPic, mBinding.ivContributionHead1)
                    mBinding.ivContributionHead2.setImageResource(R.drawable.mine_profile_rank_empty)
                    mBinding.ivContributionHead3.setImageResource(R.drawable.mine_profile_rank_empty)
                }

                2 -> {
                    ImageLoader.loadAvatar(this, list[0].userPic, mBinding.ivContributionHead1)
                    ImageLoader.loadAvatar(this, list[1].userPic, mBinding.ivContributionHead2)
                    mBinding.ivContributionHead3.setImageResource(R.drawable.mine_profile_rank_empty)
                }

                else -> {
                    ImageLoader.loadAvatar(this, list[0].userPic, mBinding.ivContributionHead1)
                    ImageLoader.loadAvatar(this, list[1].userPic, mBinding.ivContributionHead2)
                    ImageLoader.loadAvatar(this, list[2].userPic, mBinding.ivContributionHead3)
                }
            }
        }
    }

    /**
     * The position is the one sent with unlockVideo, so it indexes the current adapter data and
     * assumes that list was not replaced in between; notifyItemChanged then redraws only that
     * cell.
     */
    override fun onVideoUnlocked(position: Int) {
        val bean = videoAdapter?.data?.get(position)
        bean!!.isLock(false)
        bean.gold = 0
        videoAdapter?.notifyItemChanged(position)
    }

    /**
     * Same as the video case: the lock is cleared and gold set to 0 for the photo at the position
     * sent with unlockPhoto.
     */
    override fun onPhotoUnlocked(position: Int) {
        val bean = photoAdapter?.data?.get(position)
        bean!!.isLock(false)
        bean.gold = 0
        photoAdapter?.notifyItemChanged(position)
    }

    /**
     * The flag changes at once and the toast is deferred through ThreadHelper.post; the next
     * more-menu shows the opposite blacklist option.
     */
    override fun onBlackStatusChanged(isBlock: Boolean) {
        isBlocked = isBlock
        ThreadHelper.post {
            showBlockToast(isBlock)
        }
    }

    override fun showError(error: String) {
        ToastHelper.instance.show(error)
    }

    private fun showMoreDialog() {
        // The menu is anchored to the top-end corner and uses a translucent style with its own
        // animation.
        val builder = DialogBuilder(this)
            .setStyle(R.style.DialogTranslucent)
            .setLayoutId(R.layout.mine_dialog_profile_more)
            .setGravity(Gravity.END or Gravity.TOP)
            .setWidthMode(2)
            .setAnim(R.style.dialogMoreAnim)
        val dialog = builder.build()
        val view = builder.view
        // The block and unblock options are mutually exclusive according to isBlocked, and
        // unfollow is offered only while isFollowed is true; each option's divider line follows
        // the option's visibility.
        val tvUnBlocklist = view.findViewById<TextView>(R.id.tv_un_blocklist)
        val tvAddBlocklist = view.findViewById<TextView>(R.id.tv_add_blocklist)
        val tvUnfollow = view.findViewById<TextView>(R.id.tv_unfollow)
        val tvReport = view.findViewById<TextView>(R.id.tv_report)
        //是否拉黑
        if (isBlocked) {
            tvUnBlocklist.visible()
            tvAddBlocklist.gone()
            view.findViewById<View>(R.id.line_un_blocklist).visible()
            view.findViewById<View>(R.id.line_add_blocklist).gone()
        } else {
            tvUnBlocklist.gone()
            tvAddBlocklist.visible()
            view.findViewById<View>(R.id.line_un_blocklist).gone()
            view.findViewById<View>(R.id.line_add_blocklist).visible()
        }
        //是否关注
        if (isFollowed) {
            tvUnfollow.visible()
            view.findViewById<View>(R.id.line_unfollow).visible()
        } else {
            tvUnfollow.gone()
            view.findViewById<View>(R.id.line_unfollow).gone()
        }
        //关闭弹窗
        val viewClose = view.findViewById<View>(R.id.view_close)
        // Every menu action dismisses the dialog; report dismisses it first and then opens the
        // report dialog for this profile.
        viewClose.setOnClickListener {
            dismissDialog(dialog, it)
        }
        //移出黑名单
        tvUnBlocklist.setOnClickListener {
            onUnblockClick(dialog, it)
        }
        //拉黑
        tvAddBlocklist.setOnClickListener {
            onBlockClick(dialog, it)
        }
        //取消关注
        tvUnfollow.setOnClickListener {
            onUnfollowClick(dialog, it)
        }
        //举报用户
        tvReport.setOnClickListener {
            onReportClick(dialog, it)
        }
        dialog.show()
    }

    private fun dismissDialog(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun onBlockClick(dialog: Dialog, view: View) {
        // Only the blacklist call is made here; isBlocked changes later, in onBlackStatusChanged.
        BlacklistManager.INSTANCE.addToBlacklist(userId)
        dialog.dismiss()
    }

    private fun onUnblockClick(dialog: Dialog, view: View) {
        BlacklistManager.INSTANCE.removeFromBlacklist(userId)
        dialog.dismiss()
    }

    private fun onUnfollowClick(dialog: Dialog, view: View) {
        // isFollowed and the follow views change only when the resulting FollowEvent arrives.
        FollowManager.unfollow(userId)
        dialog.dismiss()
    }

    private fun onReportClick(dialog: Dialog, view: View) {
        dialog.dismiss()
        ReportDialogHelper.show(Scene.USER_PROFILE, userId)
    }

    private fun showBlockToast(isBlock: Boolean) {
        if (isBlock) {
            ToastHelper.instance.show("成功拉黑")
        } else {
            ToastHelper.instance.show("成功移出黑名单")
        }
    }

    private fun showPayDialog(isPhoto: Boolean, imageUrl: String?, gold: Long, position: Int, fileId: String) {
        // Fixed width 295 is passed to the builder; the dialog is rebuilt on every tap.
        val builder = DialogBuilder(mActivity)
            .setLayoutId(R.layout.mine_dialog_pay_private)
            .setWidth(295)
        val dialog = builder.build()
        val view = builder.view
        val tvCoins = view.findViewById<TextView>(R.id.tv_coins)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val ivLock = view.findViewById<ImageView>(R.id.iv_lock)
        val ivPlay = view.findViewById<ImageView>(R.id.iv_play)
        val ivImg = view.findViewById<ImageView>(R.id.iv_img)
        // For a price of 30 the label reads "-30".
        tvCoins.text = "-$gold"
        // Photos get the lock icon and the photo text, videos the play icon and the video text.
        if (isPhoto) {
            ivLock.visible()
            tvContent.text = "解锁该张私人照片"
        } else {
            ivPlay.visible()
            tvContent.text = "解锁该私人视频"
        }
        ImageLoader.loadImage(this, imageUrl, ivImg)
        view.findViewById<View>(R.id.iv_close).setOnClickListener {
            dismissPayDialog(dialog, it)
        }
        view.findViewById<View>(R.id.tv_right).setOnClickListener {
            // Passes the file id and the grid position; the dialog is dismissed before the unlock
            // request is sent.
            onUnlockClick(dialog, isPhoto, fileId, position, it)
        }
        dialog.show()
    }

    private fun dismissPayDialog(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun onUnlockClick(dialog: Dialog, isPhoto: Boolean, fileId: String, position: Int, view: View) {
        dialog.dismiss()
        if (isPhoto) {
            presenter?.unlockPhoto(userId, fileId, position)
        } else {
            presenter?.unlockVideo(userId, fileId, position)
        }
    }

    private fun showPhotoPreview(position: Int, list: List<View>, data: List<ImgUrlBean>) {
        // Views and URLs are paired by index, and the position picks the image the preview opens
        // on.
        val options = ImageInfoBuilder.buildImageInfos(list, data)
        AppNavigator.toImagePreview(options, position)
    }

    private fun showAvatarPreview(view: View, imgUrlBean: ImgUrlBean) {
        // A single-image preview, so it always opens at index 0.
        val builder1 = ImageInfoBuilder.buildSingleImageInfo(view, imgUrlBean)
        AppNavigator.toImagePreview(builder1, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is also released when the video is closed and before each reload, so this
        // covers whatever player is current when the page is destroyed.
        videoManager?.release()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: UpdateUserInfoEvent) {
        // Photo and video changes reload for any profile, but the album reloads only when the page
        // shows the current user. POSTING runs the handler on the thread that posted the event.
        if (event.photo) {
            presenter?.loadPhotoList(userId)
        }
        if (event.video) {
            presenter?.loadVideoList(userId)
        }
        if (userId == UserHelper.getUserId()) {
            if (event.album) {
                presenter?.loadAlbumList(userId)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: FollowEvent) {
        // A result equal to the cached flag is ignored; otherwise the two follow views swap and
        // the flag is updated.
        if (isFollowed == event.result) {
            return
        }
        if (event.result) {
            //显示已关注
            mBinding.llFollow.visible()
            //隐藏未关注
            mBinding.llUnfollow.gone()
        } else {
            //隐藏已关注
            mBinding.llFollow.gone()
            //显示未关注
            mBinding.llUnfollow.visible()
        }
        isFollowed = event.result
    }

    override fun onResume() {
        super.onResume()
        // Reloads once per return after an info or price edit; the flag is reset so later resumes
        // do not reload again.
        if (needRefresh) {
            presenter?.loadUserInfo(userId)
            needRefresh = false
        }
    }
}
