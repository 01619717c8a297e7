/*
 * Handles the server reply to an unfollow request: on success it shows a toast, broadcasts a
 * FollowEvent marking followId as not followed, and refreshes that user's chat info; failures do
 * nothing.
 */
package app.dialog;

import com.lib.common.helper.ChatUserHelper;

import toast.ToastHelper;
import callback.ApiCallback;

public final class UnfollowCallback extends ApiCallback<Object> {
    private final long followId;

    public UnfollowCallback(long followId) {
        this.followId = followId;
    }

    @Override
    public void success(Object data) {
        ToastHelper.Companion.getInstance().showToast("取消关注");
        FollowManager.notifyFollowState(FollowManager.instance, followId, false);
        ChatUserHelper.INSTANCE.requestUserInfo(followId);
    }

    @Override
    public void failure(int code, String msg) {
    }
}
