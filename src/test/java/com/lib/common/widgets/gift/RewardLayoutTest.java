/*
 * Gives a RewardLayout a recording adapter and five gifts in a row: ids 1 to 4, then id 1 again,
 * each with a stay of 1000 ms. It then advances the main looper twice by 1100 ms. The adapter logs
 * the id of every combo update and every kicked-out row. Its checkUnique treats equal gift ids as
 * the same gift, which is how the repeated id 1 becomes a combo instead of a fourth row.
 */
package com.lib.common.widgets.gift;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.animation.AnimationSet;

import androidx.test.core.app.ApplicationProvider;

import com.lib.common.bean.DoubleGift;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * The gift queue: three rows at most, a repeated gift is a combo on its row, a gift that finds no
 * free row waits and is shown when a row's stay runs out.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardLayoutTest {

    /**
     * Only onUpdate and onKickEnd record anything; the other callbacks return their input or do
     * nothing, and outAnim supplies no animation.
     */
    static class Adapter implements RewardLayout.GiftAdapter<DoubleGift> {
        final List<Integer> combos = new ArrayList<>();
        final List<Integer> kicked = new ArrayList<>();

        @Override public View onInit(View view, DoubleGift bean) { return view; }
        @Override public View onUpdate(View view, DoubleGift oldBean, DoubleGift newBean) { combos.add(newBean.getGiftId()); return view; }
        @Override public void onKickEnd(DoubleGift bean) { kicked.add(bean.getGiftId()); }
        @Override public void onComboEnd(DoubleGift bean) { }
        @Override public void addAnim(View view) { }
        @Override public AnimationSet outAnim() { return null; }
        @Override public boolean checkUnique(DoubleGift oldBean, DoubleGift newBean) { return oldBean.getGiftId() == newBean.getGiftId(); }
        @Override public DoubleGift generateBean(DoubleGift bean) { return bean; }
    }

    private static DoubleGift gift(int id) {
        // Only the id and the name differ between gifts. setGiftStayTime sets how long each row
        // stays.
        DoubleGift gift = new DoubleGift(id, "g" + id, 0, null, 0, 0, 0, 0, 0, null, null, 7L, "u", 0, 0, 0, 0, 1, 100);
        gift.setGiftStayTime(1000);
        return gift;
    }

    @Test
    public void fullLayoutQueuesUntilARowExpires() {
        RewardLayout layout = new RewardLayout(ApplicationProvider.getApplicationContext());
        Adapter adapter = new Adapter();
        layout.setGiftAdapter(adapter);
        // With this on, the fourth gift is expected to wait for a free row, as the counts below
        // check.
        layout.setNeedWaitDismissShow(true);

        layout.putBean(gift(1));
        layout.putBean(gift(2));
        layout.putBean(gift(3));
        layout.putBean(gift(4));
        // checkUnique matches this gift to row 1, so onUpdate records 1 and the child count stays
        // at 3.
        layout.putBean(gift(1));
        assertEquals(3, layout.getChildCount());
        assertEquals(List.of(1), adapter.combos);

        // 1100 ms is 100 ms past the 1000 ms stay of the three rows that were put first.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        // Each of the three rows ran out; the waiting gift took a freed row.
        assertEquals(List.of(1, 2, 3), adapter.kicked);
        assertEquals(1, layout.getChildCount());

        // A second 1100 ms ends gift 4's own stay, leaving no rows.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals(List.of(1, 2, 3, 4), adapter.kicked);
        assertEquals(0, layout.getChildCount());
    }
}
