/*
 * Builds a real activity under Robolectric, hands TestListAdapter two URLs through setList,
 * attaches it to a vertical RecyclerView set as the content view, then drains the main looper so
 * the list lays out before the rows are checked.
 */
package com.module.home.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.home.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The image list shows a row with its image view for each image URL. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestListAdapterTest {

    @Test
    public void eachImageGetsARow() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        TestListAdapter adapter = new TestListAdapter();
        adapter.setList(Arrays.asList("https://img.example/a.png", "https://img.example/b.png"));
        list.setAdapter(adapter);
        screen.setContentView(list);
        // The list lays out its rows only when the main looper runs; without idling it would have
        // no children.
        shadowOf(Looper.getMainLooper()).idle();

        // Child count covers only the rows attached on screen, so 2 means both items got laid-out
        // rows.
        assertEquals(2, list.getChildCount());
        // A height above zero shows the second row's image view was measured with room.
        assertTrue(list.getChildAt(1).findViewById(R.id.iv_img).getHeight() > 0);
    }
}
