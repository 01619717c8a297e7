/*
 * Shared state of the current video call: the scene that started it and the chat-card flag,
 * description and time. All fields are static, so every access through INSTANCE or another
 * instance sees one process-wide copy.
 */
package videochat;

import com.lib.common.videochat.VCScene;

import kotlin.jvm.internal.Intrinsics;

public final class VideoChatState {
    public static final VideoChatState INSTANCE = new VideoChatState();
    /**
     * Stays DEF until VideoChatCaller.startVideoChat sets MATCH_SUCCESS; its value is sent with
     * the check and call requests.
     */
    public static VCScene scene = VCScene.DEF;
    public static boolean isUserCard;
    public static String chatCardDesc = "";
    public static long chatCardTime;

    public final VCScene getScene() {
        return scene;
    }

    public final void setScene(VCScene value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        scene = value;
    }

    public final boolean isUserCard() {
        return isUserCard;
    }

    public final void setUserCard(boolean userCard) {
        isUserCard = userCard;
    }

    public final String getChatCardDesc() {
        return chatCardDesc;
    }

    public final void setChatCardDesc(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        chatCardDesc = value;
    }

    public final long getChatCardTime() {
        return chatCardTime;
    }

    public final void setChatCardTime(long value) {
        chatCardTime = value;
    }
}
