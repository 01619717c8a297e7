package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.waitFor;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import com.lib.common.bean.GiftBean;
import com.lib.network.APIClient;
import com.module.chat.page.viewmodel.GiftPopViewModel;
import com.module.mine.activity.CoinBillActivity;
import com.module.mine.activity.CoinRechargeActivity;
import com.module.mine.activity.GiftPackageActivity;
import com.module.mine.activity.MyPackageActivity;
import com.module.mine.activity.RankProfileActivity;
import com.module.mine.viewmodel.SettingChargeViewModel;

import app.api.GiftApi;
import backend.BackendServer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Coins against the backend stand-in: a gift is paid from the coins the wallet shows, the coin
 * bill lists it under the served categories, the receiver's contribution list names its coins,
 * the chat price picker gets its options, the wallet shows the gift allowance and the backpack its
 * gifts, one fewer after one is given from the gift panel's backpack; a recharge order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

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
    public void aGiftIsPaidFromTheWalletsCoinsAndShowsInTheBillAndTheContributions() {
        TestApp.signIn(10004L, 1); // 3000 coins in the data file
        // two Hearts (50 coins each, data file) to user 10001
        APIClient.Companion.getInstance().createService(GiftApi.class).sendGift(10001L, 2, 2, 1).blockingFirst();

        CoinRechargeActivity wallet = Robolectric.buildActivity(CoinRechargeActivity.class).setup().get();
        waitFor(() -> "2900".contentEquals(wallet.getMBinding().tvMyCoins.getText())
                && "0".contentEquals(wallet.getMBinding().tvAllowance.getText()));

        // the recharge button shows, and the record entry in the title bar opens the coin bill
        assertTrue(wallet.getMBinding().tvRight.getWidth() > 0 && wallet.getMBinding().tvRight.getHeight() > 0);
        assertTrue(wallet.getMBinding().tvMore.getWidth() > 0 && wallet.getMBinding().tvMore.getHeight() > 0);
        wallet.getMBinding().tvMore.performClick();
        Intent record = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CoinBillActivity.class.getName(), record.getComponent().getClassName());
        CoinBillActivity bill = Robolectric.buildActivity(CoinBillActivity.class, record).setup().get();
        RecyclerView lines = bill.getMBinding().rvBill;
        waitFor(() -> "全部".contentEquals(bill.getMBinding().tvTopTitle.getText()) && lines.getAdapter().getItemCount() > 0);
        layOut(lines);
        assertEquals("-100", ((TextView) lines.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());
        assertTrue(((TextView) lines.getChildAt(0).findViewById(R.id.tv_time)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d .*"));

        Intent forHer = new Intent(RuntimeEnvironment.getApplication(), RankProfileActivity.class)
                .putExtra("userId", 10001L).putExtra("isMale", false);
        RankProfileActivity contributions = Robolectric.buildActivity(RankProfileActivity.class, forHer).setup().get();
        waitFor(() -> "100金币".contentEquals(contributions.getMBinding().tvValue1.getText()));
    }

    /**
     * A man picks 300 coins on the recharge screen and taps 立即充值: the order for that product reaches the
     * stand-in, Alipay answers unpaid, the screen says 支付失败 and his coins stay as they were.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPickedAmountMakesAnOrderThatStaysUnpaid() {
        TestApp.signIn(10004L, 1);
        CoinRechargeActivity wallet = Robolectric.buildActivity(CoinRechargeActivity.class).setup().get();
        RecyclerView prices = wallet.getMBinding().rvPrice;
        waitFor(() -> prices.getChildCount() == 3 && wallet.getMBinding().tvMyCoins.length() > 0);
        String coins = wallet.getMBinding().tvMyCoins.getText().toString();

        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            TestApp.tapAtItsPlace(prices.getChildAt(1)); // 300 coins, product p30 (data file)
            TestApp.tapAtItsPlace(wallet.getMBinding().tvRight);
            waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setOut(out);
        }
        assertTrue(log.toString(), log.toString().matches("(?s).*recharge order o\\d+ for p30 \\(unpaid\\).*"));
        CoinRechargeActivity again = Robolectric.buildActivity(CoinRechargeActivity.class).setup().get();
        waitFor(() -> again.getMBinding().tvMyCoins.length() > 0);
        assertEquals(coins, again.getMBinding().tvMyCoins.getText().toString());
    }

    @Test
    public void chatPricePickerGetsTheServedPrices() {
        TestApp.signIn(10001L, 2);
        SettingChargeViewModel model = new SettingChargeViewModel(RuntimeEnvironment.getApplication());
        model.requestChatPrices();
        waitFor(() -> model.priceList.get() != null);

        assertEquals("10金币/句话", model.priceText.get()); // Lina's text price in the data file
        assertEquals(5, model.priceList.get().size());
        assertEquals(10L, model.priceList.get().get(model.selectedIndex.get()).getPrice());
    }

    /** Jun's wallet shows the gift allowance he was given (120 coins in the data file) on top of his coins. */
    @Test
    public void theWalletShowsTheGiftAllowance() {
        TestApp.signIn(10005L, 1);
        CoinRechargeActivity wallet = Robolectric.buildActivity(CoinRechargeActivity.class).setup().get();
        waitFor(() -> "120".contentEquals(wallet.getMBinding().tvAllowance.getText())
                && "920".contentEquals(wallet.getMBinding().tvMyCoins.getText()));
    }

    /**
     * Jun's backpack lists the gifts it holds (data file: 5 Roses, 2 Hearts); a gift's 去赠送, tapped
     * where it shows, opens the messages tab to give it in a chat.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theBackpackListsItsGiftsAndOneIsGivenFromTheMessagesTab() {
        TestApp.signIn(10005L, 1);
        GiftPackageActivity pack = Robolectric.buildActivity(GiftPackageActivity.class).setup().get();
        RecyclerView gifts = pack.getMBinding().rvList;
        waitFor(() -> gifts.getAdapter().getItemCount() == 2 && gifts.getChildCount() == 2);
        assertEquals(View.VISIBLE, gifts.getVisibility());

        TestApp.tap(pack, gifts.getChildAt(1).findViewById(R.id.tv_right));
        Intent main = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.module.home.activity.MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(3, main.getIntExtra("page_type", 0));
    }

    /** A Heart Jun gives from the gift panel's backpack (data file: 2) leaves one on his backpack page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aGiftGivenFromTheBackpackLeavesItsPageOneFewer() {
        TestApp.signIn(10005L, 1);
        GiftBean heart = APIClient.Companion.getInstance().createService(GiftApi.class).getPackGiftList(1, 20).blockingFirst()
                .getInfo().stream().filter(g -> "Heart".equals(g.getGiftName())).findFirst().get();
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline()); // the panel's send done before the page opens
        try {
            new GiftPopViewModel(RuntimeEnvironment.getApplication()).sendGift(heart, 10003L, 1, 1);
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }

        MyPackageActivity mine = Robolectric.buildActivity(MyPackageActivity.class).setup().get();
        TestApp.tapAtItsPlace(mine.findViewById(R.id.c));
        Intent open = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RecyclerView gifts = Robolectric.buildActivity(GiftPackageActivity.class, open).setup().get().getMBinding().rvList;
        waitFor(() -> gifts.getChildCount() == 2);
        View row = "Heart".contentEquals(((TextView) gifts.getChildAt(0).findViewById(R.id.tv_gift_name)).getText())
                ? gifts.getChildAt(0) : gifts.getChildAt(1);
        assertEquals("x1", ((TextView) row.findViewById(R.id.tv_gift_num)).getText().toString());
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
