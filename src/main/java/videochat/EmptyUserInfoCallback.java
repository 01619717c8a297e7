/*
 * A UserInfoCallback that ignores both outcomes; onError only rejects a null message through the
 * Kotlin null check.
 */
package videochat;

import com.lib.common.videochat.bean.VideoChatUserInfoBean;

import kotlin.jvm.internal.Intrinsics;

public class EmptyUserInfoCallback implements UserInfoCallback {
    @Override
    public void onSuccess(VideoChatUserInfoBean data) {
    }
    @Override
    public void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
