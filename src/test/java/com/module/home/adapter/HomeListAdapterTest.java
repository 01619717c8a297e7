package com.module.home.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.picture.zoom.model.ImgInfoBean;
import com.module.home.R;
import com.module.home.activity.ShowImgActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import app.activity.ActivityStack;
import app.core.RouteRegistry;

/**
 * Tapping an image of the grid opens the full-screen viewer on all the grid's images, starting at
 * the tapped one: the list travels as an object extra (JSON) and the viewer reads it back. Each
 * image gets a row, which keeps the image it was last given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeListAdapterTest {

    /** ARouter is process-wide and keeps the Application of its first init: it starts again with this one. */
    @Before
    public void router() throws Exception {
        ARouter.openDebug();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notStarted) {
            // no earlier test left it started
        }
        RouteRegistry.register();
        ARouter.init(ApplicationProvider.getApplicationContext());
    }

    @After
    public void releaseRouter() {
        ActivityStack.Companion.getInstance().setLastActivity(null);
        ARouter.getInstance().destroy();
    }

    @Test
    public void tappedImageOpensTheViewerOnTheGridImages() {
        Application app = ApplicationProvider.getApplicationContext();
        // the grid sits in the screen the user looks at
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStack.Companion.getInstance().setLastActivity(screen);

        new HomeListAdapter().openPreview(Arrays.asList(new View(app), new View(app)),
                Arrays.asList("https://img.example/a.png", null), 1);

        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(ShowImgActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("index", -1));

        ShowImgActivity viewer = Robolectric.buildActivity(ShowImgActivity.class, intent).setup().get();
        List<ImgInfoBean> images = viewer.draggableImages;
        assertEquals(2, images.size());
        assertEquals("https://img.example/a.png", images.get(0).getOriginUrl());
        // a missing URL is shown as an empty one
        assertEquals("", images.get(1).getOriginUrl());
    }

    /** Each image of the two-column grid gets a row, its edge divider on its column's outer side. */
    @Test
    public void eachImageGetsARowWithItsDividers() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new GridLayoutManager(screen, 2));
        HomeListAdapter adapter = new HomeListAdapter();
        adapter.setList(Arrays.asList("https://img.example/a.png", "https://img.example/b.png"));
        list.setAdapter(adapter);
        screen.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, list.getChildCount());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.view_left_p).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.view_right_p).getVisibility());
    }

    /** A row given another image keeps it, though the image it showed before ends loading later. */
    @Test
    public void aRowGivenAnotherImageKeepsIt() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        HomeListAdapter adapter = new HomeListAdapter();
        new RecyclerView(screen).setAdapter(adapter);
        String wide = png("wide.png", 30), narrow = png("narrow.png", 20);
        ImageView row = new ImageView(screen), other = new ImageView(screen);
        LinearLayout shown = new LinearLayout(screen);
        shown.addView(row);
        shown.addView(other);
        screen.setContentView(shown);
        adapter.loadImage(wide, other);
        waitFor(() -> other.getDrawable() != null);

        adapter.loadImage(narrow, row);
        // recycled to the wide image, which is loaded already
        adapter.loadImage(wide, row);
        // a second load of the narrow image ends with the row's first
        adapter.loadImage(narrow, other);
        waitFor(() -> ((BitmapDrawable) other.getDrawable()).getBitmap().getWidth() == 20);
        assertEquals(30, ((BitmapDrawable) row.getDrawable()).getBitmap().getWidth());
    }

    private static String png(String name, int width) throws Exception {
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file).toString();
    }
}
