/*
 * Drives one Agora media player across the rows of a RecyclerView so that only a row that fills
 * the visible area plays. Scroll callbacks add up the vertical offset. When the first and last
 * visible positions match, that row becomes current: its SurfaceView is attached and its URL is
 * opened if it is not already bound, or playback resumes if it is paused. The open-completed
 * observer then starts playback, applies the mute flag and shows the voice icon. Scrolling half of
 * the first row's height away from a playing row pauses it and hides the icon, and release() ends
 * all playback.
 */
package com.lib.video.player

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.base.utils.LogUtils
import com.lib.base.utils.RecyclerViewManagerUtils
import com.lib.video.R
import entity.VideoUrlInfo
import io.agora.mediaplayer.MediaPlayerObserver
import io.agora.mediaplayer.AgoraMediaPlayerKit
import io.agora.mediaplayer.Constants
import app.media2.ViewExtKt.hide
import app.media2.ViewExtKt.show
import kotlin.math.abs

class VideoPagerManager() {
    /**
     * Starts true, so the first video plays silently; the observer applies it again to each newly
     * opened video.
     */
    private var muted = true
    /**
     * Compared with the settled row's surface to decide whether a new open is needed; cleared by
     * release().
     */
    private var playingSurface: SurfaceView ?= null
    private var activity : Activity?= null
    private var layoutManager : RecyclerView.LayoutManager ?= null
    private var adapter : BaseQuickAdapter<*,*> ?= null
    private var player : AgoraMediaPlayerKit ?= null
    private @IdRes var surfaceViewId: Int = 0
    private @IdRes var voiceIconId: Int =0
    /**
     * Measured lazily from row 0 and used as the page height: 0 means not yet measured, -1 means
     * the lookup failed.
     */
    private var firstItemHeight = 0
    /**
     * Sum of dy since the last settled row. For example, with a row height of 800 the threshold is
     * 400, so dy steps of 150, 150 and 120 (total 420) trigger a pause.
     */
    private var scrollOffset = 0
    private var currentPosition = 0
    /**
     * Main-looper handler that delays showing the icon; hiding clears its queue so that a pending
     * show cannot bring the icon back.
     */
    private val voiceHandler = Handler(Looper.getMainLooper())

    constructor(
        atv: Activity,
        manager: RecyclerView.LayoutManager,
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<*, *>,
        @IdRes surfaceViewId: Int,
        @IdRes voiceIconId: Int,
    ) : this() {
        activity = atv
        layoutManager = manager
        this.adapter = adapter
        this.surfaceViewId = surfaceViewId
        this.voiceIconId = voiceIconId
        player = AgoraMediaPlayerKit(atv)
        player?.registerPlayerObserver(object : MediaPlayerObserver() {
            override fun onPlayerStateChanged(state: Constants.MediaPlayerState?, error: Constants.MediaPlayerError?) {
                super.onPlayerStateChanged(state, error)
                // Opening is asynchronous, so play and mute wait for this state.
                if (state == Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED) {
                    player?.play()
                    player?.mute(muted)
                    updateVoiceIcon(true)
                }
            }
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                LogUtils.d(TAG, "dx: $dx  dy: $dy")
                scrollOffset += dy
                if (firstItemHeight <= 0) {
                    val view = layoutManager?.findViewByPosition(0)
                    // -1 records a failed lookup, which is retried on the next callback.
                    firstItemHeight = view?.height ?: -1
                }
                val firstPosition: Int = RecyclerViewManagerUtils.getFirstVisiblePosition(layoutManager)
                val lastPosition: Int = RecyclerViewManagerUtils.getLastVisiblePosition(layoutManager)
                // Equal positions mean a single row fills the view and the page has settled; -1
                // from an empty list is excluded.
                if (firstPosition == lastPosition && firstPosition >= 0) {
                    currentPosition = firstPosition
                    // Offsets are measured again from the newly settled row.
                    scrollOffset = 0
                    val data: VideoUrlInfo = this@VideoPagerManager.adapter?.data?.get(currentPosition) as VideoUrlInfo
                    val url: String? = data.videoUrl
                    if (!url.isNullOrEmpty()) {
                        // 显示view
                        var view = layoutManager?.findViewByPosition(currentPosition)?.findViewById<View>(this@VideoPagerManager.surfaceViewId) as SurfaceView
                        // Settling again on the same row does not reopen it; it only resumes the
                        // row if paused.
                        if (view != playingSurface) {
                            attachSurface(view, data)
                            openUrl(data.videoUrl!!)
                        }
                        if (isPaused()) {
                            updateVoiceIcon(true)
                            play()
                        }
                    }else{
                        // 隐藏view
                        var view = layoutManager?.findViewByPosition(currentPosition)?.findViewById<View>(this@VideoPagerManager.surfaceViewId) as SurfaceView
                        hide((view.parent) as FrameLayout)
                    }
                }
                // abs() covers both scroll directions, and integer halving turns 801 into 400.
                if (firstItemHeight > 0 && abs(scrollOffset) >= firstItemHeight / 2 && isPlaying()) {
                    // currentPosition is still the last settled row, which is the one that is
                    // playing.
                    val data: VideoUrlInfo = this@VideoPagerManager.adapter?.data?.get(currentPosition) as VideoUrlInfo
                    val url: String? = data.videoUrl
                    if (!url.isNullOrEmpty()) {
                        pause()
                        updateVoiceIcon(false)
                    }
                }
            }
        })
    }


    fun isMuted(): Boolean {
        return muted
    }

    fun toggleMute() {
        muted = !muted
        player?.mute(muted)
    }

    /**
     * After this, every player?. call in the class does nothing, although the scroll listener
     * stays registered.
     */
    fun release() {
        player?.stop()
        player?.destroy()
        player = null
        playingSurface = null
    }

    fun isPaused(): Boolean {
        // Returns false once the player is released, because a null state never equals the code.
        return player?.state == 4
    }

    fun isPlaying(): Boolean {
        return player?.state == 3
    }

    /**
     * Starts row 0 without a scroll, since the listener fires only on scroll; row 0 must already
     * be laid out.
     */
    fun firstItemPlay() {
        currentPosition = 0
        scrollOffset = 0
        val data = adapter?.data?.get(currentPosition) as VideoUrlInfo
        val url: String? = data.videoUrl
        if (!url.isNullOrEmpty()) {
            // 显示view
            var view = layoutManager?.findViewByPosition(currentPosition)?.findViewById<View>(surfaceViewId) as SurfaceView
            if (view != playingSurface) {
                attachSurface(view, data)
                openUrl(data.videoUrl!!)
            }
            if (isPaused()) {
                updateVoiceIcon(true)
                play()
            }
        }else{
            var view = layoutManager?.findViewByPosition(currentPosition)?.findViewById<View>(surfaceViewId) as SurfaceView
            hide((view.parent) as FrameLayout)
        }
    }

    /**
     * Shows the current row's video again and plays it, e.g. after a refresh hid it; a row without
     * a video is left as it is.
     */
    fun playCurrentItem() {
        val data = adapter?.data?.get(currentPosition) as VideoUrlInfo
        // Neither reattaches nor reopens; this relies on the surface that is already bound.
        if (!data.videoUrl.isNullOrEmpty()) {
            updateVoiceIcon(true)
            play()
        }
    }

    fun pause() {
        player?.pause()
    }

    fun play() {
        player?.play()
    }


    fun openUrl(url: String) {
        // Playback starts later in the observer, after the open completes.
        player?.open(url, 0)
    }

    fun attachSurface(view: SurfaceView, data: VideoUrlInfo) {
        // Stops the previous video before the player is rebound; the first attach has nothing to
        // stop.
        if (playingSurface != null) {
            player?.stop()
        }
        playingSurface = view
        player?.setView(view)
        player?.setRenderMode(1)
        player?.setLoopCount(100)
    }

    fun updateVoiceIcon(isShow: Boolean) {
        // The icon lives in the FrameLayout that holds the playing surface; with no surface or
        // another parent type, nothing changes.
        var parent = playingSurface?.parent
        if (parent is FrameLayout) {
            if (isShow) {
                val voiceIcon = parent.findViewById<ImageView>(voiceIconId)
                if (isMuted()) {
                    voiceIcon.setImageResource(R.drawable.common_voice_off)
                } else {
                    voiceIcon.setImageResource(R.drawable.common_voice_on)
                }
                // Shown after 150 ms, so a pause within that time cancels the show.
                voiceHandler.postDelayed({
                    show(parent)
                }, 150)
            } else {
                // A null token removes every pending callback on this handler.
                voiceHandler.removeCallbacksAndMessages(null)
                hide(parent)
            }
        }
    }


    companion object {
        private const val TAG : String ="VideoPagerManager"
    }


}
