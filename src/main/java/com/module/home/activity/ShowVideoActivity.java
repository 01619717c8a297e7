/*
 * Plays a single video opened through ARouter. initUI registers injection of coverUrl and
 * videoUrl, sets an immersive status bar and adjusts the back button's margin. initData then loads
 * the cover with Glide, sets up a VideoPlayManager with the activity lifecycle and opens the
 * video. A tap area toggles playback, treating the play icon's visibility as the stopped state.
 * The playback callback hides the cover once playing and shows the icon on completion.
 */
package com.module.home.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.lib.base.utils.StatusBarUtil;
import com.lib.common.base.BasePresenter;
import com.lib.common.base.BaseRxActivity;
import com.lib.video.player.VideoPlayManager;
import com.module.home.R;
import com.module.home.databinding.HomeActivityShowVideoBinding;

import playback.PlaybackCallback;

import app.media2.ViewExtKt;

/**
 * Callers reach this screen by this path and pass coverUrl and videoUrl as string extras.
 */
@Route(path = "/home/ShowVideoActivity")
public final class ShowVideoActivity extends BaseRxActivity<HomeActivityShowVideoBinding, BasePresenter<?>> {
    @Autowired
    public String coverUrl = "";
    @Autowired
    public String videoUrl = "";

    /**
     * Only assigned in initData, so the tap handler null-checks it before each call.
     */
    public VideoPlayManager videoPlayManager;
    /**
     * Set to true in onPlayComplete and cleared once replay is called, so the next tap that
     * resumes playback calls replay rather than play.
     */
    public boolean paused;

    @Override
    public int getLayoutRes() {
        return R.layout.home_activity_show_video;
    }

    @Override
    public void initClick() {
        getMBinding().ivBack.setOnClickListener(v -> onBackPressed());
        getMBinding().viewClick.setOnClickListener(v -> {
            // A visible play icon means playback is stopped, so the tap starts it and hides the
            // icon; otherwise the tap pauses and shows the icon.
            if (getMBinding().ivPlay.getVisibility() == View.VISIBLE) {
                if (paused) {
                    if (videoPlayManager != null)
                        videoPlayManager.replay();
                    paused = false;
                } else {
                    if (videoPlayManager != null)
                        videoPlayManager.play();
                }
                ViewExtKt.hide(getMBinding().ivPlay);
            } else {
                if (videoPlayManager != null)
                    videoPlayManager.pause();
                ViewExtKt.show(getMBinding().ivPlay);
            }
        });
    }

    @Override
    public void initData() {
        // The cover stays on screen until onPlayStart hides it.
        Glide.with(this)
                .asBitmap()
                .load(coverUrl)
                .into(getMBinding().ivCover);

        videoPlayManager = new VideoPlayManager();
        videoPlayManager.setup(this,
                getMBinding().videoView,
                getLifecycle(),
                new PlaybackCallback() {
                    @Override
                    public void onPlayStart() {
                        // Once playback starts, both the play icon and the cover are hidden.
                        ViewExtKt.hide(getMBinding().ivPlay);
                        ViewExtKt.hide(getMBinding().ivCover);
                    }

                    @Override
                    public void onPlayComplete() {
                        ViewExtKt.show(getMBinding().ivPlay);
                        // The icon is shown again here, so the next tap takes the replay branch.
                        paused = true;
                    }
                });
        if (videoPlayManager != null)
            videoPlayManager.open(videoUrl);
    }

    @Override
    public void initUI() {
        registerARouter();
        StatusBarUtil.INSTANCE.immersive(this);
        StatusBarUtil.INSTANCE.darkMode(this, false);
        StatusBarUtil.INSTANCE.setMarginSmart(this, getMBinding().ivBack);
    }

    @Override
    public void finish() {
        // The override follows super.finish so the custom fade replaces the default exit animation
        // on every finish, including the back button's.
        super.finish();
        overridePendingTransition(R.anim.anim_silent, R.anim.alpha_out_300);
    }
}
