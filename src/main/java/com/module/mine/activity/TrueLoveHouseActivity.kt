/*
 * Shows a looping carousel of house levels for the pair formed with toUserId, with task progress,
 * both users' avatars and a gift sheet. initData configures the banner and asks the presenter to
 * load data. onTrueLoveData stores loveData and binds houses and couple info. Page selection and
 * that binding both redraw the task rows and intro layout from loveData and the banner's current
 * item. Sending a gift plays luxury and scale animations and reloads the data, while currentPage
 * keeps the carousel position across reloads.
 */
package com.module.mine.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.AnimatorUtils
import com.lib.base.utils.StatusBarUtils
import com.lib.common.base.BaseRxActivity
import com.module.mine.R
import com.module.mine.adapter.LoveGiftAdapter
import com.module.mine.adapter.LoveHoseAdapter
import com.module.mine.bean.TrueLoveBean
import com.module.mine.bean.TrueLoveGiftBean
import com.module.mine.databinding.MineActivityTrueLoveHouseBinding
import com.module.mine.databinding.MineDialogLoveGiftBinding
import com.module.mine.databinding.MineDialogLoveTipBinding
import com.module.mine.presenter.TrueLoveHousePresenter
import com.module.mine.contract.TrueLoveHouseView
import app.widget.BottomSheetBuilder
import dialog.DialogBuilder
import app.media2.animateIn
import app.media2.animateOut
import app.media2.hide
import app.media2.loadImage
import app.media2.show
import app.route.RouteNavigator
import toast.ToastHelper

@Route(path = "/mine/TrueLoveHouseActivity")
class TrueLoveHouseActivity : com.lib.common.base.BaseRxActivity<com.module.mine.databinding.MineActivityTrueLoveHouseBinding, com.module.mine.presenter.TrueLoveHousePresenter>() ,
    TrueLoveHouseView {

    @JvmField
    @com.alibaba.android.arouter.facade.annotation.Autowired
    var toUserId: Long = 0
    /**
     * A value of 0 is treated as the first load by bindHouseList, so a reload while on page 0
     * jumps back to the user's own level.
     */
    var currentPage = 0    //之前滑动位置
    var loveData: TrueLoveBean? = null
    /**
     * Size of configList, used by prevPosition and nextPosition to wrap around; it stays 0 until
     * data arrives.
     */
    var houseCount = 0
    var houseAdapter: com.module.mine.adapter.LoveHoseAdapter? = null

    /**
     * Starts one own width to the right and drifts a full parent width left over 25 s, restarting
     * forever at constant speed.
     */
    fun startLeftCloudAnim(ivCloud1: View) {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_PARENT, -1f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f
        )
        animation.duration = 25000L
        animation.repeatMode = Animation.RESTART
        animation.interpolator = LinearInterpolator()
        animation.repeatCount = Animation.INFINITE
        ivCloud1.animation = animation
        ivCloud1.startAnimation(animation)
    }

    /**
     * Mirror of the left cloud: it starts one own width to the left and travels a parent width
     * right over 30 s, so the two clouds move at different speeds.
     */
    fun startRightCloudAnim(ivCloud1: View) {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_PARENT, 1f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f
        )
        animation.duration = 30000L
        animation.repeatMode = Animation.RESTART
        animation.interpolator = LinearInterpolator()
        animation.repeatCount = Animation.INFINITE
        ivCloud1.animation = animation
        ivCloud1.startAnimation(animation)
    }

    override fun onTrueLoveData(data: TrueLoveBean) {
        loveData = data
        bindHouseList(data)
        bindCoupleInfo(data)

    }

    /**
     * Slides in the "+N" label, fades it out 2000 ms later on the main thread and pulses the
     * banner, then reloads so level and task progress reflect the gift.
     */
    override fun onGiftSent(luxury: Long) {
        mBinding.tvLuxury.setText("+${luxury}豪华度")
        mBinding.tvLuxury.animateIn(R.anim.push_bottom_in_love_house)
        Handler(Looper.getMainLooper()).postDelayed({
            mBinding.tvLuxury.animateOut(R.anim.alpha_out_300)
        }, 2000L)
        val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.scale_love_house)
        mBinding.banner.startAnimation(animation)
        mPresenter?.loadTrueLove(toUserId)
    }

    override fun onGiftList(data: TrueLoveGiftBean) {
        showGiftDialog(data)
    }

    override fun onError(errorCode: Int, msg: String) {
        ToastHelper.Instance.get().showError(msg)
    }

    override fun getLayoutRes(): Int {
        return R.layout.mine_activity_true_love_house
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initClick() {
        // Consuming every touch makes both seek bars display-only, so their progress changes only
        // through updateHouseTasks.
        mBinding.seekBar1.setOnTouchListener { v, event -> true }
        mBinding.seekBar2.setOnTouchListener { v, event -> true }
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        mBinding.tvTip.setOnClickListener { showTipDialog() }
        mBinding.ivChangeLeft.setOnClickListener { mBinding.banner.currentItem = prevPosition }
        mBinding.ivChangeRight.setOnClickListener { mBinding.banner.currentItem = nextPosition }
        // Opens the exchange screen, then closes this one.
        mBinding.tvChat.setOnClickListener {
            RouteNavigator.openTrueLoveExchange(toUserId)
            onBackPressed()
        }
        // Only requests the list; the sheet appears when onGiftList delivers it.
        mBinding.layoutRight.setOnClickListener {
            mPresenter?.loadGiftList(toUserId)
        }
        mBinding.layoutNext.setOnClickListener { mBinding.banner.currentItem = nextPosition }
    }

    override fun initData() {
        // The banner must be configured before loading, because bindHouseList calls refreshData on
        // it.
        initViewPager()
        mPresenter?.loadTrueLove(toUserId)
    }

    override fun initPresenter() {
        // Created and attached here; elsewhere, the mPresenter?. calls do nothing while it is
        // null.
        mPresenter = com.module.mine.presenter.TrueLoveHousePresenter()
        mPresenter?.attachView(this, this)
    }

    override fun initUI() {
        setStatus(true)
        StatusBarUtils.setPaddingSmart(this, mBinding.layoutTop)
        StatusBarUtils.setPaddingSmart(this, mBinding.viewPaddingTop)
        registerARouter()
        startLeftCloudAnim(mBinding.ivCloud1)
        startRightCloudAnim(mBinding.ivCloud2)
    }

    /**
     * Wraps backwards: with 5 houses, item 0 gives 5 - 1 = 4 and item 3 gives 2.
     */
    val prevPosition: Int
        get() {
            val nextPageIndex: Int
            nextPageIndex = if (mBinding.banner.currentItem == 0)
                houseCount
            else
                mBinding.banner.currentItem
            return nextPageIndex - 1
        }

    /**
     * Wraps forwards: with 5 houses, item 4 gives 0 and item 2 gives 3.
     */
    val nextPosition: Int
        get() {
            return if (mBinding.banner.currentItem == houseCount - 1) {
                0
            } else {
                mBinding.banner.currentItem + 1
            }
        }

    fun initViewPager() {
        mBinding.banner.setOffScreenPageLimit(4)
        houseAdapter = com.module.mine.adapter.LoveHoseAdapter()
        //初始化小屋轮播
        mBinding.banner.setLifecycleRegistry(lifecycle).setIndicatorVisibility(8).setAutoPlay(false).setCanLoop(true).setAdapter(houseAdapter)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Remembers the page for later reloads and redraws the task rows and intro for the
                // newly shown house.
                override fun onPageSelected(position: Int) {
                    currentPage = position
                    updateHouseTasks()
                    updateIntroVisibility()
                }
            }).create()
    }

    fun bindHouseList(bean: TrueLoveBean) {
        houseCount = bean.configList.size
        mBinding.banner.refreshData(bean.configList)
        // Positioning is posted so it runs after the banner has taken the refreshed list. On first
        // load, levels map to index level - 1, so level 3 opens index 2 and level 0 opens index 0.
        mBinding.banner.post {
            if (currentPage == 0) {
                //首次定位到当前等级的小屋
                mBinding.banner.currentItem = if (bean.houseLevel == 0) 0 else bean.houseLevel - 1
            } else {
                mBinding.banner.currentItem = currentPage
            }
        }
        // These run at once against the current item from before the posted move; if the move
        // changes the page, onPageSelected redraws them again.
        updateHouseTasks()
        updateIntroVisibility()
    }

    /**
     * Compares the user's houseLevel with the level of the displayed house. A reached house (user
     * level nonzero and at least the shown level) gets the congratulation layout, with the next
     * button and the star animation. Otherwise it gets the task layout with the gift button. For
     * example, a user at level 3 sees the reached layout on the level 2 house and the task layout
     * on the level 4 house.
     */
    fun updateIntroVisibility() {
        val houseLevel = loveData?.houseLevel ?: 0
        val lastHouseLevel = loveData?.configList?.get(mBinding.banner.currentItem)?.houseLevel ?: 0
        if (houseLevel != 0 && houseLevel >= lastHouseLevel) {
            mBinding.layoutTopHead.hide()

            mBinding.ivIntroBg.show()
            mBinding.tvIntro.text = "恭喜入住${loveData?.configList?.get(mBinding.banner.currentItem)?.houseName}"
            mBinding.tvIntro.show()
            mBinding.viewIntro.hide()
            mBinding.viewIntroMax.show()
            mBinding.layoutSeekbar.hide()
            mBinding.layoutMax.show()

            mBinding.layoutRight.hide()
            mBinding.layoutNext.show()
            mBinding.introPosition2.hide()
            AnimatorUtils.startAlphaRepeatAnim(mBinding.ivStarMax)
        } else {
            mBinding.layoutTopHead.show()

            mBinding.ivIntroBg.show()
            mBinding.tvIntro.text = "完成任意一个任务即可升级真爱小屋"
            mBinding.tvIntro.show()
            mBinding.viewIntro.show()
            mBinding.viewIntroMax.hide()
            mBinding.layoutSeekbar.show()
            mBinding.layoutMax.hide()

            mBinding.layoutRight.show()
            mBinding.layoutNext.hide()
            mBinding.introPosition2.show()
            mBinding.ivStarMax.clearAnimation()
        }
        // When the user's level equals the level of the last entry in configList, the next button
        // stays hidden even on reached pages.
        val isLastHouse = loveData?.configList?.get((loveData?.configList?.size ?: 1) - 1)?.houseLevel == houseLevel
        if (isLastHouse){
            mBinding.layoutNext.hide()
        }
    }

    /**
     * Fills the two fixed task rows from the first two tasks of the displayed house, and any tasks
     * beyond two are not shown. A missing task clears its row to blank text and zero progress, so
     * text from a previously shown house does not remain. Nothing changes while loveData is null.
     */
    fun updateHouseTasks() {
        val data = loveData?.configList?.get(mBinding.banner.currentItem)
        if (data != null) {
            mBinding.tvHouseName.text = data.houseName
            mBinding.tvHouseName.show()

            //动态展示任务
            if (data.taskList.size >= 1) {
                mBinding.tvProgress1.text = data.taskList[0].title
                mBinding.tvProgressIntro1.text = data.taskList[0].content
                mBinding.seekBar1.setProgress(data.taskList[0].currentRatio())
            } else {
                mBinding.tvProgress1.text = ""
                mBinding.tvProgressIntro1.text = ""
                mBinding.seekBar1.setProgress(0)
            }
            if (data.taskList.size >= 2) {
                mBinding.tvProgress2.text = data.taskList[1].title
                mBinding.tvProgressIntro2.text = data.taskList[1].content
                mBinding.seekBar2.setProgress(data.taskList[1].currentRatio())
            } else {
                mBinding.tvProgress2.text = ""
                mBinding.tvProgressIntro2.text = ""
                mBinding.seekBar2.setProgress(0)
            }
        }
    }

    /**
     * Both the normal and the max header get the same names and avatars, so either can be shown by
     * updateIntroVisibility.
     */
    fun bindCoupleInfo(bean: TrueLoveBean) {//////////////////////////////////////本人在右，东方在左
        mBinding.tvNameLeftMax.setText(bean.toName)
        mBinding.tvNameRightMax.setText(bean.name)
        mBinding.ivHeadRightMax.loadImage(bean.userPic, 40)
        mBinding.ivHeadLeftMax.loadImage(bean.toUserPic, 40)
        mBinding.tvNameLeft.setText(bean.toName)
        mBinding.tvNameRight.setText(bean.name)
        mBinding.ivHeadRight.loadImage(bean.userPic, 40)
        mBinding.ivHeadLeft.loadImage(bean.toUserPic, 40)
    }

    /**
     * 展示送礼dialog
     */
    fun showGiftDialog(bean: TrueLoveGiftBean) {
        // A fresh binding and bottom sheet are built on every call and inflated without a parent.
        val currentBinding =
            DataBindingUtil.inflate<MineDialogLoveGiftBinding>(
                layoutInflater,
                R.layout.mine_dialog_love_gift,
                null,
                false
            )
        val builder: BottomSheetBuilder =
            BottomSheetBuilder(this, currentBinding.root)
        val dialog = builder.createDialog()


        currentBinding.tvTip1.setText("升级还需" + bean.needGold + "金币")
        currentBinding.rvList.layoutManager = GridLayoutManager(this, 3)
        val animator: SimpleItemAnimator = currentBinding.rvList.getItemAnimator() as SimpleItemAnimator
        // Turns off the crossfade on item change updates in the grid.
        animator.setSupportsChangeAnimations(false)
        val giftAdapter = LoveGiftAdapter(bean.giftList)
        currentBinding.rvList.setAdapter(giftAdapter)
        // The selection lives in the adapter, and the send button reads choseGiftId and
        // choseLuxury back from it.
        giftAdapter.setOnItemClickListener { adapter, view, position ->
            giftAdapter.chosePosition = position
        }
        // Decrements with a floor of 1: "2" becomes "1" and "1" stays. Non-numeric text only
        // prints a stack trace.
        currentBinding.layoutSub.setOnClickListener { v ->
            val count = currentBinding.etNum.text.toString()
            try {
                val countInt = count.toInt()
                //不能小于1
                if (countInt <= 1) return@setOnClickListener
                val countIntSub = countInt - 1
                currentBinding.etNum.setText(countIntSub.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        currentBinding.layoutAdd.setOnClickListener { v ->
            var count = currentBinding.etNum.text.toString()
            // Empty text counts as 0, so "" becomes "1".
            count = if (count.isEmpty()) "0" else count
            try {
                val countIntSub = count.toInt() + 1
                currentBinding.etNum.setText(countIntSub.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A count of 0 is ignored. Text that does not parse, including empty text, shows an error
        // toast. The sheet is dismissed once the request is issued, and the result arrives through
        // onGiftSent.
        currentBinding.layoutRight.setOnClickListener {
            val count = currentBinding.etNum.text.toString()
            try {
                val countInt = count.toInt()
                //数量不能为0
                if (countInt == 0) return@setOnClickListener
                mPresenter?.sendGift(toUserId, giftAdapter.choseGiftId, countInt, giftAdapter.choseLuxury)
                dialog.dismiss()
            } catch (e: Exception) {
                ToastHelper.Instance.get().showError("请输入正确的数量")
            }
        }
        dialog.show()
    }

    fun showTipDialog() {
        val dialogBinding =
            DataBindingUtil.inflate<MineDialogLoveTipBinding>(
                layoutInflater,
                R.layout.mine_dialog_love_tip,
                null,
                false
            )
        // The dialog is a fixed-width popup that closes only through ivClose.
        val builder: DialogBuilder = DialogBuilder(this)
            .setView(dialogBinding.root)
            .setDialogWidth(265)
        val dialog = builder.build()
        dialogBinding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
