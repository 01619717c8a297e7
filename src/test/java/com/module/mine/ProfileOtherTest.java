/*
 * Tests the profile screens of the mine module under Robolectric against a local backend started
 * once per class. Every test begins signed in as user 10005, which is the id the self-profile test
 * uses as its own. The tests check how RouteNavigator.openProfileSelf chooses between the
 * other-user and self screens from the id. They then cover what those screens show and which
 * screens their buttons open, and the gift wall adapter on its own. Network answers are awaited
 * either with waitFor or with a sleep-and-idle loop. The profile and shown helpers wrap the common
 * waits for a loaded profile and for a visible dialog.
 */
package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static testsupport.TestApp.waitFor;
import static testsupport.TestApp.tapAtItsPlace;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.network.APIClient;

import com.module.mine.activity.EditRemarkActivity;
import com.module.mine.activity.ProfileOtherActivity;
import com.module.mine.activity.ProfileSelfActivity;
import com.module.mine.adapter.ProfileGiftListAdapter;
import com.module.mine.bean.UserProfileGiftListBean;

import app.api.ChatApi;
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
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A user card opens a profile (RouteNavigator.openProfileSelf with the card's id): another user's
 * id the other-user screen, showing what the backend has for that user; the user's own id the
 * self screen. A remark is the name the profile shows; the accost button shows until the user is
 * greeted.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileOtherTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Passing 0 leaves the port choice to the server; the returned base URL must be set before
        // APIClient first reads it.
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void loggedIn() throws Exception {
        TestApp.routes();
        // Routes are set up before signing in, and every test then runs as user 10005.
        TestApp.signIn(10005L, 1);
    }

    @After
    public void logout() {
        TestApp.signOut();
    }

    @Test
    public void anotherUsersCardOpensTheirProfile() throws Exception {
        // The route call starts an intent but creates no activity; the intent is read from the
        // shadow application's queue and built by hand.
        RouteNavigator.openProfileSelf(10001L);
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ProfileOtherActivity.class.getName(), started.getComponent().getClassName());

        ProfileOtherActivity profile = Robolectric.buildActivity(ProfileOtherActivity.class, started).setup().get();
        assertEquals(10001L, profile.userId);
        // Polls about five seconds at most (50 steps of 100 ms), idling the main looper each step
        // so the response posted to it is handled. If the data never arrives the loop ends and the
        // assertions fail.
        for (int i = 0; i < 50 && profile.getUserInfo() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Lina", profile.mBinding.tvName.getText().toString());
        assertEquals("ID10001", profile.mBinding.tvId.getText().toString());
    }

    @Test
    public void theUsersOwnIdOpensTheSelfProfile() throws Exception {
        RouteNavigator.openProfileSelf(10005L);
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ProfileSelfActivity.class.getName(), started.getComponent().getClassName());
        // The self screen gets the same id as an extra, read here with 0 as the default when the
        // extra is missing.
        assertEquals(10005L, started.getLongExtra("userId", 0L));

        ProfileSelfActivity profile = Robolectric.buildActivity(ProfileSelfActivity.class, started).setup().get();
        // Waits on the shown name rather than on a user-info getter, since the name text is what
        // the assertion checks.
        for (int i = 0; i < 50 && !"Jun".contentEquals(profile.mBinding.tvName.getText()); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Jun", profile.mBinding.tvName.getText().toString());
    }

    private static ProfileOtherActivity profile(long userId) {
        // Builds the other-user screen for the given id and returns it only once getUserInfo is
        // set, so callers can read its views at once.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProfileOtherActivity.class).putExtra("userId", userId);
        ProfileOtherActivity profile = Robolectric.buildActivity(ProfileOtherActivity.class, open).setup().get();
        waitFor(() -> profile.getUserInfo() != null);
        return profile;
    }

    /** A remark saved on the remark screen is the name the profile shows to the one who set it. */
    @Test
    public void aSavedRemarkIsTheNameTheProfileShows() {
        // Follows 10002 first, so the remark is set on a user the signed-in user follows.
        APIClient.Companion.getInstance().createService(ChatApi.class).addFocus(10002L).blockingFirst();
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditRemarkActivity.class)
                .putExtra("userId", 10002L).putExtra("userName", "Mei");
        EditRemarkActivity remark = Robolectric.buildActivity(EditRemarkActivity.class, edit).setup().get();
        remark.mBinding.etInput.setText("小梅");
        remark.mBinding.tvSubmit.performClick();
        // The remark screen finishing marks that the save has completed; only then is a fresh
        // profile opened.
        waitFor(remark::isFinishing);

        // A new profile is built here, so the name comes from a fresh load that includes the saved
        // remark.
        assertEquals("小梅", profile(10002L).mBinding.tvName.getText().toString());
    }

    /** The accost button shows on the profile of a user not greeted yet, and not once she is. */
    @Test
    public void theAccostButtonShowsUntilTheUserIsGreeted() {
        assertEquals(View.VISIBLE, profile(10003L).mBinding.layoutAccost.getVisibility());
        // Each profile call builds a new screen, so the second one reflects the server state after
        // the greeting; the user id goes to the API as a string.
        APIClient.Companion.getInstance().createService(ChatApi.class).sendAccostMessage(0, "10003").blockingFirst();
        assertEquals(View.GONE, profile(10003L).mBinding.layoutAccost.getVisibility());
    }

    /** On a phone, the other user's profile shows its message button and a tap there opens the chat with them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theMessageButtonOpensTheChat() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProfileOtherActivity.class).putExtra("userId", 10001L);
        ProfileOtherActivity profile = Robolectric.buildActivity(ProfileOtherActivity.class, open).setup().get();
        waitFor(() -> profile.getUserInfo() != null);

        // tapAtItsPlace taps the button where it is laid out on the phone-sized screen, rather
        // than calling performClick.
        tapAtItsPlace(profile.findViewById(R.id.layout_msg));
        Intent chat = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(chat);
        // Compares with the class name as a string, so this test needs no reference to the chat
        // screen's class.
        assertEquals("com.module.chat.page.ChatActivity", chat.getComponent().getClassName());
    }

    /** On a phone, the own profile's edit button sits over the page and a tap there opens the profile editor. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theOwnProfilesEditButtonOpensTheEditor() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProfileSelfActivity.class).putExtra("userId", 10005L);
        ProfileSelfActivity profile = Robolectric.buildActivity(ProfileSelfActivity.class, open).setup().get();
        waitFor(() -> "Jun".contentEquals(profile.mBinding.tvName.getText()));

        tapAtItsPlace(profile.findViewById(R.id.layout_edit));
        Intent edit = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(edit);
        assertEquals("com.module.mine.activity.UserEditActivity", edit.getComponent().getClassName());
    }

    /** On a phone, the more menu of another user's profile shares it: 分享, then 微信 in the sheet, says 分享成功. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theProfileIsSharedFromItsMoreMenu() {
        RouteNavigator.openProfileSelf(10001L);
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ProfileOtherActivity profile = Robolectric.buildActivity(ProfileOtherActivity.class, started).setup().get();
        waitFor(() -> profile.getUserInfo() != null);

        tapAtItsPlace(profile.findViewById(R.id.iv_more_white));
        // The more menu opens a dialog holding the share item; shown waits for that dialog and the
        // tap goes to its share view.
        tapAtItsPlace(shown(R.id.tv_share).findViewById(R.id.tv_share));
        Dialog sheet = shown(R.id.layout_wx);
        tapAtItsPlace(sheet.findViewById(R.id.layout_wx));
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // Besides the toast, the share sheet must have closed after the pick.
        assertFalse(sheet.isShowing());
    }

    private static Dialog shown(int id) {
        // A one-element array lets the lambda store the dialog it found, because a lambda cannot
        // assign a local variable.
        Dialog[] found = new Dialog[1];
        // Returns the first showing dialog that contains the view id, polling until there is one;
        // a dialog already dismissed is skipped even when it holds the id.
        waitFor(() -> (found[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(id) != null).findFirst().orElse(null)) != null);
        return found[0];
    }

    /** A gift wall cell shows the gift's name and, beside it, its count. */
    @Test
    public void giftWallCellShowsNameAndCount() {
        List<UserProfileGiftListBean> gifts = new ArrayList<>();
        // The assertions below tie the first constructor argument, 3, to the count text x3 and the
        // name argument to the name text.
        gifts.add(new UserProfileGiftListBean(3, 7, "Rose", null));
        ProfileGiftListAdapter adapter = new ProfileGiftListAdapter(gifts);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The adapter is driven directly, without a RecyclerView: view type 0 creates the cell and
        // binding position 0 fills it from the single gift.
        BaseViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Rose", ((TextView) holder.getView(R.id.tv_gift_name)).getText().toString());
        assertEquals("x3", ((TextView) holder.getView(R.id.tv_gift_num)).getText().toString());
    }
}
