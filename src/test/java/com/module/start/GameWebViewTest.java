package com.module.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.module.start.activity.GameWebViewActivity;
import com.module.start.activity.LinkWebViewClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.TestApp;

/**
 * An H5 game: a page's link flagged small_game opens the game page, whose close button, under the
 * status-bar strip at the top, leaves it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GameWebViewTest {

    @After
    public void releaseRouter() {
        TestApp.signOut();
    }

    @Test
    public void aGameLinkOpensTheGamePageAndItsCloseButtonLeavesIt() throws Exception {
        TestApp.routes();
        assertTrue(new LinkWebViewClient().shouldOverrideUrlLoading(null, "http://127.0.0.1/h5/game?id=1&small_game=1"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/game?id=1", opened.getStringExtra("url"));

        GameWebViewActivity game = Robolectric.buildActivity(GameWebViewActivity.class, opened).setup().get();
        TestApp.tap(game, game.findViewById(R.id.iv_close));
        assertTrue(game.isFinishing());
    }
}
