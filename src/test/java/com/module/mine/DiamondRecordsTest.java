/*
 * Checks the diamond screens against a local backend server: a gift sent by one user becomes
 * income for another, who then withdraws, reads her withdraw records and diamond bill, filters the
 * bill, or opens her earnings report. Gifts are sent straight through GiftApi while signed in as
 * the giver, who is then logged out before the receiver signs in and opens DiamondActivity.
 * Screens the diamond screen starts are read with TestApp.waitForStart and built from the recorded
 * intent. Rows are checked through the text of their laid-out child views, so each check waits for
 * the lists to be shown and filled.
 */
package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.waitFor;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.user.UserHelper;
import com.lib.network.APIClient;
import com.module.mine.activity.DiamondActivity;
import com.module.mine.activity.DiamondBillActivity;
import com.module.mine.activity.EarningsReportActivity;
import com.module.mine.fragment.DiamondBillFragment;
import com.module.mine.fragment.WithdrawFragment;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.api.GiftApi;
import backend.BackendServer;
import testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The diamond records against the backend stand-in: the withdraw records and the diamond bill with its
 * filter, and the earnings report. Gifts given here raise the receivers on the charm board, so they are
 * kept out of the classes that read it (each class starts the stand-in afresh).
 */
@RunWith(RobolectricTestRunner.class)
public class DiamondRecordsTest {

    @BeforeClass
    public static void backend() throws Exception {
        // The server's URL is set once per class, before any screen makes a request.
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void app() throws Exception {
        // Routes are registered before each test, so screens started by taps can be resolved.
        TestApp.routes();
    }

    @After
    public void logout() {
        TestApp.signOut();
    }

    /**
     * Lina, given two Hearts (100 coins) by Hao, withdraws 10 yuan: her withdraw records open with it
     * waiting for review; her diamond bill lists the gift and the withdrawal, and its 礼物收入 filter keeps only the gift.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aWithdrawalOpensItsRecordsAndTheDiamondBillFiltersItsLines() {
        TestApp.signIn(10004L, 1);
        // Sent as 10004 to 10001 with blockingFirst, so the gift is recorded before 10001 signs
        // in; it shows as "+100" in her bill.
        APIClient.Companion.getInstance().createService(GiftApi.class).sendGift(10001L, 2, 2, 1).blockingFirst();
        UserHelper.logout();
        TestApp.signIn(10001L, 2);
        DiamondActivity screen = Robolectric.buildActivity(DiamondActivity.class).setup().get();
        // Three amount options and the real name must both have loaded before the withdrawal form
        // is filled.
        waitFor(() -> screen.getMBinding().rvMoney.getChildCount() == 3 && screen.getMBinding().tvRealName.length() > 0);
        // The first amount option is picked; it shows as "10" in the withdraw records and "-1000"
        // in the bill.
        screen.getMBinding().rvMoney.getChildAt(0).performClick();
        screen.getMBinding().etAccount.setText("6222020000000000");
        screen.getMBinding().tvSubmit.performClick();
        // Submitting starts the bill screen, which opens on page 1, the withdraw records.
        DiamondBillActivity bill = Robolectric.buildActivity(DiamondBillActivity.class, TestApp.waitForStart(DiamondBillActivity.class)).setup().get();
        assertEquals(1, bill.getMBinding().viewPager.getCurrentItem());
        // Fragments are found by type rather than by position in the fragment manager.
        RecyclerView cash = bill.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WithdrawFragment).findFirst().get().requireView().findViewById(R.id.rv_bill);
        waitFor(() -> cash.getChildCount() > 0);
        assertEquals("10", ((TextView) cash.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
        assertEquals("待审核", ((TextView) cash.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());

        // The first tab child is the diamond bill tab, tapped where it shows.
        TestApp.tapAtItsPlace(((ViewGroup) bill.getMBinding().tabLayout.getChildAt(0)).getChildAt(0)); // 钻石明细
        View window = bill.getWindow().getDecorView();
        // The canvas matches the window's size; each of the 60 passes idles 16 ms and draws one
        // frame, about 960 ms in all, because the pager's scroll moves only as frames are drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) { // the frames of the pager's scroll to it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(canvas);
        }
        View page = bill.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DiamondBillFragment).findFirst().get().requireView();
        RecyclerView lines = page.findViewById(R.id.rv_bill);
        // The bill page must be on screen with at least the gift and withdrawal lines laid out.
        waitFor(() -> lines.isShown() && lines.getChildCount() >= 2);
        assertTrue(amounts(lines).containsAll(List.of("+100", "-1000")));

        // Tapping the category area opens the picker dialog with a number wheel.
        TestApp.tapAtItsPlace(page.findViewById(R.id.layout_cate));
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = TestApp.wheel(picker.getWindow().getDecorView());
        // The wheel is set to the index of "礼物收入" among its displayed values.
        wheel.setValue(List.of(wheel.getDisplayedValues()).indexOf("礼物收入"));
        // tv_right confirms the choice and applies the filter.
        picker.findViewById(R.id.tv_right).performClick();
        // Both the new label and the refreshed lines are awaited, because the list reloads after
        // the filter changes.
        waitFor(() -> "礼物收入".contentEquals(((TextView) page.findViewById(R.id.tv_cate)).getText())
                && !amounts(lines).contains("-1000"));
        assertTrue(amounts(lines).contains("+100"));
    }

    /** Lina types her card number and taps the bank card way once more: her number stays in the field. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aTypedCardNumberStaysWhenTheCardWayIsTappedAgain() {
        TestApp.signIn(10001L, 2);
        DiamondActivity screen = Robolectric.buildActivity(DiamondActivity.class).setup().get();
        // The real name marks that the screen's data has loaded before the account field is typed
        // into.
        waitFor(() -> screen.getMBinding().tvRealName.length() > 0);
        screen.getMBinding().etAccount.setText("6222020000000000");

        // The card-way layout inside the scroll view is tapped where it shows; the field must keep
        // the typed number afterwards.
        TestApp.tapAt(screen, screen.getMBinding().scrollView, screen.getMBinding().layoutCardWithdraw);

        assertEquals("6222020000000000", screen.getMBinding().etAccount.getText().toString());
    }

    /** Mei, given two Hearts (100 diamonds to her), opens the earnings report from her diamond screen: today's row shows them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theEarningsReportShowsTheDaysRow() {
        TestApp.signIn(10004L, 1);
        // The gift goes to 10002, who then opens her diamond screen.
        APIClient.Companion.getInstance().createService(GiftApi.class).sendGift(10002L, 2, 2, 1).blockingFirst();
        UserHelper.logout();
        TestApp.signIn(10002L, 2);
        DiamondActivity screen = Robolectric.buildActivity(DiamondActivity.class).setup().get();
        TestApp.tapAtItsPlace(screen.getMBinding().layoutEarnings);

        EarningsReportActivity report = Robolectric.buildActivity(EarningsReportActivity.class, TestApp.waitForStart(EarningsReportActivity.class)).setup().get();
        RecyclerView days = report.getMBinding().rvBill;
        // Only one day has income, so exactly one row is expected.
        waitFor(() -> days.isShown() && days.getChildCount() == 1);
        // LocalDate.toString gives year-month-day, the form the row's date is expected in.
        assertEquals(LocalDate.now().toString(), ((TextView) days.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        assertEquals("100", ((TextView) days.getChildAt(0).findViewById(R.id.tv_report_diamond)).getText().toString());
    }

    /**
     * Only rows laid out as child views are read, so lines scrolled out of view are not counted.
     */
    private static List<String> amounts(RecyclerView lines) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lines.getChildCount(); i++) {
            out.add(((TextView) lines.getChildAt(i).findViewById(R.id.tv_num)).getText().toString());
        }
        return out;
    }
}
