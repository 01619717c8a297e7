package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.module.home.activity.MainActivity;
import com.module.mine.fragment.MineFragment;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main screen's fifth tab, mine: the user's own page with the data the backend has for them (Jun:
 * a super VIP).
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void loggedIn() throws Exception {
        TestApp.routes();
        TestApp.signIn(10005L, 1);
    }

    @After
    public void logout() {
        TestApp.signOut();
    }

    @Test
    public void mineTabShowsTheUsersOwnData() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        ViewGroup bottom = main.findViewById(com.module.home.R.id.layout_bottom);
        bottom.getChildAt(4).performClick();

        MineFragment mine = null;
        for (int i = 0; i < 50 && (mine == null || !"Jun".contentEquals(mine.mBinding.tvName.getText())); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && !f.isHidden()) {
                    mine = (MineFragment) f;
                }
            }
        }
        assertTrue("the mine tab shows MineFragment", mine != null);
        assertEquals("Jun", mine.mBinding.tvName.getText().toString());
        assertEquals("0", mine.mBinding.tvVipLevel.getText().toString());
        // Jun is a super VIP (data file): the VIP bar shows, with the coins to pull
        assertEquals(View.VISIBLE, mine.mBinding.layoutVipTop.getVisibility());
        assertEquals("去领金币", mine.mBinding.tvVipAction.getText().toString());
    }
}
