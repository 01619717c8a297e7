package videochat;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.activity.AppContextHolder;
import com.lib.common.videochat.VideoChatFloatingService;

import app.rtc.RtcManager;

/**
 * The video call that goes on while its screen is away: the floating window
 * (VideoChatFloatingService) shows the call's two video surfaces and hangs the call up.
 */
public final class VideoChatManager {

    public static final VideoChatManager instance = new VideoChatManager();

    /** The call's RTC session, handed over by the screen that joined the room; null without a call. */
    public RtcManager rtcManager;

    private VideoChatManager() {
    }

    /**
     * Puts the local surface into localContainer and the remote one into remoteContainer, or the
     * other way round when isLocalFront is false. Nothing happens without a call.
     */
    public void setupViews(boolean isLocalFront, ViewGroup localContainer, ViewGroup remoteContainer) {
        RtcManager rtc = this.rtcManager;
        if (rtc == null) {
            return;
        }
        rtc.localContainer = isLocalFront ? localContainer : remoteContainer;
        rtc.remoteContainer = isLocalFront ? remoteContainer : localContainer;
        moveInto(rtc, rtc.localSurface, rtc.localContainer);
        moveInto(rtc, rtc.remoteSurface, rtc.remoteContainer);
    }

    private static void moveInto(RtcManager rtc, View surface, ViewGroup container) {
        if (surface == null || container == null) {
            return;
        }
        rtc.detachFromParent(surface);
        container.addView(surface);
    }

    /** Leaves the room and closes the floating window. */
    public void hangUp() {
        RtcManager rtc = this.rtcManager;
        this.rtcManager = null;
        if (rtc != null) {
            rtc.release();
        }
        AppContextHolder.getContext().stopService(new Intent(AppContextHolder.getContext(), VideoChatFloatingService.class));
    }
}
