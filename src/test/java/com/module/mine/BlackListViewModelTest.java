/*
 * Checks BlackListViewModel on Robolectric against one BackendServer. User 10004 blocks 10002
 * through BlacklistApi, and the model's refresh data lists him. removeFromBlackList then reports
 * him as removed, and a second fetch returns an empty list without an error flag.
 */
package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.TestApp.waitFor;

import androidx.fragment.app.FragmentActivity;

import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
import com.lib.common.bean.RefreshData;
import com.lib.common.bean.UserInfoBean;
import com.lib.network.APIClient;
import com.module.mine.viewmodel.BlackListViewModel;

import java.util.List;

import app.activity.AppContextHolder;
import app.api.BlacklistApi;
import backend.BackendServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The blacklist page's view model: a blocked user is listed, and removing him takes him off the
 * list the backend stand-in returns.
 */
@RunWith(RobolectricTestRunner.class)
public class BlackListViewModelTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Port 0 picks a free port, published as the base URL.
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @After
    public void logout() {
        UserHelper.logout();
    }

    @Test
    public void blockedUserIsListedAndRemoved() {
        // The app context and saved user 10004 are set directly here rather than through TestApp.
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        UserHelper.saveUserBean(new UserBean("mobile_code", "t", 10004L, null, "k", 1, "yx", "yx", false, false, false));
        // The block is awaited before the model is made, so the first fetch already sees 10002.
        APIClient.Companion.getInstance().createService(BlacklistApi.class).addToBlacklist(10002L).blockingFirst();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BlackListViewModel vm = new BlackListViewModel(RuntimeEnvironment.getApplication());
        // A bare FragmentActivity serves as the model's lifecycle owner.
        vm.setLifecycleOwner(activity);

        vm.fetchBlackList(false);
        waitFor(() -> vm.getRefreshLiveData().getValue() != null);
        List<UserInfoBean> listed = vm.getRefreshLiveData().getValue().getData();
        assertEquals(1, listed.size());
        assertEquals(10002L, listed.get(0).getUserid());

        vm.removeFromBlackList(listed.get(0));
        waitFor(() -> vm.getRemovedUserLiveData().getValue() != null);
        assertEquals(10002L, vm.getRemovedUserLiveData().getValue().getUserid());

        // Clearing the value makes the wait below see only the second fetch, not the old one-item
        // list.
        vm.getRefreshLiveData().setValue(null);
        vm.fetchBlackList(false);
        waitFor(() -> vm.getRefreshLiveData().getValue() != null);
        RefreshData<List<UserInfoBean>> after = vm.getRefreshLiveData().getValue();
        assertTrue(after.getData().isEmpty());
        // An empty list is not reported as an error.
        assertFalse(after.getShowError());
    }
}
