package com.module.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lib.base.config.AppConfigHelper;
import com.lib.base.widget.SimpleLoadingDialog;
import com.lib.common.js.JsInterface;
import com.module.mine.activity.SettingActivity;
import com.module.start.activity.GameWebViewActivity;
import com.module.start.activity.LinkWebViewClient;
import com.module.start.activity.WebViewActivity;

import app.report.ReportManager;
import backend.BackendServer;
import cn.sharesdk.framework.Platform;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Executors;

import testsupport.TestApp;

/**
 * H5 pages: the settings' 用户协议 row opens the web page on the agreement's address, whose JS
 * bridge answers the page with the signed-in user, shares to WeChat and closes it; a page's link
 * flagged small_game opens the game page, whose close button, under the status-bar strip at the
 * top, leaves it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GameWebViewTest {

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @After
    public void releaseRouter() {
        TestApp.signOut();
    }

    @Test
    public void theAgreementRowOpensTheWebPageWhoseBridgeAnswersTheUser() throws Exception {
        TestApp.routes();
        TestApp.signIn(10004L, 1);
        ReportManager.INSTANCE.fetchConfig(); // as the splash screen does
        TestApp.waitFor(() -> AppConfigHelper.getConfig() != null);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View agreement = TestApp.settingsRow(settings.findViewById(com.module.mine.R.id.tvSignOut), "用户协议");
        ((ScrollView) agreement.getParent().getParent()).scrollTo(0, agreement.getTop());
        TestApp.tap(settings, agreement);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
        assertEquals(BackendServer.url() + "h5/agreement", shadowOf(page.webView).getLastLoadedUrl());
        // the page asks the app's bridge, named "android", who is using it
        JsInterface bridge = (JsInterface) shadowOf(page.webView).getJavascriptInterface("android");
        JsonObject user = new Gson().fromJson(bridge.getUserInfo(), JsonObject.class);
        assertEquals("10004", user.get("userid").getAsString());
        assertEquals("token-10004", user.get("appsign").getAsString());
        // it shares to WeChat; the bridge's calls come on a thread of the web view's own
        Executors.newSingleThreadExecutor().submit(() -> bridge.sharePlatform(0, "wechat", "title", "text",
                BackendServer.url() + "img/share.png", BackendServer.url() + "h5/agreement")).get();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SimpleLoadingDialog
                && !ShadowDialog.getLatestDialog().isShowing());
        bridge.closeWebView("");
        TestApp.waitFor(page::isFinishing);
    }

    /** A QQ web-page share whose picture is a web address hands that address over as the image's URL. */
    @Test
    @Config(shadows = GameWebViewTest.SharedParams.class)
    public void aQqPageShareGivesItsPictureAddressAsTheImageUrl() throws Exception {
        TestApp.signIn(10004L, 1);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", BackendServer.url() + "h5/agreement");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        String picture = BackendServer.url() + "img/share.png";
        page.jsInterface.sharePlatform(0, "qq", "title", "text", picture, BackendServer.url() + "h5/agreement");
        assertEquals(picture, SharedParams.last.getImageUrl());
        assertNull(SharedParams.last.getImagePath());
    }

    /** Keeps what the page hands the share platform. */
    @Implements(Platform.class)
    public static class SharedParams {
        static Platform.ShareParams last;

        @Implementation
        protected void share(Platform.ShareParams params) {
            last = params;
        }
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
