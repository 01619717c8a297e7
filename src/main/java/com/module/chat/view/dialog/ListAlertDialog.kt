/*
 * Shows a centred dialog with an optional title and one inflated row per ActionItem, and passes a
 * tapped row's type to itemClickListener. The title, its visibility and the items live in fields
 * that the setters change, and initView reads them only when it builds the view. The setters
 * therefore take effect only if they run before that point. Row taps here do not dismiss the
 * dialog.
 */
package com.module.chat.view.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.lib.base.utils.LogUtils
import com.lib.common.widgets.dialog.BaseFragmentDialog
import com.module.chat.R
import com.module.chat.databinding.ListAlertDialogItemBinding
import com.module.chat.databinding.ListAlertDialogLayoutBinding
import com.module.chat.model.ActionItem

/**
 *  带列表的弹窗
 *  list_alert_dialog_layout
 */
class ListAlertDialog(
    private var title: String? = "",
    private var showTitle: Int = View.GONE,
    private var dialogWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    private var itemList: MutableList<ActionItem> = mutableListOf()
) : BaseFragmentDialog<ListAlertDialogLayoutBinding>() {

    val TAG = "ListAlertDialog"
    /**
     * Receives the type of the tapped ActionItem. When null, taps do nothing.
     */
    var itemClickListener: AlertItemClickListener? = null

    override fun initParams() {

        dialog?.window?.let {
            it.setBackgroundDrawableResource(R.drawable.trans_corner_bottom_dialog_bg)
            val windowParams = it.attributes
            windowParams.gravity = Gravity.CENTER
            // Only a positive pixel width is used. Zero, or MATCH_PARENT (-1), gives wrap-content.
            windowParams.width =
                if (dialogWidth <= 0) ViewGroup.LayoutParams.WRAP_CONTENT else dialogWidth
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = windowParams
        }
        isCancelable = true
    }

    override fun initView(inflater: LayoutInflater) {
        LogUtils.d(TAG, "initView  ")
        mBinding.tvDialogTitle.run {
            text = title
            // showTitle is used directly as a View visibility, so the default View.GONE hides the
            // title.
            visibility = showTitle
        }
        val lenght = itemList.size
        // Clearing old rows first stops the rows from doubling if the view is built again.
        mBinding.dialogContentLl.removeAllViews()
        for ((index, item) in itemList.withIndex()) {
            LogUtils.d(TAG, "initView  ${item.titleResId}")
            // The row is inflated unattached so that the addView below attaches it exactly once.
            val itemBinding =
                DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.list_alert_dialog_item,
                    mBinding.dialogContentLl,
                    false
                ) as ListAlertDialogItemBinding
            itemBinding.run {
                root.setOnClickListener {
                    itemClickListener?.onClick(item.type)
                }
                // titleResId must name a string resource; otherwise getString throws.
                listDialogContentTv.text =
                    mBinding.dialogContentLl.context.resources.getString(
                        item.titleResId,
                    )
                // Only the last row hides its bottom line. With 3 items, index 2 hides it, while
                // indexes 0 and 1 show it.
                lineBottom.visibility = if (index == lenght - 1) View.GONE else View.VISIBLE
                // The row's root view keeps its binding as its tag.
                root.tag = this
            }
            mBinding.dialogContentLl.addView(itemBinding.root)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.list_alert_dialog_layout
    }

    /**
     * Replaces the contents of the list in place. This affects the display only if it runs before
     * initView.
     */
    fun setContent(items: List<ActionItem>) {
        itemList.clear()
        itemList.addAll(items)
    }

    fun setTitleStr(title: String) {
        this.title = title
    }

    fun setTitleVisibility(showTitle: Int) {
        this.showTitle = showTitle
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }
}
