/*
 * Adds users to the blacklist or removes them through BlacklistApi and, once a call succeeds,
 * tells the rest of the app. Each public method builds the service, composes the IO-to-main
 * transformer and then the response-check transformer, and subscribes an ApiCallback. On success
 * it shows a toast, posts a RelationShipEvent through postRelationShipEvent and asks
 * ChatUserHelper to request that user's info again.
 */
package app.dialog;

import com.lib.common.eventbus.RelationShipEvent;
import com.lib.common.helper.ChatUserHelper;
import com.lib.network.APIClient;

import org.greenrobot.eventbus.EventBus;

import app.api.BlacklistApi;
import callback.ApiCallback;
import app.network.ResponseTransformers;
import toast.ToastHelper;

/**
 * 黑名单管理器
 * <p>
 * 负责添加/移除黑名单及发送相关事件
 */
public final class BlacklistManager {
    public static final BlacklistManager INSTANCE = new BlacklistManager();

    /**
     * The transformers are composed in a fixed order: thread switching first, then the response
     * check, before ApiCallback sees the reply.
     */
    public final void addToBlacklist(final long userId) {
        BlacklistApi api = APIClient.Companion.getInstance().createService(BlacklistApi.class);
        api.addToBlacklist(userId)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void success(Object data) {
                        ToastHelper.Instance.getInstance().showToast("加入黑名单成功");
                        // Both blacklist methods post the type MSG_BLACK. The flag is the only
                        // difference between them: true here and false after removal.
                        INSTANCE.postRelationShipEvent(RelationShipEvent.MSG_BLACK, userId, true);
                        ChatUserHelper.INSTANCE.requestUserInfo(userId);
                    }

                    @Override
                    public void failure(int code, String msg) {
                    }
                });
    }

    /**
     * Mirrors addToBlacklist with the same transformer order and callback steps. Only the
     * endpoint, the toast text and the false flag on the event differ.
     */
    public final void removeFromBlacklist(final long userId) {
        BlacklistApi api = APIClient.Companion.getInstance().createService(BlacklistApi.class);
        api.removeFromBlacklist(userId)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void success(Object data) {
                        ToastHelper.Instance.getInstance().showToast("已从黑名单中移除");
                        INSTANCE.postRelationShipEvent(RelationShipEvent.MSG_BLACK, userId, false);
                        ChatUserHelper.INSTANCE.requestUserInfo(userId);
                    }

                    @Override
                    public void failure(int code, String msg) {
                    }
                });
    }

    /**
     * Builds the event and passes it to EventBus.getDefault().l; nothing is returned.
     */
    public final void postRelationShipEvent(int type, long userId, boolean isRelation) {
        // Both callers reach this through INSTANCE. Type, id and flag go into the event exactly as
        // they were passed.
        EventBus.getDefault().post(new RelationShipEvent(type, userId, isRelation));
    }
}
