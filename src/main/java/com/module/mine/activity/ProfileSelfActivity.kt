/*
 * Shows a user profile page with entry points for editing it. On startup it builds the banner,
 * horizontal strips and grids, then asks ProfileSelfPresenter for albums, user info, dynamics,
 * photos, tags, ranks, gifts and unfinished tasks; each result comes back through a
 * ProfileSelfView show* callback that fills one section. Most click handlers open other screens
 * through RouteNavigator, and those leading to editors set needsRefresh so onResume reloads user
 * info once on return. One MediaPlayer holds the voice signature: it is prepared when user info
 * arrives, toggled by taps only after preparation, paused in onPause and released in onDestroy.
 * EventBus events for profile edits and for published or deleted dynamics trigger targeted
 * reloads.
 */
package com.module.mine.activity

import android.graphics.Color
import android.media.MediaPlayer
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.base.user.UserHelper
import com.lib.base.user.UserOfflineDes
import com.lib.base.utils.LogUtils
import com.lib.base.utils.ScreenUtils
import com.lib.base.utils.StatusBarUtil
import com.lib.base.utils.SystemUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.bean.DynamicListBean
import com.lib.common.bean.GiftUserInfoBean
import com.lib.common.bean.TagBean
import com.lib.common.bean.UserAlbumListBean
import com.lib.common.bean.UserInfoBean
import com.lib.common.bean.UserPhotoListBean
import com.lib.common.eventbus.DynamicDeleteEvent
import com.lib.common.eventbus.DynamicPubEvent
import com.lib.common.eventbus.UpdateUserInfoEvent
import com.lib.picture.zoom.model.ImgUrlBean
import com.module.mine.R
import com.module.mine.adapter.ProfileBannerAdapter
import com.module.mine.adapter.ProfileBaseInfoAdapter
import com.module.mine.adapter.ProfileDynamicSelfAdapter
import com.module.mine.adapter.ProfileGiftListAdapter
import com.module.mine.adapter.ProfilePhotoSelfAdapter
import com.module.mine.bean.RankListBean
import com.module.mine.bean.TaskUnFinishedListBean
import com.module.mine.bean.UserBaseBean
import com.module.mine.bean.UserProfileGiftListBean
import com.module.mine.databinding.MineActivtiyProfileSelfBinding
import com.module.mine.presenter.ProfileSelfPresenter

import com.module.mine.contract.ProfileSelfView

import app.dialog.TagViewFactory
import app.imagepreview.ImageInfoBuilder
import app.media2.ImageLoader
import app.media2.ViewExtKt.hide
import app.media2.ViewExtKt.show
import app.route.RouteNavigator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import toast.ToastHelper

@Route(path = "/mine/ProfileSelfActivity")
class ProfileSelfActivity : BaseRxActivity<MineActivtiyProfileSelfBinding, ProfileSelfPresenter>() , ProfileSelfView {

    /**
     * Filled from the launching intent's "userId" extra by
     * ProfileSelfActivity$$ARouter$$Autowired, and stays 0 if nothing injects it. It keys every
     * presenter load and the ownership check in the UpdateUserInfoEvent handler.
     */
    @JvmField
    @Autowired(name = "userId")
    var userId: Long = 0

    /**
     * Last profile delivered to showUserInfo. It is null until that callback runs, so handlers
     * that wrap their work in userInfo?.let do nothing before then.
     */
    private var userInfo:UserInfoBean? = null
    private var bannerAdapter:ProfileBannerAdapter? = null
    private var dynamicAdapter:ProfileDynamicSelfAdapter? = null
    private var receivedGiftAdapter:ProfileGiftListAdapter? = null
    private var sentGiftAdapter:ProfileGiftListAdapter? = null
    private var photoAdapter:ProfilePhotoSelfAdapter? = null
    private var baseInfoAdapter:ProfileBaseInfoAdapter? = null

    /**
     * Set when an editor screen is opened; onResume reloads user info once and clears it.
     */
    private var needsRefresh = false
    /**
     * Set when a task list still has entries after the badge tasks are taken out; while it is
     * true, every onResume reloads the task list. Only a null or empty list resets it.
     */
    private var hasPendingTasks = false

    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_profile_self
    }

    override fun initClick() {
        mBinding.ivBackWhite.setOnClickListener { view -> onBackClick(view) }
        mBinding.ivHead.setOnClickListener { view -> onHeadClick(view) }
        mBinding.layoutEdit.setOnClickListener { view -> onEditProfileClick(view) }
        mBinding.layoutAudioEdit.setOnClickListener { view -> onAudioEditClick(view) }
        mBinding.layoutAudioPlay.setOnClickListener { view -> onAudioPlayClick(view) }
        mBinding.llLocation.setOnClickListener { view -> onCopyIdClick(view) }
        mBinding.layoutTitleTag.setOnClickListener { view -> onSettingsClick(view) }
        mBinding.ivSignEdit.setOnClickListener { view -> onSignatureClick(view) }
        mBinding.layoutTitleVerify.setOnClickListener { view -> onVerifyClick(view) }
        mBinding.layoutTitleDynamic.setOnClickListener { view -> onMoreInfoClick(view) }
        mBinding.layoutContribution.setOnClickListener { view -> onGenderEditClick(view) }
        mBinding.layoutTitleContribution.setOnClickListener { view -> onGenderDetailClick(view) }
        mBinding.layoutTitleBase.setOnClickListener { view -> onEditInfoClick(view) }
        mBinding.layoutTitlePhoto.setOnClickListener { view -> onAddPhotoClick(view) }
        mBinding.layoutTitleSend.setOnClickListener { view -> onSendGiftClick(view) }
        mBinding.layoutTitleReceive.setOnClickListener { view -> onReceiveGiftClick(view) }
        mBinding.tvGoMsg1.setOnClickListener { view -> onRankClick(view) }
        mBinding.tvGoMsg2.setOnClickListener { view -> onRankMoreClick(view) }
    }

    /**
     * Adapters and listeners are created before any load is requested, so the show* callbacks find
     * non-null adapters. Those callbacks update through safe calls and would silently drop results
     * otherwise.
     */
    override fun initData() {
        initBanner()
        initScrollListener()
        initDynamicList()
        initBaseInfoList()
        initReceivedGiftList()
        initSentGiftList()
        initPhotoList()
        // Shows the raw id with a prefix; for example, userId 1024 gives "ID1024".
        mBinding.tvId.text =  "ID"+ userId
        mPresenter?.loadAlbums(userId)
        mPresenter?.loadUserInfo(userId)
        mPresenter?.loadDynamics(userId)
        mPresenter?.loadPhotos(userId)
        mPresenter?.loadTags(userId)
        mPresenter?.loadRanks(userId)
        mPresenter?.loadGiftsSent(userId)
        mPresenter?.loadGiftsReceived(userId)
        mPresenter?.loadUnfinishedTasks()
    }

    override fun initPresenter() {
        mPresenter =  ProfileSelfPresenter()
        // Binds this activity as the ProfileSelfView that receives the presenter's show* and
        // showMessage callbacks.
        mPresenter!!.attachView(this, this)
    }

    override fun initUI() {
        setStatus(true)
        StatusBarUtil.setPaddingSmart(this,mBinding.layoutTitleBar)
        registerARouter()
        // Registration is required for the @Subscribe onEvent handlers below to receive anything.
        registerEventBus()
    }

    private fun onSignatureClick(view: View) {
        // Passes the current signature, or an empty string before user info has loaded, and flags
        // a user info reload for the next onResume.
        RouteNavigator.openEditSign(userInfo?.sign ?: "")
        needsRefresh = true
    }

    private fun onVerifyClick(view: View) {
        // tvGoVerify is visible only while identity or phone verification is missing (see
        // showUserInfo), so this tap does nothing once both checks pass.
        if (mBinding.tvGoVerify.visibility == View.VISIBLE) {
            RouteNavigator.openAccountManager()
            needsRefresh = true
        }
    }

    private fun onMoreInfoClick(view: View) {
        RouteNavigator.openProfileDynamic(this@ProfileSelfActivity.userId, "我")
    }

    private fun onGenderEditClick(view: View) {
        // This handler and onGenderDetailClick need isMale, so both do nothing until showUserInfo
        // has set userInfo.
        userInfo?.let {
            RouteNavigator.openRankProfile(it.isMale, userId)
        }
    }

    private fun onGenderDetailClick(view: View) {
        userInfo?.let {
            RouteNavigator.openRankProfile(it.isMale, userId)
        }
    }

    private fun onEditInfoClick(view: View) {
        // Unlike onEditProfileClick, this opens the editor even while userInfo is still null, and
        // it always flags a refresh.
        RouteNavigator.openEditInfo(userInfo)
        needsRefresh = true
    }

    private fun onAddPhotoClick(view: View) {
        RouteNavigator.openEditPhoto()
    }

    private fun onSendGiftClick(view: View) {
        // GiftUserInfoBean is built from the shown profile's fields. The same construction appears
        // in onReceiveGiftClick and in both gift item handlers.
        userInfo?.let {
            RouteNavigator.openGiftSendList(
                GiftUserInfoBean(
                    userId, it.userPic, it.name,
                    it.isMale, it.isCertification, it.vipLevel, it.charmLevel
                )
            )
        }
    }

    private fun onReceiveGiftClick(view: View) {
        userInfo?.let {
            RouteNavigator.openGiftReceiveList(
                GiftUserInfoBean(
                    userId, it.userPic, it.name,
                    it.isMale, it.isCertification, it.vipLevel, it.charmLevel
                )
            )
        }
    }

    private fun onEditProfileClick(view: View) {
        userInfo?.let {
            RouteNavigator.openEditInfo(it)
            needsRefresh = true
        }
    }

    private fun onAudioEditClick(view: View) {
        RouteNavigator.openEditAudio()
    }

    private fun onCopyIdClick(view: View) {
        // Copies only the number, without the "ID" prefix that tvId shows.
        SystemUtils.copy(this@ProfileSelfActivity, userId.toString())
        ToastHelper.Instance.getInstance().showToast("已复制")
    }

    private fun onSettingsClick(view: View) {
        RouteNavigator.openTagEdit()
        needsRefresh = true
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun initScrollListener() {
        // Fade distance of 450dp converted to pixels; scrolling past it leaves the title bar fully
        // opaque.
        val maxVisibleHeight = ScreenUtils.dp2px(450f).toFloat()
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > maxVisibleHeight) {
                mBinding.ivBackBlack.alpha = 1f
                mBinding.ivBackWhite.alpha = 0f
                mBinding.tvTopTitle.alpha = 1f
                mBinding.layoutTitleBar.setBackgroundColor(Color.argb(255, 255, 255, 255))
            } else {
                // Below the threshold the fade is linear in scrollY. With a 1350px threshold,
                // scrollY 675 gives visibleTranslucency 50: the black back icon and the title go
                // to 0.5, the white icon to 0.5, and the background alpha to (255*50/100).toInt()
                // = 127.
                val visibleTranslucency = scrollY / maxVisibleHeight * 100
                mBinding.ivBackBlack.alpha = visibleTranslucency / 100
                mBinding.ivBackWhite.alpha = 1 - visibleTranslucency / 100
                mBinding.tvTopTitle.alpha = visibleTranslucency / 100
                mBinding.layoutTitleBar.setBackgroundColor(Color.argb((255 * visibleTranslucency / 100).toInt(), 255, 255, 255))
            }
        })
    }

    private fun onHeadClick(view: View) {
        // ImgUrlBean pairs a resized thumbnail url with the full url; the full url becomes an
        // empty string when userPic is null.
        previewImage(
            mBinding.ivHead,
            ImgUrlBean(
                ImageLoader.resizedUrl(
                    userInfo?.userPic,
                    40
                ),
                userInfo?.userPic ?: ""
            )
        )
    }

    private fun initBanner() {
        bannerAdapter = ProfileBannerAdapter()
        // The banner auto-plays in a loop and is tied to the activity lifecycle. It starts with no
        // data; showAlbums supplies the images through refreshData.
        mBinding.viewPager
            .setLifecycleRegistry(lifecycle)
            .setAutoPlay(true)
            .setInterval(800)
            .setCanLoop(true)
            .setIndicatorSliderColor(ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.white))
            .setIndicatorSliderGap(ScreenUtils.dip2px(5f))
            .setIndicatorMargin(0, 0, 0, ScreenUtils.dip2px(30f))
            .setIndicatorStyle(4)
            .setIndicatorSlideMode(4)
            .setIndicatorSliderRadius(ScreenUtils.dip2px(5f))
            .setIndicatorSliderWidth(ScreenUtils.dip2px(5f), ScreenUtils.dip2px(12f))
            .setOffScreenPageLimit(6)
            .setAdapter(bannerAdapter)
            .setOnPageClickListener { view, position -> onBannerClick(view, position) }
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The counter is 1-based, so position 0 of three albums shows "1/3".
                    mBinding.tvAlbumNum.text = "${position + 1}/${mBinding.viewPager.data.size}"
                }
            })
            .create()
    }

    private fun initDynamicList() {
        // Horizontal strip. Change animations are turned off so that setNewInstance refreshes
        // don't cross-fade items; the cast relies on the default item animator being a
        // SimpleItemAnimator.
        mBinding.rvDynamic.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        (mBinding.rvDynamic.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Starts empty. showDynamics supplies a list whose first entry is the publish placeholder.
        dynamicAdapter = ProfileDynamicSelfAdapter(null)
        mBinding!!.rvDynamic.adapter = dynamicAdapter
        dynamicAdapter?.setOnItemClickListener { adapter, view, position ->
            onDynamicItemClick(adapter, view, position)
        }
    }

    private fun initPhotoList() {
        // Same setup as the dynamic strip. Once showPhotos has run, position 0 of this list is its
        // add-photo placeholder.
        mBinding.rvPrivatePhoto.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        (mBinding.rvPrivatePhoto.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        photoAdapter = ProfilePhotoSelfAdapter(null)
        mBinding!!.rvPrivatePhoto.adapter = photoAdapter
        photoAdapter?.setOnItemClickListener { adapter, view, position ->
            onPhotoItemClick(adapter, view, position)
        }
    }

    private fun initBaseInfoList() {
        // Two-column staggered grid of label/value pairs built by showBaseInfo.
        mBinding.rvBase.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        (mBinding.rvBase.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        baseInfoAdapter = ProfileBaseInfoAdapter(null)
        mBinding!!.rvBase.adapter = baseInfoAdapter
    }

    private fun initReceivedGiftList() {
        // Four-column grid. Tapping any gift opens the full received list rather than that single
        // gift.
        mBinding.rvReceiveGift.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        (mBinding.rvReceiveGift.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        receivedGiftAdapter = ProfileGiftListAdapter(null)
        mBinding!!.rvReceiveGift.adapter = receivedGiftAdapter
        receivedGiftAdapter?.setOnItemClickListener { adapter, view, position ->
            onReceivedGiftItemClick(adapter, view, position)
        }
    }

    private fun initSentGiftList() {
        // Four-column grid. Tapping any gift opens the full sent list rather than that single
        // gift.
        mBinding.rvSendGift.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        (mBinding.rvSendGift.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        sentGiftAdapter = ProfileGiftListAdapter(null)
        mBinding!!.rvSendGift.adapter = sentGiftAdapter
        sentGiftAdapter?.setOnItemClickListener { adapter, view, position ->
            onSentGiftItemClick(adapter, view, position)
        }
    }

    /**
     * Opens the image viewer on the banner images, starting at index. onBannerClick calls it with
     * the banner adapter's views and urls.
     */
    fun previewBanner(index: Int, views: MutableList<View>, imgUrls: MutableList<ImgUrlBean>) {
        RouteNavigator.openShowImages(
            ImageInfoBuilder.buildImageInfos(views, imgUrls),
            index
        )
    }

    /**
     * Single-image variant used by the avatar and by the photo strip; the viewer always opens at
     * position 0.
     */
    fun previewImage(view: View, imgUrl: ImgUrlBean) {
        RouteNavigator.openShowImages(
            ImageInfoBuilder.buildSingleImageInfo(view, imgUrl),
            0
        )
    }

    /**
     * One player for the voice signature, replaced each time playAudio runs.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * True only after the current player's prepared callback has fired; onAudioPlayClick ignores
     * taps until then.
     */
    private var audioPrepared = false

    /**
     * Tears down any previous player first, so a reload through showUserInfo never leaves two
     * players alive. With a null or empty url it stops there, leaving no player, so taps are
     * ignored.
     */
    private fun playAudio(url: String?) {
        mBinding.ivAudioPlay.setImageResource(R.drawable.mine_profile_audio_play)
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        audioPrepared = false
        if (url == null || url.isEmpty()) {
            return
        }
        mediaPlayer = MediaPlayer()
        try {
            // 设置音频文件的 URL
            mediaPlayer!!.setDataSource(url)
            // prepareAsync() readies the source in the background; taps are ignored until it is ready.
            // Playback itself waits for a tap.
            mediaPlayer!!.isLooping = false
            // The identity check stops a late callback from a replaced player from marking the
            // current player ready.
            mediaPlayer!!.setOnPreparedListener { mp: MediaPlayer ->
                if (mp === mediaPlayer) audioPrepared = true
            }
            // Returning true marks the error as handled, so MediaPlayer does not also fire the
            // completion callback. The failed player is dropped from the field only if it is still
            // the current one, and it is released either way.
            mediaPlayer!!.setOnErrorListener { mp, _, _ ->
                if (mp === mediaPlayer) {
                    mediaPlayer = null
                    audioPrepared = false
                }
                mp.release()
                true
            }
            mediaPlayer!!.prepareAsync()
            // After a full play the player rewinds so the next tap starts from the beginning, and
            // the UI returns to the idle icon and state.
            mediaPlayer?.setOnCompletionListener { mp: MediaPlayer? -> //这里是播放完成的回调函数
                LogUtils.d("播放完成")
                mediaPlayer?.seekTo(0)
                hide(mBinding.animAudioPlay)
                show(mBinding.ivAudioState)
                mBinding.ivAudioPlay.setImageResource(R.drawable.mine_profile_audio_play)
            }
        } catch (e: Exception) {
            // Setup can throw, for example from setDataSource on a bad url. The player is then
            // released and left null, so taps are ignored.
            LogUtils.d("错误： " + e.message)
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * Gender and age are always listed; city and the other optional fields are added only when
     * they are non-empty. Any missing field from height through buyCar clears complete. For
     * example, a profile with only job empty lists eight or nine rows, depending on city, and
     * shows the tvGoBase prompt.
     */
    fun showBaseInfo(bean:UserInfoBean) {
        var list = ArrayList<UserBaseBean>()
        var complete = true
        list.add(UserBaseBean("性别",if (bean.isMale) "男" else "女"))
        list.add(UserBaseBean("年龄",bean.age.toString()))
        // 城市不计入资料是否完整
        if (!bean.city.isNullOrEmpty())  list.add(UserBaseBean("城市",bean.city.toString()))
        if (!bean.height.isNullOrEmpty())  list.add(UserBaseBean("身高",bean.height ?: "")) else complete = false
        if (!bean.education.isNullOrEmpty())  list.add(UserBaseBean("学历",bean.education ?: "")) else complete = false
        if (!bean.job.isNullOrEmpty())  list.add(UserBaseBean("职业",bean.job ?: "")) else complete = false
        if (!bean.income.isNullOrEmpty())  list.add(UserBaseBean("年收入",bean.income ?: "")) else complete = false
        if (!bean.liveState.isNullOrEmpty())  list.add(UserBaseBean("居住情况",bean.liveState ?: "")) else complete = false
        if (!bean.buyHouse.isNullOrEmpty())  list.add(UserBaseBean("是否购房",bean.buyHouse ?: "")) else complete = false
        if (!bean.buyCar.isNullOrEmpty())  list.add(UserBaseBean("是否购车",bean.buyCar ?: "")) else complete = false
        // showUnfinishedTasks also sets tvGoBase in its male branch, so its final visibility
        // depends on which of the two callbacks runs last.
        mBinding.tvGoBase.visibility = if (complete) View.GONE else View.VISIBLE
        baseInfoAdapter?.setNewInstance(list)
    }

    /**
     * Null or empty data only hides the counter; the banner keeps whatever it showed before.
     */
    override fun showAlbums(data: MutableList<UserAlbumListBean>?) {
        if (data == null || data.isEmpty()) {
            hide(mBinding.tvAlbumNum)
            return
        }
        // The banner gets the new list first, so its data size is current when the counter is set.
        // bannerAdapter's image set is then rebuilt from scratch for the previews opened by
        // onBannerClick.
        mBinding.viewPager.refreshData(data)
        bannerAdapter?.clearImages()
        bannerAdapter?.addImages(mBinding.viewPager, data)
        mBinding.tvAlbumNum.text = "1/${mBinding.viewPager.data.size}"
        show(mBinding.tvAlbumNum)
    }

    /**
     * Stores the profile for the click handlers and redraws the header sections. Each call also
     * rebuilds the audio player when a voice signature is present.
     */
    override fun showUserInfo(data: UserInfoBean) {
        userInfo = data
        ImageLoader.loadImage(mBinding.ivHead, data.userPic, 40)
        mBinding.tvName.text = data.name
        mBinding.tvTopTitle.text = data.name
        // Male profiles get the riches badge with vipLevel, and others get the charm badge with
        // charmLevel. The badge of the other branch is not hidden here.
        if (data.isMale) {
            show(mBinding.layoutRiches)
            mBinding.tvRichesTop.text = data.vipLevel.toString()
        } else {
            show(mBinding.layoutCharm)
            mBinding.tvCharmTop.text = data.charmLevel.toString()
        }
        //超级会员
        if (data.wasSuperVip()) {
            show(mBinding.ivVip)
            show(mBinding.layoutVip)
            mBinding.tvName.setTextColor(ContextCompat.getColor(this, R.color.color_a15dea))
        } else {
            hide(mBinding.ivVip)
            hide(mBinding.layoutVip)
            mBinding.tvName.setTextColor(ContextCompat.getColor(this, R.color.text_4A))
        }
        //状态
        when (data.status) {
            // Status 0 uses UserOfflineDes's time description and falls back to a fixed label when
            // that is null or empty. Statuses 1 to 4 show fixed labels with their own colors, with
            // 4 reusing status 2's colors. Status 5 hides the badge, and any other value leaves it
            // as it was.
            0 -> {
                show(mBinding.layoutState)
                val offlineDes = UserOfflineDes.getOfflineTimeDes(data.lastActiveTime)
                if (offlineDes.isNullOrEmpty()) {
                    mBinding.tvState.text = "离线"
                } else {
                    mBinding.tvState.text = offlineDes
                }
                mBinding.tvState.setTextColor(ContextCompat.getColor(this, R.color.color_line_state_offline))
                mBinding.ivState.setImageResource(R.color.color_line_state_offline)
                mBinding.layoutState.setBackgroundResource(R.drawable.shape_line_state_offline_bg)
            }

            1 -> {
                show(mBinding.layoutState)
                mBinding.tvState.text = "忙碌"
                mBinding.tvState.setTextColor(ContextCompat.getColor(this, R.color.color_line_state_busy))
                mBinding.ivState.setImageResource(R.color.color_line_state_busy)
                mBinding.layoutState.setBackgroundResource(R.drawable.shape_line_state_busy_bg)
            }

            2 -> {
                show(mBinding.layoutState)
                mBinding.tvState.text = "在线"
                mBinding.tvState.setTextColor(ContextCompat.getColor(this, R.color.color_line_state_line))
                mBinding.ivState.setImageResource(R.color.color_line_state_line)
                mBinding.layoutState.setBackgroundResource(R.drawable.shape_line_state_line_bg)

            }

            3 -> {
                show(mBinding.layoutState)
                mBinding.tvState.text = "活跃"
                mBinding.tvState.setTextColor(ContextCompat.getColor(this, R.color.color_line_state_active))
                mBinding.ivState.setImageResource(R.color.color_line_state_active)
                mBinding.layoutState.setBackgroundResource(R.drawable.shape_line_state_active_bg)

            }

            4 -> {
                show(mBinding.layoutState)
                mBinding.tvState.text = "视频在线"
                mBinding.tvState.setTextColor(ContextCompat.getColor(this, R.color.color_line_state_line))
                mBinding.ivState.setImageResource(R.color.color_line_state_line)
                mBinding.layoutState.setBackgroundResource(R.drawable.shape_line_state_line_bg)

            }

            5 -> {
                hide(mBinding.layoutState)
            }
        }

        //语聊
        if (data.voiceSign.isNullOrEmpty()) {
            show(mBinding.layoutAudioEdit)
            hide(mBinding.layoutAudioPlay)
        } else {
            // Prepares the player but does not start it. Because each showUserInfo call rebuilds
            // the player, a reload after an audio edit picks up the new recording.
            playAudio(data.voiceSign)
            // Shows, for example, "12S"; a null duration shows "0S".
            mBinding.tvAudioTime.text = "${data.voiceSignSec ?: "0"}S"
            hide(mBinding.layoutAudioEdit)
            show(mBinding.layoutAudioPlay)
        }

        //简介
        if (data.sign.isNullOrEmpty()) {
            mBinding.tvIntro.text = ""
        } else {
            mBinding.tvIntro.text = data.sign
        }
        //身份
        if (data.isCertification) {
            mBinding.ivVerifyId.setImageResource(R.drawable.mine_verify_id_c)
        } else {
            mBinding.ivVerifyId.setImageResource(R.drawable.mine_verify_id_g)
        }
        //电话
        if (data.isMobile == 1) {
            mBinding.ivVerifyPhone.setImageResource(R.drawable.mine_verify_phone_c)
        } else {
            mBinding.ivVerifyPhone.setImageResource(R.drawable.mine_verify_phone_g)
        }

        // The prompt disappears only when both checks pass. onVerifyClick decides whether to act
        // from tvGoVerify's visibility.
        if (data.isCertification && data.isMobile == 1) {
            hide(mBinding.tvGoVerify)
            hide(mBinding.ivGoVerify)
        } else {
            show(mBinding.tvGoVerify)
            show(mBinding.ivGoVerify)
        }

        mBinding.ivFreeze.visibility = if (data.freeze) View.VISIBLE else View.GONE

        //基本信息
        showBaseInfo(data)

    }

    /**
     * Rebuilds the tag views from scratch on each call. A null or empty list swaps in the empty
     * hint and the tag prompt instead.
     */
    override fun showTags(data: MutableList<TagBean>?) {
        if (data == null || data.isEmpty()) {
            hide(mBinding.layoutTag)
            show(mBinding.tvTagEmpty)
            show(mBinding.tvGoTag)
        } else {
            mBinding.tagLayout.removeAllViews()
            mBinding.tagLayout.removeAllViewsInLayout()
            for (bean in data) {
                // A null labelName gives an empty tag view rather than being skipped.
                mBinding.tagLayout.addView(TagViewFactory.createTag(this, bean.labelName ?: ""))
            }
            show(mBinding.layoutTag)
            hide(mBinding.tvTagEmpty)
            hide(mBinding.tvGoTag)
        }
    }

    /**
     * Index 0 is an empty-string placeholder that onDynamicItemClick treats as the publish entry.
     * Each dynamic then adds one cover url: the first photo's url for a photo dynamic, otherwise
     * the video's album. Dynamics without such a url add nothing, so three dynamics where one
     * video has no album give a list of size three.
     */
    override fun showDynamics(data: MutableList<DynamicListBean>?) {
        var resList = ArrayList<String>()
        resList.add("")
        if (data != null) {
            for (bean in data) {
                if (bean.isPhotoDynamic()) {
                    bean.getPhotoList()?.get(0)?.let {
                        it.url?.let { url ->
                            resList.add(url)
                        }
                    }
                } else {
                    bean.getVideoInfo()?.album?.let {
                        resList.add(it)
                    }
                }

            }
        }
        dynamicAdapter?.setNewInstance(resList)
    }

    /**
     * A blank UserPhotoListBean at index 0 becomes the add-photo cell that onPhotoItemClick
     * handles. Real photos follow it, so a null list still shows that cell.
     */
    override fun showPhotos(data: MutableList<UserPhotoListBean>?) {
        val resList = ArrayList<UserPhotoListBean>()
        resList.add(UserPhotoListBean())
        if (data != null && data.isNotEmpty()) {
            resList.addAll(data)
        }
        photoAdapter?.setNewInstance(resList)
    }

    /**
     * Non-empty data replaces the grid's contents. An empty or null list hides the grid behind the
     * empty layout without clearing the adapter.
     */
    override fun showReceivedGifts(data: MutableList<UserProfileGiftListBean>?) {
        if (data == null || data.isEmpty()) {
            hide(mBinding.rvReceiveGift)
            show(mBinding.layoutReceiveEmpty)
        } else {
            receivedGiftAdapter?.setNewInstance(data)
            show(mBinding.rvReceiveGift)
            hide(mBinding.layoutReceiveEmpty)
        }
    }

    override fun showSentGifts(data: MutableList<UserProfileGiftListBean>?) {
        if (data == null || data.isEmpty()) {
            hide(mBinding.rvSendGift)
            show(mBinding.layoutSendEmpty)
        } else {
            sentGiftAdapter?.setNewInstance(data)
            show(mBinding.rvSendGift)
            hide(mBinding.layoutSendEmpty)
        }
    }

    /**
     * Fills up to three avatar slots in list order. Missing slots get the empty rank drawable, and
     * entries beyond the third are ignored; for example, two entries load heads 1 and 2 and leave
     * head 3 blank.
     */
    override fun showRanks(data: MutableList<RankListBean>?) {
        if (data == null || data.isEmpty()) {
            hide(mBinding.layoutContributionContent)
            show(mBinding.tvContributionEmpty)
        } else {
            when (data.size) {
                1 -> {
                    ImageLoader.loadImage(mBinding.ivContributionHead1, data.get(0).userPic, 40)
                    mBinding.ivContributionHead2.setImageResource(R.drawable.mine_profile_rank_empty)
                    mBinding.ivContributionHead3.setImageResource(R.drawable.mine_profile_rank_empty)
                }

                2 -> {
                    ImageLoader.loadImage(mBinding.ivContributionHead1, data.get(0).userPic, 40)
                    ImageLoader.loadImage(mBinding.ivContributionHead2, data.get(1).userPic, 40)
                    mBinding.ivContributionHead3.setImageResource(R.drawable.mine_profile_rank_empty)
                }

                else -> {
                    ImageLoader.loadImage(mBinding.ivContributionHead1, data.get(0).userPic, 40)
                    ImageLoader.loadImage(mBinding.ivContributionHead2, data.get(1).userPic, 40)
                    ImageLoader.loadImage(mBinding.ivContributionHead3, data.get(2).userPic, 40)
                }
            }
            show(mBinding.layoutContributionContent)
            hide(mBinding.tvContributionEmpty)
        }
    }

    /**
     * The allowance icon follows UserHelper.wasMale(), not the loaded profile. Specific task ids
     * become inline reward badges and are removed from a copy of the list. If anything else
     * remains, hasPendingTasks is set and the allowance icon starts moving.
     */
    override fun showUnfinishedTasks(mutableList: MutableList<TaskUnFinishedListBean>?) {
        if (UserHelper.wasMale()) {
            mBinding.ivAllowance.setImageResource(R.drawable.mine_profile_allowance_male)
        } else {
            mBinding.ivAllowance.setImageResource(R.drawable.mine_profile_allowance_female)
        }
        if (mutableList == null || mutableList.isEmpty()) {
            hasPendingTasks = false
            return
        }
        // In this branch only taskId 3 maps to a badge, tvTaskBase with a coin reward. For
        // example, tasks [3, 5] leave [5] in wTasks, so the icon animates and tvTaskBase replaces
        // the tvGoBase prompt.
        if (UserHelper.wasMale()) {
            var isWComplete = false
            var wTasks = ArrayList<TaskUnFinishedListBean>()
            wTasks.addAll(mutableList)
            mutableList.forEach {
                when(it.taskId) {
                    3 -> {
                        isWComplete = true
                        mBinding.tvTaskBase.text = "+${it.integral}金币"
                        // Removing from the copy instead of mutableList avoids changing the list
                        // while forEach is iterating over it.
                        wTasks.remove(it)
                    }
                }
            }
            if (wTasks.size > 0) {
                hasPendingTasks = true
                startAllowanceAnimation()
            }
            if (isWComplete) {
                show(mBinding.tvTaskBase)
                hide(mBinding.tvGoBase)
            } else {
                hide(mBinding.tvTaskBase)
                show(mBinding.tvGoBase)
            }
            return
        }
        // Here taskIds 8, 12 and 2 map to the dynamic, base and photo badges. For example, tasks
        // [2, 7] show only tvTaskPhoto and leave [7] in mTasks, so the icon animates.
        var isDComplete = false
        var isPComplete = false
        var isBComplete = false
        var mTasks = ArrayList<TaskUnFinishedListBean>()
        mTasks.addAll(mutableList)
        mutableList.forEach {
            when(it.taskId) {
                8 -> {
                    isDComplete = true
                    mBinding.tvTaskDynamic.text = "+${it.integral}钻石"
                    mTasks.remove(it)
                }
                12 -> {
                    isBComplete = true
                    mBinding.tvTaskBase.text = "+${it.integral}钻石"
                    mTasks.remove(it)
                }
                2 -> {
                    isPComplete = true
                    mBinding.tvTaskPhoto.text = "+${it.integral}钻石"
                    mTasks.remove(it)
                }
            }
        }
        if (mTasks.size > 0) {
            hasPendingTasks = true
            startAllowanceAnimation()
        }
        mBinding.tvTaskDynamic.visibility = if (isDComplete) View.VISIBLE else View.GONE
        mBinding.tvTaskPhoto.visibility = if (isPComplete) View.VISIBLE else View.GONE
        mBinding.tvTaskBase.visibility = if (isBComplete) View.VISIBLE else View.GONE
    }

    /**
     * Position 0 is the placeholder added by showDynamics. Every real cover opens the full dynamic
     * list rather than that one item.
     */
    private fun onDynamicItemClick(adapter:BaseQuickAdapter<*,*>, view:View, position:Int) {
        if (position == 0 ) {
            RouteNavigator.openPublish(this@ProfileSelfActivity)
        } else {
            RouteNavigator.openProfileDynamic(userId, "我")
        }
    }

    private fun onSentGiftItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position:Int) {
        userInfo?.let {
            RouteNavigator.openGiftSendList(
                GiftUserInfoBean(
                    userId, it.userPic, it.name,
                    it.isMale, it.isCertification, it.vipLevel, it.charmLevel
                )
            )
        }
    }

    /**
     * Ignores taps when there is no player or it is not yet prepared. Otherwise it toggles between
     * pause and start, switching the icon and the play animation. The state icon hidden here is
     * shown again by the completion listener.
     */
    private fun onAudioPlayClick(view: View) {
        if (mediaPlayer == null || !audioPrepared) return
        if (mediaPlayer!!.isPlaying) {
            mBinding.ivAudioPlay.setImageResource(R.drawable.mine_profile_audio_play)
            mBinding.animAudioPlay.pauseAnimation()
            mediaPlayer!!.pause()
        } else {
            mBinding.ivAudioPlay.setImageResource(R.drawable.mine_profile_audio_pause)
            mBinding.animAudioPlay.setAnimation("audio_play.json")
            mBinding.animAudioPlay.playAnimation()
            show(mBinding.animAudioPlay)
            hide(mBinding.ivAudioState)
            mediaPlayer!!.start()
        }
    }

    private fun onReceivedGiftItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position:Int) {
        userInfo?.let {
            RouteNavigator.openGiftReceiveList(
                GiftUserInfoBean(
                    userId, it.userPic, it.name,
                    it.isMale, it.isCertification, it.vipLevel, it.charmLevel
                )
            )
        }
    }

    private fun onPhotoItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position:Int) {
        val item = adapter.data.get(position) as UserPhotoListBean
        // Position 0 is the blank placeholder from showPhotos; other positions preview that photo
        // as a thumbnail/full-url pair.
        if (position == 0) {
            RouteNavigator.openEditPhoto()
        } else {
            previewImage(
                view,
                ImgUrlBean(
                    ImageLoader.resizedUrl(item.picUrl, 40),
                    item.picUrl
                )
            )
        }
    }

    private fun onBannerClick(view: View, position: Int) {
        // Albums without a picUrl are not previewed. Otherwise the viewer opens on all banner
        // images, starting at the tapped position.
        val item = mBinding.viewPager.data.get(position) as UserAlbumListBean
        if (item.picUrl.isNullOrEmpty()) return
        previewBanner(
            position,
            bannerAdapter!!.getViews(),
            bannerAdapter!!.getImgUrls()
        )
    }

    /**
     * Both rank prompts lead to the same main-screen route.
     */
    private fun onRankClick(view: View) {
        RouteNavigator.openMain(0, 0)
    }

    private fun onRankMoreClick(view: View) {
        RouteNavigator.openMain(0, 0)
    }

    private fun startAllowanceAnimation() {
        // Moves only vertically, between -10 and +10 pixels. With infinite repeats in REVERSE mode
        // it bobs up and down until the view's animation is replaced; each call restarts it.
        val animation = TranslateAnimation(
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, -10f,
            Animation.ABSOLUTE, 10f
        )
        animation.duration = 800
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        mBinding.ivAllowance.startAnimation(animation)
        mBinding.ivAllowance.visibility = View.VISIBLE
    }

    /**
     * POSTING runs the handler on the thread that posted the event. It reacts only when the shown
     * profile belongs to UserHelper's current user. The signature is applied directly, and each
     * other flag reloads just its own section. The audio flag reloads the full user info because
     * the voice signature comes from it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING) //EventBus回调函数
    fun onEvent(event: UpdateUserInfoEvent) {
        if (userId != UserHelper.getUserId()) return
        if (!event.sign.isNullOrEmpty()) {
            mBinding.tvIntro.text = event.sign
        }
        if (event.album) mPresenter?.loadAlbums(userId)
        if (event.photo) mPresenter?.loadPhotos(userId)
        if (event.audio) mPresenter?.loadUserInfo(userId)
        if (event.tag) mPresenter?.loadTags(userId)
    }

    @Subscribe(threadMode = ThreadMode.POSTING) //EventBus回调函数
    fun onEvent(event: DynamicPubEvent) {
        if (event.pubSuccess) mPresenter?.loadDynamics(userId)
    }

    /**
     * Any deletion triggers a reload, whichever dynamic was removed.
     */
    @Subscribe(threadMode = ThreadMode.POSTING) //EventBus回调函数
    fun onEvent(event: DynamicDeleteEvent) {
        mPresenter?.loadDynamics(userId)
    }

    override fun showMessage(msg: String?) {
        ToastHelper.Instance.getInstance().showToast(msg)
    }

    /**
     * needsRefresh reloads user info once per trip to an editor. hasPendingTasks stays set, so the
     * task list reloads on every resume until it comes back empty.
     */
    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            mPresenter?.loadUserInfo(userId)
            needsRefresh = false
        }
        if (hasPendingTasks) {
            mPresenter?.loadUnfinishedTasks()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses rather than stops, so the next tap resumes from the same point. The play
        // animation is frozen, not hidden.
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mBinding.animAudioPlay.pauseAnimation()
            mBinding.ivAudioPlay.setImageResource(R.drawable.mine_profile_audio_play)
            mediaPlayer!!.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null check covers an empty voice signature and a failed or errored setup, all of
        // which leave no player.
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

}
