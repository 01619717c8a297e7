/*
 * Starts and ends a user session across the user store, the IM login and the user info cache.
 */
package app.dialog;

import com.lib.base.constant.AppConfig;
import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
import com.lib.common.eventbus.StickNotificationEvent;
import com.lib.common.third.chat.YIMLogin;
import com.lib.common.third.chat.provider.UserInfoEntityProvider;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

public final class UserSessionKt {
    public static final void logout() {
        // Logout removes the sticky notification event first, then signs out of the user store and
        // IM, clears cached user info and sets AppConfig's haveOpenMain flag to false.
        EventBus.getDefault().removeStickyEvent(StickNotificationEvent.class);
        UserHelper.logout();
        YIMLogin.logout();
        UserInfoEntityProvider.INSTANCE.clearCache();
        AppConfig.setHaveOpenMain(false);
    }

    public static final void login(UserBean userBean) {
        Intrinsics.checkNotNullParameter(userBean, "userBean");
        UserHelper.login(userBean);
        YIMLogin.loginIM(null);
        UserInfoEntityProvider.INSTANCE.loadCache();
    }
}
