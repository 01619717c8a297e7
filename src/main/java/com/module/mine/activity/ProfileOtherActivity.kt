/*
 * Shows another user's profile page, which is reached through the ARouter path below with the
 * target user's id. initData sets up the banner, the scroll fade and every list adapter, then
 * starts eight presenter loads for that id. The ProfileOtherView overrides take the results and
 * either fill an adapter or hide a section that has no data. showUserInfo records the fields that
 * other code reads later: userInfo, isMale, isFollowed and isBlack. The more-menu, the click
 * handlers and the EventBus subscribers read those fields, and the subscribers also change them.
 * One MediaPlayer holds the voice sign: playAudio prepares it, a tap toggles it, onPause pauses it
 * and onDestroy releases it.
 */
package com.module.mine.activity

import android.animation.Animator
import android.annotation.SuppressLint
import android.graphics.Color
import android.media.MediaPlayer
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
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
import com.lib.common.eventbus.AccostSuccessEvent
import com.lib.common.eventbus.FollowEvent
import com.lib.common.eventbus.GuardSuccessEvent
import com.lib.common.eventbus.UpdateUserRemarkEvent
import com.lib.common.eventtrack.TrackingHelper
import com.lib.common.helper.Scene
import com.lib.common.videochat.VCScene
import com.lib.picture.zoom.model.ImgUrlBean
import com.module.mine.R
import com.module.mine.adapter.ProfileBannerAdapter
import com.module.mine.adapter.ProfileBaseInfoAdapter
import com.module.mine.adapter.ProfileDynamicAdapter
import com.module.mine.adapter.ProfileGiftListAdapter
import com.module.mine.adapter.ProfilePhotoOtherAdapter
import com.module.mine.bean.UserBaseBean
import com.module.mine.bean.UserProfileGiftListBean
import com.module.mine.databinding.MineActivtiyProfileOtherBinding
import com.module.mine.presenter.ProfileOtherPresenter

import app.route.RouteNavigator
import app.route.ThreadHelper

import com.module.mine.contract.ProfileOtherView

import app.dialog.AdminTypeDialog
import app.dialog.BlacklistDialog
import app.dialog.FastAccostDialogs
import app.dialog.FollowManager
import app.dialog.GuardDialog
import app.dialog.ReportDialogHelper
import app.dialog.ShareHelper
import app.dialog.TagViewFactory

import app.imagepreview.ImageInfoBuilder
import app.animation.AnimationEndListener
import app.media2.ImageLoader
import app.media2.hide
import app.media2.show

import videochat.VideoChatLauncher

import dialog.DialogBuilder

import toast.ToastHelper

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is routed as "/mine/ProfileOtherActivity". Everything it loads, tracks or opens is
 * keyed by userId, so a route that carries no id leaves userId at 0 and uses 0 throughout.
 */
@SuppressLint("SetTextI18n")
@Route(path = "/mine/ProfileOtherActivity")
class ProfileOtherActivity: BaseRxActivity<MineActivtiyProfileOtherBinding, ProfileOtherPresenter>(), ProfileOtherView {

    @JvmField
    @Autowired
    var userId: Long = 0
    /**
     * Only showUserInfo sets this, and it stays false until then. showBaseInfo, the remark toast
     * and the riches/charm choice all read it.
     */
    var isMale: Boolean = false
    /**
     * Stays null until the first showUserInfo. While it is null, the gift list and gift title
     * clicks do nothing, and the head preview and remark or dynamic routes get an empty name or
     * picture.
     */
    var userInfo: UserInfoBean? = null

    /**
     * Each adapter stays null until its init method runs in initData. The show methods reach them
     * through ?., so they skip filling a null adapter but still switch their sections' visibility.
     */
    var bannerAdapter: ProfileBannerAdapter? = null
    var dynamicAdapter: ProfileDynamicAdapter? = null
    var receiveGiftAdapter: ProfileGiftListAdapter? = null  //TA收礼物
    var sendGiftAdapter: ProfileGiftListAdapter? = null //TA送礼物
    var photoAdapter: ProfilePhotoOtherAdapter? = null
    var baseInfoAdapter: ProfileBaseInfoAdapter? = null
    /**
     * At most one player is kept. playAudio replaces it, and the error listener, the catch block
     * and onDestroy set it back to null.
     */
    var audioPlayer: MediaPlayer? = null
    /**
     * Becomes true only when the current player reports it is prepared. It gates stop() in
     * playAudio and onDestroy, and it gates the play/pause tap, so neither runs against a player
     * that is still preparing.
     */
    private var audioPrepared: Boolean = false
    /**
     * Only the video call click sets this. onResume clears it and reloads the profile once when
     * the user comes back.
     */
    var needRefresh: Boolean = false
    /**
     * Comes from isFollow == 1 in showUserInfo and from FollowEvent. It decides the unfollow menu
     * entry, whether a remark can be set, and which button shows after an accost.
     */
    var isFollowed: Boolean = false
    /**
     * Comes from wasBlack() in showUserInfo and from showBlackStatus. showMoreDialog reads it each
     * time the menu opens, so a change shows up the next time the menu is built.
     */
    var isBlack: Boolean = false

    /**
     * 处理头部渐变透明度
     */
    private fun initScrollListener() {
        // The header fades in over the first 450dp of scroll. If 450dp is 1350px, scrollY 675
        // gives alpha 50: ivBackBlack, ivMoreBlack and tvTopTitle at 0.5, ivBackWhite and
        // ivMoreWhite at 0.5, and a background alpha of (255 * 0.5).toInt() = 127.
        val thresholdPx = ScreenUtils.dp2px(450f)
        // Only scrollY is read. The fade depends on absolute scroll position, not on direction or
        // delta.
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val currentAlpha = scrollY.toFloat()
            // The test is strict, so scrollY exactly equal to thresholdPx goes to the else branch.
            // That branch gives alpha 100, the same values this branch pins, so the fade has no
            // jump at the boundary.
            if (currentAlpha > thresholdPx) {
                mBinding.ivBackBlack.alpha = 1f
                mBinding.ivBackWhite.alpha = 0f
                mBinding.ivMoreBlack.alpha = 1f
                mBinding.ivMoreWhite.alpha = 0f
                mBinding.tvTopTitle.alpha = 1f
                mBinding.layoutTitleBar.setBackgroundColor(
                    Color.argb(255, 255, 255, 255) // 完全不透明
                )
            } else {
                // alpha is a percentage from 0 to 100 that each setter divides back to a 0..1
                // fraction. At scrollY 0 it is 0: the white icons are fully visible, the black
                // icons and title are invisible, and the bar background is transparent.
                val alpha = currentAlpha / thresholdPx * 100f
                mBinding.ivBackBlack.alpha = alpha / 100f
                mBinding.ivBackWhite.alpha = 1 - alpha / 100f
                mBinding.ivMoreBlack.alpha = alpha / 100f
                mBinding.ivMoreWhite.alpha = 1 - alpha / 100f
                mBinding.tvTopTitle.alpha = alpha / 100f
                mBinding.layoutTitleBar.setBackgroundColor(
                    Color.argb(
                        (255 * alpha / 100f).toInt(),
                        255, 255, 255
                    )
                )
            }
        })
    }

    /**
     * Sets up a two-column vertical staggered grid for the label/value rows. The
     * SimpleItemAnimator cast depends on the RecyclerView's default animator, and turning off
     * change animations stops the cross-fade when an item changes.
     */
    private fun initBaseInfoList() {
        mBinding.rvBase.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        (mBinding.rvBase.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The adapter starts with no data. showBaseInfo later replaces the whole list.
        baseInfoAdapter = ProfileBaseInfoAdapter(null)
        mBinding.rvBase.adapter = baseInfoAdapter
    }

    /**
     * On a non-empty list, the banner data is replaced first, because the counter below reads
     * bannerViewPager.data.size. An empty or null list only hides the counter and leaves the banner's current
     * images.
     */
    override fun showAlbums(list: MutableList<UserAlbumListBean>?) {
        if (!list.isNullOrEmpty()) {
            mBinding.bannerViewPager.refreshData(list)
            // Clears the adapter's image records before adding the new list, so getViews() and
            // getImgUrls(), which the banner click reads, follow the same list and order as the
            // banner pages.
            bannerAdapter?.clearImages()
            bannerAdapter?.addImages(mBinding.bannerViewPager, list)
            // The counter starts at page one. With 4 albums it reads "1/4", and onPageSelected in
            // initBanner updates it afterwards.
            mBinding.tvAlbumNum.text = "1/${mBinding.bannerViewPager.data.size}"
            mBinding.tvAlbumNum.show()
        }else {
            mBinding.tvAlbumNum.hide()
        }
    }

    /**
     * Builds one cover URL per dynamic: the first photo's URL for photo dynamics, and the video's
     * album field for the rest. A dynamic with no URL adds nothing, so three dynamics where one
     * video has no cover give two images.
     */
    override fun showDynamics(list: MutableList<DynamicListBean>?) {
        if (!list.isNullOrEmpty()) {
            val imgList = ArrayList<String>()

            list.forEach { dynamic ->
                if (dynamic.isPhotoDynamic()) {
                    // 图片动态
                    dynamic.getPhotoList()?.get(0)?.url?.let { imgList.add(it) }
                } else {
                    // 视频动态
                    dynamic.getVideoInfo()?.album?.let { imgList.add(it) }
                }
            }
            // The sections are shown whenever the source list is non-empty, even if every entry
            // was skipped and imgList is empty.
            dynamicAdapter?.setNewInstance(imgList)
            mBinding.layoutTitleDynamic.show()
            mBinding.layoutDynamicList.show()
        }else {
            mBinding.layoutTitleDynamic.hide()
            mBinding.layoutDynamicList.hide()
        }
    }

    /**
     * A horizontal strip of dynamic covers, filled by showDynamics. The click handlers in
     * initClick open the full dynamic list.
     */
    private fun initDynamicList() {
        mBinding.rvDynamic.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        (mBinding.rvDynamic.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        dynamicAdapter = ProfileDynamicAdapter(null)
        mBinding.rvDynamic.adapter = dynamicAdapter
    }

    /**
     * A horizontal strip of the user's photos, filled by showPhotos. Tapping a photo opens a
     * single-image preview.
     */
    private fun initPhotoList() {
        mBinding.rvPrivatePhoto.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        (mBinding.rvPrivatePhoto.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        photoAdapter = ProfilePhotoOtherAdapter(null)
        mBinding.rvPrivatePhoto.adapter = photoAdapter

        //点击查看大图
        photoAdapter?.setOnItemClickListener { adapter, view, position ->
            val photo = adapter.data[position] as UserPhotoListBean
            TrackingHelper.saveTrackEvent(10065,userId)
            // The preview gets a small resized thumbnail URL as the placeholder and the full
            // picUrl as the image to show.
            previewImage(view,ImgUrlBean(ImageLoader.resizedUrl(photo.picUrl, 40), photo.picUrl))
        }
    }

    /**
     * Configures the album banner to auto-play every 800 ms in a loop, keeping up to 6 pages off
     * screen. A tap opens the multi-image preview at the tapped position, and each page change
     * rewrites the "n/total" counter.
     */
    private fun initBanner() {
        bannerAdapter = ProfileBannerAdapter()
        mBinding.bannerViewPager.setLifecycleRegistry(this.lifecycle)
            .setAutoPlay(true)
            .setInterval(800)
            .setCanLoop(true)
            .setIndicatorSliderColor(
                ContextCompat.getColor(this, R.color.white),
                ContextCompat.getColor(this, R.color.white)
            )
            .setIndicatorSliderGap(ScreenUtils.dip2px(5f))
            .setIndicatorMargin(0, 0, 0, ScreenUtils.dip2px(30f))
            .setIndicatorStyle(4)
            .setIndicatorSlideMode(4)
            .setIndicatorSliderRadius(ScreenUtils.dip2px(5f))
            .setIndicatorSliderWidth(ScreenUtils.dip2px(5f), ScreenUtils.dip2px(12f))
            .setOffScreenPageLimit(6)
            .setAdapter(bannerAdapter)
            .setOnPageClickListener { _, position: Int ->
                val bean = mBinding.bannerViewPager.data[position] as UserAlbumListBean
                val imageUrl = bean.picUrl
                // Tapping a page whose picture URL is null or empty opens nothing.
                if (!imageUrl.isNullOrEmpty()) {
                    // position indexes the views and URLs that showAlbums added in banner order,
                    // so the preview opens on the image that was tapped.
                    previewAlbumImage(position,bannerAdapter!!.getViews(), bannerAdapter!!.getImgUrls())
                }
            }
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // position is zero-based. On the third of five pages, position 2 gives "3/5".
                    mBinding.tvAlbumNum.text = "${position + 1}/${mBinding.bannerViewPager.data.size}"
                }
            })
            .create()
    }

    /**
     * Sets up the received-gift grid with four columns. A tap on any item opens the full received
     * list for this user, not the gift that was tapped.
     */
    private fun initGiftList() {
        mBinding.rvReceiveGift.layoutManager = StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL)
        (mBinding.rvReceiveGift.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        receiveGiftAdapter = ProfileGiftListAdapter(null)
        mBinding.rvReceiveGift.adapter = receiveGiftAdapter

        receiveGiftAdapter?.setOnItemClickListener { _, _, _ ->
            userInfo?.let {
                // The target page gets a header built from userId and the loaded userInfo. The let
                // block skips the navigation until showUserInfo has run.
                RouteNavigator.openGiftReceiveList(GiftUserInfoBean(userId,it.userPic,it.name,it.isMale,it.isCertification,it.vipLevel,it.charmLevel))
            }
        }
    }

    /**
     * Despite its name, this builds sendGiftAdapter on rvSendGift. A tap on any item opens the
     * full sent-gift list built from userInfo.
     */
    private fun initReceiveGiftList() {
        mBinding.rvSendGift.layoutManager = StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL)
        (mBinding.rvSendGift.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        sendGiftAdapter = ProfileGiftListAdapter(null)
        mBinding.rvSendGift.adapter = sendGiftAdapter

        sendGiftAdapter?.setOnItemClickListener { _, _, _ ->
            userInfo?.let {
                RouteNavigator.openGiftSendList(GiftUserInfoBean(userId,it.userPic,it.name,it.isMale,it.isCertification,it.vipLevel,it.charmLevel))
            }
        }
    }

    /**
     * A null or empty list hides the tag title and area. Otherwise the old tag views are cleared
     * first, so calling this again replaces the tags instead of adding more.
     */
    override fun showTags(list: MutableList<TagBean>?) {
        if (list.isNullOrEmpty()) {
            mBinding.layoutTitleTag.hide()
            mBinding.layoutTag.hide()
        }else {
            mBinding.tagFlowLayout.removeAllViews()
            mBinding.tagFlowLayout.removeAllViewsInLayout()

            list.forEach {
                // A tag whose labelName is null is still added, with empty text.
                mBinding.tagFlowLayout.addView(TagViewFactory.createTag(this, it.labelName ?: ""))
            }
            mBinding.layoutTitleTag.show()
            mBinding.layoutTag.show()
        }
    }

    /**
     * 播放语音签名
     */
    private fun playAudio(audioUrl: String?) {
        // Resets the icon to the idle play image first, because a new voice sign may replace one
        // that was playing.
        mBinding.ivAudioPlay.setImageResource(R.drawable.mine_profile_audio_play)
        // 释放之前的音频
        if (audioPrepared) audioPlayer?.stop()
        // Releasing the old player before making a new one keeps repeated showUserInfo calls, such
        // as after a refresh or a guard event, from leaving players alive.
        audioPlayer?.release()
        audioPlayer = null
        audioPrepared = false

        // With no URL the method returns with no player, so a tap on the audio row does nothing.
        if(audioUrl.isNullOrEmpty()) {
            return
        }

        // 初始化音频播放器
        audioPlayer = MediaPlayer()
        // This only prepares the player. Playback starts only from the A click handler. Preparation
        // runs in the background, and a player that fails is released.
        try {
            // 设置数据源
            audioPlayer?.setDataSource(audioUrl)
            // 准备播放
            audioPlayer?.setOnPreparedListener { mp ->
                if (audioPlayer === mp) audioPrepared = true
            }
            // The prepared and error listeners both compare mp with the current audioPlayer. A
            // late callback from a player that has already been replaced cannot change
            // audioPrepared or the UI. Returning true marks the error as handled, so the
            // completion listener is not called for it.
            audioPlayer?.setOnErrorListener { mp, what, extra ->
                LogUtils.d("错误： $what, $extra")
                if (audioPlayer === mp) {
                    audioPlayer = null
                    audioPrepared = false
                    mBinding.animAudioPlay.hide()
                    mBinding.ivAudioState.show()
                    mBinding.ivAudioPlay.setImageResource(R.drawable.mine_profile_audio_play)
                }
                // The failing player is always released, even if it is no longer the current one.
                mp.release()
                true
            }
            // prepareAsync returns at once. The result arrives through the prepared or error
            // listener set above, so taps are ignored until preparation succeeds.
            audioPlayer?.prepareAsync()

            // Without looping, the completion listener runs at the end of each playback.
            audioPlayer?.setLooping(false)

            // 设置播放完成监听器
            audioPlayer?.setOnCompletionListener {
                LogUtils.d("播放完成")
                // Rewinds while leaving the player prepared, so the next tap's start() plays the
                // clip again from the beginning. The UI lines below put the row back to its idle
                // state.
                audioPlayer?.seekTo(0)
                mBinding.animAudioPlay.hide()
                mBinding.ivAudioState.show()
                mBinding.ivAudioPlay.setImageResource(R.drawable.mine_profile_audio_play)
            }
        } catch (e: Exception) {
            // setDataSource or prepareAsync can throw. The player is released and cleared, and
            // audioPrepared is already false from the reset above.
            LogUtils.d("错误： ${e.message}")
            audioPlayer?.release()
            audioPlayer = null
        }
    }

    /**
     * Gender and age always fill the first two rows. Each later row is added only when its field
     * is non-empty, in a fixed order, so a profile with only city and job set gives four rows.
     */
    private fun showBaseInfo(data: UserInfoBean) {
        val dataList = ArrayList<UserBaseBean>()
        // Reads the isMale field, which showUserInfo assigns before it calls this method.
        dataList.add(UserBaseBean("性别", if (isMale) "男" else "女"))
        dataList.add(UserBaseBean("年龄", data.age.toString()))
        if(!data.city.isNullOrEmpty()) dataList.add(UserBaseBean("城市", data.city.toString()))
        if(!data.height.isNullOrEmpty()) dataList.add(UserBaseBean("身高", data.height ?: ""))
        if(!data.education.isNullOrEmpty()) dataList.add(UserBaseBean("学历", data.education ?: ""))
        if(!data.job.isNullOrEmpty()) dataList.add(UserBaseBean("职业", data.job ?: ""))
        if(!data.income.isNullOrEmpty()) dataList.add(UserBaseBean("年收入", data.income ?: ""))
        if(!data.liveState.isNullOrEmpty()) dataList.add(UserBaseBean("居住情况", data.liveState ?: "" ))
        if(!data.buyHouse.isNullOrEmpty()) dataList.add(UserBaseBean("是否购房", data.buyHouse ?: ""))
        if(!data.buyCar.isNullOrEmpty()) dataList.add(UserBaseBean("是否购车", data.buyCar ?: "" ))

        // Replaces the whole adapter list, so rows from an earlier profile load do not stay
        // behind.
        baseInfoAdapter?.setNewInstance(dataList)
    }

    //显示守护
    private fun showGuard(data: UserInfoBean) {
        //不显示守护
        if (data.guardType == -1 || data.toGuardType == -1) {
            // If either side has no guard type, the whole guard block is hidden and none of the
            // views below are updated.
            mBinding.layoutGuard.hide()
            return
        }

        // Shows the sweetness level as text and sweetRatio as the heart's progress, whatever the
        // guard types are.
        mBinding.tvGuardSweet.text = data.sweetLevel.toString()
        mBinding.heartProgressSweet.setProgress(data.sweetRatio.toFloat())

        // guardType 0 shows the static placeholders. Types 1 and 2 play animation assets and load
        // an image instead. Any other value leaves the right-hand guard views as a previous call
        // set them.
        when(data.guardType){
            0 -> {
                mBinding.ivGuardNoneWingsRight.show()
                mBinding.animGuardWingsRight.hide()

                mBinding.ivGuardNoneTextRight.show()
                mBinding.animGuardTextRight.hide()

                // The type-0 head is a fixed placeholder drawable with grey inner and outer
                // borders.
                mBinding.ivGuardHeadRight.setImageResource(R.drawable.mine_profile_guard_none_head)
                mBinding.ivGuardHeadRight.setInnerBorderColor(Color.parseColor("#FFB0B0B0"))
                mBinding.ivGuardHeadRight.setBorderColor(Color.parseColor("#66A9A9A9"))
            }
            1 -> {
                mBinding.ivGuardNoneWingsRight.hide()
                mBinding.ivGuardNoneTextRight.hide()

                mBinding.animGuardWingsRight.setAnimation("guard_primary_wings_profile.json")
                mBinding.animGuardWingsRight.playAnimation()
                mBinding.animGuardWingsRight.show()
                mBinding.animGuardTextRight.setAnimation("guard_primary_text_profile.json")
                mBinding.animGuardTextRight.playAnimation()
                mBinding.animGuardTextRight.show()

                // ivGuardHeadRight takes the head from UserHelper.getUserHead(), not this profile's
                // picture. This profile's picture goes to ivGuardHeadLeft below.
                ImageLoader.loadImage(mBinding.ivGuardHeadRight, UserHelper.getUserHead(),40)
                mBinding.ivGuardHeadRight.setInnerBorderColor(Color.parseColor("#FFFE4040"))
                mBinding.ivGuardHeadRight.setBorderColor(Color.parseColor("#33FE4040"))
            }
            2 -> {
                mBinding.ivGuardNoneWingsRight.hide()
                mBinding.ivGuardNoneTextRight.hide()

                mBinding.animGuardWingsRight.setAnimation("guard_lifelong_wings_profile.json")
                mBinding.animGuardWingsRight.playAnimation()
                mBinding.animGuardWingsRight.show()
                mBinding.animGuardTextRight.setAnimation("guard_lifelong_text_profile.json")
                mBinding.animGuardTextRight.playAnimation()
                mBinding.animGuardTextRight.show()

                ImageLoader.loadImage(mBinding.ivGuardHeadRight, UserHelper.getUserHead(),40)
                mBinding.ivGuardHeadRight.setInnerBorderColor(Color.parseColor("#FFB219DF"))
                mBinding.ivGuardHeadRight.setBorderColor(Color.parseColor("#33B219DF"))
            }
        }

        // The left head always loads this profile's picture once the guard block is shown,
        // whatever toGuardType is.
        ImageLoader.loadImage(mBinding.ivGuardHeadLeft, data.userPic, 40)
        // toGuardType drives the left-hand guard views in the same way. Values outside 0..2 leave their
        // earlier state.
        when(data.toGuardType){
            0 -> {
                mBinding.ivGuardNoneWingsLeft.show()
                mBinding.animGuardWingsLeft.hide()

                mBinding.ivGuardNoneTextLeft.show()
                mBinding.animGuardTextLeft.hide()

                mBinding.ivGuardHeadLeft.setInnerBorderColor(Color.parseColor("#FFB0B0B0"))
                mBinding.ivGuardHeadLeft.setBorderColor(Color.parseColor("#66A9A9A9"))
            }
            1 -> {
                mBinding.ivGuardNoneWingsLeft.hide()
                mBinding.ivGuardNoneTextLeft.hide()

                mBinding.animGuardWingsLeft.setAnimation("guard_primary_wings_profile.json")
                mBinding.animGuardWingsLeft.playAnimation()
                mBinding.animGuardWingsLeft.show()
                mBinding.animGuardTextLeft.setAnimation("guard_primary_text_profile.json")
                mBinding.animGuardTextLeft.playAnimation()
                mBinding.animGuardTextLeft.show()

                mBinding.ivGuardHeadLeft.setInnerBorderColor(Color.parseColor("#FFFE4040"))
                mBinding.ivGuardHeadLeft.setBorderColor(Color.parseColor("#33FE4040"))
            }
            2 -> {
                mBinding.ivGuardNoneWingsLeft.hide()
                mBinding.ivGuardNoneTextLeft.hide()

                mBinding.animGuardWingsLeft.setAnimation("guard_lifelong_wings_profile.json")
                mBinding.animGuardWingsLeft.playAnimation()
                mBinding.animGuardWingsLeft.show()
                mBinding.animGuardTextLeft.setAnimation("guard_lifelong_text_profile.json")
                mBinding.animGuardTextLeft.playAnimation()
                mBinding.animGuardTextLeft.show()

                mBinding.ivGuardHeadLeft.setInnerBorderColor(Color.parseColor("#FFB219DF"))
                mBinding.ivGuardHeadLeft.setBorderColor(Color.parseColor("#33B219DF"))
            }
        }

        // The block becomes visible only after both sides are configured.
        mBinding.layoutGuard.show()
    }

    /**
     * Builds a translucent menu anchored top-end from mine_dialog_profile_more. The menu is built
     * fresh on each call, so it shows the isBlack and isFollowed values at the moment it opens.
     */
    private fun showMoreDialog() {
        // 创建弹窗
        val dialogBuilder = DialogBuilder(this)
            .setStyle(R.style.DialogTranslucent)
            .setLayout(R.layout.mine_dialog_profile_more)
            .setGravity(Gravity.TOP or Gravity.END)
            .setSizeMode(2)
            .setAnimationStyle(R.style.dialogMoreAnim)
        // The dialog is built before its views are looked up and wired, and it is shown only at
        // the end of this method.
        val dialog = dialogBuilder.build()

        val tvShare: TextView = dialogBuilder.view.findViewById<TextView>(R.id.tv_share)
        val tvRemark: TextView = dialogBuilder.view.findViewById<TextView>(R.id.tv_remark)
        val tvUnBlacklist: TextView = dialogBuilder.view.findViewById<TextView>(R.id.tv_un_blocklist)
        val tvBlacklist: TextView = dialogBuilder.view.findViewById<TextView>(R.id.tv_add_blocklist)
        val tvUnFollow: TextView = dialogBuilder.view.findViewById<TextView>(R.id.tv_unfollow)
        val tvReport: TextView = dialogBuilder.view.findViewById<TextView>(R.id.tv_report)
        val tvAdmin: TextView = dialogBuilder.view.findViewById<TextView>(R.id.tv_admin)

        // The admin entry and its divider line are hidden unless UserHelper.isAnim() returns true.
        if(!UserHelper.isAnim()) {
            tvAdmin.hide()
            dialogBuilder.view.findViewById<View>(R.id.line_admin)!!.hide()
        }
        // One blacklist entry is shown, never both: the removal entry when isBlack is true, the
        // add entry otherwise, each with its own divider.
        if(isBlack) {
            tvUnBlacklist.show()
            tvBlacklist.hide()
            dialogBuilder.view.findViewById<View>(R.id.line_un_blocklist)!!.show()
            dialogBuilder.view.findViewById<View>(R.id.line_add_blocklist)!!.hide()
        }else {
            tvUnBlacklist.hide()
            tvBlacklist.show()
            dialogBuilder.view.findViewById<View>(R.id.line_un_blocklist)!!.hide()
            dialogBuilder.view.findViewById<View>(R.id.line_add_blocklist)!!.show()
        }

        // The unfollow entry and its divider appear only while isFollowed is true.
        if(isFollowed){
            tvUnFollow.show()
            dialogBuilder.view.findViewById<View>(R.id.line_unfollow)!!.show()
        }else {
            tvUnFollow.hide()
            dialogBuilder.view.findViewById<View>(R.id.line_unfollow)!!.hide()
        }

        dialogBuilder.view.findViewById<View>(R.id.view_close).setOnClickListener {
            dialog.dismiss()
        }

        tvShare.setOnClickListener {
            // Asks ShareHelper for share info for this userId and closes the menu.
            ShareHelper.INSTANCE.requestShareInfo(false,userId,null)
            dialog.dismiss()
        }

        // Setting a remark needs a follow. Otherwise a toast asks the user to follow first, with
        // the pronoun chosen from isMale, and the menu closes either way.
        tvRemark.setOnClickListener {
            if(isFollowed){
                RouteNavigator.openEditRemark(userId, userInfo?.name ?: "")
            }else {
                ToastHelper.Instance.get().show("${if(isMale) "关注他" else "关注她"}后才可设置备注")
            }
            dialog.dismiss()
        }

        tvUnBlacklist.setOnClickListener {
            mPresenter?.unfollowUser(userId)
            dialog.dismiss()
        }

        // The presenter call runs only from the confirmation callback. The menu closes right away,
        // whether or not the user confirms.
        tvBlacklist.setOnClickListener {
            BlacklistDialog.INSTANCE.showBlacklistDialog(object : BlacklistDialog.BlacklistCallback {
                override fun onConfirm() {
                    mPresenter?.followUser(userId)
                }
            })
            dialog.dismiss()
        }

        tvUnFollow.setOnClickListener {
            // This changes no buttons here. onEvent(FollowEvent) is what swaps the follow buttons
            // and isFollowed.
            FollowManager.instance.unfollow(userId)
            dialog.dismiss()
        }

        tvReport.setOnClickListener {
            // The menu is dismissed before the report dialog opens, so the two are never on screen
            // together.
            dialog.dismiss()
            ReportDialogHelper.show(Scene.USER_PROFILE, userId)
        }

        tvAdmin.setOnClickListener {
            dialog.dismiss()
            // The menu closes first, then admin types are loaded for this user.
            AdminTypeDialog.loadAdminTypesFor(userId)
        }

        dialog.show()
    }

    /**
     * A null or empty list hides the photo title and strip but leaves the adapter's old items in
     * place. A non-empty list replaces them and shows the section.
     */
    override fun showPhotos(list: MutableList<UserPhotoListBean>?) {
        if (list.isNullOrEmpty()) {
            mBinding.layoutTitlePhoto.hide()
            mBinding.layoutPhotoList.hide()
        }else {
            photoAdapter?.setNewInstance(list)
            mBinding.layoutTitlePhoto.show()
            mBinding.layoutPhotoList.show()
        }
    }

    /**
     * Same rule as showPhotos, for the sent-gift grid built in initReceiveGiftList.
     */
    override fun showSendGifts(list: MutableList<UserProfileGiftListBean>?) {
        if (list.isNullOrEmpty()) {
            mBinding.layoutTitleSend.hide()
            mBinding.layoutSend.hide()
        }else {
            sendGiftAdapter?.setNewInstance(list)
            mBinding.layoutTitleSend.show()
            mBinding.layoutSend.show()
        }
    }

    /**
     * Same rule as showPhotos, for the received-gift grid built in initGiftList.
     */
    override fun showReceiveGifts(list: MutableList<UserProfileGiftListBean>?) {
        if (list.isNullOrEmpty()) {
            mBinding.layoutTitleReceive.hide()
            mBinding.layoutReceive.hide()
        }else {
            receiveGiftAdapter?.setNewInstance(list)
            mBinding.layoutTitleReceive.show()
            mBinding.layoutReceive.show()
        }
    }

    override fun getLayoutRes(): Int = R.layout.mine_activtiy_profile_other

    override fun initClick() {
        // Only the white back and more icons get click listeners here.
        mBinding.ivBackWhite.setOnClickListener { onBackPressed() }
        mBinding.ivMoreWhite.setOnClickListener { showMoreDialog() }
        mBinding.ivHead.setOnClickListener {
            // Before showUserInfo has run, the preview gets an empty full-size URL.
            previewImage(mBinding.ivHead,ImgUrlBean(ImageLoader.resizedUrl(userInfo?.userPic, 40), userInfo?.userPic ?: ""))
        }
        mBinding.layoutAudioPlay.setOnClickListener {
            // There is no ready player when the profile has no voice sign, so the tap does nothing.
            if (audioPlayer == null || !audioPrepared) return@setOnClickListener
            // A tap on a playing clip pauses both the audio and the animation, and a later tap
            // resumes from the same point.
            if (audioPlayer?.isPlaying == true) {
                mBinding.ivAudioPlay.setImageResource(R.drawable.mine_profile_audio_play)
                mBinding.animAudioPlay.pauseAnimation()
                audioPlayer?.pause()
            }else {
                // A tap when the clip is not playing switches to the pause icon, restarts the
                // audio animation, swaps the state icon for it, and starts the player.
                mBinding.ivAudioPlay.setImageResource(R.drawable.mine_profile_audio_pause)
                mBinding.animAudioPlay.setAnimation("audio_play.json")
                mBinding.animAudioPlay.playAnimation()
                mBinding.animAudioPlay.show()
                mBinding.ivAudioState.hide()
                audioPlayer?.start()
            }
        }
        mBinding.layoutAccost.setOnClickListener {
            TrackingHelper.saveTrackEvent(10062,userId)
            FastAccostDialogs.sendAccost(this,userId.toString())
        }
        // The follow and unfollow buttons change no visibility themselves. onEvent(FollowEvent)
        // does that.
        mBinding.layoutGoFollow.setOnClickListener {  FollowManager.instance.follow(userId)  }
        mBinding.layoutFollowed.setOnClickListener {  FollowManager.instance.unfollow(userId) }
        mBinding.llLocation.setOnClickListener {
            // Copies the numeric userId to the clipboard, not a location, and confirms with a
            // toast.
            SystemUtils.copy(this,userId.toString())
            ToastHelper.Instance.get().show("已复制")
        }

        // The dynamic title and viewDynamic open the same page but record different tracking
        // events.
        mBinding.layoutTitleDynamic.setOnClickListener {
            TrackingHelper.saveTrackEvent(10068,userId)
            RouteNavigator.openProfileDynamic(userId, userInfo?.name ?: "")
        }
        mBinding.viewDynamic.setOnClickListener {
            TrackingHelper.saveTrackEvent(10067,userId)
            RouteNavigator.openProfileDynamic(userId, userInfo?.name ?: "")
        }
        mBinding.layoutTitlePhoto.setOnClickListener {
            TrackingHelper.saveTrackEvent(10066,userId)
            RouteNavigator.openUserPhoto(userId)
        }
        mBinding.layoutTitleSend.setOnClickListener {
            userInfo?.let {
                RouteNavigator.openGiftSendList(GiftUserInfoBean(userId,it.userPic,it.name,it.isMale,it.isCertification,it.vipLevel,it.charmLevel))
            }
        }
        mBinding.layoutTitleReceive.setOnClickListener {
            userInfo?.let {
                RouteNavigator.openGiftReceiveList(GiftUserInfoBean(userId,it.userPic,it.name,it.isMale,it.isCertification,it.vipLevel,it.charmLevel))
            }
        }
        mBinding.layoutMsg.setOnClickListener {
            TrackingHelper.saveTrackEvent(10063,userId)
            RouteNavigator.openChat(userId)
        }
        mBinding.layoutCall.setOnClickListener {
            // Set before the call launches, so onResume reloads the profile when the user returns
            // from the call.
            needRefresh = true
            TrackingHelper.saveTrackEvent(10064,userId)
            VideoChatLauncher.launch(VCScene.PROFILE,userId,false)
        }
        mBinding.layoutGuard.setOnClickListener {
            TrackingHelper.saveTrackEvent(10156)
            // Records its tracking event without userId, unlike the other handlers.
            GuardDialog.startGuard(userId)
        }
    }

    /**
     * Adapters and the banner are created before any load starts, so results have somewhere to go.
     * Each load goes through mPresenter?., so a load is skipped if the presenter has not been set
     * yet.
     */
    override fun initData() {
        initBanner()
        initScrollListener()
        initDynamicList()
        initBaseInfoList()
        initGiftList()
        initReceiveGiftList()
        initPhotoList()
        mBinding.tvId.text = "ID${userId}"
        mPresenter?.loadUserProfile(userId)
        mPresenter?.loadAlbums(userId)
        mPresenter?.loadDynamics(userId)
        mPresenter?.loadPhotos(userId)
        mPresenter?.loadTags(userId)
        mPresenter?.loadGifts(userId)
        mPresenter?.loadGiftWall(userId)
        mPresenter?.loadRelationStatus(userId)
        TrackingHelper.saveTrackEvent(10060,userId)
        // Records a tracking event each time the scroll view reports a downward scroll stop.
        mBinding.scrollView.setScrollDownStopCallback {
            TrackingHelper.saveTrackEvent(10069,userId)
        }
    }

    /**
     * initData reaches the presenter only through ?., so this must run before initData or all
     * eight loads are skipped.
     */
    override fun initPresenter() {
        mPresenter = ProfileOtherPresenter()
        mPresenter!!.attachView(this,this)
    }

    override fun initUI() {
        setStatus(true)
        StatusBarUtil.setPaddingSmart(this, mBinding.layoutTitleBar)
        registerARouter()
        registerEventBus()
    }

    override fun showMessage(message: String?) {
        ToastHelper.Instance.get().show(message)
    }

    /**
     * The state fields are assigned before any view work, because showBaseInfo, the riches/charm
     * choice and later menu and click code read them.
     */
    override fun showUserInfo(data: UserInfoBean) {
        this.userInfo = data
        this.isMale = data.isMale
        this.isBlack = data.wasBlack()
        isFollowed = data.isFollow == 1
        ImageLoader.loadImage(mBinding.ivHead,data.userPic,40)
        mBinding.tvName.text = data.name
        mBinding.tvTopTitle.text = data.name
        if(data.voiceSign.isNullOrEmpty()){
            mBinding.layoutAudioPlay.hide()
        }else {
            // playAudio tears down any earlier player, so a reload replaces the voice sign instead
            // of stacking players.
            playAudio(data.voiceSign)
            // A null duration shows as "0S", and 12 shows as "12S".
            mBinding.tvAudioTime.text = "${data.voiceSignSec ?: "0"}S"
            mBinding.layoutAudioPlay.show()
        }
        // Men show only the riches level and women only the charm level, each hidden when its
        // level is 0. The other layout is never touched here.
        if(isMale){
            mBinding.layoutRiches.visibility = if( data.vipLevel > 0) View.VISIBLE else View.GONE
            mBinding.tvRichesTop.text = data.vipLevel.toString()
        }else {
            mBinding.layoutCharm.visibility = if( data.charmLevel > 0) View.VISIBLE else View.GONE
            mBinding.tvCharmTop.text = data.charmLevel.toString()
        }

        // The super-VIP badge, VIP layout and name color change together. Other users get the
        // default text color.
        if(data.wasSuperVip()){
            mBinding.ivVip.show()
            mBinding.layoutVip.show()
            mBinding.tvName.setTextColor(ContextCompat.getColor(this,R.color.color_a15dea))
        }else {
            mBinding.ivVip.hide()
            mBinding.layoutVip.hide()
            mBinding.tvName.setTextColor(ContextCompat.getColor(this,R.color.text_4A))
        }

        // 状态
        when(data.status){
            /*
             * 用户状态 0离线 1忙碌 2在线 3活跃 4视频在线 5不显示
             */
            0 -> {
                mBinding.layoutState.show()
                // When lastActiveTime gives no description, the fixed offline label is shown.
                val offlineDesc = UserOfflineDes.getOfflineTimeDes(data.lastActiveTime)
                if (offlineDesc.isNullOrEmpty()) {
                    mBinding.tvState.text = "离线"
                }else {
                    mBinding.tvState.text = offlineDesc
                }
                mBinding.tvState.setTextColor(ContextCompat.getColor(this,R.color.color_line_state_offline))
                // ivState takes a color resource as its image, so the status dot is the state
                // color.
                mBinding.ivState.setImageResource(R.color.color_line_state_offline)
                mBinding.layoutState.setBackgroundResource(R.drawable.shape_line_state_offline_bg)
            }

            1 -> {
                mBinding.layoutState.show()
                mBinding.tvState.text = "忙碌"
                mBinding.tvState.setTextColor(ContextCompat.getColor(this,R.color.color_line_state_busy))
                mBinding.ivState.setImageResource(R.color.color_line_state_busy)
                mBinding.layoutState.setBackgroundResource(R.drawable.shape_line_state_busy_bg)
            }

            2 -> {
                mBinding.layoutState.show()
                mBinding.tvState.text = "在线"
                mBinding.tvState.setTextColor(ContextCompat.getColor(this,R.color.color_line_state_line))
                mBinding.ivState.setImageResource(R.color.color_line_state_line)
                mBinding.layoutState.setBackgroundResource(R.drawable.shape_line_state_line_bg)
            }

            3 -> {
                mBinding.layoutState.show()
                mBinding.tvState.text = "活跃"
                mBinding.tvState.setTextColor(ContextCompat.getColor(this,R.color.color_line_state_active))
                mBinding.ivState.setImageResource(R.color.color_line_state_active)
                mBinding.layoutState.setBackgroundResource(R.drawable.shape_line_state_active_bg)
            }

            4 -> {
                mBinding.layoutState.show()
                mBinding.tvState.text = "视频在线"
                mBinding.tvState.setTextColor(ContextCompat.getColor(this,R.color.color_line_state_line))
                mBinding.ivState.setImageResource(R.color.color_line_state_line)
                mBinding.layoutState.setBackgroundResource(R.drawable.shape_line_state_line_bg)
            }

            // Status values outside 0..5 leave layoutState as a previous call set it.
            5 -> mBinding.layoutState.hide()
        }
        if(data.sign.isNullOrEmpty()){
            mBinding.layoutSign.hide()
        }else {
            mBinding.tvIntro.text = data.sign
            mBinding.layoutSign.show()
        }
        // The original name is shown only when it is non-empty and differs from the current name.
        // tvOriginalName and viewOriginalName are never visible together.
        if (!data.originalName.isNullOrEmpty() && data.originalName != data.name) {
            mBinding.tvOriginalName.text = "原昵称：${data.originalName}"
            mBinding.tvOriginalName.show()
            mBinding.viewOriginalName.hide()
        } else {
            mBinding.tvOriginalName.hide()
            mBinding.viewOriginalName.show()
        }
        // Each verification icon has a coloured version for verified and a grey version for
        // unverified.
        if(data.isCertification){
            mBinding.ivVerifyId.setImageResource(R.drawable.mine_verify_id_c)
        }else {
            mBinding.ivVerifyId.setImageResource(R.drawable.mine_verify_id_g)
        }
        if(data.isMobile == 1){
            mBinding.ivVerifyPhone.setImageResource(R.drawable.mine_verify_phone_c)
        }else {
            mBinding.ivVerifyPhone.setImageResource(R.drawable.mine_verify_phone_g)
        }

        when{
            // Accost takes precedence. When isAccost and isFollow are both true, only layoutAccost is shown.
            data.isAccost == 1 -> {
                mBinding.layoutAccost.show()
                mBinding.layoutGoFollow.hide()
                mBinding.layoutFollowed.hide()
            }
            data.isFollow == 1 -> {
                mBinding.layoutAccost.hide()
                mBinding.layoutGoFollow.hide()
                mBinding.layoutFollowed.show()
            }
            else -> {
                mBinding.layoutAccost.hide()
                mBinding.layoutGoFollow.show()
                mBinding.layoutFollowed.hide()
            }
        }


        // The freeze marker follows data.freeze on every load.
        mBinding.ivFreeze.visibility = if(data.freeze) View.VISIBLE else View.GONE

        showBaseInfo(data)

        // Free video chat takes precedence, so at most one of layoutCardVideo and layoutCardMsg pulses. clearAnimation is
        // needed because the infinite animation stays attached to a view that is only hidden.
        if(data.isFreeVideoChat){
            mBinding.layoutCardMsg.clearAnimation()
            mBinding.layoutCardMsg.hide()
            startPulseAnimation(mBinding.layoutCardVideo)
        }else {
            mBinding.layoutCardVideo.clearAnimation()
            mBinding.layoutCardVideo.hide()
            // With free video chat off, the message card pulses only when isShowCardMsg is 1.
            // Otherwise its animation is cleared and it is hidden.
            if(data.isShowCardMsg == 1){
                startPulseAnimation(mBinding.layoutCardMsg)
            }else {
                mBinding.layoutCardMsg.clearAnimation()
                mBinding.layoutCardMsg.hide()
            }
        }

        // Guard setup runs last and may hide the whole guard block.
        showGuard(data)
    }

    /**
     * Moves the view's drawing up and down by 10 pixels around its layout position, 800 ms each
     * way. It reverses forever until clearAnimation is called. As a view animation, it moves only
     * what is drawn, not the layout or touch area.
     */
    private fun startPulseAnimation(view: View) {
        // 上下浮动动画参数配置
        val translateAnimation = TranslateAnimation(
            Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, -10f, Animation.ABSOLUTE, 10f
        ).apply {
            duration = 800L
            repeatCount = Animation.INFINITE  // 无限重复
            repeatMode = Animation.REVERSE         // 来回往复动画
        }
        view.startAnimation(translateAnimation)
        // Made visible after the animation starts, because the callers may have hidden it earlier.
        view.visibility = View.VISIBLE
    }

    /**
     * Opens the image viewer over all album images. index picks the image shown first.
     */
    private fun previewAlbumImage(index:Int, list:List<View>, imgUrlList:List<ImgUrlBean>) {
        RouteNavigator.openShowImages(
            ImageInfoBuilder.buildImageInfos(
                list,
                imgUrlList
            ),index
        )
    }

    /**
     * Opens the image viewer on one image, always at index 0.
     */
    private fun previewImage(imgView:View, imgUrl:ImgUrlBean) {
        RouteNavigator.openShowImages(
            ImageInfoBuilder.buildSingleImageInfo(
                imgView,
                imgUrl
            ),0
        )
    }

    /**
     * POSTING runs the handler on the thread that posted the event, and it changes views directly.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: FollowEvent) {
        // A result that matches the current state is ignored, so repeated events cause no view
        // changes.
        if(isFollowed == event.result) return
        if(event.result){
            // Both branches hide the accost button, even if isAccost is still 1.
            mBinding.layoutAccost.hide()
            mBinding.layoutGoFollow.hide()
            mBinding.layoutFollowed.show()
        }else {
            mBinding.layoutAccost.hide()
            mBinding.layoutGoFollow.show()
            mBinding.layoutFollowed.hide()
        }

        // Updated last, so the duplicate check above compares against the state before this event.
        isFollowed = event.result
    }

    /**
     * Reloads the profile only when the edited remark belongs to this user. showUserInfo then
     * redraws everything.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: UpdateUserRemarkEvent) {
        if(userId == event.userId){
            mPresenter?.loadUserProfile(userId)
        }
    }

    /**
     * An empty ids string is ignored, and so is the success animation.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: AccostSuccessEvent) {
        if (event.ids.isEmpty()){
            return
        }

        // The success animation plays only when the event names this activity class. The hide
        // listener removes the animation when it ends.
        if(event.pageClassName == ProfileOtherActivity::class.java.name){
            mBinding.animAwardAccost.setAnimation("accost_success.json")
            mBinding.animAwardAccost.playAnimation()
            mBinding.animAwardAccost.addAnimatorListener(object : AnimationEndListener() {
                override fun onAnimationEnd(animator: Animator) {
                    mBinding.animAwardAccost.hide()
                }
            })
            mBinding.animAwardAccost.show()
        }

        // 只比较第一个 id
        val iterator = event.ids.split(",").iterator()
        // Only the first comma-separated id is compared. With userId 123, "123,456" matches and
        // "456,123" does not.
        if (iterator.hasNext() && iterator.next() == userId.toString()) {
            // Changes only the cached userInfo, so a later read of isAccost sees 0 until a reload
            // replaces userInfo. The follow buttons then come from isFollowed.
            userInfo?.isAccost = 0
            if(isFollowed){
                mBinding.layoutAccost.hide()
                mBinding.layoutGoFollow.hide()
                mBinding.layoutFollowed.show()
            }else {
                mBinding.layoutAccost.hide()
                mBinding.layoutGoFollow.show()
                mBinding.layoutFollowed.hide()
            }
        }
    }

    /**
     * Reloads the profile only when the guard event is for this user, which refreshes the guard
     * block through showGuard.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: GuardSuccessEvent) {
        if(userId == event.userId){
            mPresenter?.loadUserProfile(userId)
        }
    }

    /**
     * isBlack is set on the calling thread, and only the toast is moved to the main thread. The
     * next menu opening shows the new state.
     */
    override fun showBlackStatus(black: Boolean) {
        isBlack = black
        ThreadHelper.runOnMainThread {
            if (black) {
                ToastHelper.Instance.get().show("成功拉黑")
            } else {
                ToastHelper.Instance.get().show("成功移出黑名单")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // stop() runs only for a prepared player. release() and clearing the field then drop it
        // whether or not preparation finished.
        if (audioPrepared) audioPlayer?.stop()
        audioPlayer?.release()
        audioPlayer = null
        TrackingHelper.saveTrackEvent(10061, userId)
    }

    override fun onPause() {
        super.onPause()
        // Pauses only a clip that is playing. onResume does not resume it, so playback continues
        // only after a tap.
        if (audioPlayer?.isPlaying == true) {
            mBinding.animAudioPlay.pauseAnimation()
            mBinding.ivAudioPlay.setImageResource(R.drawable.mine_profile_audio_play)
            audioPlayer?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the load, so each return from a call triggers exactly one
        // reload.
        if (needRefresh) {
            needRefresh = false
            mPresenter?.loadUserProfile(userId)
        }
    }
}
