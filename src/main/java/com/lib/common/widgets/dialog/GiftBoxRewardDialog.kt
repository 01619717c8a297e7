/*
 * Dialog that plays a box-opening Lottie animation and then shows the gifts that were sent or
 * received. Its initView runs after the base class has sized the window, and replaces that with a
 * full-width window anchored at the top, padded 100dp down. The title adds up giftCount over the
 * list; the binding also gets the first gift and a single-gift flag, and a 4-column grid lists
 * every gift. The content stays hidden until the animation ends. Confirm calls the listener and
 * then dismisses; close only dismisses.
 */
package com.lib.common.widgets.dialog

import android.animation.Animator
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.animation.AnimationEndListener
import com.lib.base.decoration.GridSpacingItemDecoration
import com.lib.base.utils.ScreenUtils
import com.lib.common.R
import com.lib.common.adapter.GiftRewardItemAdapter
import com.lib.common.bean.GiftReward
import com.lib.common.databinding.DialogGiftBoxRewardBinding
import app.media2.hide
import app.media2.show

/**
 * wasSend and giftList are read only in initView, which runs once in onCreate, so changing them
 * later does not update a dialog that was already created.
 */
class GiftBoxRewardDialog(
    context: Context,
    var wasSend: Boolean,
    var giftList: List<GiftReward> = emptyList()
) : BaseDialog<DialogGiftBoxRewardBinding>(context) {
    private var listener: IConfirmListener? = null
    override fun getLayoutResId(): Int = R.layout.dialog_gift_box_reward

    private val mAdapter by lazy { GiftRewardItemAdapter() }

    override fun initView() {
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.TOP
        window!!.attributes = lp
        window!!.decorView.setPadding(0, ScreenUtils.dip2px(100f), 0, 0)
        setCanceledOnTouchOutside(true)
        // For example, counts 2 and 3 give 5, and the title reads 恭喜送出5个礼物 when wasSend is true;
        // an empty list gives 0, a null gift and visible false.
        var sumGiftCount = 0
        giftList.forEach { sumGiftCount += it.giftCount }

        val titlePrefix = if (wasSend) "恭喜送出" else "恭喜收到"
        mBinding.text = "$titlePrefix${sumGiftCount}个礼物"
        mBinding.gift = giftList.firstOrNull() //单个礼物数据
        mBinding.visible = giftList.size == 1 //是否为单个礼物
        // Applies the bound values at once rather than on the next frame.
        mBinding.executePendingBindings()
        mBinding.rvGift.apply {
            layoutManager = GridLayoutManager(context, 4)
            val space = ScreenUtils.dip2px(0f)
            addItemDecoration(GridSpacingItemDecoration(4, space, false))
                (itemAnimator as SimpleItemAnimator?)?.changeDuration = 0
            (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mAdapter
        }
        mAdapter.setList(giftList)

        mBinding.tvConform.setOnClickListener {
            // With no listener set, the button only dismisses.
            listener?.onPositive()
            dismiss()
        }
        mBinding.ivHeaderClose.setOnClickListener {
            dismiss()
        }

        // The content is hidden first so that only the animation shows until its end callback
        // swaps the two.
        mBinding.clContent.hide();
        mBinding.lottieOpenBox.show()
        mBinding.lottieOpenBox.addAnimatorListener(object : AnimationEndListener() {
            override fun onAnimationEnd(animation: Animator) {
                mBinding.lottieOpenBox.hide()
                mBinding.clContent.show()
            }
        });

        // The listener is attached before playback starts, so the end event is not missed.
        mBinding.lottieOpenBox.playAnimation()
    }

    /**
     * Returns the dialog so this call can be chained, for example before show().
     */
    fun setConfirmListener(confirmListener: IConfirmListener): GiftBoxRewardDialog {
        this.listener = confirmListener
        return this;
    }

    interface IConfirmListener {
        fun onPositive()
    }

}
