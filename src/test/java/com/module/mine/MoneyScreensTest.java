/*
 * Runs the mine module's diamond, withdrawal, charm rank, visitor, guard, fans and true-love house
 * screens under Robolectric against a local backend server that is started once per class. Its
 * base URL is published as the api.base.url system property before any test runs. Most tests sign
 * one user in through TestApp and call the API directly to seed server state, such as a visit, a
 * guard or a follow. They then log out, sign in as the other user and build the screen. Results
 * arrive asynchronously, so each test polls with waitFor until the expected data is bound before
 * asserting. The host and layOut helpers put a fragment into a bare FragmentActivity and force a
 * fixed-size layout, so that list rows exist to be inspected.
 */
package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.waitFor;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.user.UserHelper;
import com.lib.common.bean.GiftUserInfoBean;
import com.lib.common.bean.UserInfoBean;
import com.lib.network.APIClient;
import com.lib.base.enums.ContractsType;
import com.module.mine.activity.DiamondActivity;
import com.module.mine.activity.EarningsReportActivity;
import com.module.mine.activity.GiftReceiveListActivity;
import com.module.mine.activity.GuardActivity;
import com.module.mine.activity.RankTotalActivity;
import com.module.mine.activity.TrueLoveHouseActivity;
import com.module.mine.bean.GuardListBean;
import com.module.mine.bean.RankListBean;
import com.module.mine.enums.GuardListType;
import com.module.mine.fragment.BrowsedMeFragment;
import com.module.mine.fragment.GuardListFragment;
import com.module.mine.fragment.RankTotalFragment;

import app.api.ChatApi;
import app.api2.AppApi;
import app.dialog.FollowManager;
import app.route.RouteNavigator;
import backend.BackendServer;
import testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The money, visitor and relation screens of "mine" against the backend stand-in: the diamond
 * screen and its withdrawal, the charm rank and the viewer's place on it, "who viewed me", the guard lists, the fans list and the true-love house.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyScreensTest {

    /** APIClient keeps the base URL it first read: one stand-in serves every test of the run. */
    @BeforeClass
    public static void backend() throws Exception {
        // The server's start call returns the base URL as a string, and setting it here, before
        // any service is created, is what points APIClient at it; passing 0 leaves the choice of
        // port to the server.
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    /**
     * Runs before every test, so the route set-up TestApp provides is in place before any screen
     * or RouteNavigator call.
     */
    @Before
    public void app() throws Exception {
        TestApp.routes();
    }

    @After
    public void logout() {
        // Signing out after each test means the next test's signIn starts from no session rather
        // than inheriting the previous user.
        TestApp.signOut();
    }

    @Test
    public void diamondScreenShowsTheBalanceAndTheWithdrawAmounts() {
        // The second argument is passed through to TestApp as it stands; the tests use 2 for some
        // users and 1 for others.
        TestApp.signIn(10001L, 2);
        // Reads the balance straight from the wealth API before the screen opens, so the assertion
        // compares the screen against the server's value instead of a fixed number; blockingFirst
        // blocks until the first response arrives.
        long balance = APIClient.Companion.getInstance().createService(ChatApi.class).getUserWealthInfo()
                .blockingFirst().getInfo().getIntegral();
        DiamondActivity screen = Robolectric.buildActivity(DiamondActivity.class).setup().get();
        RecyclerView amounts = screen.getMBinding().rvMoney;
        TextView diamonds = screen.getMBinding().tvDiamond;

        // Both conditions must hold at once: three withdraw amounts bound and the diamond text
        // equal to the fetched balance. contentEquals compares the CharSequence from getText
        // without converting it first.
        waitFor(() -> amounts.getAdapter().getItemCount() == 3 && String.valueOf(balance).contentEquals(diamonds.getText()));

        // Forces a measure and layout pass so the RecyclerView has attached children;
        // getChildAt(0) is then the first amount row.
        layOut(amounts);
        TextView first = amounts.getChildAt(0).findViewById(R.id.tv_money);
        assertEquals("￥10", first.getText().toString());

        // the submit button shows, and the earnings report opens from its block
        assertTrue(screen.getMBinding().tvSubmit.getWidth() > 0 && screen.getMBinding().tvSubmit.getHeight() > 0);
        View earnings = screen.getMBinding().layoutEarnings;
        assertTrue(earnings.getWidth() > 0 && earnings.getHeight() > 0);
        earnings.performClick();
        // getNextStartedActivity hands back the intent the click started and removes it from the
        // shadow's queue, so a later call sees only newer starts.
        Intent report = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EarningsReportActivity.class.getName(), report.getComponent().getClassName());
    }

    /** The payee is the user's real name; a withdrawal takes the diamonds its amount costs. */
    @Test
    public void withdrawNamesThePayeeAndTakesTheAmountsDiamonds() {
        TestApp.signIn(10001L, 2);
        long balance = APIClient.Companion.getInstance().createService(ChatApi.class).getUserWealthInfo()
                .blockingFirst().getInfo().getIntegral();
        DiamondActivity screen = Robolectric.buildActivity(DiamondActivity.class).setup().get();
        waitFor(() -> screen.getMBinding().rvMoney.getAdapter().getItemCount() == 3);
        // Waits for the payee line as well, because the withdrawal below needs the screen's
        // account data loaded, not only the amount list.
        waitFor(() -> "收款人：李娜".contentEquals(screen.getMBinding().tvRealName.getText()));

        // the first amount, 10 yuan, costs 1000 diamonds (cash config)
        layOut(screen.getMBinding().rvMoney);
        // Clicking the first row selects the 10-yuan amount; the account number is typed before
        // submitting.
        screen.getMBinding().rvMoney.getChildAt(0).performClick();
        screen.getMBinding().etAccount.setText("6222020000000000");
        screen.getMBinding().tvSubmit.performClick();
        // Passes only when the shown balance drops by exactly 1000, e.g. a fetched balance of 5000
        // must read 4000 after the withdrawal.
        waitFor(() -> String.valueOf(balance - 1000).contentEquals(screen.getMBinding().tvDiamond.getText()));
    }

    @Test
    public void charmRankPutsTheTopUsersInTheHeader() {
        TestApp.signIn(10004L, 1);
        // The fragment is hosted in a bare activity by host(); the true argument is passed to
        // newInstance as the test needs it.
        RankTotalFragment rank = RankTotalFragment.Companion.newInstance(true);
        RecyclerView list = host(rank).findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();

        // Waits for the header and for a non-empty first-place name, so the assertion below never
        // reads an unfilled header.
        waitFor(() -> adapter.hasHeaderLayout()
                && !((TextView) adapter.getHeaderLayout().findViewById(R.id.tv_name_1)).getText().toString().isEmpty());

        // Yue has the highest charm level of the users the stand-in serves
        assertEquals("Yue", ((TextView) adapter.getHeaderLayout().findViewById(R.id.tv_name_1)).getText().toString());
    }

    /** From the gift list's rank entry: the charm board holds the viewer at the place their own line names. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void charmBoardHoldsTheViewerAtTheNamedPlace() {
        // Signs in as the user whose gift list is opened, so the rank line under test is the
        // viewer's own place.
        TestApp.signIn(10004L, 1);
        Intent gifts = new Intent(RuntimeEnvironment.getApplication(), GiftReceiveListActivity.class)
                .putExtra("userInfo", new GiftUserInfoBean(10004L, "", "Hao", true, true, 3, 2));
        GiftReceiveListActivity list = Robolectric.buildActivity(GiftReceiveListActivity.class, gifts).setup().get();
        // tapAtItsPlace taps the record entry where it sits on the phone-sized screen set by
        // @Config; the rank screen is then built from the intent that tap started.
        TestApp.tapAtItsPlace(list.findViewById(R.id.tv_record));
        Intent open = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RankTotalActivity ranks = Robolectric.buildActivity(RankTotalActivity.class, open).setup().get();
        // The fragment at the pager's current item is the charm board the entry opened on.
        View charm = ranks.fragments.get(ranks.getMBinding().viewPager.getCurrentItem()).requireView();
        TextView mine = charm.findViewById(R.id.tv_in_rank);
        BaseQuickAdapter<?, ?> board = (BaseQuickAdapter<?, ?>) ((RecyclerView) charm.findViewById(R.id.rv_list)).getAdapter();
        // Places 1 to 3 sit in the header and the list data starts at place 4, so the list holds
        // enough rows only when its size plus 3 reaches the viewer's place. For example, place 7
        // needs at least 4 rows.
        waitFor(() -> mine.isShown() && board.hasHeaderLayout() && board.getData().size() + 3 >= place(mine));

        int place = place(mine);
        int[] top = {R.id.tv_name_1, R.id.tv_name_2, R.id.tv_name_3};
        // Maps a place to its view: places 1 to 3 pick the header name view via top[place - 1],
        // and higher places pick data index place - 4, so place 5 reads row 1.
        String there = place <= 3 ? ((TextView) board.getHeaderLayout().findViewById(top[place - 1])).getText().toString()
                : ((RankListBean) board.getData().get(place - 4)).getName();
        assertEquals("Hao", there);
    }

    /**
     * Removes every non-digit and parses what remains, e.g. a line reading "No.12" gives 12; a
     * line with no digits throws NumberFormatException.
     */
    private static int place(TextView line) {
        return Integer.parseInt(line.getText().toString().replaceAll("\\D", ""));
    }

    @Test
    public void browsedMeListsWhoViewedMeAndWhen() throws Exception {
        // Seeds a visit: user 10005 views 10002 through addSeeView, then logs out so 10002 can
        // sign in and see it.
        TestApp.signIn(10005L, 1);
        APIClient.Companion.getInstance().createService(AppApi.class).addSeeView(10002L).blockingFirst();
        UserHelper.logout();

        TestApp.signIn(10002L, 2);
        RecyclerView list = host(new BrowsedMeFragment()).findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        // The first entry must be the visitor just seeded, checked by user id rather than by name.
        UserInfoBean first = (UserInfoBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals(10005L, first.getUserid());
        layOut(list);
        // The time text is checked against the label expected for a visit made moments ago; the
        // row is laid out first so its view exists.
        assertEquals("刚刚", ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
    }

    /** A man without super VIP gets the gate over who viewed him, never the list itself. */
    @Test
    public void browsedMeKeepsTheListFromAManWithoutSuperVip() {
        // Swaps the roles of the previous test: 10002 visits 10005, and 10005 is the one who opens
        // the list.
        TestApp.signIn(10002L, 2);
        APIClient.Companion.getInstance().createService(AppApi.class).addSeeView(10005L).blockingFirst();
        UserHelper.logout();

        TestApp.signIn(10005L, 1);
        View page = host(new BrowsedMeFragment());
        // The gate view becoming visible marks that the screen has decided what to show, so the
        // list checks below read a settled state.
        waitFor(() -> page.findViewById(R.id.layout_no_vip).getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, page.findViewById(R.id.rv_list).getVisibility());
        // An item count of zero shows that the visitors were never bound into the adapter, not
        // merely hidden behind the gate.
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    @Test
    public void aGuardOpenedForMeShowsInMyGuardians() {
        TestApp.signIn(10004L, 1);
        // Signed in as 10004, opens a guard on 10003, passing 1 as the first argument, then logs
        // out so 10003 sees it.
        APIClient.Companion.getInstance().createService(ChatApi.class).addGuard(1, 10003L).blockingFirst();
        UserHelper.logout();

        TestApp.signIn(10003L, 2);
        GuardActivity guards = Robolectric.buildActivity(GuardActivity.class).setup().get();
        // Idling the main looper runs the posted UI work, so the tab has been measured before its
        // size is checked.
        shadowOf(Looper.getMainLooper()).idle();
        View guardingMe = guards.getMBinding().tabTwoTitle;
        assertTrue(guardingMe.getWidth() > 0 && guardingMe.getHeight() > 0);
        guardingMe.performClick();
        // Idles again after the click so the pager's page switch has happened before the current
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = guards.fragments.get(guards.getMBinding().viewPager.getCurrentItem()).requireView().findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        GuardListBean guard = (GuardListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals(10004L, guard.getUserid());
        // Besides who guards, the guard's length of 30 days must come through from the server.
        assertEquals(30, guard.getDays());
    }

    /** "Guarding me", recreated by the system (a rotation), still lists who guards me. */
    @Test
    public void guardingMeListSurvivesRecreation() {
        TestApp.signIn(10004L, 1);
        APIClient.Companion.getInstance().createService(ChatApi.class).addGuard(1, 10003L).blockingFirst();
        UserHelper.logout();

        TestApp.signIn(10003L, 2);
        // Keeps the ActivityController rather than only the activity, because recreate() is called
        // on the controller.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, GuardListFragment.Companion.withScene(GuardListType.PASSIVE)).commitNow();
        // Recreation destroys the activity and builds a new one, and the fragment manager restores
        // the fragment. getFragments().get(0) is therefore the restored instance, which must
        // rebuild its PASSIVE scene from what it saved.
        host.recreate();
        RecyclerView list = host.get().getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(10004L, ((GuardListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getUserid());
    }

    /** On the fans list a fan followed back keeps its row; the row's follow state turns to 1. */
    @Test
    public void followingAFanBackFlipsItsRowOnTheFansList() {
        TestApp.signIn(10005L, 1);
        // Makes 10005 a fan of 10003, who then opens the fans list; 10003 has not followed 10005
        // back yet, as the isFollow of 0 below shows.
        APIClient.Companion.getInstance().createService(ChatApi.class).addFocus(10003L).blockingFirst();
        UserHelper.logout();

        TestApp.signIn(10003L, 2);
        RecyclerView list = host(RouteNavigator.contractsFragment(ContractsType.FANS.getValue())).findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> adapter.getItemCount() > 0);
        int row = 0;
        // Searches the loaded rows for user 10005; if the fan is absent, the index runs past the
        // data and get throws.
        while (((UserInfoBean) adapter.getData().get(row)).getUserid() != 10005L) {
            row++;
        }
        UserInfoBean fan = (UserInfoBean) adapter.getData().get(row);
        assertEquals(0, fan.isFollow());

        // Follows back through the app's FollowManager rather than the API, so the list is
        // expected to learn of it from the app itself.
        FollowManager.instance.follow(10005L);
        // Polls the same bean object taken from the list, so it passes only if the follow updates
        // that row's bean in place.
        waitFor(() -> fan.isFollow() == 1);
        // The same bean must still be at the same position: the follow-back changes the row
        // instead of removing or moving it.
        assertEquals(fan, adapter.getData().get(row));
    }

    @Test
    public void trueLoveHouseShowsTheCoupleAndTheHouseTask() {
        TestApp.signIn(10005L, 1);
        ChatApi users = APIClient.Companion.getInstance().createService(ChatApi.class);
        // Both names come from the user-info API, so the assertions follow whatever the server
        // serves instead of fixed strings.
        String me = users.userInfo(10005L).blockingFirst().getInfo().getName();
        String other = users.userInfo(10002L).blockingFirst().getInfo().getName();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrueLoveHouseActivity.class).putExtra("toUserId", 10002L);
        TrueLoveHouseActivity house = Robolectric.buildActivity(TrueLoveHouseActivity.class, intent).setup().get();

        waitFor(() -> house.getLoveData() != null);
        // getLoveData can be set before the views are filled, so the main looper is idled once
        // more to run the pending binding.
        shadowOf(Looper.getMainLooper()).idle();

        // The other user's name goes on the left and the signed-in user's name on the right.
        assertEquals(other, house.getMBinding().tvNameLeft.getText().toString());
        assertEquals(me, house.getMBinding().tvNameRight.getText().toString());
        assertEquals("小木屋", house.getMBinding().tvHouseName.getText().toString());
        assertTrue(house.getMBinding().tvProgressIntro1.getText().toString().startsWith("豪华度 "));
    }

    private static View host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction synchronously, so requireView on the next line finds the
        // created view instead of throwing.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    private static void layOut(View view) {
        // EXACTLY specs fix the view at 1080 by 1920 regardless of the content it wraps, so the
        // rows get a definite size.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
