package com.lib.common.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.waitFor;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lib.base.constant.AppConfig;
import com.lib.common.widgets.dialog.UpdateDialog;
import com.lib.tinker.service.RestartAppService;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.module.mine.activity.SettingActivity;
import com.module.start.activity.SplashActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.activity.AppContextHolder;
import app.media2.PathUtils;
import app.startup.StartupHelper;
import backend.BackendServer;
import testsupport.TestApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * App updates: the settings' 检查更新 asks the stand-in for the newest version and shows the update
 * dialog only when it is newer than the one installed; a patch waiting in the patch folder goes to
 * Tinker on that check, and the restart service opens the app again at its splash screen; a
 * downloaded update goes to the package installer as a content:// Uri of the app's file provider,
 * which the installer is allowed to read.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateInstallTest {

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void checkingForUpdatesShowsTheDialogOnlyForANewerVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        String running = AppConfig.getVersionName();
        try {
            // the stand-in's newest is 1.0
            installed.versionName = "0.9";
            checkForUpdates();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(update.isShowing());
            assertTrue(shows(update.getWindow().getDecorView(), "修复了一些已知问题"));
            update.dismiss();

            ShadowDialog.reset();
            installed.versionName = "1.0";
            checkForUpdates();
            waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            AppConfig.setVersionName(running);
            TestApp.signOut();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aWaitingPatchGoesToTinkerAndTheRestartOpensTheSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String running = AppConfig.getVersionName();
        // where VersionManager has FileDownloader put patches
        File patch = new File(PathUtils.getPatchPath(), "patch-1.0.zip");
        assertTrue(patch.getParentFile().mkdirs() || patch.getParentFile().isDirectory());
        byte[] bytes = "patch".getBytes(StandardCharsets.UTF_8);
        Files.write(patch.toPath(), bytes);
        try {
            checkForUpdates();
            File kept = new File(app.getFilesDir(), "tinker/patch-1.0.zip");
            waitFor(kept::isFile);
            assertArrayEquals(bytes, Files.readAllBytes(kept.toPath()));
        } finally {
            patch.delete();
            AppConfig.setVersionName(running);
            TestApp.signOut();
        }

        RestartAppService.restart(app);
        Intent restart = shadowOf(app).getNextStartedService();
        Robolectric.buildService(RestartAppService.class, restart).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDownloadedUpdateReachesTheInstallerAsAContentUri() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setApplication(app);
        StartupHelper.initialize(app);
        // where VersionManager has FileDownloader put it (PathUtils' download directory)
        File apk = new File(app.getExternalFilesDir("heartBeat"), "download/update.apk");
        assertTrue(apk.getParentFile().mkdirs() || apk.getParentFile().isDirectory());
        Files.write(apk.toPath(), "apk".getBytes(StandardCharsets.UTF_8));
        BaseDownloadTask task = FileDownloader.getImpl().create("http://127.0.0.1/update.apk").setPath(apk.getPath());

        new DownloadCallback(false, null).completed(task);

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri uri = install.getData();
        assertEquals("content", uri.getScheme());
        assertEquals(app.getPackageName() + ".fileprovider", uri.getAuthority());
        assertEquals("/external_files/heartBeat/download/update.apk", uri.getPath());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** A signed-in user taps 检查更新 in the settings. */
    private static void checkForUpdates() throws Exception {
        TestApp.routes();
        TestApp.signIn(10004L, 1);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ViewGroup rows = (ViewGroup) settings.findViewById(com.module.mine.R.id.tvSignOut).getParent();
        View check = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row instanceof ViewGroup && "检查更新".contentEquals(((TextView) ((ViewGroup) row).getChildAt(0)).getText())) {
                check = row;
            }
        }
        ((ScrollView) rows.getParent()).scrollTo(0, check.getTop());
        TestApp.tap(settings, check);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
