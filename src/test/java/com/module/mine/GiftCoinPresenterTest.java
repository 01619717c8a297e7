/*
 * Checks four mine-module presenters against a local backend whose URL is set once per class. Each
 * test builds a presenter, gives it a Robolectric FragmentActivity as lifecycle owner and context,
 * attaches a small recording view, calls one load or send method, then polls until the view holds
 * a result or an error. A user is saved through UserHelper before each test and logged out after.
 * sendHeartTo10001 and balance wrap the true-love-house and coin-recharge presenters, so tests can
 * chain a purchase with balance, bill and gift-wall checks.
 */
package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.TestApp.waitFor;

import androidx.fragment.app.FragmentActivity;

import com.lib.base.user.UserBean;
import com.lib.base.user.UserHelper;
import com.lib.common.bean.PayPriceListBean;
import com.lib.common.bean.PayTypeListBean;
import com.lib.common.bean.UserWealthBean;
import com.module.mine.bean.BillCateListBean;
import com.module.mine.bean.BillListBean;
import com.module.mine.bean.GiftAllowanceBean;
import com.module.mine.bean.GiftListBean;
import com.module.mine.bean.GiftListInfoBean;
import com.module.mine.bean.TrueLoveBean;
import com.module.mine.bean.TrueLoveGiftBean;
import com.module.mine.contract.CoinBillView;
import com.module.mine.contract.CoinRechargeView;
import com.module.mine.contract.GiftReceiveListView;
import com.module.mine.contract.TrueLoveHouseView;
import com.module.mine.presenter.CoinBillPresenter;
import com.module.mine.presenter.CoinRechargePresenter;
import com.module.mine.presenter.GiftReceiveListPresenter;
import com.module.mine.presenter.TrueLoveHousePresenter;

import java.util.List;

import app.activity.AppContextHolder;
import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The wallet side of "mine": a gift bought in the true-love house costs coins, the coin balance
 * shows it, the coin bill lists it and the receiver's gift wall counts it; all against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCoinPresenterTest {

    /** APIClient keeps the base URL it first read: one stand-in serves every test of the run. */
    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    /**
     * Built fresh in signIn for each test; every presenter here uses it both as lifecycle owner
     * and as the context passed to attachView.
     */
    private FragmentActivity activity;

    @Before
    public void signIn() {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        // signed in as user 10004 (Hao, 3000 coins in the stand-in's data file)
        UserHelper.saveUserBean(new UserBean("mobile_code", "t", 10004L, null, "k", 1, "yx", "yx", false, false, false));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void logout() {
        UserHelper.logout();
    }

    @Test
    public void coinBillListsTheServedLines() {
        BillView view = new BillView();
        CoinBillPresenter presenter = new CoinBillPresenter();
        // The lifecycle owner is set before attachView, the same order every presenter in this
        // class follows.
        presenter.setLifecycleOwner(activity);
        presenter.attachView(activity, view);

        sendHeartTo10001(2);
        // The bill is loaded only after the purchase, so the new line is in what the backend
        // serves.
        presenter.refresh(0);
        // Stops at whichever callback comes first: setListData fills list, showErrorState or
        // showErrorMsg fill error.
        waitFor(() -> view.list != null || view.error != null);

        // The error doubles as the assertion message, so a failed load prints the backend's text.
        assertNull(view.error, view.error);
        assertFalse(view.list.isEmpty());
        // Two Hearts at 50 coins each cost 2 × 50 = 100, which the bill shows as a line of -100.
        assertTrue(view.list.stream().anyMatch(line -> line.getValue() == -100));
    }

    @Test
    public void sendingAGiftMovesTheBalance() {
        // The backend keeps its data across this class's tests, so the starting balance is read
        // rather than assumed.
        long before = balance();

        long cost = sendHeartTo10001(3);

        // Three Hearts at 50 coins: 3 × 50 = 150, both as reported through onGiftSent and as the
        // drop in energy.
        assertEquals(150, cost);
        assertEquals(before - 150, balance());
    }

    @Test
    public void giftWallCountsTheReceivedGifts() {
        // One gift sent first means 10001 has received at least one; the check below uses >= 1
        // because other tests also send to 10001.
        sendHeartTo10001(1);

        WallView view = new WallView();
        GiftReceiveListPresenter presenter = new GiftReceiveListPresenter();
        presenter.setLifecycleOwner(activity);
        presenter.attachView(activity, view);
        presenter.loadGiftInfo(10001L);
        waitFor(() -> view.info != null || view.error != null);

        assertNull(view.error, view.error);
        assertTrue(view.info.getTotalCount() >= 1);
        assertFalse(view.info.getGiftTypes().isEmpty());
    }

    /** Buys Hearts (50 coins each) for user 10001 in the true-love house; returns what the view was told. */
    private long sendHeartTo10001(int count) {
        LoveView view = new LoveView();
        TrueLoveHousePresenter presenter = new TrueLoveHousePresenter();
        presenter.setLifecycleOwner(activity);
        presenter.attachView(activity, view);
        // The caller's count is the third argument; with count 3 the test expects 150 back, i.e.
        // count times the 50 passed here.
        presenter.sendGift(10001L, 2, count, 50);
        // sent is a boxed Long so null means no reply yet; an error fails the next assertion with
        // its code and message.
        waitFor(() -> view.sent != null || view.error != null);
        assertNull(view.error, view.error);
        // Reached only when error is null, which after the wait means onGiftSent has set sent.
        return view.sent;
    }

    private long balance() {
        WalletView view = new WalletView();
        CoinRechargePresenter presenter = new CoinRechargePresenter();
        presenter.setLifecycleOwner(activity);
        presenter.attachView(activity, view);
        presenter.loadUserWealth();
        waitFor(() -> view.wealth != null || view.error != null);
        assertNull(view.error, view.error);
        assertNotNull(view.wealth);
        // The coin balance is taken from the energy field of the wealth reply.
        return view.wealth.getEnergy();
    }

    /**
     * Gives each recording view empty loading-dialog methods, so presenters can call them without
     * any UI.
     */
    private abstract static class NoDialogs {
        public void showSimpleLoadingDialog(String content, boolean canOutsideClose, boolean canBackClose) {
        }

        public void dismissSimpleLoadingDialog() {
        }
    }

    /**
     * Keeps the list passed to setListData and the message from either error callback; categories
     * and appended bills are dropped.
     */
    private static final class BillView extends NoDialogs implements CoinBillView {
        List<BillListBean> list;
        String error;

        @Override
        public void showBillCategories(List<BillCateListBean> categories) {
        }

        @Override
        public void setListData(List<BillListBean> list) {
            this.list = list;
        }

        @Override
        public void showErrorState(String msg) {
            error = msg;
        }

        @Override
        public void appendBills(List<BillListBean> list) {
        }

        @Override
        public void showErrorMsg(String msg) {
            error = msg;
        }
    }

    /**
     * onError joins code and message into one string, so an assertion shows both.
     */
    private static final class LoveView extends NoDialogs implements TrueLoveHouseView {
        Long sent;
        String error;

        @Override
        public void onTrueLoveData(TrueLoveBean data) {
        }

        @Override
        public void onGiftSent(long luxury) {
            sent = luxury;
        }

        @Override
        public void onGiftList(TrueLoveGiftBean data) {
        }

        @Override
        public void onError(int errorCode, String msg) {
            error = errorCode + " " + msg;
        }
    }

    /**
     * Keeps the gift info and any error; type lists are ignored.
     */
    private static final class WallView extends NoDialogs implements GiftReceiveListView {
        GiftListInfoBean info;
        String error;

        @Override
        public void showErrorMsg(String msg) {
            error = msg;
        }

        @Override
        public void showGiftInfo(GiftListInfoBean info) {
            this.info = info;
        }

        @Override
        public void setTypeList(int type, List<GiftListBean> list) {
        }
    }

    /**
     * Keeps the wealth reply and any error; allowance, price and pay-type lists are ignored.
     */
    private static final class WalletView extends NoDialogs implements CoinRechargeView {
        UserWealthBean wealth;
        String error;

        @Override
        public void showGiftAllowance(GiftAllowanceBean data) {
        }

        @Override
        public void showUserWealth(UserWealthBean data) {
            wealth = data;
        }

        @Override
        public void showPayPriceList(List<PayPriceListBean> list) {
        }

        @Override
        public void showPayTypeList(List<PayTypeListBean> list) {
        }

        @Override
        public void showErrorMsg(String msg) {
            error = msg;
        }
    }
}
