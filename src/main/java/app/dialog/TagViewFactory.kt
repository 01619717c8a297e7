/*
 * Builds single-line, ellipsized TextView tags in code for callers to add to a parent. Each tag
 * gets MarginLayoutParams with right and bottom spacing. createClickableTag makes a fixed-style
 * tag that reports its tag_id to an OnTagClickListener. createTag makes a smaller tag whose color
 * and background are picked at random from five styles by applyTagStyle.
 */
package app.dialog

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lib.base.utils.ScreenUtils
import com.lib.common.R

object TagViewFactory {

    /**
     * Receives the tapped view together with the id given when the tag was created.
     */
    interface OnTagClickListener {
        fun onTagClick(view: TextView, tag_id: Int)
    }

    /** 随机色系 */
    private fun randomTagLevel(): Int {
        // Math.random() is in [0,1), so the result is in [1,6) and truncates to 1 through 5. For
        // example, 0.73 becomes 4.65, which becomes 4.
        return (Math.random() * 5 + 1).toInt()
    }

    /**
     * Uses 14dp text, 12dp right and bottom margins and 15dp/10dp padding, with the color_88 text
     * color and the shape_f9_max background.
     */
    fun createClickableTag(
        context: Context,
        tag_id: Int,
        tagName: String,
        listener: OnTagClickListener
    ): TextView {
        val tags = TextView(context)
        tags.text = tagName
        tags.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            14f
        )
        tags.setLines(1)
        tags.ellipsize = TextUtils.TruncateAt.END
        // dip2px turns 345dp into pixels, and longer names end with an ellipsis.
        tags.maxWidth = ScreenUtils.dip2px(345f)
        val mlp = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Margins go only on the right and bottom, so tags placed side by side are spaced without
        // a leading gap.
        mlp.setMargins(0, 0, ScreenUtils.dip2px(12f), ScreenUtils.dip2px(12f))
        tags.layoutParams = mlp
        tags.setTextColor(ContextCompat.getColor(context, R.color.color_88))
        tags.setBackgroundResource(R.drawable.shape_f9_max)
        tags.setPadding(
            ScreenUtils.dip2px(15f),
            ScreenUtils.dip2px(10f),
            ScreenUtils.dip2px(15f),
            ScreenUtils.dip2px(10f)
        )
        tags.setOnClickListener { handleTagClick(listener, tag_id, it) }
        return tags
    }

    private fun handleTagClick(listener: OnTagClickListener, tag_id: Int, it: View) {
        // The view is the TextView built in createClickableTag, so the cast holds.
        listener.onTagClick(it as TextView, tag_id)
    }

    /** 创建标签 */
    fun createTag(context: Context, tag_name: String): TextView {
        val tags = TextView(context)
        tags.text = tag_name
        tags.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            13f
        )
        tags.setLines(1)
        tags.ellipsize = TextUtils.TruncateAt.END
        tags.maxWidth = ScreenUtils.dip2px(345f)
        val mlp = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mlp.setMargins(0, 0, ScreenUtils.dip2px(10f), ScreenUtils.dip2px(10f))
        tags.layoutParams = mlp
        tags.setPadding(
            ScreenUtils.dip2px(10f),
            ScreenUtils.dip2px(8f),
            ScreenUtils.dip2px(10f),
            ScreenUtils.dip2px(8f)
        )
        tags.setOnClickListener {
            onTagDefaultClick(it)
        }

        applyTagStyle(context, tags)

        return tags
    }

    /**
     * Each level from 1 to 5 sets the matching tagN color and shape_tag_N background. These cases
     * cover every value randomTagLevel returns.
     */
    private fun applyTagStyle(context: Context, tags: TextView) {
        val tag_style: Int = randomTagLevel()
        when (tag_style) {
            1 -> {
                tags.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tag1
                    )
                )
                tags.setBackgroundResource(R.drawable.shape_tag_1)
            }
            2 -> {
                tags.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tag2
                    )
                )
                tags.setBackgroundResource(R.drawable.shape_tag_2)
            }
            3 -> {
                tags.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tag3
                    )
                )
                tags.setBackgroundResource(R.drawable.shape_tag_3)
            }
            4 -> {
                tags.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tag4
                    )
                )
                tags.setBackgroundResource(R.drawable.shape_tag_4)
            }
            5 -> {
                tags.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tag5
                    )
                )
                tags.setBackgroundResource(R.drawable.shape_tag_5)
            }
        }
    }

    private fun onTagDefaultClick(it: View) {
    }

}
