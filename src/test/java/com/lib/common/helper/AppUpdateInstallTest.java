package com.lib.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.activity.AppContextHolder;
import app.startup.StartupHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A downloaded app update goes to the package installer as a content:// Uri of the app's file
 * provider, which the installer is allowed to read.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateInstallTest {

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
}
