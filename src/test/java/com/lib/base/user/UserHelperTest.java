/*
 * Logs in a user built from fixed values and checks the UserHelper getters, and that the user is
 * saved as JSON under user_bean in the base_user preferences. It then logs out and checks that the
 * getters fall back to defaults and the stored entry is gone.
 */
package com.lib.base.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.activity.AppContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What UserHelper keeps of the logged-in user, and what logout clears. */
@RunWith(RobolectricTestRunner.class)
public class UserHelperTest {

    @Before
    public void setUp() {
        // Set before each test so that the preferences UserHelper stores to are those of the
        // Robolectric application the assertions read.
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
    }

    @Test
    public void keepsTheLoggedInUserAndClearsItOnLogout() {
        UserHelper.login(new UserBean("wechat", "token-1", 1001L, null, "key", 1,
                "xttest1001", "yx-token", true, false, false));

        assertTrue(UserHelper.loginSuccess());
        assertTrue(UserHelper.yxLoginSuccess());
        assertEquals(1001L, UserHelper.getUserId());
        assertEquals("token-1", UserHelper.getAppSign());
        assertTrue(UserHelper.wasMale());
        assertEquals(2, UserHelper.getNotUserSex());
        assertTrue(UserHelper.isAnim());
        assertTrue("stored on the device",
                RuntimeEnvironment.getApplication().getSharedPreferences("base_user", Context.MODE_PRIVATE)
                        .getString("user_bean", "").contains("\"userid\":1001"));

        UserHelper.logout();

        assertFalse(UserHelper.loginSuccess());
        // After logout the getters return defaults instead of failing: 0 for the id, an empty
        // string for the sign and null for the bean.
        assertEquals(0L, UserHelper.getUserId());
        assertEquals("", UserHelper.getAppSign());
        assertNull(UserHelper.getUserBean());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("base_user", Context.MODE_PRIVATE)
                .contains("user_bean"));
    }
}
