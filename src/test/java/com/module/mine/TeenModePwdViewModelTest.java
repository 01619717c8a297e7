package com.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.module.mine.viewmodel.TeenModePwdViewModel;

import app.activity.AppContextHolder;
import settings.NotificationSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The teen-mode password page: the confirmed password is stored, and closing teen mode asks for
 * it again.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenModePwdViewModelTest {

    @Test
    public void passwordIsSetThenCheckedToCloseTeenMode() {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        TeenModePwdViewModel vm = new TeenModePwdViewModel(RuntimeEnvironment.getApplication());

        // confirm step (mode 2): the second entry matches the first, so the password is stored
        vm.setMode(2, "2580");
        vm.setPassword("2580");
        vm.submitPassword();
        assertEquals("2580", NotificationSettings.getTeenModePassword());

        // close step (mode 4) with teen mode on: a wrong password keeps it on and clears the input
        NotificationSettings.setTeenModeEnabled(true);
        vm.setMode(4, null);
        vm.setPassword("1111");
        vm.submitPassword();
        shadowOf(Looper.getMainLooper()).idle();
        Message cleared = vm.getSingleLiveEvent().getValue();
        assertEquals(1000, cleared.what);
        assertTrue(NotificationSettings.isTeenModeEnabled());

        // the stored password turns it off
        vm.setPassword("2580");
        vm.submitPassword();
        assertFalse(NotificationSettings.isTeenModeEnabled());
    }

    @Test
    public void mismatchedConfirmationStoresNothing() {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        TeenModePwdViewModel vm = new TeenModePwdViewModel(RuntimeEnvironment.getApplication());

        vm.setMode(2, "2580");
        vm.setPassword("2581");
        vm.submitPassword();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(null, NotificationSettings.getTeenModePassword());
        assertEquals(1000, vm.getSingleLiveEvent().getValue().what);
    }
}
