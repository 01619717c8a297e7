/*
 * Shows chat opening templates through data binding, numbering rows from one, and plays one
 * template's audio at a time through a single shared MediaPlayer. playSound and stopPlay share
 * playingPosition and playingView. A tap on the row that is playing stops it. A tap on another row
 * first stops the old audio, then loads the URL and starts playback once async prepare finishes.
 * Completion, error and stopPlay reset the player and set playingPosition back to -1, and destroy
 * stops and releases the player.
 */
package com.module.mine.adapter

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.media2.hide
import app.media2.show
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lib.base.utils.LogUtils
import com.lib.common.adapter.BaseBindingAdapter
import com.lib.common.bean.ChatUpTemplateBean
import com.module.mine.R
import com.module.mine.databinding.MineItemChatUpTemplateBinding

/**
 * 聊天开场模板设置 列表适配器
 */
class ChatUpTemplateListAdapter(private var audioEnabled: Boolean = true) :
    BaseBindingAdapter<ChatUpTemplateBean, MineItemChatUpTemplateBinding>(R.layout.mine_item_chat_up_template),
    LoadMoreModule {
    var playingView: View? = null// 当前正在播放的View
    /**
     * A value of -1 means no audio is loaded; playSound compares it with the tapped position to
     * choose between stopping and switching.
     */
    var playingPosition = -1// 当前正在播放的position
    private lateinit var soundPlayer: MediaPlayer

    init {
        // Registers these ids so taps on them reach the child click listener instead of the row
        // click.
        addChildClickViewIds(R.id.ivModify, R.id.ivCheckedStatus, R.id.tvCheckDes,
            R.id.tvManagerDelete, R.id.ivChatImage, R.id.llChatAudio,
        )
        soundPlayer = MediaPlayer()
    }

    override fun convert(
        baseDataBindingHolder: BaseDataBindingHolder<MineItemChatUpTemplateBinding>,
        item: ChatUpTemplateBean,
    ) {
        baseDataBindingHolder.dataBinding?.let {
            it.template = item
            // absoluteAdapterPosition is zero-based, so row 0 shows 1.
            it.templateNum = baseDataBindingHolder.absoluteAdapterPosition + 1
            it.executePendingBindings()
        }
    }

    fun destroy() {// 释放播放器
        LogUtils.d(TAG, "destroy")
        soundPlayer.stop()
        soundPlayer.release()
    }

    fun playSound(view: View, position: Int) {// 播放聊天语音
        LogUtils.d(TAG, "playSound: ")
        if (!this::soundPlayer.isInitialized) {// 如果没有初始化播放器，则先初始化
            soundPlayer = MediaPlayer()
        }
        // Position must be a valid index into data; an out-of-range value throws here, before the
        // try block.
        val aacFileName: String? = data[position].getAudioUrl()// 聊天语音地址
        if (aacFileName.isNullOrEmpty()) return

        if (playingPosition == position) {// 正在播放当前语音，点击暂停
            stopPlay()
            return
        }
        // playingPosition is already set while the player is still preparing and not yet playing,
        // so both checks are needed to reset the player before a new source is set.
        if (soundPlayer.isPlaying || playingPosition != -1) {// 如果上一个音频在播放则先关闭
            stopPlay()
        }

        playingView = view
        playingPosition = position
        var mAudioIcon: ImageView? = null
        var mAudioPlay: LottieAnimationView? = null

        // Only a LinearLayout is searched for the icon and animation; for any other view both stay
        // null and the listeners skip the icon swap.
        if (playingView is LinearLayout) {// 可以切换播放图标
            val linearLayout = playingView as LinearLayout
            mAudioIcon = linearLayout.findViewById<ImageView>(R.id.ivAudio)
            mAudioPlay = linearLayout.findViewById<LottieAnimationView>(R.id.lottieAudioPlaying)
        }

        try {
            // setDataSource needs an idle player, which the reset in stopPlay or in the completion
            // listener supplies.
            soundPlayer.setDataSource(data[position].getAudioUrl())// 使用MediaPlayer来播放音频文件
            // Playback starts once the source is ready, without holding the calling thread.
            soundPlayer.setOnPreparedListener { mp ->// 准备完成后开始播放
                mp.start()//开始播放
                // These captured locals point to the views of this tap, not whatever playingView
                // holds later.
                mAudioIcon?.hide()//暂停图标消失
                mAudioPlay?.show()//播放动画显示
            }
            soundPlayer.isLooping = false
            soundPlayer.setOnErrorListener { mp, what, extra ->// 设置播放错误时监听
                LogUtils.d(TAG,"playSound OnError  mp:$mp  what:$what extra:$extra")
                // stopPlay clears playingPosition and resets the player so the next tap can load a
                // source again.
                stopPlay()
                true// 返回true 则不调用OnPlayCompletion
            }
            soundPlayer.setOnCompletionListener { mp ->// 设置播放结束时监听
                LogUtils.d(TAG,"playSound 播放完成")
                // Reset returns the player to idle; unlike stopPlay, this path also clears
                // playingView and restores the icon unconditionally.
                soundPlayer.reset()
                playingPosition = -1
                mAudioIcon?.show()
                mAudioPlay?.hide()
                playingView = null
            }
            // Returns at once; the icon swap happens later in the prepared listener, while
            // playingPosition is already set.
            soundPlayer.prepareAsync()// 异步准备播放
        } catch (e: Exception) {
            // A failing setDataSource lands here, and stopPlay undoes the position set above.
            LogUtils.d(TAG,"playSound  错误： $e")
            stopPlay()
        }
    }

    fun stopPlay() {
        LogUtils.d(TAG, "stopPlay")
        if (!this::soundPlayer.isInitialized) return
        // Cleared before the player calls so the state resets even if they throw.
        playingPosition = -1
        try {
            // Icons are restored and stop is called only when the player is actually playing.
            if (soundPlayer.isPlaying) {
                if (playingView is LinearLayout) {// 切换播放图标
                    val linearLayout = playingView as LinearLayout
                    val mAudioIcon: ImageView? = linearLayout.findViewById<ImageView>(R.id.ivAudio)
                    val mAudioPlay: LottieAnimationView? = linearLayout.findViewById<LottieAnimationView>(R.id.lottieAudioPlaying)
                    mAudioIcon?.show()
                    mAudioPlay?.hide()
                }
                soundPlayer.stop()
            }
            // Runs whether or not the player was playing, returning it to idle for the next
            // setDataSource.
            soundPlayer.reset()
        } catch (e: Exception) {
            LogUtils.d("错误： ${e.message}")
        }
    }

    /**
     * Supplies the library's stock load-more handler bound to this adapter.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    companion object {
        private const val TAG = "ChatUpTemplateListAdapter"
    }
}
