package com.lib.common.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.settingsRow;
import static testsupport.TestApp.tapAtItsPlace;
import static testsupport.TestApp.waitFor;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lib.base.constant.AppConfig;
import com.lib.common.widgets.dialog.UpdateDialog;
import com.lib.tinker.service.RestartAppService;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.module.mine.activity.SettingActivity;
import com.module.start.activity.SplashActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * App updates: the settings' 检查更新 asks the stand-in for the newest version and shows the update
 * dialog only when it is newer than the one installed; there 取消 closes it and 立即更新 downloads the
 * update, which goes to the package installer as a content:// Uri of the app's file provider, which
 * the installer is allowed to read; a patch waiting in the patch folder goes to Tinker on that check,
 * and the restart service opens the app again at its splash screen.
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
        // a phone's storage, and the app's folder on it picked anew as in a new process
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PathUtils.rootPath = null;
        // what the app starts once the user has consented: FileDownloader, which fetches updates
        StartupHelper.initialize(app);
        // the platform binds FileDownloader to its download service (the manifest's); Robolectric
        // hands a binding the binder it is given
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent()));
        try {
            // the stand-in's newest is 1.0
            installed.versionName = "0.9";
            checkForUpdates();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(update.isShowing());
            assertNotNull(shown(update.getWindow().getDecorView(), "修复了一些已知问题"));
            // 取消 where it shows closes the dialog and fetches nothing (立即更新 would retitle it 正在更新中……)
            tapAtItsPlace(shown(update.getWindow().getDecorView(), "取消"));
            assertFalse(update.isShowing());
            assertEquals("1.0", ((UpdateDialog) update).getMBinding().versionName);
            File apk = new File(PathUtils.getDownloadPath(), "heartbeat-1.0.apk");
            assertFalse(apk.exists());

            // 立即更新 where it shows downloads the stand-in's package and hands it to the installer
            // as a content:// Uri of the app's file provider, which the installer is allowed to read
            ShadowDialog.reset();
            checkForUpdates();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            update = ShadowDialog.getLatestDialog();
            shadowOf(app).clearNextStartedActivities();
            tapAtItsPlace(shown(update.getWindow().getDecorView(), "立即更新"));
            assertFalse(update.isShowing());
            Intent[] install = new Intent[1];
            // the downloader hands its news to the main thread at short intervals
            waitFor(() -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return (install[0] = shadowOf(app).getNextStartedActivity()) != null;
            });
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            Uri uri = install[0].getData();
            assertEquals("content", uri.getScheme());
            assertEquals(app.getPackageName() + ".fileprovider", uri.getAuthority());
            assertEquals("/external_files/heartBeat/download/heartbeat-1.0.apk", uri.getPath());
            assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            assertArrayEquals(Files.readAllBytes(Paths.get(AppUpdateInstallTest.class.getResource("/backend/apk/heartbeat-1.0.apk").toURI())),
                    Files.readAllBytes(apk.toPath()));
            apk.delete();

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

    /** A signed-in user taps 检查更新 in the settings. */
    private static void checkForUpdates() throws Exception {
        TestApp.routes();
        TestApp.signIn(10004L, 1);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View check = settingsRow(settings.findViewById(com.module.mine.R.id.tvSignOut), "检查更新");
        TestApp.tapAt(settings, (View) check.getParent().getParent(), check);
    }

    /** The shown text view under this view that reads this. */
    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
