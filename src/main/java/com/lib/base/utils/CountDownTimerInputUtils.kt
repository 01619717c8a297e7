package com.lib.base.utils

/**
 * A countdown that reports the whole seconds left on each tick and tells when it has run out.
 */
class CountDownTimerInputUtils(
    millisInFuture: Long,
    countDownInterval: Long,
    private val listener: OnDownTimerListener?,
) : CountDownTimerCopyFromAPI26(millisInFuture, countDownInterval) {

    interface OnDownTimerListener {
        /** [time]: seconds left, rounded to the nearest second. */
        fun onDoing(time: Int)

        fun onFinish()
    }

    override fun onTick(millisUntilFinished: Long) {
        listener?.onDoing(((millisUntilFinished + 500) / 1000).toInt())
    }

    override fun onFinish() {
        listener?.onFinish()
    }
}
