/*
 * Handles the server reply to a follow request: on success it shows a toast, broadcasts a
 * FollowEvent marking followId as followed, and refreshes that user's chat info; failures do
 * nothing.
 */
package app.dialog;

import com.lib.common.helper.ChatUserHelper;

import toast.ToastHelper;
import callback.ApiCallback;

public final class FollowCallback extends ApiCallback<Object> {
    private final long followId;

    public FollowCallback(long followId) {
        this.followId = followId;
    }

    @Override
    public void success(Object data) {
        ToastHelper.Companion.getInstance().showToast("关注成功");
        FollowManager.notifyFollowState(FollowManager.instance, followId, true);
        ChatUserHelper.INSTANCE.requestUserInfo(followId);
    }

    @Override
    public void failure(int code, String msg) {
    }
}
