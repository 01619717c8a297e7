package com.lib.common.third.chat.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
import com.lib.room.AppDatabase;
import com.lib.room.entity.UserInfoEntity;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.concurrent.CompletableFuture;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.activity.AppContextHolder;
import backend.BackendServer;

/**
 * A notification for an IM account shows that account's user: the provider fetches the user,
 * answers with its account, name and picture, and stores it under the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class PushUserInfoProviderTest {

    /** APIClient keeps the base URL it first read: one stand-in serves every test of the run. */
    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @After
    public void logout() {
        UserHelper.logout();
    }

    @Test
    public void theUserOfAnImAccountIsFetchedAndStored() throws Exception {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        UserInfoEntityProvider.INSTANCE.clearCache(); // an earlier test class may have cached 10005
        // signed in as user 10004 of the stand-in's data file; the message comes from 10005 (Jun)
        UserHelper.saveUserBean(new UserBean("mobile_code", "t", 10004L, null, "k", 1, "yx", "yx", false, false, false));

        UserInfo info = new PushUserInfoProvider(RuntimeEnvironment.getApplication()).getUserInfo("xt10005");

        assertEquals("10005", info.getAccount());
        assertEquals("Jun", info.getName());
        UserInfoEntity stored = null;
        long end = System.currentTimeMillis() + 10_000;
        while (stored == null) {
            assertFalse("not stored", System.currentTimeMillis() > end);
            Thread.sleep(20);
            // Room refuses the main thread
            stored = CompletableFuture.supplyAsync(() -> AppDatabase.getDatabase().getUserInfoDao().getUserInfo(10004L, 10005L)).get();
        }
        assertEquals("Jun", stored.getName());
    }
}
