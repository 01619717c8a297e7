/*
 * Drives a hand-made lifecycle owner through resume, stop and resume again, with a BaseViewModel
 * registered as one of its observers. The model first gets a subscription that never ends, and its
 * single live event is observed with that same owner. The owner and the model share one
 * LifecycleRegistry, so every handled event reaches both the live-data observer and the model.
 */
package com.lib.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A view model that follows its screen's lifecycle keeps its work and sends its screen no event
 * while the screen goes to the background and comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseViewModelTest {

    /**
     * The registry starts INITIALIZED, so the live-event observer stays inactive until ON_RESUME
     * moves the state to RESUMED.
     */
    static final class Screen implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void goingToTheBackgroundAndBackKeepsTheWorkAndSendsNothing() {
        Screen screen = new Screen();
        BaseViewModel model = new BaseViewModel(RuntimeEnvironment.getApplication());
        // Observable.never() neither emits nor completes, so this Disposable stays undisposed
        // unless the model disposes it.
        Disposable work = Observable.never().subscribe();
        model.addDisposable(work);
        List<Message> events = new ArrayList<>();
        model.getSingleLiveEvent().observe(screen, events::add);
        screen.registry.addObserver(model);

        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        // From RESUMED, handleLifecycleEvent passes ON_PAUSE and ON_STOP to observers. The next
        // ON_RESUME passes ON_START and ON_RESUME on the way back.
        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);

        assertFalse(work.isDisposed());
        assertEquals(0, events.size());
    }
}
