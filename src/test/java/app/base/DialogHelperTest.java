package app.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.lib.common.base.BaseRxActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A loading dialog shown through DialogHelper on a screen is the screen's own, so the screen's
 * dismissSimpleLoadingDialog closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {

    @Test
    public void loadingShownOnAScreenIsClosedByTheScreen() {
        BaseRxActivityTest.Screen screen = Robolectric.buildActivity(BaseRxActivityTest.Screen.class).setup().get();

        DialogHelper.showLoading(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        screen.dismissSimpleLoadingDialog();
        assertFalse(dialog.isShowing());
    }
}
