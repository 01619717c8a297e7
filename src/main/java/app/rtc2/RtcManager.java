/*
 * Drives an RTC session that publishes only a microphone track. joinRoom initialises the SDK,
 * creates a client with automatic subscription off, creates the track, then joins with the room
 * token. The client event listener publishes that track once the connection reaches CONNECTED,
 * subscribes to remote tracks when another user publishes, and attaches a TrackInfoListener to the
 * first remote audio track. Progress goes to the optional ViewCallback, and release leaves the
 * room, destroys the track and deinitialises the SDK.
 */
package app.rtc2;

import android.app.Activity;

import com.lib.base.utils.LogUtils;
import com.qiniu.droid.rtc.QNAudioQualityPreset;
import com.qiniu.droid.rtc.QNClientEventListener;
import com.qiniu.droid.rtc.QNConnectionDisconnectedInfo;
import com.qiniu.droid.rtc.QNConnectionState;
import com.qiniu.droid.rtc.QNCustomMessage;
import com.qiniu.droid.rtc.QNMediaRelayState;
import com.qiniu.droid.rtc.QNMicrophoneAudioTrack;
import com.qiniu.droid.rtc.QNMicrophoneAudioTrackConfig;
import com.qiniu.droid.rtc.QNRTC;
import com.qiniu.droid.rtc.QNRTCClient;
import com.qiniu.droid.rtc.QNRTCEventListener;
import com.qiniu.droid.rtc.QNRemoteAudioTrack;
import com.qiniu.droid.rtc.QNRemoteTrack;
import com.qiniu.droid.rtc.QNRemoteVideoTrack;

import app.ui.callback.ViewCallback;

import java.util.List;

public final class RtcManager {

    /**
     * Public and mutable: joinRoom sets it, release clears it and the event listener reads it, so
     * every use is null-checked.
     */
    public QNRTCClient client;
    public QNMicrophoneAudioTrack microphoneTrack;

    /**
     * May be null at any time, and every call through it is guarded; release clears it, so SDK
     * callbacks arriving after release report nothing to the view.
     */
    public ViewCallback listener;
    public Activity activity;

    /**
     * Returns false when no track exists, so before joinRoom or after release the microphone reads
     * as unmuted.
     */
    public boolean isMicMuted() {
        return microphoneTrack != null && microphoneTrack.isMuted();
    }

    /**
     * Each call overwrites client and microphoneTrack without leaving or destroying earlier ones,
     * so release should end one session before the next join.
     */
    public void joinRoom(Activity activity, String roomToken) {
        if (listener != null) {
            listener.log("开始初始化RTC");
        }
        this.activity = activity;

        QNRTC.init(activity, audioRouteListener);


        client = QNRTC.createClient(clientEventListener);
        if (client != null) {
            // With auto-subscribe off, remote tracks arrive only through the explicit subscribe in
            // onUserPublished.
            client.setAutoSubscribe(false);
        }

        // The track is created before join, so it already exists when the CONNECTED callback
        // publishes it.
        microphoneTrack = QNRTC.createMicrophoneAudioTrack(
                new QNMicrophoneAudioTrackConfig("microphone")
                        .setAudioQuality(QNAudioQualityPreset.STANDARD)
                        .setCommunicationModeOn(true));

        if (listener != null) {
            listener.log("开始加入房间");
        }
        if (client != null) {
            client.join(roomToken);
        }
    }

    /**
     * Leaves the room before destroying the track and deinitialising the SDK; clearing listener
     * stops any later SDK callbacks from reaching the view.
     */
    public void release() {
        if (client != null) {
            client.leave();
        }
        client = null;
        if (microphoneTrack != null) {
            microphoneTrack.destroy();
        }
        microphoneTrack = null;
        listener = null;
        activity = null;
        QNRTC.deinit();
    }


    /**
     * Does nothing when no track exists, and the requested state is not stored, so a call made
     * before joinRoom has no lasting effect.
     */
    public void setMuted(boolean isMuted) {
        if (microphoneTrack != null) {
            microphoneTrack.setMuted(isMuted);
        }
    }

    public void setListener(ViewCallback listener) {
        this.listener = listener;
    }

    public final QNRTCEventListener audioRouteListener = device -> LogUtils.d("onAudioRouteChanged");

    public final QNClientEventListener clientEventListener = new QNClientEventListener() {


        @Override
        public void onConnectionStateChanged(QNConnectionState state, QNConnectionDisconnectedInfo
                info) {
            LogUtils.d("房间状态改变:" + (state != null ? state.name() : null) + " : " + (info != null ? info.getErrorMessage() : null));
            // Only CONNECTED triggers onJoined and publishing; every other state, including
            // disconnects, is only logged.
            if (state == QNConnectionState.CONNECTED) {
                if (listener != null) {
                    listener.onJoined();
                }

                //推流
                if (client != null) {
                    client.publish(new PublishCallback(), microphoneTrack);
                }
            }
        }

        @Override
        public void onUserJoined(String remoteUserId, String userData) {

        }

        @Override
        public void onUserReconnecting(String remoteUserId) {

        }

        @Override
        public void onUserReconnected(String remoteUserId) {

        }

        @Override
        public void onUserPublished(String userId, List<QNRemoteTrack> list) {
            //收到了别人的推流
            //订阅远端用户的音视频流
            if (client != null) {
                // Subscribes to every track the user published, audio or video alike, because
                // automatic subscription was turned off in joinRoom.
                client.subscribe(list);
            }
        }

        @Override
        public void onUserUnpublished(String userId, List<QNRemoteTrack> list) {

            LogUtils.d("远端用户取消发布：" + userId);

            // A null list ends the handling right after the log line above.
            if (list == null) {
                return;
            }

            for (QNRemoteTrack track : list) {
                if (track.isAudio()) {
                    // 音频类型的流
                } else {
                    // 视频类型的流
                }
            }

        }

        @Override
        public void onSubscribed(
                String userId,
                List<QNRemoteAudioTrack> audioTracks,
                List<QNRemoteVideoTrack> videoTracks) {

            if (listener != null) {
                listener.log("成功订阅远端用户：" + userId);
            }

            // A missing or empty audio list is only logged, and onConnected is never called for
            // that subscription.
            if (audioTracks == null || audioTracks.isEmpty()) {
                if (listener != null) {
                    listener.log("远端用户音频流异常");
                }
            } else {
                // Only index 0 is watched: if a user sends two audio tracks, mute changes on the
                // second are not forwarded.
                audioTracks.get(0).setTrackInfoChangedListener(new TrackInfoListener(RtcManager.this));
                if (listener != null) {
                    listener.onConnected();
                }
            }
        }

        @Override
        public void onUserLeft(String remoteUserId) {
            // Any remote user leaving triggers onComplete, without checking which user it was.
            if (listener != null) {
                listener.onComplete();
            }
        }

        @Override
        public void onMessageReceived(QNCustomMessage message) {

        }

        @Override
        public void onMediaRelayStateChanged(String channelName, QNMediaRelayState state) {

        }
    };


}
