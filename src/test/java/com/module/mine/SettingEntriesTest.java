package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.module.mine.activity.SettingAccountManagerActivity;
import com.module.mine.activity.SettingMessageActivity;
import com.module.mine.viewmodel.SettingViewModel;

import backend.BackendServer;
import testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings screen's account and message entries open the screens of the current version: the
 * account manager that leads on to account deletion, and the message settings with the server's
 * switches (each path is also declared by an older screen).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingEntriesTest {

    /** APIClient keeps the base URL it first read: one stand-in serves every test of the run. */
    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.base.url", BackendServer.start(0));
    }

    @Before
    public void app() throws Exception {
        TestApp.routes();
        TestApp.signIn(10005L, 1);
    }

    @After
    public void logout() {
        TestApp.signOut();
    }

    /** The entries' clicks as the settings screen's binding calls them on its view model. */
    @Test
    public void accountAndMessageEntriesOpenTheCurrentScreens() {
        SettingViewModel settings = new SettingViewModel(RuntimeEnvironment.getApplication());

        settings.openRealNameAuth();
        assertEquals(SettingAccountManagerActivity.class.getName(), started().getComponent().getClassName());

        settings.openMessageSettings();
        assertEquals(SettingMessageActivity.class.getName(), started().getComponent().getClassName());
    }

    private static Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
