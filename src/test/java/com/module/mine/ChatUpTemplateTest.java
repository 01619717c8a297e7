/*
 * Exercises the greeting-template screens under Robolectric against a local backend server whose
 * base URL is set once per class, before any screen makes a request. Each test runs signed in,
 * usually creates templates by calling the new-template presenter's saveTemplate directly and
 * waiting for that screen to finish, then opens the template list screen and polls its adapter
 * data with waitFor until the server's answer has arrived. Row actions are driven either by
 * handing the adapter's child-click listener a bare View that carries a row widget's id, or by
 * tapping real laid-out views. shownText finds labels and dialog buttons by their visible text.
 */
package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.common.bean.ChatUpTemplateBean;
import com.module.mine.activity.AccostTemplateNewActivity;
import com.module.mine.activity.ChatUpTemplateActivity;
import com.module.mine.activity.EditRemarkActivity;
import com.module.mine.activity.SettingActivity;
import com.module.mine.adapter.ChatUpTemplateListAdapter;

import java.util.ArrayList;
import java.util.List;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Greeting (chat-up) templates: a template saved on the new-template screen is listed on the
 * template settings screen; at most one template is in use; its pencil renames it; one that passed
 * review is set in use by its check mark.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatUpTemplateTest {

    @BeforeClass
    public static void backend() throws Exception {
        // The URL returned by the started server goes into a system property in @BeforeClass, so
        // it is in place before the first activity of any test reads it.
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void loggedIn() throws Exception {
        // Runs before sign-in on every test, so every screen built later in the test finds the
        // routes already registered.
        TestApp.routes();
        // Every test starts as user 10004; the review test signs in again as 10002 on top of this.
        TestApp.signIn(10004L, 1);
    }

    @After
    public void logout() {
        // Signing out after each test keeps one test's session from carrying into the next.
        TestApp.signOut();
    }

    @Test
    public void savedTemplateIsListed() {
        // setup() takes the activity through create, start and resume, so its presenter exists
        // before it is called.
        AccostTemplateNewActivity create = Robolectric.buildActivity(AccostTemplateNewActivity.class).setup().get();
        // Only the text is checked later; the three trailing arguments are passed as they stand in
        // every test here.
        create.getMPresenter().saveTemplate("Hello, nice to meet you", null, null, "0");
        // saved: the screen tells the list and closes
        waitFor(create::isFinishing);

        ChatUpTemplateActivity list = Robolectric.buildActivity(ChatUpTemplateActivity.class).setup().get();
        // The list loads after the screen opens, so the test waits for data before the assert
        // instead of reading an empty adapter.
        waitFor(() -> !list.getListAdapter().getData().isEmpty());
        assertTrue(list.getListAdapter().getData().stream()
                .anyMatch(t -> "Hello, nice to meet you".equals(t.getTextContent())));
    }

    /** Setting a template in use (its check mark) leaves it the only one in use. */
    @Test
    public void checkingATemplateLeavesItTheOnlyOneInUse() {
        // Two templates are created so that putting one in use has another one it must leave out
        // of use.
        for (String text : new String[]{"First greeting", "Second greeting"}) {
            AccostTemplateNewActivity create = Robolectric.buildActivity(AccostTemplateNewActivity.class).setup().get();
            create.getMPresenter().saveTemplate(text, null, null, "0");
            waitFor(create::isFinishing);
        }
        ChatUpTemplateActivity screen = Robolectric.buildActivity(ChatUpTemplateActivity.class).setup().get();
        ChatUpTemplateListAdapter adapter = screen.getListAdapter();
        waitFor(() -> adapter.getData().size() >= 2);
        // The last row is picked; with exactly the two templates created here, last is 1.
        int last = adapter.getData().size() - 1;
        ChatUpTemplateBean picked = adapter.getData().get(last);

        // The view is never attached to a row; the test relies on the listener telling row widgets
        // apart by id alone.
        View checkMark = new View(screen);
        checkMark.setId(R.id.ivCheckedStatus);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, checkMark, last);
        // State 1 is the value these tests read as in use; the wait ends only when exactly one row
        // has it.
        waitFor(() -> adapter.getData().stream().filter(t -> t.getState() == 1).count() == 1);

        // the list as the server keeps it: opened again, the picked one is still the only one in use
        ChatUpTemplateListAdapter again = Robolectric.buildActivity(ChatUpTemplateActivity.class).setup().get().getListAdapter();
        // A freshly built screen reloads from the server, so this checks what was stored rather
        // than the first screen's local data.
        waitFor(() -> again.getData().size() >= 2);
        List<ChatUpTemplateBean> inUse = new ArrayList<>();
        again.getData().stream().filter(t -> t.getState() == 1).forEach(inUse::add);
        assertEquals(1, inUse.size());
        // The comparison uses template ids, because the reopened screen holds new bean objects.
        assertEquals(picked.getTemplateId(), inUse.get(0).getTemplateId());
    }

    /** Mei's templates passed review (data file): from settings, her check mark on one sets it in use, and it stays so. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aTemplateThatPassedReviewIsSetInUseByItsCheckMark() {
        // User 10002's templates come from the backend's data file, already past review.
        TestApp.signIn(10002L, 2);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The tap goes to the label's parent, the row that holds the text, not to the text view
        // itself.
        TestApp.tap(settings, (View) shownText(settings.getWindow().getDecorView(), "搭讪模板设置").getParent());
        // Robolectric records the intent the settings screen started instead of launching it, so
        // the test builds the activity from that intent.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChatUpTemplateActivity screen = Robolectric.buildActivity(ChatUpTemplateActivity.class, open).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        ChatUpTemplateListAdapter adapter = screen.getListAdapter();
        // Both the data and at least one laid-out row are awaited, since the next tap needs a real
        // child view.
        waitFor(() -> adapter.getData().size() == 2 && rows.getChildCount() > 0);
        // Precondition: both templates passed review (audit state 1) and neither is in use yet.
        assertTrue(adapter.getData().stream().allMatch(t -> t.getAuditState() == 1 && t.getState() == 0));

        TestApp.tap(screen, rows.getChildAt(0).findViewById(R.id.ivCheckedStatus));
        long picked = adapter.getData().get(0).getTemplateId();
        waitFor(() -> adapter.getData().get(0).getState() == 1);
        ChatUpTemplateListAdapter again = Robolectric.buildActivity(ChatUpTemplateActivity.class).setup().get().getListAdapter();
        waitFor(() -> again.getData().size() == 2);
        // For each row the expected state is 1 if its id equals picked and 0 otherwise, so with
        // two rows exactly one may be in use.
        assertTrue(again.getData().stream().allMatch(t -> t.getState() == (t.getTemplateId() == picked ? 1 : 0)));
    }

    /** Deleting asks first: "取消" keeps the template, "确定" deletes it. */
    @Test
    public void deleteAsksAndOnlyTheConfirmDeletes() {
        AccostTemplateNewActivity create = Robolectric.buildActivity(AccostTemplateNewActivity.class).setup().get();
        create.getMPresenter().saveTemplate("Delete me", null, null, "0");
        waitFor(create::isFinishing);
        ChatUpTemplateActivity screen = Robolectric.buildActivity(ChatUpTemplateActivity.class).setup().get();
        ChatUpTemplateListAdapter adapter = screen.getListAdapter();
        waitFor(() -> adapter.getData().stream().anyMatch(t -> "Delete me".equals(t.getTextContent())));
        // As with the check mark, a detached view with the delete id stands for the row's delete
        // button.
        View delete = new View(screen);
        delete.setId(R.id.tvManagerDelete);

        for (String answer : new String[]{"取消", "确定"}) {
            // The row is looked up again on each pass, because the list can be refreshed between
            // the two answers.
            int row = 0;
            while (!"Delete me".equals(adapter.getData().get(row).getTextContent())) {
                row++;
            }
            adapter.getOnItemChildClickListener().onItemChildClick(adapter, delete, row);
            // getLatestDialog returns the most recently shown dialog, which must be the
            // confirmation the delete click opened.
            Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(ask.isShowing());
            TextView question = shownText(ask.getWindow().getDecorView(), "确定删除该搭讪模板吗？");
            assertTrue("the question shows", question != null);
            // shownText matches only visible text views, so the button clicked is one the user
            // could see in the dialog.
            shownText(ask.getWindow().getDecorView(), answer).performClick();
            assertFalse(ask.isShowing());
            if (answer.equals("取消")) {
                // Nothing signals that a cancel changed nothing, so the test lets one second pass
                // through waitFor before checking that the template is still listed.
                long settled = System.currentTimeMillis() + 1000;
                waitFor(() -> System.currentTimeMillis() > settled);
                assertTrue(adapter.getData().stream().anyMatch(t -> "Delete me".equals(t.getTextContent())));
            }
        }
        // After "确定" the row disappears only once the server's reply arrives, hence the polling.
        waitFor(() -> adapter.getData().stream().noneMatch(t -> "Delete me".equals(t.getTextContent())));
    }

    /** The pencil of a template edits its remark, the name the list shows for it. */
    @Test
    public void thePencilRenamesTheTemplate() {
        AccostTemplateNewActivity create = Robolectric.buildActivity(AccostTemplateNewActivity.class).setup().get();
        create.getMPresenter().saveTemplate("Rename me", null, null, "0");
        waitFor(create::isFinishing);
        ChatUpTemplateActivity screen = Robolectric.buildActivity(ChatUpTemplateActivity.class).setup().get();
        ChatUpTemplateListAdapter adapter = screen.getListAdapter();
        waitFor(() -> adapter.getData().stream().anyMatch(t -> "Rename me".equals(t.getTextContent())));
        int row = 0;
        // This loop cannot run off the end, because the wait above ensured a row with this text
        // exists.
        while (!"Rename me".equals(adapter.getData().get(row).getTextContent())) {
            row++;
        }
        ChatUpTemplateBean template = adapter.getData().get(row);

        View pencil = new View(screen);
        pencil.setId(R.id.ivModify);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, pencil, row);
        // The pencil click starts the edit screen, and Robolectric keeps that intent for the test
        // to read.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditRemarkActivity.class.getName(), open.getComponent().getClassName());
        // Building from the recorded intent passes the edit screen whatever extras the list put in
        // for this template.
        EditRemarkActivity edit = Robolectric.buildActivity(EditRemarkActivity.class, open).setup().get();
        ((TextView) edit.findViewById(R.id.etInput)).setText("Morning");
        edit.findViewById(R.id.tvSubmit).performClick();
        waitFor(edit::isFinishing);
        // The check reads the bean taken from the list before the edit, so it passes only if the
        // rename reaches that same object.
        assertEquals("Morning", template.getRemark());
    }

    /** The shown text view under {@code root} with exactly {@code text}, or null. */
    private static TextView shownText(View root, String text) {
        // isShown requires the view and all its ancestors to be visible; contentEquals compares
        // against any CharSequence, so styled text matches too.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        // The search is depth-first in child order and returns the first match, so with duplicate
        // texts the earliest one in the tree wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means no shown view under root carries exactly this text.
        return null;
    }
}
