/*
 * Defines a minimal BaseRxActivity subclass and presenter, builds the screen with Robolectric and
 * checks the wiring. The binding's root must be the first child of the content view, and the
 * presenter must get onCreate with the screen and hold it as lifecycle owner and view. After
 * destroy, its view and activity must be null. DialogHelperTest reuses Screen.
 */
package com.lib.common.base;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.lib.common.R;
import com.lib.common.databinding.ViewErrorNormalBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.mvp.BaseView;

/**
 * A screen on BaseRxActivity: its layout is inflated through data binding, its presenter follows
 * the screen's lifecycle and lets go of the view when the screen is destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRxActivityTest {

    public static class ScreenPresenter extends BasePresenter<BaseView> {
        /**
         * Records the owner passed to onCreate, which shows that the presenter was registered on
         * the screen's lifecycle.
         */
        LifecycleOwner createdBy;

        @Override
        public void onCreate(LifecycleOwner owner) {
            super.onCreate(owner);
            createdBy = owner;
        }
    }

    public static class Screen extends BaseRxActivity<ViewErrorNormalBinding, ScreenPresenter> {
        @Override
        public int getLayoutRes() {
            return R.layout.view_error_normal;
        }

        @Override
        public void initPresenter() {
            ScreenPresenter presenter = new ScreenPresenter();
            // attachView is given the screen for both arguments, and the test later sees it back
            // as the view; after destroy, both the view and the activity are null.
            presenter.attachView(this, this);
            setMPresenter(presenter);
        }
    }

    @Test
    public void screenInflatesItsBindingAndItsPresenterFollowsTheLifecycle() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        ScreenPresenter presenter = screen.getMPresenter();

        ViewGroup content = screen.findViewById(android.R.id.content);
        assertSame(screen.getMBinding().getRoot(), content.getChildAt(0));
        // The confirm text view sits directly under the binding's root, which shows the binding
        // was made from the same inflated layout.
        assertTrue(screen.getMBinding().tvEmptyConfirm.getParent() == screen.getMBinding().getRoot());
        assertSame(screen, presenter.createdBy);
        assertSame(screen, presenter.getLifecycleOwner());
        assertSame(screen, presenter.getView());

        controller.destroy();
        assertNull(presenter.getView());
        assertNull(presenter.getActivity());
    }
}
