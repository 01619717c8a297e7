/*
 * Shows a bottom-anchored sheet that lists actions in a RecyclerView and passes the tapped
 * ActionBean to the listener. initParams sets the window's gravity, width, height and animation.
 * initView wires the adapter, the divider and the cancel button, then fills the list from datas.
 * Any tap, on a row or on cancel, dismisses the sheet, so a listener set with setConfirmListener
 * before showing gets at most one callback per showing.
 */
package com.module.chat.view.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lib.base.utils.ScreenUtils
import com.lib.common.widgets.dialog.BaseFragmentDialog
import com.module.chat.R
import com.module.chat.databinding.ChatConversationMagagerDialogLayoutBinding
import com.module.chat.helper.ConversationHelper
import com.module.chat.model.ActionBean
import com.module.chat.page.adapter.ActionAdapter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 *chat_conversation_magager_dialog_layout
 * The list defaults to the manager actions, so the fragment manager can recreate the dialog.
 */
class ConversationManagerDialog(val datas: List<ActionBean> = ConversationHelper.getMsgManagerActions()) :
    BaseFragmentDialog<ChatConversationMagagerDialogLayoutBinding>() {

    /**
     * When null, a row tap only dismisses the sheet. The field is public, so it can be set
     * directly or through setConfirmListener.
     */
    var listener: OnActionBeanClickListener? = null

    companion object {
        private const val TAG = "ConversationManagerDialog"
    }

    interface OnActionBeanClickListener {
        fun onClick(actionBean: ActionBean?)
    }

    override fun initParams() {
        // With no window yet, the layout settings are skipped.
        dialog?.window?.let {
            it.setBackgroundDrawableResource(R.drawable.trans_corner_bottom_dialog_bg)
            val windowParams = it.attributes
            windowParams.gravity = Gravity.BOTTOM
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            windowParams.windowAnimations = R.style.DialogAnimBottom
            // The changed attributes are assigned back so the window applies them.
            it.attributes = windowParams
        }
        isCancelable = true
    }

    override fun
            setStyle() {
    }

    override fun initView() {
        // The listener runs before dismiss. A position with no item still dismisses the sheet
        // without a callback.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let {
                listener?.onClick(it)
            }
            dismiss()
        }
        mBinding.rvList.run {
            layoutManager = LinearLayoutManager(this@ConversationManagerDialog.context)
            // Turning off change animations and zeroing their duration keeps a row from fading
            // when its item is updated.
            val animator = itemAnimator as SimpleItemAnimator
            animator.supportsChangeAnimations = false
            (itemAnimator as SimpleItemAnimator?)?.changeDuration = 0
            // The divider is 0.5dp thick, with a 15dp inset on the left and 14dp on the right.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this@ConversationManagerDialog.context)
                    .size(ScreenUtils.dp2px(requireContext(), 0.5f).toInt())
                    .colorResId(
                        R.color.color_da
                    )
                    .margin(
                        ScreenUtils.dp2px(
                            requireContext(), 15f
                        ).toInt(), ScreenUtils.dp2px(requireContext(), 14f)
                            .toInt()
                    )
                    // 设置左右的padding值，(间隔线是从设置的padding值之后开始)
                    .build()
            )
            adapter = mAdapter
        }
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        // The rows are loaded after the adapter is attached. An empty list leaves no rows, but
        // cancel still works.
        mAdapter.setList(datas)
    }


    /**
     * Lazy, so the click wiring and setList both use the same adapter, which is created on first
     * use in initView.
     */
    private val mAdapter: ActionAdapter by lazy { ActionAdapter() }

    /**
     * Returns this so the call can be chained with show.
     */
    fun setConfirmListener(listener: OnActionBeanClickListener): ConversationManagerDialog {
        this.listener = listener
        return this
    }


    override fun getLayoutResId(): Int = R.layout.chat_conversation_magager_dialog_layout

    /**
     * Adds the dialog under the fixed TAG.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

}
