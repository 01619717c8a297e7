/*
 * Shows a dialog from the dialog_strategy_to_exposure layout on the last resumed activity. Its
 * right-hand button opens the current user's own profile and then closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import app.activity.ActivityStack;
import app.route.RouteNavigator;
import dialog.DialogBuilder;

import com.lib.base.user.UserHelper;
import com.lib.common.R;

import kotlin.jvm.internal.Intrinsics;

public final class ExposureDialog {
    public static final ExposureDialog INSTANCE;

    public final void showExposureDialog() {
        DialogBuilder build = new DialogBuilder(ActivityStack.Companion.getInstance().getLastActivity())
                .setLayout(R.layout.dialog_strategy_to_exposure)
                .setDialogWidth(295);

        Dialog dialog = build.build();
        Intrinsics.checkNotNullExpressionValue(dialog, "build.build()");
        // Only tv_right gets a listener here, so other views in the layout do nothing from this
        // code.
        build.getContentView().findViewById(R.id.tv_right).setOnClickListener(view -> onConfirmClick(dialog, view));
        dialog.show();
    }

    public static final void onConfirmClick(Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The profile route opens before the dialog is dismissed, using the logged-in user's id.
        RouteNavigator.openProfileSelf(UserHelper.getUserId());
        dialog.dismiss();
    }

    static {
        ExposureDialog exposureDialog = new ExposureDialog();
        INSTANCE = exposureDialog;
    }
}
