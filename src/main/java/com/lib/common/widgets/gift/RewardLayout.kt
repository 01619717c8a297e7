package com.lib.common.widgets.gift

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lib.common.R

/**
 * The gift / notice banner queue: at most [MAX_SHOWN] rows at once, each shown for its bean's
 * theGiftStay (DEFAULT_STAY when 0) after its last refresh. A bean that the adapter's checkUnique
 * matches with a shown row is a combo: the row is updated and its time refreshed. A bean that finds
 * no free row replaces the oldest one, or, with setNeedWaitDismissShow(true), waits in order of
 * refresh time until a row is dismissed.
 */
class RewardLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LifecycleEventObserver {

    /** How the beans of one kind are shown, merged and animated. */
    interface GiftAdapter<T : GiftIdentify> {
        /** Fills a new row for bean; returns the row. */
        fun onInit(view: View?, bean: T?): View?

        /** A combo: newBean matched the shown oldBean; returns the row. */
        fun onUpdate(view: View?, oldBean: T?, newBean: T?): View?

        /** The row was removed. */
        fun onKickEnd(bean: T?)

        /** The row's stay ran out with no further combo. */
        fun onComboEnd(bean: T?)

        /** Entry animation of a new row. */
        fun addAnim(view: View?)

        /** Exit animation of a row, or null to remove it at once. */
        fun outAnim(): AnimationSet?

        /** True when newBean continues the combo of oldBean. */
        fun checkUnique(oldBean: T?, newBean: T?): Boolean

        /** The copy that a row keeps of a bean. */
        fun generateBean(bean: T?): T?
    }

    private class Row(val view: View, val bean: GiftIdentify)

    private var adapter: GiftAdapter<GiftIdentify>? = null
    private val rows = mutableListOf<Row>()
    private val waiting = mutableListOf<GiftIdentify>()
    private var needWaitDismissShow = false
    private var paused = false
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            checkStay()
            if (!paused && rows.isNotEmpty()) handler.postDelayed(this, TICK)
        }
    }

    init {
        orientation = VERTICAL
    }

    @Suppress("UNCHECKED_CAST")
    fun setGiftAdapter(adapter: GiftAdapter<out GiftIdentify>?) {
        this.adapter = adapter as GiftAdapter<GiftIdentify>?
    }

    fun setNeedWaitDismissShow(needWait: Boolean) {
        needWaitDismissShow = needWait
    }

    /** Pauses, resumes and clears the queue with the given lifecycle. */
    fun setLifecycleRegistry(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> {}
        }
    }

    fun put(bean: GiftIdentify?) {
        if (bean != null) putBean(bean)
    }

    fun putBean(bean: GiftIdentify) {
        val adapter = adapter ?: return
        bean.theLatestRefreshTime = SystemClock.uptimeMillis()
        val row = rows.firstOrNull { adapter.checkUnique(it.bean, bean) }
        if (row != null) {
            adapter.onUpdate(row.view, row.bean, bean)
            row.bean.theLatestRefreshTime = bean.theLatestRefreshTime
            return
        }
        if (rows.size >= MAX_SHOWN) {
            if (needWaitDismissShow) {
                waiting.add(bean)
                waiting.sort()
                return
            }
            dismiss(rows.minByOrNull { it.bean.theLatestRefreshTime }!!, false)
        }
        show(bean)
    }

    /** Drops bean from the queue and removes its row. */
    fun removeData(bean: GiftIdentify?) {
        if (bean == null) return
        waiting.remove(bean)
        rows.filter { it.bean == bean || adapter?.checkUnique(it.bean, bean) == true }.forEach { dismiss(it, false) }
    }

    fun onPause() {
        paused = true
        handler.removeCallbacks(tick)
    }

    /** Rows shown while paused get their whole stay from now. */
    fun onResume() {
        paused = false
        val now = SystemClock.uptimeMillis()
        rows.forEach { it.bean.theLatestRefreshTime = now }
        while (rows.size < MAX_SHOWN && waiting.isNotEmpty()) putBean(waiting.removeAt(0))
        startTick()
    }

    fun onDestroy() {
        handler.removeCallbacks(tick)
        waiting.clear()
        rows.clear()
        removeAllViews()
    }

    private fun show(bean: GiftIdentify) {
        val adapter = adapter ?: return
        val kept = adapter.generateBean(bean) ?: bean
        kept.theLatestRefreshTime = bean.theLatestRefreshTime
        val view = LayoutInflater.from(context).inflate(R.layout.common_reward_item, this, false)
        val shown = adapter.onInit(view, kept) ?: view
        rows.add(Row(shown, kept))
        addView(shown)
        adapter.addAnim(shown)
        startTick()
    }

    private fun startTick() {
        handler.removeCallbacks(tick)
        if (!paused && rows.isNotEmpty()) handler.postDelayed(tick, TICK)
    }

    private fun checkStay() {
        val now = SystemClock.uptimeMillis()
        rows.filter { now - it.bean.theLatestRefreshTime >= stayOf(it.bean) }.forEach { dismiss(it, true) }
    }

    private fun dismiss(row: Row, comboEnded: Boolean) {
        if (!rows.remove(row)) return
        if (comboEnded) adapter?.onComboEnd(row.bean)
        val out = adapter?.outAnim()
        if (out == null) {
            removeRow(row)
        } else {
            out.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    post { removeRow(row) }
                }
            })
            row.view.startAnimation(out)
        }
        // The freed place goes to the earliest waiting bean at once.
        if (!paused && waiting.isNotEmpty()) putBean(waiting.removeAt(0))
    }

    private fun removeRow(row: Row) {
        removeView(row.view)
        adapter?.onKickEnd(row.bean)
    }

    private fun stayOf(bean: GiftIdentify): Long = if (bean.theGiftStay > 0) bean.theGiftStay else DEFAULT_STAY

    companion object {
        const val MAX_SHOWN = 3
        const val DEFAULT_STAY = 3000L
        private const val TICK = 200L
    }
}
