/*
 * Renders a voice message inside the shared chat bubble, sizing it by clip length, mirroring it
 * for received or sent messages, and animating it while the shared ChatMessageAudioControl
 * instance plays the clip. addContainer must inflate audioBinding before bindData can lay anything
 * out; otherwise bindData returns right after setPlayNext. bindData tags tvTime with the message
 * uuid and sets currentMessage. The playback callbacks compare against that tag, so events for a
 * message this holder no longer shows are ignored. Once playback has ended, only initPlayAnim puts
 * the animated drawable back.
 */
package com.module.chat.view.message.viewholder

import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.lib.base.utils.LogUtils
import com.lib.base.utils.ScreenUtils
import com.lib.room.entity.ChatInfoEntity
import com.lib.room.entity.UserInfoEntity
import com.module.chat.R
import com.module.chat.databinding.ChatBaseMessageViewHolderBinding
import com.module.chat.databinding.ChatMessageAudioViewHolderBinding
import com.module.chat.view.media.BaseAudioControl
import com.module.chat.view.media.Playable
import com.module.chat.view.message.adapter.ChatMessageAdapter
import com.module.chat.view.message.audio.ChatMessageAudioControl
import kotlin.math.min

class ChatAudioMessageViewHolder(
    binding: ChatBaseMessageViewHolderBinding,
    viewType: Int,
    chatUser: UserInfoEntity?,
    myUser: UserInfoEntity?
) : ChatBaseMessageViewHolder(binding, viewType, chatUser, myUser) {

    /**
     * Inflated by addContainer; the isInitialized check in bindData guards its use.
     */
    private lateinit var audioBinding: ChatMessageAudioViewHolderBinding
    /**
     * Refreshed from getInstance on every bind; the playControl and isMessagePlaying helpers
     * dereference it with !!.
     */
    private var audioControl: ChatMessageAudioControl? = null

    private fun play() {
        if (audioBinding.animation.drawable is AnimationDrawable) {
            (audioBinding.animation.drawable as AnimationDrawable).start()
        }
    }

    /**
     * endPlayAnim swaps in a static icon, so calling play() afterwards animates nothing until
     * initPlayAnim restores the animated drawable.
     */
    private fun stop() {
        if (audioBinding.animation.drawable is AnimationDrawable) {
            (audioBinding.animation.drawable as AnimationDrawable).stop()
            endPlayAnim()
        }
    }

    // True when the uuid is empty or differs from the one tagged on this holder's view
    private fun isTheSame(uuid: String?): Boolean {
        val tagUUID = audioBinding.tvTime.tag.toString()
        return TextUtils.isEmpty(uuid) || uuid != tagUUID
    }

    private val onPlayListener = object : BaseAudioControl.AudioControlListener {
        override fun onAudioControllerReady(playable: Playable) {
            // Playback of a message this holder no longer shows leaves its icon still.
            if (isTheSame(currentMessage!!.uuid)) {
                return
            }
            play()
        }

        override fun updatePlayingProgress(playable: Playable, progress: Long) {

        }

        override fun onEndPlay(playable: Playable) {
            // The adapter is notified before the uuid check, so the row holding currentMessage is
            // redrawn even when the tag no longer matches.
            if (bindingAdapter is ChatMessageAdapter) {
                (bindingAdapter as ChatMessageAdapter).notifyItemChanged(currentMessage)
            }
            if (isTheSame(currentMessage!!.uuid)) {
                return
            }
            updateTime(playable.duration)
            stop()
        }
    }

    private fun endPlayAnim() {
        val isReceivedMessage = isReceivedMessage(currentMessage)
        if (isReceivedMessage) {
            audioBinding.animation.setImageResource(R.drawable.ic_message_from_audio_all)
        } else {
            audioBinding.animation.setImageResource(R.drawable.ic_message_to_audio_all)
        }
    }

    private fun initPlayAnim() {
        val isReceivedMessage = isReceivedMessage(currentMessage)
        if (isReceivedMessage) {
            audioBinding.animation.setImageResource(R.drawable.ani_message_audio_from)
        } else {
            audioBinding.animation.setImageResource(R.drawable.ani_message_audio_to)
        }
    }

    public override fun addContainer(){
        audioBinding = ChatMessageAudioViewHolderBinding.inflate(
            LayoutInflater.from(baseViewBinding.root.context), container, true
        )
    }

    /**
     * Integer division truncates toward zero: 4500 ms shows "4s", and only -1000 ms or less gives
     * an empty label.
     */
    private fun updateTime(duration: Long) {
        val time = duration / 1000
        if (time >= 0) {
            audioBinding.tvTime.text = String.format("%ss", time)
        } else {
            audioBinding.tvTime.text = ""
        }
    }

    /**
     * For example, 10000 ms gives 10 s, so the width is 80 + (10 - 2) * 2 = 96 dp. The 200 dp cap
     * is reached at 62 s.
     */
    private fun setAudioLayout(message: ChatInfoEntity) {
        val duration = message.duration / 1000

        val audioViewParams = audioBinding.container.layoutParams as FrameLayout.LayoutParams
        // Clips of 2 s or less all get the minimum width of 80 dp.
        if (duration <= 2) {
            audioViewParams.width = ScreenUtils.dp2px(
                MIN_LENGTH_FOR_AUDIO.toFloat()
            )
        } else {
            val width: Int = ScreenUtils.dp2px(
                (MIN_LENGTH_FOR_AUDIO + (duration - 2) * 2).toFloat()
            )
            LogUtils.d(" bindData width：$width")
            audioViewParams.width = min(
                ScreenUtils.dp2px(
                    MAX_LENGTH_FOR_AUDIO.toFloat()
                ), width
            )
        }
        audioBinding.container.layoutParams = audioViewParams

        val imageViewParams = audioBinding.animation.layoutParams as RelativeLayout.LayoutParams
        val tvTimeLayoutParams = audioBinding.tvTime.layoutParams as RelativeLayout.LayoutParams

        showCoinIncome(message)
        // Each side removes the opposite rule and zeroes the opposite margin. A recycled holder
        // keeps the params from its last bind, so leaving both alignments set would conflict.
        if (isReceivedMessage(message)) {
            imageViewParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            imageViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            tvTimeLayoutParams.removeRule(RelativeLayout.START_OF)
            tvTimeLayoutParams.addRule(RelativeLayout.END_OF, R.id.animation)
            tvTimeLayoutParams.rightMargin = 0
            tvTimeLayoutParams.leftMargin = ScreenUtils.dp2px(5f)
            audioBinding.tvTime.setTextColor(parent.context.resources.getColor(R.color.color_4a))
            audioBinding.animation.setImageResource(R.drawable.ic_message_from_audio_all)
            audioBinding.container.setBackgroundResource(R.drawable.ic_message_in)
        } else {
            imageViewParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
            imageViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            tvTimeLayoutParams.removeRule(RelativeLayout.END_OF)
            tvTimeLayoutParams.addRule(RelativeLayout.START_OF, R.id.animation)
            tvTimeLayoutParams.leftMargin = 0
            tvTimeLayoutParams.rightMargin = ScreenUtils.dp2px(5f)
            audioBinding.tvTime.setTextColor(parent.context.resources.getColor(R.color.white))
            audioBinding.animation.setImageResource(R.drawable.ic_message_to_audio_all)
            audioBinding.container.setBackgroundResource(R.drawable.ic_message_out)
        }

        val paddingLeft = ScreenUtils.dip2px(15f)
        val paddingRight = ScreenUtils.dip2px(15f)
        val paddingTop = ScreenUtils.dip2px(9f)
        val paddingBottom = ScreenUtils.dip2px(9f)
        audioBinding.container.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

        // The edited params objects are assigned back so the views apply the new rules.
        audioBinding.animation.layoutParams = imageViewParams
        audioBinding.tvTime.layoutParams = tvTimeLayoutParams
    }

    override fun bindData(
        message: ChatInfoEntity,
        lastMessage: ChatInfoEntity?,
        chatUser: UserInfoEntity?,
        myUser: UserInfoEntity?
    ) {
        super.bindData(message, lastMessage, chatUser, myUser)

        // setPlayNext runs before the binding check, so it runs even when the layout was never
        // inflated.
        audioControl = ChatMessageAudioControl.getInstance()
        if (bindingAdapter is ChatMessageAdapter && audioControl != null) {
            audioControl!!.setPlayNext(false, bindingAdapter as ChatMessageAdapter, message)
        }

        if (!::audioBinding.isInitialized) {
            return
        }

        // The tag is set before the listener can fire for this bind, because isTheSame reads it on
        // each callback.
        audioBinding.tvTime.setTag(message.uuid)
        currentMessage = message

        setAudioLayout(message)

        playControl(message)

        // initPlayAnim must precede playback, since a stopped icon holds a static drawable that
        // play() cannot start.
        audioBinding.container.setOnClickListener {
            initPlayAnim()
            // The next call delays the start by CLICK_TO_PLAY_AUDIO_DELAY and registers
            // onPlayListener for the ready and end callbacks.
            audioControl?.setEarPhoneModeEnable(false)
            audioControl?.startPlayAudioDelay(
                CLICK_TO_PLAY_AUDIO_DELAY.toLong(), message, onPlayListener
            )
        }
    }

    /**
     * Called on each bind, so a holder scrolled back onto the playing message regains the listener
     * and its animation.
     */
    private fun playControl(message: ChatInfoEntity) {
        val duration = message.duration.toLong()
        updateTime(duration)
        if (!isMessagePlaying(message)) {
            // The listener is cleared only if it is this holder's own, so another holder's
            // registration for the playing clip is left alone.
            if (audioControl!!.audioControlListener != null &&
                audioControl!!.audioControlListener == onPlayListener
            ) {
                audioControl!!.changeAudioControlListener(null)
            }
            updateTime(duration)
            stop()
        } else {
            audioControl!!.changeAudioControlListener(onPlayListener)
            initPlayAnim()
            play()
        }
    }

    /**
     * Asks the control's playing audio whether it matches this message; the result is false when
     * nothing is playing.
     */
    private fun isMessagePlaying(message: ChatInfoEntity): Boolean {
        return audioControl!!.getPlayingAudio() != null && audioControl!!.getPlayingAudio()!!.isTheSame(
            message
        )
    }

    companion object {
        /**
         * Bubble widths in dp, converted through dp2px in setAudioLayout.
         */
        const val MIN_LENGTH_FOR_AUDIO: Int = 80
        const val MAX_LENGTH_FOR_AUDIO: Int = 200
        /**
         * Passed as a Long to startPlayAudioDelay on each tap.
         */
        const val CLICK_TO_PLAY_AUDIO_DELAY: Int = 500
    }
}
