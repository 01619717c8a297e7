package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.TestApp.waitFor;
import static testsupport.TestApp.tapAtItsPlace;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.mine.activity.ReportActivity;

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
import org.robolectric.shadows.ShadowToast;

/**
 * Reporting a user: on the report page a report type is picked from the types the server offers,
 * a reason is typed, and the submitted report is accepted by the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void loggedIn() throws Exception {
        TestApp.routes();
        TestApp.signIn(10004L, 1);
    }

    @After
    public void logout() {
        TestApp.signOut();
    }

    /** On a phone: the type row and the next step show where they are tapped. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pickedTypeAndReasonAreSubmitted() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("userId", 10002L).putExtra("sceneId", "1");
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, start).setup().get();
        TextView submit = report.findViewById(R.id.next);

        tapAtItsPlace(report.findViewById(R.id.layout_type));
        waitFor(() -> typeList() != null);
        RecyclerView list = typeList();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertNotNull(adapter);
        adapter.getOnItemClickListener().onItemClick(adapter, list, 1);
        assertEquals("Abuse", ((TextView) report.findViewById(R.id.tv_type)).getText().toString());

        ((EditText) report.findViewById(R.id.et_reason)).setText("sends insults");
        assertTrue(submit.isClickable());
        tapAtItsPlace(submit);
        waitFor(report::isFinishing);

        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    /** Without a reason the submit button is off: tapping it sends nothing. */
    @Test
    public void anEmptyReportIsNotSent() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("userId", 10002L).putExtra("sceneId", "1");
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, start).setup().get();
        TextView submit = report.findViewById(R.id.next);

        assertFalse(submit.isClickable());
        tap(submit);
        settle();

        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
    }

    /** A finger's tap: a view that is not clickable takes no click from it. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Lets a second of answers come in. */
    private static void settle() {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The list of the report-type sheet, once the sheet is up. */
    private static RecyclerView typeList() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            RecyclerView list = dialog.isShowing() ? dialog.findViewById(com.lib.common.R.id.rv_list) : null;
            if (list != null) {
                return list;
            }
        }
        return null;
    }
}
