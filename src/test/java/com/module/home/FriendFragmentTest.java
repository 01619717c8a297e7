package com.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.TestApp.waitFor;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.module.home.activity.MainActivity;
import com.module.home.fragment.FriendFragment;
import com.module.home.fragment.FriendInnerFragment;
import com.module.home.presenter.FriendInnerPresenter;
import com.module.mine.enums.FriendListType;

import backend.BackendServer;
import testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen's first tab: its recommend list shows the users the backend stand-in serves, and
 * a super VIP's first-recharge offer is his own.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendFragmentTest {

    /** APIClient keeps the base URL it first read: one stand-in serves every test of the run. */
    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void app() throws Exception {
        TestApp.routes();
    }

    @After
    public void logout() {
        TestApp.signOut();
    }

    @Test
    public void recommendListShowsTheServedUsers() {
        TestApp.signIn(10004L, 1);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FriendFragment found = new FriendFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, found).commitNow();

        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = shownList(found.requireView())) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);

        list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list[0].layout(0, 0, 1080, 1920);
        TextView name = list[0].getChildAt(0).findViewById(R.id.tv_name);
        assertFalse(name.getText().toString().isEmpty());
        assertEquals(View.VISIBLE, list[0].getVisibility());
    }

    /** Jun, a super VIP, taps the offer beside the tabs: the first-recharge offer is his, with its top reward. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aSuperVipGetsHisOwnFirstRechargeOffer() {
        TestApp.signIn(10005L, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View offer = main.findViewById(R.id.iv_tab_right_first);
        Dialog[] sheet = new Dialog[1];
        waitFor(() -> {
            sheet[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_tip) != null).findFirst().orElse(null);
            if (sheet[0] == null) {
                TestApp.tapAtItsPlace(offer); // the offer opens once its answer is in
            }
            return sheet[0] != null;
        });
        assertEquals("超级VIP充值专享赠送", ((TextView) sheet[0].findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("你已是至尊会员\n充值最高可获赠500金币", ((TextView) sheet[0].findViewById(R.id.tv_tip)).getText().toString());
    }

    /** The new-users page, recreated by the system (a rotation), still loads the new users' list. */
    @Test
    public void newUsersPageKeepsItsListWhenRecreated() {
        TestApp.signIn(10004L, 1);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new FriendInnerFragment().newInstance(FriendListType.NEW)).commitNow();

        host.recreate();
        FriendInnerFragment page = (FriendInnerFragment) host.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals(FriendListType.NEW, ((FriendInnerPresenter) page.getMPresenter()).listType);
    }

    /** The recommend page's list: the first list under the tab's pager. */
    private static RecyclerView shownList(View root) {
        View list = root.findViewById(R.id.recyclerView);
        assertTrue(list == null || list instanceof RecyclerView);
        return (RecyclerView) list;
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */}
