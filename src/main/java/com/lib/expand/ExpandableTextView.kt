package com.lib.expand

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.lib.expand.app.StatusType
import g7.Expandable

/**
 * Text that can be folded to a few lines and unfolded by a tap. With expansion off (the default
 * for setNeedExpend(false)), the whole text shows.
 */
open class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var needExpand = true
    private var status = StatusType.STATUS_CONTRACT
    private var expandable: Expandable? = null

    /** Lines shown while folded. */
    var contractLines = 4

    init {
        setOnClickListener {
            if (needExpand) {
                status = if (status == StatusType.STATUS_CONTRACT) StatusType.STATUS_EXPAND else StatusType.STATUS_CONTRACT
                expandable?.setStatus(status)
                applyStatus()
            }
        }
    }

    /** Text with nothing to fold leaves the tap to what holds it (a feed row opens its post). */
    override fun onTouchEvent(event: MotionEvent): Boolean =
        needExpand && lineCount > contractLines && super.onTouchEvent(event)

    fun setNeedExpend(needExpand: Boolean) {
        this.needExpand = needExpand
        applyStatus()
    }

    @JvmOverloads
    fun setContent(content: String?, expandable: Expandable? = null) {
        this.expandable = expandable
        expandable?.let { status = it.getStatus() }
        text = content ?: ""
        applyStatus()
    }

    private fun applyStatus() {
        maxLines = if (needExpand && status == StatusType.STATUS_CONTRACT) contractLines else Int.MAX_VALUE
    }
}
