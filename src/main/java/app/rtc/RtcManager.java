/*
 * Runs a one-to-one video call on the QNRTC SDK and applies a beauty effect to the local camera.
 * join() waits for any earlier release thread, builds the beauty engine, puts fresh local and
 * remote surfaces into the given containers, initialises the SDK, creates the client and the
 * microphone and camera tracks, then joins with the room token. The client listener publishes both
 * tracks once the room is CONNECTED, subscribes to what remote users publish and plays the first
 * remote video track. release() leaves the room and hands SDK, track and engine teardown to a
 * background thread. Every listener reads the shared public fields at event time and checks each
 * for null.
 */
package app.rtc;

import app.beauty.BeautyConfig;
import app.beauty.FilterPathResolver;
import app.beauty.LicenseFileLocator;

import android.app.Activity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.callback.BeautyChangeCallback;

import app.callback.RtcCallback;

import app.activity.AppContextHolder;

import toast.ToastHelper;

import com.lib.base.utils.LogUtils;
import com.lib.video.beauty.BeautyView;
import com.qiniu.droid.rtc.QNAudioQualityPreset;
import com.qiniu.droid.rtc.QNCameraFacing;
import com.qiniu.droid.rtc.QNCameraVideoTrack;
import com.qiniu.droid.rtc.QNCameraVideoTrackConfig;
import com.qiniu.droid.rtc.QNClientEventListener;
import com.qiniu.droid.rtc.QNConnectionDisconnectedInfo;
import com.qiniu.droid.rtc.QNConnectionState;
import com.qiniu.droid.rtc.QNCustomMessage;
import com.qiniu.droid.rtc.QNLocalTrack;
import com.qiniu.droid.rtc.QNMediaRelayState;
import com.qiniu.droid.rtc.QNMicrophoneAudioTrack;
import com.qiniu.droid.rtc.QNMicrophoneAudioTrackConfig;
import com.qiniu.droid.rtc.QNRTC;
import com.qiniu.droid.rtc.QNRTCClient;
import com.qiniu.droid.rtc.QNRTCEventListener;
import com.qiniu.droid.rtc.QNRemoteAudioTrack;
import com.qiniu.droid.rtc.QNRemoteTrack;
import com.qiniu.droid.rtc.QNRemoteVideoTrack;
import com.qiniu.droid.rtc.QNSurfaceView;
import com.qiniu.droid.rtc.QNTrack;
import com.qiniu.droid.rtc.QNVideoCaptureConfigPreset;
import com.qiniu.droid.rtc.QNVideoEncoderConfig;
import com.qiniu.droid.rtc.QNVideoFrameListener;
import com.qiniu.droid.rtc.QNVideoFrameType;
import com.qiniu.droid.rtc.model.QNAudioDevice;

import app.beauty2.BeautyEffectManager;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class RtcManager {

    /**
     * Set by join and passed to QNRTC.init and to both QNSurfaceView constructors; release() sets
     * it to null.
     */
    public Activity activity;
    /**
     * Created in join; release() calls leave() and sets it to null, so the publish and subscribe
     * calls in the listeners are skipped afterwards.
     */
    public QNRTCClient client;

    /**
     * Created in join, published together on CONNECTED, and destroyed and set to null by
     * releaseResources on the release thread.
     */
    public QNCameraVideoTrack cameraTrack;
    public QNMicrophoneAudioTrack micTrack;

    /**
     * After join the local surface sits in localContainer with media-overlay z-order and the
     * remote one in remoteContainer without it; attachSurface moves them between the two.
     */
    public QNSurfaceView localSurface;
    public QNSurfaceView remoteSurface;

    public ViewGroup localContainer;
    public ViewGroup remoteContainer;

    /**
     * Built by initBeauty and started on the first texture frame; releaseResources stops it and
     * sets it to null, after which frames pass through unchanged.
     */
    public BeautyEffectManager beautyEngine;
    /**
     * May be null at any time, because release() clears it and nothing requires setCallback; every
     * use checks it first.
     */
    public RtcCallback callback;

    // True until the beauty models have been loaded on the first texture frame
    public boolean beautyPending = true;
    /**
     * Passed to the engine on every YUV frame; only initBeauty writes it. It is volatile so the
     * frame callbacks see a write made on another thread.
     */
    public volatile boolean mirror = true;

    /**
     * The thread of the last release, this class's or the wait manager's. QNRTC is one for the
     * whole app, so join waits for it: the SDK is deinitialised and the old call's tracks and engine
     * destroyed before a call is set up.
     */
    public static Thread releaseThread;

    /**
     * Created once per manager during field initialisation; each listener reads the manager's
     * fields only when it is called, so later joins reuse the same three objects.
     */
    public final BeautyChangeCallback beautyListener = createBeautyListener();
    public final QNRTCEventListener rtcEventListener = createRtcEventListener();
    public final QNClientEventListener clientListener = createClientListener();

    /**
     * Only the frame's rotation is used; the YUV data itself is ignored. The engine's orientation
     * is updated with the current mirror flag.
     */
    private static final void onYuvFrame(RtcManager manager, int rotation) {
        BeautyEffectManager engine = manager.beautyEngine;
        if (engine != null) {
            engine.setOrientation(rotation, manager.mirror, false);
        }
    }

    // Loads the beauty models lazily on the first frame, then runs every frame through the beauty engine
    private static final Integer onTextureFrame(RtcManager manager, int textureId, QNVideoFrameType frameType, int width, int height, int rotation, long timestamp, float[] transform) {
        // Runs on the first texture frame after each initBeauty, because initBeauty sets
        // beautyPending back to true for every join.
        if (manager.beautyPending) {
            RtcCallback cb = manager.callback;
            if (cb != null) {
                cb.log("开始初始化美颜SDK");
            }

            BeautyEffectManager engine = manager.beautyEngine;
            if (engine != null) {
                engine.startEffect();
            }

            BeautyEffectManager faceExtraEngine = manager.beautyEngine;
            if (faceExtraEngine != null) {
                faceExtraEngine.setModelPath("M_SenseME_Face_Extra_5.23.0.model");
            }

            BeautyEffectManager irisEngine = manager.beautyEngine;
            if (irisEngine != null) {
                irisEngine.setModelPath("M_SenseME_Iris_2.0.0.model");
            }

            BeautyEffectManager handEngine = manager.beautyEngine;
            if (handEngine != null) {
                handEngine.setModelPath("M_SenseME_Hand_5.4.0.model");
            }

            BeautyEffectManager segmentEngine = manager.beautyEngine;
            if (segmentEngine != null) {
                segmentEngine.setModelPath("M_SenseME_Segment_4.10.8.model");
            }

            BeautyEffectManager loadedEngine = manager.beautyEngine;
            if (loadedEngine != null) {
                loadedEngine.release();
            }

            // Cleared before the cached parameters are applied, so this setup block runs at most
            // once per join.
            manager.beautyPending = false;

            // The saved parameters are sent through beautyListener, which forwards each one to
            // whichever engine is current at that moment.
            BeautyConfig.INSTANCE.applyCachedParams(manager.beautyListener);

            RtcCallback savedCallback = manager.callback;
            if (savedCallback != null) {
                savedCallback.log("设置用户保存的美颜数据");
            }
        }

        BeautyEffectManager frameEngine = manager.beautyEngine;
        // A null engine, for example once releaseResources has cleared it, gives null here; the
        // frame listener in join then returns the unchanged textureId.
        Integer effectTexture = frameEngine != null ? frameEngine.setEffectFlags(textureId, width, height) : null;

        return effectTexture;
    }

    private BeautyChangeCallback createBeautyListener() {
        return new BeautyChangeCallback() {
            @Override
            public void onBeautyChanged(BeautyView.CATEGORY cate, int index, float value) {
                // The filter category only changes intensity; every other category passes its
                // index and value to setEffectStrength.
                if (cate == BeautyView.CATEGORY.BEAUTY_FILTER) {
                    BeautyEffectManager engine = RtcManager.this.beautyEngine;
                    if (engine != null) {
                        engine.setIntensity(value);
                    }
                } else {
                    BeautyEffectManager engine = RtcManager.this.beautyEngine;
                    if (engine != null) {
                        engine.setEffectStrength(index, value);
                    }
                }
            }

            @Override
            public void onFilterChanged(String name, float strength) {
                // A non-empty name is resolved to a filter path under "filter_portrait" and its
                // strength is applied. An empty name clears the style with "" and leaves intensity
                // as it was.
                if (name.length() != 0) {
                    BeautyEffectManager engine = RtcManager.this.beautyEngine;
                    if (engine != null) {
                        engine.setStyleName(FilterPathResolver.getFilterPath(AppContextHolder.getContext(), "filter_portrait", name));
                    }
                    BeautyEffectManager strengthEngine = RtcManager.this.beautyEngine;
                    if (strengthEngine != null) {
                        strengthEngine.setIntensity(strength);
                    }
                } else {
                    BeautyEffectManager engine = RtcManager.this.beautyEngine;
                    if (engine != null) {
                        engine.setStyleName("");
                    }
                }
            }

            @Override
            public void finish() {
                RtcCallback cb = RtcManager.this.callback;
                if (cb != null) {
                    cb.log("用户保存的美颜数据设置完成");
                }
            }
        };
    }

    private QNRTCEventListener createRtcEventListener() {
        return new QNRTCEventListener() {
            @Override // com.qiniu.droid.rtc.QNRTCEventListener
            public void onAudioRouteChanged(QNAudioDevice currentDevice) {
                LogUtils.d("onAudioRouteChanged");
            }
        };
    }

    private QNClientEventListener createClientListener() {
        return new QNClientEventListener() {
            @Override // com.qiniu.droid.rtc.QNClientEventListener
            public void onConnectionStateChanged(QNConnectionState state, QNConnectionDisconnectedInfo info) {
                // A null state or null info is logged as the text "null", so the message is built
                // even for a partial event.
                StringBuilder message = new StringBuilder();
                message.append("房间状态改变:");
                message.append(state != null ? state.name() : null);
                message.append(" : ");
                message.append(info != null ? info.getErrorMessage() : null);
                LogUtils.d(message.toString());
                // Only CONNECTED triggers action: the callback hears of it first, then both local
                // tracks are published in one call; PublishCallback only logs the outcome.
                if (state == QNConnectionState.CONNECTED) {
                    RtcCallback cb = RtcManager.this.callback;
                    if (cb != null) {
                        cb.onRoomConnected();
                    }
                    QNRTCClient rtcClient = RtcManager.this.client;
                    if (rtcClient != null) {
                        rtcClient.publish(new PublishCallback(), RtcManager.this.cameraTrack, RtcManager.this.micTrack);
                    }
                }
            }

            @Override // com.qiniu.droid.rtc.QNClientEventListener
            public void onSubscribed(String remoteUserId, List<QNRemoteAudioTrack> audioTracks, List<QNRemoteVideoTrack> videoTracks) {
                RtcCallback cb = RtcManager.this.callback;
                if (cb != null) {
                    cb.log("成功订阅远端用户：" + remoteUserId);
                }
                // Only the first audio track gets a listener. A null or empty list counts as an
                // audio stream fault and is only logged.
                if (audioTracks != null && !audioTracks.isEmpty()) {
                    QNRemoteAudioTrack audioTrack = audioTracks.get(0);
                    audioTrack.setTrackInfoChangedListener(new RemoteAudioTrackListener(RtcManager.this));
                } else {
                    RtcCallback audioCallback = RtcManager.this.callback;
                    if (audioCallback != null) {
                        audioCallback.log("远端用户音频流异常");
                    }
                }
                // Only the first video track gets a listener and is played. Example: with two
                // video tracks, index 0 plays on remoteSurface and index 1 is ignored.
                if (videoTracks != null && !videoTracks.isEmpty()) {
                    QNRemoteVideoTrack videoTrack = videoTracks.get(0);
                    // The remote surface is set to VISIBLE only after playback has been
                    // started on it.
                    videoTrack.setTrackInfoChangedListener(new RemoteVideoTrackListener(RtcManager.this));
                    QNRemoteVideoTrack playedTrack = videoTracks.get(0);
                    playedTrack.play(RtcManager.this.remoteSurface);
                    SurfaceView surfaceView = RtcManager.this.remoteSurface;
                    if (surfaceView != null) {
                        surfaceView.setVisibility(View.VISIBLE);
                    }
                    RtcCallback videoCallback = RtcManager.this.callback;
                    if (videoCallback != null) {
                        videoCallback.onRemoteVideoPlaying();
                        // Returning here skips the video-error log below, which is meant only for
                        // a missing video track.
                        return;
                    }
                    return;
                }
                RtcCallback videoCallback = RtcManager.this.callback;
                if (videoCallback != null) {
                    videoCallback.log("远端用户视频流异常");
                }
            }

            @Override // com.qiniu.droid.rtc.QNClientEventListener
            public void onUserJoined(String remoteUserId, String userData) {
            }

            @Override // com.qiniu.droid.rtc.QNClientEventListener
            public void onUserReconnected(String remoteUserId) {
            }

            @Override // com.qiniu.droid.rtc.QNClientEventListener
            public void onUserReconnecting(String remoteUserId) {
            }

            @Override // com.qiniu.droid.rtc.QNClientEventListener
            public void onUserLeft(String remoteUserId) {
                RtcCallback cb = RtcManager.this.callback;
                if (cb != null) {
                    cb.onRemoteUserLeft();
                }
            }

            @Override // com.qiniu.droid.rtc.QNClientEventListener
            public void onMediaRelayStateChanged(String relayRoom, QNMediaRelayState state) {
            }

            @Override // com.qiniu.droid.rtc.QNClientEventListener
            public void onMessageReceived(QNCustomMessage message) {
            }

            @Override // com.qiniu.droid.rtc.QNClientEventListener
            public void onUserPublished(String remoteUserId, List<QNRemoteTrack> tracks) {
                // join turns auto-subscribe off, so remote tracks reach this client only through
                // this explicit call; the result arrives in onSubscribed.
                QNRTCClient rtcClient = RtcManager.this.client;
                if (rtcClient != null) {
                    rtcClient.subscribe(tracks);
                }
            }

            @Override // com.qiniu.droid.rtc.QNClientEventListener
            public void onUserUnpublished(String remoteUserId, List<QNRemoteTrack> tracks) {
                LogUtils.d("远端用户取消发布：" + remoteUserId);
                // Scans the withdrawn tracks to find which kinds were removed. A null list leaves
                // both flags false, so only the log line is written.
                boolean hasVideo = false;
                boolean hasAudio = false;
                if (tracks != null) {
                    Iterator<QNRemoteTrack> iterator = tracks.iterator();
                    while (iterator.hasNext()) {
                        QNTrack track = iterator.next();
                        if (track.isVideo()) {
                            hasVideo = true;
                        }
                        if (track.isAudio()) {
                            hasAudio = true;
                        }
                    }
                }
                if (hasVideo) {
                    SurfaceView surfaceView = RtcManager.this.remoteSurface;
                    if (surfaceView != null) {
                        // INVISIBLE: the surface is hidden but keeps its layout space, unlike
                        // the GONE used when video is muted.
                        surfaceView.setVisibility(View.INVISIBLE);
                    }
                    RtcCallback videoCallback = RtcManager.this.callback;
                    if (videoCallback != null) {
                        videoCallback.onRemoteVideoUnpublished();
                    }
                }
                // Audio and video are reported separately; a list holding both kinds fires both
                // callbacks, video first.
                if (hasAudio) {
                    RtcCallback audioCallback = RtcManager.this.callback;
                    if (audioCallback != null) {
                        audioCallback.onRemoteAudioUnpublished();
                    }
                }
            }
        };
    }

    /**
     * The error code is dropped; only the message reaches the callback's log.
     */
    public static final void onMicrophoneError(RtcManager manager, int errorCode, String errorMessage) {
        RtcCallback cb = manager.callback;
        if (cb != null) {
            cb.log("麦克风异常：" + errorMessage);
        }
    }

    /**
     * Runs on the release thread and holds the manager's lock. The SDK is deinitialised first,
     * then the engine is stopped and each track destroyed. Each field is set to null once its
     * object has been torn down.
     */
    public static final void releaseResources(RtcManager manager) {
        synchronized (manager) {
            QNRTC.deinit();
            BeautyEffectManager engine = manager.beautyEngine;
            if (engine != null) {
                engine.stopEffect();
            }
            manager.beautyEngine = null;

            QNLocalTrack localCameraTrack = manager.cameraTrack;
            if (localCameraTrack != null) {
                localCameraTrack.destroy();
            }
            manager.cameraTrack = null;

            QNLocalTrack localMicTrack = manager.micTrack;
            if (localMicTrack != null) {
                localMicTrack.destroy();
            }
            manager.micTrack = null;
        }
    }

    public void setCallback(RtcCallback callback) {
        this.callback = callback;
    }

    public void startCapture() {
        QNCameraVideoTrack track = this.cameraTrack;
        if (track != null) {
            track.startCapture();
        }
    }

    /**
     * Stops capture without muting or destroying the track; startCapture or resumeCapture starts
     * it again.
     */
    public void stopCapture() {
        QNCameraVideoTrack track = this.cameraTrack;
        if (track != null) {
            track.stopCapture();
        }
    }

    // Swaps the local and remote surfaces between the two containers
    public void reorderSurfaces() {
        // The local surface moves before the remote one. Example from the join layout: local
        // leaves localContainer for remoteContainer without overlay, then remote leaves
        // remoteContainer for localContainer with overlay; calling again swaps them back.
        attachSurface(this.localSurface);
        attachSurface(this.remoteSurface);
    }

    public final void attachSurface(View view) {
        if (view == null) {
            return;
        }
        // detachFromParent removes the view from whatever parent it has. A view whose parent is
        // neither container is therefore left detached, and a view with no parent is added
        // nowhere.
        ViewGroup parentViewGroup = detachFromParent(view);
        if (Objects.equals(parentViewGroup, this.localContainer)) {
            // The z-order is set while the view is detached and before addView, because Android
            // applies a SurfaceView's media-overlay setting when the surface is attached to a
            // window.
            if (view instanceof SurfaceView) {
                ((SurfaceView) view).setZOrderMediaOverlay(false);
            }
            ViewGroup remoteGroup = this.remoteContainer;
            if (remoteGroup != null) {
                remoteGroup.addView(view);
                return;
            }
            return;
        }
        if (Objects.equals(parentViewGroup, this.remoteContainer)) {
            if (view instanceof SurfaceView) {
                ((SurfaceView) view).setZOrderMediaOverlay(true);
            }
            ViewGroup localGroup = this.localContainer;
            if (localGroup != null) {
                localGroup.addView(view);
            }
        }
    }

    public void switchCamera() {
        QNCameraVideoTrack track = this.cameraTrack;
        if (track != null) {
            // The result is delivered to CameraSwitchCallback, which shows a toast on failure and
            // only logs success.
            track.switchCamera(new CameraSwitchCallback());
        }
    }

    /**
     * Without a track, both mute queries report false, meaning unmuted.
     */
    public boolean isMicMuted() {
        QNMicrophoneAudioTrack track = this.micTrack;
        if (track != null) {
            return track.isMuted();
        }
        return false;
    }

    public boolean isCameraMuted() {
        QNCameraVideoTrack track = this.cameraTrack;
        if (track != null) {
            return track.isMuted();
        }
        return false;
    }

    /**
     * The callback must be set before join for these start-up logs to appear.
     */
    public void join(Activity atv, ViewGroup localView, ViewGroup remoteView, String roomToken) {
        RtcCallback startCallback = this.callback;
        if (startCallback != null) {
            startCallback.log("开始初始化RTC");
        }
        // This blocks the calling thread until the last release has finished the SDK and track
        // teardown. If interrupted, it restores the interrupt flag and continues without waiting.
        Thread pendingRelease = releaseThread;
        if (pendingRelease != null) {
            try {
                pendingRelease.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // The engine is rebuilt before the camera track exists, so the first texture frame finds
        // beautyPending true and a fresh engine.
        initBeauty();

        this.activity = atv;
        this.localContainer = localView;
        this.remoteContainer = remoteView;

        // Surfaces are only still set here if join is called again without release(), because
        // release() releases them and sets them to null.
        QNSurfaceView oldLocalSurface = this.localSurface;
        if (oldLocalSurface != null) {
            oldLocalSurface.release();
        }
        QNSurfaceView oldRemoteSurface = this.remoteSurface;
        if (oldRemoteSurface != null) {
            oldRemoteSurface.release();
        }

        // The local surface gets media-overlay z-order and the remote one does not, so the local
        // preview draws on top; attachSurface keeps this pairing when it swaps them.
        this.localSurface = new QNSurfaceView(this.activity);
        QNSurfaceView newLocalSurface = this.localSurface;
        if (newLocalSurface != null) {
            newLocalSurface.setZOrderMediaOverlay(true);
        }
        localView.addView(this.localSurface);
        this.remoteSurface = new QNSurfaceView(this.activity);
        QNSurfaceView newRemoteSurface = this.remoteSurface;
        if (newRemoteSurface != null) {
            newRemoteSurface.setZOrderMediaOverlay(false);
        }
        remoteView.addView(this.remoteSurface);

        // The SDK must be initialised before the client or any track is created; the client's
        // events go to clientListener.
        QNRTC.init(this.activity, this.rtcEventListener);
        this.client = QNRTC.createClient(this.clientListener);
        QNRTCClient rtcClient = this.client;
        if (rtcClient != null) {
            // Auto-subscribe is off, so onUserPublished decides what to subscribe to.
            rtcClient.setAutoSubscribe(false);
        }

        // Captures at the 1280x720 preset and encodes at 1280x720 with frame rate 20 and bitrate
        // 1600, from the front camera. Multi-profile is off, so the track carries a single stream.
        QNCameraVideoTrackConfig cameraVideoTrackConfig = new QNCameraVideoTrackConfig("camera").setVideoCaptureConfig(QNVideoCaptureConfigPreset.CAPTURE_1280x720).setVideoEncoderConfig(new QNVideoEncoderConfig(1280, 720, 20, 1600)).setCameraFacing(QNCameraFacing.FRONT).setMultiProfileEnabled(false);

        // The microphone track uses standard audio quality with communication mode on.
        this.micTrack = QNRTC.createMicrophoneAudioTrack(new QNMicrophoneAudioTrackConfig("microphone").setAudioQuality(QNAudioQualityPreset.STANDARD).setCommunicationModeOn(true));
        QNMicrophoneAudioTrack microphoneTrack = this.micTrack;
        if (microphoneTrack != null) {
            microphoneTrack.setMicrophoneEventListener((errorCode, errorMessage) -> RtcManager.onMicrophoneError(RtcManager.this, errorCode, errorMessage));
        }

        this.cameraTrack = QNRTC.createCameraVideoTrack(cameraVideoTrackConfig);
        QNCameraVideoTrack playTrack = this.cameraTrack;
        if (playTrack != null) {
            // The local preview starts on localSurface as soon as the camera track exists, before
            // the room is joined.
            playTrack.play(this.localSurface);
        }
        QNCameraVideoTrack eventTrack = this.cameraTrack;
        if (eventTrack != null) {
            eventTrack.setCameraEventListener(new CameraEventListener());
        }

        QNCameraVideoTrack frameTrack = this.cameraTrack;
        if (frameTrack != null) {
            // YUV frames only update the engine's orientation. Texture frames are replaced by the
            // beauty engine's output texture when one is returned.
            frameTrack.setVideoFrameListener(new QNVideoFrameListener() {
                @Override // com.qiniu.droid.rtc.QNVideoFrameListener
                public void onYUVFrameAvailable(byte[] data, QNVideoFrameType frameType, int width, int height, int rotation, long timestamp) {
                    RtcManager.onYuvFrame(RtcManager.this, rotation);
                }

                @Override // com.qiniu.droid.rtc.QNVideoFrameListener
                public int onTextureFrameAvailable(int textureId, QNVideoFrameType frameType, int width, int height, int rotation, long timestamp, float[] transformMatrix) {
                    Integer effectTexture = RtcManager.onTextureFrame(RtcManager.this, textureId, frameType, width, height, rotation, timestamp, transformMatrix);
                    // A null result (no engine) keeps the camera's own texture, so the frame still
                    // goes out unfiltered.
                    return effectTexture != null ? effectTexture.intValue() : textureId;
                }
            });
        }

        RtcCallback joinCallback = this.callback;
        if (joinCallback != null) {
            joinCallback.log("开始加入房间");
        }

        QNRTCClient joinClient = this.client;
        if (joinClient != null) {
            // Joining only starts the connection; publishing waits for the CONNECTED state in
            // clientListener.
            joinClient.join(roomToken);
        }
    }

    public final void initBeauty() {
        // Resetting beautyPending makes the next call load the models again on its first frame;
        // mirror goes back to true for each call.
        this.beautyPending = true;
        this.mirror = true;

        // The model directory comes from the license path, and the builder is given a style model
        // name up front.
        this.beautyEngine = new BeautyEffectManager.BeautyConfigBuilder(AppContextHolder.getContext()).setModelDir(LicenseFileLocator.instance.getLicensePath()).setStyleName("M_SenseME_Face_Video_5.3.3.model").build();

        BeautyEffectManager beautyEffectManager = this.beautyEngine;
        // If the engine is missing or not ready, a toast asks the user to restart the app. The
        // engine is kept either way and join continues.
        if (beautyEffectManager == null || !beautyEffectManager.isReady()) {
            ToastHelper.Companion.getInstance().show("美颜模块初始化失败，请关闭APP进程后重新进入");
        } else {
            LogUtils.d("美颜模块鉴权成功");
        }
    }

    public void release() {
        // Leaving comes first, so the room is left before the SDK is deinitialised on the release
        // thread.
        QNRTCClient client = this.client;
        if (client != null) {
            client.leave();
        }
        this.client = null;

        // That thread reads cameraTrack, micTrack and beautyEngine itself, so those fields stay
        // set until it nulls them; a later join waits for it before setting them again.
        releaseThread = new Thread(() -> RtcManager.releaseResources(this));
        // The static field keeps only the newest release thread, so the next join waits for that
        // one alone.
        releaseThread.start();

        // Surfaces are released on the calling thread rather than the release thread. Clearing the
        // views, callback and activity means later SDK events find null and do nothing.
        QNSurfaceView oldLocalSurface = this.localSurface;
        if (oldLocalSurface != null) {
            oldLocalSurface.release();
        }
        this.localSurface = null;
        QNSurfaceView oldRemoteSurface = this.remoteSurface;
        if (oldRemoteSurface != null) {
            oldRemoteSurface.release();
        }
        this.remoteSurface = null;
        this.localContainer = null;
        this.remoteContainer = null;
        this.callback = null;
        this.activity = null;
    }

    /**
     * Has the same effect as startCapture.
     */
    public void resumeCapture() {
        QNCameraVideoTrack track = this.cameraTrack;
        if (track != null) {
            track.startCapture();
        }
    }

    /**
     * Returns the view's former parent, or null if the view or its parent is null. The parent is
     * assumed to be a ViewGroup, and the cast fails otherwise.
     */
    public final ViewGroup detachFromParent(View view) {
        ViewGroup parent;
        ViewParent viewParentObj = view != null ? view.getParent() : null;
        if (viewParentObj != null) {
            parent = (ViewGroup) viewParentObj;
            parent.removeView(view);
        } else {
            parent = null;
        }
        return parent;
    }

    /**
     * The change is logged first, then the track is muted if it exists. The callback is notified
     * of the requested state even when there is no track.
     */
    public void setMicMuted(boolean muted) {
        RtcCallback cb = this.callback;
        if (cb != null) {
            cb.log("麦克风是否静音：" + muted);
        }

        QNLocalTrack micTrack = this.micTrack;
        if (micTrack != null) {
            micTrack.setMuted(muted);
        }

        RtcCallback mutedCallback = this.callback;
        if (mutedCallback != null) {
            mutedCallback.onMicMuteChanged(muted);
        }
    }

    /**
     * The local preview is GONE while the camera is muted and VISIBLE otherwise.
     */
    public void setCameraMuted(boolean muted) {
        // The track's mute comes first, then the preview visibility, then the callback, which is
        // told even if there is no track or surface.
        QNLocalTrack localCameraTrack = this.cameraTrack;
        if (localCameraTrack != null) {
            localCameraTrack.setMuted(muted);
        }
        SurfaceView surfaceView = this.localSurface;
        if (surfaceView != null) {
            surfaceView.setVisibility(muted ? View.GONE : View.VISIBLE);
        }
        RtcCallback cb = this.callback;
        if (cb != null) {
            cb.onCameraMuteChanged(muted);
        }

    }
}
