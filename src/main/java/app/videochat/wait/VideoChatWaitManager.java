/*
 * Runs the camera preview shown while a user waits to be matched for a video call, and moves the
 * user from waiting into the call. startPreview registers the singleton on EventBus, sets up the
 * beauty engine, RTC and a front camera track whose frames pass through frameListener, then asks
 * the server for a wait sid. Face results come back through updateFaceState, which drives the page
 * and overlay callbacks and ends the wait after a long enough absence. A matching MsgResponse with
 * code 301 leads through createRoom to the call page. cancelWait undoes the rest and hands
 * teardown to release on a background thread.
 */
package app.videochat.wait;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.lib.base.utils.LogUtils;
import com.lib.common.bean.MsgParam;
import com.lib.common.bean.MsgResponse;
import com.lib.common.bean.Value;
import com.lib.common.eventbus.VideoChatWaitEvent;
import com.lib.common.videochat.bean.VideoChatRoomBean;
import com.lib.common.videochat.bean.VideoChatUserInfoBean;
import com.lib.common.wait.WaitFloatingService;
import com.lib.common.wait.bean.WaitBean;
import com.lib.network.APIClient;
import com.lib.video.beauty.BeautyView;
import com.qiniu.droid.rtc.QNCameraFacing;
import com.qiniu.droid.rtc.QNCameraVideoTrack;
import com.qiniu.droid.rtc.QNCameraVideoTrackConfig;
import com.qiniu.droid.rtc.QNLocalVideoTrack;
import com.qiniu.droid.rtc.QNRTC;
import com.qiniu.droid.rtc.QNSurfaceView;
import com.qiniu.droid.rtc.QNVideoCaptureConfigPreset;
import com.qiniu.droid.rtc.QNVideoEncoderConfig;
import com.qiniu.droid.rtc.QNVideoFrameListener;
import com.qiniu.droid.rtc.QNVideoFrameType;
import com.sensetime.stmobile.model.STAnimalFace;
import com.sensetime.stmobile.model.STHumanAction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.ChatApi;
import app.activity.ActivityStack;
import app.activity.AppContextHolder;
import app.beauty.BeautyConfig;
import app.beauty.FilterPathResolver;
import app.beauty.LicenseFileLocator;
import app.callback.BeautyChangeCallback;
import callback.ApiCallback;
import app.dialog.VideoVerifyDialogs;
import app.beauty2.BeautyEffectManager;
import app.rtc.RtcManager;
import app.beauty2.FaceDetectListener;
import app.heartbeat.SessionAckHeartMessageManager;
import app.network.ResponseTransformers;
import app.route.RouteNavigator;
import app.route.ThreadHelper;
import com.lib.common.third.chat.YIMLogin;
import com.netease.nimlib.sdk.StatusCode;
import toast.ToastHelper;
import videochat.VideoChatActions;

/**
 * 集中管理等待/匹配视频通话的预览生命周期。
 * <p>封装 RTC 引擎初始化、摄像头预览、美颜模型加载、匹配状态监听等职责，
 * 界面层只需要注入容器并调用对应接口即可。</p>
 */
@SuppressLint("StaticFieldLeak")
public final class VideoChatWaitManager {

    /**
     * Wait session id, set by requestWaitId or enterWait and never reset, so cancelRemoteWait,
     * createRoom's navigation and the MsgResponse sid match all use the latest value.
     */
    public long waitSid;
    /**
     * 匹配到的目标用户，用于进入通话页。
     */
    public VideoChatUserInfoBean peerInfo;

    /**
     * 标记是否已启动预览。
     */
    public boolean started;

    /**
     * Front camera track built in startPreview; it is nulled on the release thread.
     */
    public QNCameraVideoTrack cameraTrack;
    /**
     * 实际负责渲染的 SurfaceView，可被附着到 Activity/浮层容器。
     */
    public QNSurfaceView surfaceView;
    /**
     * Parent that startPreview adds the surface view to; both clear methods null it, so
     * setContainer must run again before the next startPreview or that call returns early.
     */
    public ViewGroup container;
    /**
     * 标记当前是否悬浮模式，决定结束等待时的处理方式。
     */
    public boolean floating;

    /**
     * 浮层场景下的倒计时/人脸提示回调。
     */
    public WaitOverlayCallback secondaryCallback;
    /**
     * 页面场景下的主回调。
     */
    public WaitUiCallback callback;

    /**
     * 首帧时需加载附加美颜模型的标记。
     */
    public boolean modelsPending = true;
    /**
     * Null before initBeauty and after release; every use checks for null because release clears
     * it on its own thread.
     */
    public BeautyEffectManager beautyEngine;

    /**
     * Time of the latest check that saw a face, or of the first check that found none; 0 means not
     * yet set. It measures how long the face has been gone.
     */
    public long faceLostTime;
    /**
     * Time of the last throttled face check; 0 makes the next call only stamp the time.
     */
    public long lastCheckTime;

    /**
     * 摄像头帧回调，交给美颜引擎处理。
     */
    public final QNVideoFrameListener frameListener = new QNVideoFrameListener() {
        // Runs for each camera texture. The first frame after startPreview, which sets
        // modelsPending, loads extra models and re-applies stored beauty settings; every frame
        // then returns the id from setEffectFlags, or the input textureId unchanged when no engine
        // exists.
        @Override
        public int onTextureFrameAvailable(int textureId,
                                           QNVideoFrameType formatType,
                                           int width,
                                           int height,
                                           int degree,
                                           long pts,
                                           float[] matrix) {
            if (modelsPending) {
                // 首帧时加载附加模型，并应用已保存的美颜参数。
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
                modelsPending = false;
                // Stored parameters are posted to the main executor and go through beautyListener,
                // the same null-checked setters that live changes use.
                ThreadHelper.mainExecutor.execute(() -> BeautyConfig.INSTANCE.applyStoredParams(beautyListener));
            }
            return beautyEngine != null ? beautyEngine.setEffectFlags(textureId, width, height) : textureId;
        }

        // Only forwards the frame's rotation degree to the engine; the YUV data itself is not
        // used.
        @Override
        public void onYUVFrameAvailable(byte[] frameData,
                                        QNVideoFrameType formatType,
                                        int width,
                                        int height,
                                        int degree,
                                        long pts) {
            if (beautyEngine != null) {
                beautyEngine.setOrientation(degree, true, false);
            }
        }
    };

    /**
     * 美颜参数回调，更新滤镜与美颜强度。
     */
    public final BeautyChangeCallback beautyListener = new BeautyChangeCallback() {
        // The filter tab maps value to setIntensity and ignores stylePos; every other tab passes
        // stylePos and value to setEffectStrength.
        @Override
        public void onBeautyChanged(BeautyView.CATEGORY tabType, int stylePos, float value) {
            if (tabType == BeautyView.CATEGORY.BEAUTY_FILTER) {
                if (beautyEngine != null) {
                    beautyEngine.setIntensity(value);
                }
            } else if (beautyEngine != null) {
                beautyEngine.setEffectStrength(stylePos, value);
            }
        }

        // filterName must be non-null because length() is read on it. An empty name clears the
        // style and leaves intensity as it was; otherwise the name is resolved under
        // filter_portrait and intensity is reset to defaultValue.
        @Override
        public void onFilterChanged(String filterName, float defaultValue) {
            if (filterName.length() == 0) {
                if (beautyEngine != null) {
                    beautyEngine.setStyleName("");
                }
            } else {
                if (beautyEngine != null) {
                    beautyEngine.setStyleName(FilterPathResolver.resolvePath(AppContextHolder.getContext(), "filter_portrait", filterName));
                }
                if (beautyEngine != null) {
                    beautyEngine.setIntensity(defaultValue);
                }
            }
        }

        @Override
        public void finish() {
            // 无需额外收尾逻辑，保持空实现。
        }
    };

    public VideoChatWaitManager() { }

    /**
     * 初始化美颜引擎并注册人脸检测回调。
     */
    public void initBeauty() {
        // Rebuilt on each startPreview, replacing any earlier engine reference.
        beautyEngine = new BeautyEffectManager.BeautyConfigBuilder(AppContextHolder.getContext())
                .setModelDir(LicenseFileLocator.instance.getLicensePath())
                .setStyleName("M_SenseME_Face_Video_5.3.3.model")
                .build();

        // A failed or not-ready engine only shows a toast and startPreview carries on; frames pass
        // through unprocessed only when the engine is null.
        if (beautyEngine == null || !beautyEngine.isReady()) {
            ToastHelper.Instance.get().show("美颜模块初始化失败，请关闭APP进程后重新进入");
        }

        // 设置识别回调，实时获取人脸动作数据
        if (beautyEngine != null) {
            // Registered whenever an engine exists, even one that is not ready. Results move to
            // the main executor, so updateFaceState reads and writes its timestamps on one thread.
            beautyEngine.setDetectListener(new FaceDetectListener() {
                @Override
                public void onHumanAction(STHumanAction action) {
                    // 将识别结果转交人脸状态处理
                    ThreadHelper.mainExecutor.execute(() -> updateFaceState(action));
                }

                @Override
                public void onAnimalFaces(STAnimalFace[] animalFaces) {
                }
            });
        }
    }

    /**
     * 请求匹配用的等待 sid。
     */
    public void requestWaitId() {
        // Fetches a new wait sid. On success it is stored in waitSid and given to the heartbeat
        // manager as its session id; on failure the server message is toasted and waitSid keeps
        // its old value.
        ChatApi.DefaultImpls.startWait$default(APIClient.Companion.getInstance().createService(ChatApi.class), null, 1, null)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .subscribe(new ApiCallback<WaitBean>() {
                    @Override
                    public void success(WaitBean data) {
                        waitSid = data.getSid();
                        SessionAckHeartMessageManager.Companion.getInstance().setSessionId(data.getSid());
                    }

                    @Override
                    public void failure(int code, String msg) {
                        // 失败时提示用户
                        ToastHelper.Instance.get().show(msg);
                    }
                });
    }

    /**
     * Tells the server the wait has ended for the current waitSid; EmptyWaitCallback drops both
     * result and error, so a failure here is silent.
     */
    public void cancelRemoteWait() {
        APIClient.Companion.getInstance().createService(ChatApi.class)
                .endVideoOnline(waitSid)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .subscribe(new EmptyWaitCallback());
    }

    /**
     * sid picks the room to fetch, but navigation uses waitSid; the only caller shown passes
     * waitSid, so the two agree.
     */
    public void createRoom(long sid) {
        // 获取视频房间信息，成功后拿到 roomToken 进入房间
        APIClient.Companion.getInstance().createService(ChatApi.class)
                .videoChatRoomInfo(sid)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .subscribe(new ApiCallback<VideoChatRoomBean>() {
                    @Override
                    public void success(VideoChatRoomBean data) {
                        // 成功：结束等待，进入视频通话
                        cancelWait();
                        // cancelWait has already torn down the preview and started release by this
                        // point. A null room token is passed as an empty string and a missing peer
                        // as user id 0.
                        RouteNavigator.openVideoChatQiNiu(
                                waitSid,
                                data.getRoomToken() == null ? "" : data.getRoomToken(),
                                getPeerInfo() == null ? 0L : getPeerInfo().getToUserId(),
                                false);
                    }

                    @Override
                    public void failure(int code, String msg) {
                        // 失败：展示提示
                        ToastHelper.Instance.get().show(msg);
                    }
                });
    }

    /**
     * 处理实时人脸事件：更新倒计时、检测状态，并驱动 UI 行为。
     */
    public void updateFaceState(STHumanAction humanAction) {
        // 每隔一秒整理一次人脸状态，统一驱动 UI 文案刷新
        if (lastCheckTime == 0L) {
            // The first call after a reset only starts the clock, so face state is first judged a
            // second later.
            lastCheckTime = System.currentTimeMillis();
            return;
        }
        // Calls within 1000 ms of the last check are dropped.
        if (System.currentTimeMillis() - lastCheckTime < 1000L) {
            return;
        }
        lastCheckTime = System.currentTimeMillis();
        long limit;
        // A null humanAction falls to the else branch and counts as a face being present.
        if (humanAction != null && humanAction.faceCount == 0) {
            if (faceLostTime == 0L) {
                faceLostTime = System.currentTimeMillis();
                return;
            }
            long elapsed = System.currentTimeMillis() - faceLostTime;
            // No warning is given for the first 5 s without a face.
            if (elapsed < 5000L) {
                return;
            }
            if (callback != null) {
                callback.onFaceStateChanged(true);
            }
            if (secondaryCallback != null) {
                secondaryCallback.onFaceStateChanged(true);
            }
            // limit is the time spent past the 5 s grace, and remaining counts down from 10 s by
            // integer division: elapsed 5000 gives 10; elapsed 12300 gives limit 7300 and
            // remaining 2.
            limit = elapsed - 5000L;
            int remaining = (10000 - (int) limit) / 1000;
            // Division truncates toward zero, so remaining is 0 for limit 9001 to 10999 ms; a
            // check that lands later gives a negative count and no cancel.
            if (remaining == 0) {
                // cancelWait clears callback when not floating, or secondaryCallback when
                // floating, so the following "0" tick reaches only the other one, if it is set.
                cancelWait();
            }
            if (callback != null) {
                callback.onCountdownTick(String.valueOf(remaining));
            }
            if (secondaryCallback != null) {
                secondaryCallback.onCountdownTick(String.valueOf(remaining));
            }
        } else {
            if (callback != null) {
                callback.onFaceStateChanged(false);
            }
            if (secondaryCallback != null) {
                secondaryCallback.onFaceStateChanged(false);
            }
            // Seeing a face restarts the 5 s grace from now.
            faceLostTime = System.currentTimeMillis();
        }
    }

    /**
     * 在后台线程释放 RTC 与美颜资源。
     */
    public void release(OnSuccessListener listener) {
        // Cleared on the caller's thread. The rest runs on a new thread under the manager's
        // monitor, and listener.onSuccess is called on that thread. A call's RtcManager.join waits
        // for it, so the SDK is not deinitialised under the call.
        surfaceView = null;
        // The new thread replaces any earlier one held in RtcManager.releaseThread.
        RtcManager.releaseThread = new Thread(() -> {
            synchronized (VideoChatWaitManager.this) {
                QNRTC.deinit();
                if (beautyEngine != null) {
                    beautyEngine.stopEffect();
                }
                beautyEngine = null;
                cameraTrack = null;
                // started turns false only once teardown has run, not when release returns.
                started = false;
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        });
        RtcManager.releaseThread.start();
    }

    /**
     * Used when leaving the page for the overlay or when ending a non-floating wait.
     */
    public void clearCallbacks() {
        callback = null;
        container = null;
    }

    /**
     * Overlay-side counterpart of clearCallbacks; it too drops container.
     */
    public void clearSecondaryCallback() {
        secondaryCallback = null;
        container = null;
    }

    /**
     * 记录等待会话 sid 与对方信息并发起接听。
     */
    public void enterWait(long waitSid, VideoChatUserInfoBean data) {
        // Calls reach the waiting user over IM: its session is logged in first.
        if (YIMLogin.getStatus() != StatusCode.LOGINED) {
            YIMLogin.loginIM(null);
        }
        // waitSid and peerInfo are set before accept, so a later 301 message is matched against
        // this sid and createRoom can read the peer's user id.
        this.waitSid = waitSid;
        this.peerInfo = data;
        VideoChatActions.INSTANCE.accept(this.waitSid, null);
    }

    /**
     * Eagerly builds the one manager when the class loads; INSTANCE, Companion.getInstance and the
     * static getInstance all return this same object.
     */
    public static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
        public static final VideoChatWaitManager instance = new VideoChatWaitManager();

        public VideoChatWaitManager getInstance() {
            return instance;
        }
    }

    /** The form the Kotlin callers use. */
    public static VideoChatWaitManager getInstance() {
        return INSTANCE;
    }

    /**
     * 等待开关关闭时结束等待。
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public final void onEvent(VideoChatWaitEvent event) {
        // Runs on the posting thread; only a closed wait switch ends the wait.
        if (!event.isOpen()) {
            cancelWait();
        }
    }

    /**
     * 收到当前等待会话的匹配消息后获取房间信息。
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public final void onEvent(MsgResponse msg) {
        // Acts only on a video-chat message whose param sid equals waitSid and whose code is 301;
        // everything else, including messages without a value or param, is ignored.
        LogUtils.d("WaitInstanceHolder 收到消息");
        Value value = msg.getValue();
        Integer code = null;
        if ((value != null ? value.getParam() : null) == null) {
            return;
        }
        if (msg.getType() == MsgResponse.TYPE_VIDEO_CHAT) {
            Value current = msg.getValue();
            boolean sameSid = false;
            if (current != null) {
                MsgParam param = current.getParam();
                if (param != null && param.getSid() == this.waitSid) {
                    sameSid = true;
                }
            }
            if (sameSid) {
                current = msg.getValue();
                if (current != null) {
                    code = current.getCode();
                }
                if (code != null && code == 301) {
                    this.createRoom(this.waitSid);
                }
            }
        }
    }

    public void startPreview() {
        // A running preview is fully cancelled first; cancelWait also unregisters from EventBus,
        // which rejects registering the same subscriber twice.
        if (started) {
            cancelWait();
        }

        EventBus.getDefault().register(this);
        // Resetting these makes the next frame reload models and the face timers start over.
        modelsPending = true;
        floating = false;
        faceLostTime = 0L;
        lastCheckTime = 0L;

        // Returning here leaves the manager registered on EventBus with started false.
        if (container == null) {
            return;
        }
        Activity activityRef = ActivityStack.Companion.getInstance().getCurrentActivity();
        if (activityRef == null) {
            return;
        }
        // The engine is assigned before the camera track exists, so frameListener can use it from
        // the first frame.
        initBeauty();
        QNRTC.init(activityRef, null);

        // Front camera with 1280x720 capture, encoded at 1280x720 with 20 fps and 1600 as bitrate,
        // using a single profile.
        cameraTrack = QNRTC.createCameraVideoTrack(
                new QNCameraVideoTrackConfig("camera")
                        .setVideoCaptureConfig(QNVideoCaptureConfigPreset.CAPTURE_1280x720)
                        .setVideoEncoderConfig(new QNVideoEncoderConfig(1280, 720, 20, 1600))
                        .setCameraFacing(QNCameraFacing.FRONT)
                        .setMultiProfileEnabled(false));
        if (cameraTrack != null) {
            cameraTrack.setVideoFrameListener(frameListener);
        }
        surfaceView = new QNSurfaceView(activityRef);
        // Puts this surface over other regular SurfaceViews in the window but still behind the
        // window itself.
        surfaceView.setZOrderMediaOverlay(true);
        if (container != null) {
            container.addView(surfaceView);
        }
        QNLocalVideoTrack localTrack = cameraTrack;
        if (localTrack != null) {
            localTrack.play(surfaceView);
        }

        // The wait sid is requested only after the preview is running; started is set last, so an
        // early return above leaves it false.
        VideoVerifyDialogs.instance.handleWait(false);
        requestWaitId();
        started = true;
    }

    /**
     * Null before the first startPreview and again once release begins.
     */
    public QNSurfaceView getSurfaceView() {
        return this.surfaceView;
    }

    /**
     * 关闭悬浮窗并重新打开等待页。
     */
    public void startWaiting() {
        // The overlay callback is dropped before the overlay service is stopped and the wait page
        // is reopened with true.
        clearSecondaryCallback();
        // Calls reach the waiting user over IM: its session is logged in first.
        if (YIMLogin.getStatus() != StatusCode.LOGINED) {
            YIMLogin.loginIM(null);
        }
        hideFloatingWindow();
        RouteNavigator.openVideoWait(true);
    }

    public void showFloatingWindow() {
        // floating is set even when no activity exists to start the service, so cancelWait takes
        // the overlay branch.
        floating = true;
        Activity lastActivity = ActivityStack.Companion.getInstance().getLastActivity();
        if (lastActivity != null) {
            lastActivity.startService(new Intent(lastActivity, WaitFloatingService.class));
        }
    }

    public void minimizeWait() {
        // The page callback and container are dropped before the overlay is shown.
        clearCallbacks();
        showFloatingWindow();
    }

    public void hideFloatingWindow() {
        floating = false;
        // The intent uses the application context while the last activity stops the service;
        // without a last activity the service keeps running and only floating changes.
        Intent intent = new Intent(AppContextHolder.getContext(), WaitFloatingService.class);
        Activity lastActivity = ActivityStack.Companion.getInstance().getLastActivity();
        if (lastActivity != null) {
            lastActivity.stopService(intent);
        }
    }

    /**
     * 将预览视图从旧的父容器分离，并挂载到新的容器。
     */
    public void attachPreview(boolean floating, ViewGroup viewGroup) {
        // A null group changes nothing, not even floating.
        if (viewGroup == null) {
            return;
        }
        this.floating = floating;
        // An Android view may have only one parent, so the surface is removed from its old
        // container before being added; surfaceView must exist, since addView rejects a null
        // child.
        ViewDetacher.INSTANCE.detachFromParent(this.surfaceView);
        this.container = viewGroup;
        viewGroup.addView(this.surfaceView);
    }

    public void cancelWait() {
        LogUtils.d("Wait 销毁1");
        // Stops further wait and match events from reaching this manager.
        EventBus.getDefault().unregister(this);
        VideoVerifyDialogs.instance.resetWaiting();
        //关闭消息发送
        SessionAckHeartMessageManager.Companion.getInstance().stop();
        // Uses waitSid, which cancelWait leaves in place.
        cancelRemoteWait();
        // floating picks which side is torn down: the overlay service and overlay callback, or the
        // page through onDismiss and its callbacks.
        if (floating) {
            hideFloatingWindow();
            clearSecondaryCallback();
        } else {
            // Read once, so onDismiss goes to the callback that clearCallbacks then drops.
            WaitUiCallback cb = this.callback;
            if (cb != null) {
                cb.onDismiss();
            }
            clearCallbacks();
        }

        // Teardown finishes on the background thread that release starts; this method returns
        // before that thread is done.
        release(null);
        LogUtils.d("Wait 销毁2");
    }

    /**
     * Must be set before startPreview, which otherwise returns without a preview.
     */
    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setCallback(WaitUiCallback callback) {
        this.callback = callback;
    }

    public void setSecondaryCallback(WaitOverlayCallback callback) {
        this.secondaryCallback = callback;
    }

    /**
     * Kotlin-style accessor that returns the same INSTANCE.
     */
    public static final class Companion {
        public Companion() {
        }

        public VideoChatWaitManager getInstance() {
            return VideoChatWaitManager.INSTANCE;
        }
    }

    public interface OnSuccessListener {
        void onSuccess();
    }

    public static final Companion Companion = new Companion();

    /**
     * Taken from SingletonHolder, so the shared manager is created when this class is first
     * initialized.
     */
    public static final VideoChatWaitManager INSTANCE = SingletonHolder.INSTANCE.getInstance();

    /**
     * Null until enterWait; createRoom maps null to user id 0.
     */
    public VideoChatUserInfoBean getPeerInfo() {
        return peerInfo;
    }
}
