/*
 * Shows a live front-camera preview with adjustable beauty effects. initUI builds the effect
 * engine and then starts a camera track whose frame listener passes each texture frame through the
 * engine. On the first frame the listener runs one-time model setup and makes the beauty panel
 * reapply its stored values. The panel's callbacks and the comparison button change engine
 * settings directly. Leaving the screen, by back press or destroy, releases the camera track,
 * QNRTC and the engine on a background thread, and the activity's monitor guards the engine
 * reference between that thread and the frame callback.
 */
package com.module.mine.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;

import app.beauty.FilterPathResolver;
import app.beauty.LicenseFileLocator;
import app.beauty2.BeautyEffectManager;
import app.callback.BeautyChangeCallback;
import toast.ToastHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.base.utils.StatusBarUtil;
import com.lib.common.base.BaseRxActivity;
import com.lib.common.base.IBasePresenter;
import com.lib.video.beauty.BeautyView;
import com.module.mine.R;
import com.module.mine.databinding.MineActivtiyBeautyBinding;
import com.qiniu.droid.rtc.QNCameraFacing;
import com.qiniu.droid.rtc.QNCameraVideoTrack;
import com.qiniu.droid.rtc.QNCameraVideoTrackConfig;
import com.qiniu.droid.rtc.QNRTC;
import com.qiniu.droid.rtc.QNVideoCaptureConfigPreset;
import com.qiniu.droid.rtc.QNVideoEncoderConfig;
import com.qiniu.droid.rtc.QNVideoFrameListener;
import com.qiniu.droid.rtc.QNVideoFrameType;

//美颜
@Route(path = "/mine/BeautyActivity")
public final class BeautyActivity extends BaseRxActivity<MineActivtiyBeautyBinding, IBasePresenter<?>> {
    /**
     * Set until the first texture frame has run the one-time engine setup; that frame clears it,
     * so later frames go straight to processing.
     */
    public boolean initPending = true;
    /**
     * Passed on each YUV frame to the engine's orientation call; volatile so a write from another
     * thread is seen by the frame callback.
     */
    public volatile boolean frontCamera = true;

    /**
     * Null before initBeautyEngine and after releaseResources; every use checks for null, and the
     * texture path reads it under the activity's lock.
     */
    public BeautyEffectManager beautyEngine;
    /**
     * Set by startCamera and handed over to releaseResources, which nulls it before destroying the
     * track.
     */
    public QNCameraVideoTrack cameraTrack;

    /**
     * Registered on the camera track in startCamera; the texture callback's return value is the
     * texture handed back to the track, so returning texId leaves the frame as it was.
     */
    public final QNVideoFrameListener frameListener = new QNVideoFrameListener() {
        @Override
        public int onTextureFrameAvailable(int texId,
                                           QNVideoFrameType texFmt,
                                           int texWidth, int texHeight,
                                           int rotation,
                                           long ts,
                                           float[] mat) {

            // 首帧时加载附加模型并应用当前美颜参数
            if (initPending) {
                // Each call re-checks the engine, so a build that returned null skips every setup
                // step while initPending is still cleared below.
                if (beautyEngine != null) {
                    beautyEngine.startEffect();
                }

                if (beautyEngine != null) {
                    beautyEngine.setModelPath("M_SenseME_Face_Extra_5.23.0.model");
                }
                if (beautyEngine != null) {
                    beautyEngine.setModelPath("M_SenseME_Iris_2.0.0.model");
                }
                if (beautyEngine != null) {
                    beautyEngine.setModelPath("M_SenseME_Hand_5.4.0.model");
                }
                if (beautyEngine != null) {
                    beautyEngine.setModelPath("M_SenseME_Segment_4.10.8.model");
                }
                if (beautyEngine != null) {
                    beautyEngine.release();
                }
                // Cleared before the panel pushes all of its current values to the engine, so this
                // block runs at most once per activity instance.
                initPending = false;
                getMBinding().beautyView.applyAllValues();
            }

            // Holds the same monitor as releaseResources, so the engine cannot be nulled between
            // the null check and setEffectFlags; once it is null, each frame passes through as
            // texId.
            synchronized (BeautyActivity.this) {
                if (beautyEngine == null) {
                    return texId;
                }
                return beautyEngine.setEffectFlags(texId, texWidth, texHeight);
            }
        }

        @Override
        public void onYUVFrameAvailable(byte[] data, QNVideoFrameType frameType, int width, int height, int rotation, long ts) {
            // Each YUV frame only updates the engine's orientation from its rotation and the
            // frontCamera flag; the pixel data is not used.
            if (beautyEngine != null) {
                beautyEngine.setOrientation(rotation, frontCamera, false);
            }
        }
    };

    /**
     * Runs releaseResources on a new thread so the teardown stays off the caller's thread; both
     * onBackPressed and onDestroy call it.
     */
    public final void releaseAsync() {
        new Thread(this::releaseResources).start();
    }

    private void releaseResources() {
        // Both references are nulled first, so the null checks in the callbacks then skip
        // the engine; the track, QNRTC and the engine are released after that.
        QNCameraVideoTrack track;
        BeautyEffectManager engine;
        synchronized (this) {
            track = cameraTrack;
            engine = beautyEngine;
            cameraTrack = null;
            beautyEngine = null;
        }
        // The hand-over happens under the lock, so only one of two releaseAsync threads gets
        // non-null references; the other returns here without calling QNRTC.deinit a second time.
        if (track == null && engine == null) {
            return;
        }
        if (track != null) {
            track.destroy();
        }
        // Deinit comes after the track is destroyed and before the engine is stopped, and runs
        // whenever at least one reference was non-null.
        QNRTC.deinit();
        if (engine != null) {
            engine.stopEffect();
        }
    }


    /**
     * Builds the engine with the model directory from LicenseFileLocator and a style model; a null
     * or not-ready engine only triggers a toast, and the camera still starts afterwards.
     */
    public final void initBeautyEngine() {
        // 创建美颜引擎
        beautyEngine = new BeautyEffectManager.BeautyConfigBuilder(this)
                .setModelDir(LicenseFileLocator.instance.getLicensePath())
                .setStyleName("M_SenseME_Face_Video_5.3.3.model")
                .build();
        if (beautyEngine == null || !beautyEngine.isReady()) {
            ToastHelper.Companion.getInstance().showToast("美颜模块初始化失败，请关闭APP进程后重新进入");
        }
    }

    /**
     * Initialises QNRTC, then creates a front camera track capturing 1280x720, encoded at 1280x720
     * with 20 and 1600 as frame rate and bitrate, and with multiple profiles turned off.
     */
    public final void startCamera() {
        QNRTC.init(this, null);
        cameraTrack = QNRTC.createCameraVideoTrack(
                new QNCameraVideoTrackConfig("camera")
                        .setVideoCaptureConfig(QNVideoCaptureConfigPreset.CAPTURE_1280x720)
                        .setVideoEncoderConfig(new QNVideoEncoderConfig(1280, 720, 20, 1600))
                        .setCameraFacing(QNCameraFacing.FRONT)
                        .setMultiProfileEnabled(false)
        );
        // The frame listener is attached before play, so the first frame delivered already goes
        // through onTextureFrameAvailable.
        if (cameraTrack != null) {
            cameraTrack.setVideoFrameListener(frameListener);
        }

        if (cameraTrack != null) {
            cameraTrack.play(getMBinding().videoView);
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.mine_activtiy_beauty;
    }

    /**
     * The panel reports two kinds of change, category sliders and filter picks, and both are
     * written straight to the engine.
     */
    @Override
    public void initData() {
        // 美颜效果设置
        getMBinding().beautyView.setCallProgressCallback(new BeautyChangeCallback() {
            @Override
            public void onBeautyChanged(BeautyView.CATEGORY cate, int idx, float val) {
                // The filter category's value sets the filter intensity; every other category
                // passes its index and value to setEffectStrength.
                if (cate == BeautyView.CATEGORY.BEAUTY_FILTER) {
                    if (beautyEngine != null) {
                        beautyEngine.setIntensity(val);
                    }
                } else {
                    if (beautyEngine != null) {
                        beautyEngine.setEffectStrength(idx, val);
                    }
                }
            }

            @Override
            public void onFilterChanged(String type, float strength) {
                // An empty type only resets the style name and leaves intensity as it was; any
                // other type is resolved to a path under "filter_portrait" and then applied with
                // its strength.
                boolean isEmpty = type.length() == 0;
                if (isEmpty) {
                    if (beautyEngine != null) {
                        beautyEngine.setStyleName("");
                    }
                } else {
                    if (beautyEngine != null) {
                        beautyEngine.setStyleName(
                                FilterPathResolver.resolvePath(getMContext(), "filter_portrait", type)
                        );
                    }

                    if (beautyEngine != null) {
                        beautyEngine.setIntensity(strength);
                    }
                }
            }

            @Override
            public void finish() {

            }

        });

    }

    /**
     * Engine first, camera second, so the frame listener can find the engine already built when
     * frames start arriving.
     */
    @Override
    public void initUI() {
        StatusBarUtil.INSTANCE.darkMode(this, false);
        StatusBarUtil.INSTANCE.setWindowStatusBarColor(this, R.color.color_1a1a1a);
        initBeautyEngine();
        startCamera();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initClick() {
        getMBinding().ivBack.setOnClickListener(v -> onBackPressed());

        getMBinding().tvComparison.setClickable(true);
        // Returning true for every event keeps this listener receiving the gesture through
        // ACTION_UP; setMirror(false) is applied while the finger is down and setMirror(true) on
        // release.
        getMBinding().tvComparison.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (beautyEngine != null) {
                        beautyEngine.setMirror(false);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    if (beautyEngine != null) {
                        beautyEngine.setMirror(true);
                    }
                    break;
            }
            return true;
        });
    }

    @Override
    public void onBackPressed() {
        // Release starts before the activity finishes, and the panel's values are saved afterwards
        // through the binding.
        releaseAsync();
        super.onBackPressed();
        getMBinding().beautyView.save();
    }

    @Override
    protected void onDestroy() {
        // Also released here for exits that skip onBackPressed; if back already ran,
        // releaseResources finds nothing left and returns.
        releaseAsync();
        super.onDestroy();
    }
}
