/*
 * When the observed activity is destroyed, unregisters itself and dismisses whatever update dialog
 * VersionManager holds at that moment. Any Exception thrown by the dismissal is logged rather than
 * propagated.
 */
package com.lib.common.helper;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class UpdateDialogLifecycleObserver  implements LifecycleObserver{
    private final Activity activity;

    public UpdateDialogLifecycleObserver(Activity activity) {
        this.activity = activity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        ((FragmentActivity) activity).getLifecycle().removeObserver(this);
        try {
            Dialog dialog = VersionManager.instance.getUpdateDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            Log.e("ActivityAutoCleared", message);
        } catch (Throwable th) {
            throw th;
        }
    }


}
