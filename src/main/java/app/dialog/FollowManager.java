/*
 * Sends follow and unfollow requests for a user ID and broadcasts the resulting state through the
 * default EventBus. Each request runs off the main thread and is checked for a successful
 * response. It then lands in FollowCallback or UnfollowCallback, which post the FollowEvent only
 * after the server accepts the change.
 */
package app.dialog;

import app.api.ChatApi;

import com.lib.common.eventbus.FollowEvent;
import com.lib.network.APIClient;

import app.network.ResponseTransformers;

import org.greenrobot.eventbus.EventBus;

public final class FollowManager {

    public static final FollowManager instance = new FollowManager();

    public static final void notifyFollowState(FollowManager manager, long followId, boolean follow) {
        manager.postFollowEvent(followId, follow);
    }

    public final void follow(long followId) {
        APIClient.Companion.getInstance()
                .createService(ChatApi.class)
                .addFocus(followId)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .subscribe(new FollowCallback(followId));
    }

    public final void unfollow(long followId) {
        APIClient.Companion.getInstance()
                .createService(ChatApi.class)
                .cancelFocus(followId)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .subscribe(new UnfollowCallback(followId));
    }

    /**
     * Subscribers receive followId with true for followed and false for unfollowed; the two
     * callbacks call this only after the server confirms.
     */
    public final void postFollowEvent(long followId, boolean follow) {
        EventBus.getDefault().post(new FollowEvent(followId, follow));
    }
}
