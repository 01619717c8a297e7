/*
 * Requests a callee's video chat profile by sid and user id. The request passes through the shared
 * IO-to-main and unwrap transformers, and the result reaches the given callback through
 * UserInfoHandler.
 */
package videochat;

import com.lib.network.APIClient;

import app.api.ChatApi;
import app.network.ResponseTransformers;

public final class UserInfoRepository {
    public static final UserInfoRepository INSTANCE = new UserInfoRepository();

    public final void fetchUserInfo(long sid, long toUserId, UserInfoCallback userInfoCallback) {
        APIClient.Companion.getInstance().createService(ChatApi.class).videoChatUserInfo(sid, toUserId).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.unwrapTransformer()).subscribe(new UserInfoHandler(userInfoCallback));
    }

    public final void fetchUserInfoByUid(long uid, UserInfoCallback userInfoCallback) {
        // The uid-only form sends 0 as the sid.
        fetchUserInfo(0L, uid, userInfoCallback);
    }
}
