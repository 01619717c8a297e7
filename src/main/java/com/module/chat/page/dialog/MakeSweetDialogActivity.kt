/*
 * Shows a top-anchored dialog-style screen that pairs two avatars with a sweetness level and a
 * privilege card, all read from route extras. initView sizes the window and binds the values.
 * initData plays an entrance in which both avatar layouts slide in and a white heart fades in once
 * the right one lands. Outside taps are ignored, so the button is the only in-code way to close
 * it.
 */
package com.module.chat.page.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.user.UserHelper
import com.lib.base.utils.ScreenUtils
import com.lib.common.base.BaseVMActivity
import com.lib.common.base.DataViewModel
import com.lib.common.databinding.DialogMakeSweetFriendBinding
import com.lib.common.widgets.gift.anim.AnimUtils
import com.module.chat.R
import com.lib.common.R as CommonR
import app.media2.ImageLoader
import app.media2.hide

@Route(path = "/dialog/make/sweet")
class MakeSweetDialogActivity : BaseVMActivity<DataViewModel, DialogMakeSweetFriendBinding>() {

    @JvmField
    @Autowired(name = "fromUserPic")
    var fromUserPic: String? = null

    @JvmField
    @Autowired(name = "toUserPic")
    var toUserPic: String? = null

    @JvmField
    @Autowired(name = "sweetLevel")
    var sweetLevel = 0

    @JvmField
    @Autowired(name = "privilegePic")
    var privilegePic: String? = null

    @JvmField
    @Autowired(name = "privilegeTitle")
    var privilegeTitle: String? = null

    @JvmField
    @Autowired(name = "privilegeDes")
    var privilegeDes: String? = null

    override fun initView() {
        val attributes = window.attributes
        // Width is 82.4% of the screen width truncated to whole pixels, so 1080 px gives 889 px.
        // Height fills the screen and the content is pinned to the top, with 143 dp of top padding
        // and 20 dp of bottom padding.
        attributes.width = (ScreenUtils.getScreenWidth(this) * 0.824).toInt()
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        attributes.gravity = Gravity.TOP
        window.attributes = attributes
        window.decorView.setPadding(0, ScreenUtils.dip2px(143f), 0, ScreenUtils.dip2px(20f))
        mBinding.apply {
            ImageLoader.loadImage(ivFriend, toUserPic, 40)
            ImageLoader.loadImage(ivMine, fromUserPic, 40)
            ImageLoader.loadImage(ivPrivilegeCoin, privilegePic, 40)

            tvLevel.text = "${sweetLevel}分甜"
            tvTitle.text = privilegeTitle
            tvDesc.text = privilegeDes

            // The sweet content block is hidden only when UserHelper.wasMale() returns false and
            // the level is exactly 3 or 5. Every other combination leaves it visible.
            if (UserHelper.wasMale().not() && (sweetLevel == 3 || sweetLevel == 5)) {
                clSweetContent.hide()
            }

            tvBtn.setOnClickListener {
                finish()
            }
            // Forces pending binding changes onto the views immediately rather than on the next
            // frame.
            executePendingBindings()
        }
    }

    override fun getMViewModel(): DataViewModel {
        val mViewModel: DataViewModel by viewModels()
        return mViewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_make_sweet_friend
    }

    override fun preInit(bundle: Bundle?) {
        // Sets the bottom push-in/push-out transition pair and stops an outside touch from closing
        // the screen.
        overridePendingTransition(CommonR.anim.push_bottom_dialog_in, CommonR.anim.push_bottom_dialog_out)
        setFinishOnTouchOutside(false)
    }

    override fun customFinish() {
        overridePendingTransition(CommonR.anim.push_bottom_dialog_in, CommonR.anim.push_bottom_dialog_out)
    }

    override fun initData() {
        super.initData()
        val leftInAnimation = AnimUtils.getSweetLeftInAnimation(mContext)
        val rightInAnimation = AnimUtils.getSweetRightInAnimation(mContext)
        val alphaInAnim = AnimUtils.getSweetAlphaInAnimation(mContext)
        // Hides the white heart as soon as the left avatar starts moving, so it cannot show before
        // the avatars meet.
        leftInAnimation.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                mBinding.whiteHeart.visibility = View.INVISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })
        rightInAnimation.startTime = 100
        rightInAnimation.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // Only after the right avatar finishes does the heart fade in and become visible
            // again, undoing the INVISIBLE set by the left listener.
            override fun onAnimationEnd(animation: Animation) {
                mBinding.whiteHeart.startAnimation(alphaInAnim)
                mBinding.whiteHeart.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        mBinding.leftAvatarLayout.startAnimation(leftInAnimation)
        mBinding.rightAvatarLayout.startAnimation(rightInAnimation)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val decorView = window.decorView
        // getWindowInsetsController may return null, so the navigation bar is hidden only when a
        // controller exists.
        val controller = ViewCompat.getWindowInsetsController(decorView)
        controller?.hide(WindowInsetsCompat.Type.navigationBars())
    }
}
