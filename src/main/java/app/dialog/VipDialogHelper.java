/*
 * Shows a bottom sheet on the last activity in ActivityStack that offers the super VIP page.
 * Confirm closes the sheet and opens the configured super VIP URL in a web view; cancel only
 * closes it.
 */
package app.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lib.base.config.AppConfigHelper;
import com.lib.common.R;

import app.activity.ActivityStack;
import app.route.RouteNavigator;
import app.widget.BottomSheetBuilder;

public final class VipDialogHelper {
    public static final VipDialogHelper instance = new VipDialogHelper();

    public final void showVipDialog() {
        Activity currentActivity = ActivityStack.Companion.getInstance().getLastActivity();
        // Inflated with a null parent because BottomSheetBuilder hosts the layout; the same view
        // is then searched for the two buttons.
        View layout = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_steal_mode_vip, null);
        BottomSheetDialog dialog = new BottomSheetBuilder(currentActivity, layout).build();
        TextView confirmText = (TextView) layout.findViewById(R.id.tv_confirm);
        TextView cancelText = (TextView) layout.findViewById(R.id.tv_cancel);
        confirmText.setOnClickListener((view) -> {
            onVipUrlClick(dialog, view);
        });
        cancelText.setOnClickListener((view) -> {
            dismissVipDialog(dialog, view);
        });
        dialog.show();
    }

    public static final void onVipUrlClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        // The URL is read from AppConfigHelper at click time, not when the sheet is shown, so a
        // config change in between is picked up.
        String superVipUrl = AppConfigHelper.INSTANCE.getSuperVipUrl();
        RouteNavigator.openWebView(superVipUrl);
    }

    public static final void dismissVipDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }
}
