/*
 * Drives one app start and records what it shows. System properties pick the screen, the activity
 * is built through its lifecycle, and the main looper is run forward so delayed work lands. The
 * texts of the screen and of any showing dialog are then collected, and both are drawn into one
 * bitmap. The report goes to run-app.txt beside the PNG and is echoed to standard output.
 */
package com.elririo.heartbeat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a user would, with Robolectric as the device: the manifest's Application, then
 * the launcher activity (or -Drunapp.activity=class, or the screen of -Drunapp.route=/path); prints the
 * texts on the screen and writes a PNG of it to android/app/target/.
 * Run: mvn test -Dtest=RunApp [-Drunapp.activity=... | -Drunapp.route=...]
 * Left out of the normal test run (surefire excludes in android/app/pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {

    /** The app talks to the backend stand-in (README), unless -Dapi.base.url names another server. */
    @BeforeClass
    public static void startBackend() throws Exception {
        // Set here, ahead of run(), so the address is in place before the app's code reads it; a
        // server given on the command line is left alone.
        if (System.getProperty("api.base.url") == null) {
            System.setProperty("api.base.url", backend.BackendServer.start(0));
        }
    }

    @Test
    public void run() throws Exception {
        // runapp.dir overrides the output folder, and mkdirs lets a fresh checkout without that
        // folder still write its files.
        File outDir = new File(System.getProperty("runapp.dir", "target"));
        outDir.mkdirs();
        StringBuilder report = new StringBuilder();
        Application app = RuntimeEnvironment.getApplication();
        report.append("application: ").append(app.getClass().getName()).append('\n');

        String other = System.getProperty("runapp.activity", "");
        String route = System.getProperty("runapp.route", "");
        Intent launch;
        // A route takes precedence over runapp.activity: when both are given, other is overwritten
        // with the route so the report names what was opened.
        if (!route.isEmpty()) {
            // the screen a route names, as the app's own navigation opens it (ARouter)
            ARouter.getInstance().build(route).navigation(app);
            // Navigating with the application as context only records the start in Robolectric's
            // shadow, so the intent is taken from there and built into a real activity below.
            launch = shadowOf(app).getNextStartedActivity();
            if (launch == null) throw new IllegalStateException("no screen for route " + route);
            other = route;
        } else if (other.isEmpty()) {
            // With neither property set, the manifest's MAIN/LAUNCHER entry decides the screen.
            launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) throw new IllegalStateException("the manifest names no launcher activity");
        } else {
            // A wrong class name throws ClassNotFoundException here, before anything is built.
            launch = new Intent(app, Class.forName(other));
        }
        String activityName = launch.getComponent().getClassName();
        // other is empty only on the launcher path, so the label tells which way the screen was
        // chosen.
        report.append(other.isEmpty() ? "launcher activity: " : "opened instead (" + other + "): ").append(activityName).append('\n');

        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(activityName);
        // setup() takes the activity through create, start, resume and visible before the looper
        // is advanced.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // the screen's own delays (the splash shows its consent dialog after 300 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.getLong("runapp.wait", 1000)));

        // Under the w360dp-h640dp-xhdpi qualifiers, xhdpi's factor of 2 gives a display of 720 by
        // 1280 px.
        View root = activity.getWindow().getDecorView();
        report.append("screen ").append(root.getWidth()).append('x').append(root.getHeight()).append(" px, visible texts:\n");
        dumpTexts(root, report, "  ");
        // getLatestDialog returns the last dialog created in the run, which may already be
        // dismissed, so isShowing is checked both here and before drawing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            report.append("dialog on top, texts:\n");
            dumpTexts(dialog.getWindow().getDecorView(), report, "  ");
        }
        // A screen that moves on by itself shows up here as the next started intent; on the route
        // path, the route's own intent was already taken off this queue above.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) report.append("screen started next: ").append(next.getComponent().getClassName()).append('\n');

        // createBitmap throws for a zero width or height, so this needs the decor view to have
        // been laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            // the dialog's window drawn over the screen, centred as the device shows it
            View d = dialog.getWindow().getDecorView();
            // An alpha of 77 out of 255 is about a 30% black dim behind the dialog.
            canvas.drawARGB(77, 0, 0, 0);
            // This centres the dialog. For a 720 px wide screen and a 600 px wide dialog, the x
            // offset is (720 - 600) / 2 = 60 px, and dividing by 2f keeps half pixels.
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        // The file is named after the activity, so different screens keep separate files while
        // rerunning the same screen overwrites its file.
        File png = new File(outDir, "screenshot-" + cls.getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        report.append("screenshot: ").append(png.getAbsolutePath()).append('\n');
        String text = report.toString();
        // UTF-8 is named explicitly so non-ASCII screen texts are written the same whatever the
        // JVM's default charset is.
        try (PrintStream ps = new PrintStream(new FileOutputStream(new File(outDir, "run-app.txt")), true, StandardCharsets.UTF_8.name())) {
            ps.print(text);
        }
        System.out.print(text);
    }

    private static void dumpTexts(View v, StringBuilder out, String indent) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                // Views without an id get no tag; others show the id's bare entry name.
                String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
                out.append(indent).append(v.getClass().getSimpleName()).append(id).append(": ").append(t).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // indent is passed down unchanged, so the listing is flat rather than nested by depth.
            for (int i = 0; i < g.getChildCount(); i++) dumpTexts(g.getChildAt(i), out, indent);
        }
    }
}
