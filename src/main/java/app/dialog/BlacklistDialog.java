/*
 * Shows a confirmation dialog before blacklisting someone. It is built on the last activity from
 * the permission-setting layout, with the title, body text, font, colour and confirm label
 * replaced. Confirm runs the caller's callback and closes the dialog, while cancel only closes it.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.activity.ActivityStack;
import app.activity.AppContextHolder;
import dialog.DialogBuilder;

import com.lib.base.R;

import kotlin.jvm.internal.Intrinsics;

public final class BlacklistDialog {
    public static final BlacklistDialog INSTANCE;

    public final void showBlacklistDialog(BlacklistCallback callback) {
        // The dialog attaches to the most recently resumed activity held by ActivityStack, and its
        // width is set to 295.
        DialogBuilder builder = new DialogBuilder(ActivityStack.Companion.getInstance().getLastActivity())
                .setLayout(R.layout.dialog_permission_setting).setDialogWidth(295);
        Intrinsics.checkNotNullExpressionValue(builder, "Builder(ActivityHolder.i\u2026     .setDialogWidth(295)");
        // Views are looked up on the builder's content view after build. The listeners capture
        // this dialog so that each button can dismiss it.
        Dialog dialog = builder.build();
        Intrinsics.checkNotNullExpressionValue(dialog, "build.build()");

        TextView tvTitle = (TextView) builder.getContentView().findViewById(R.id.tv_title);
        TextView tvContent = (TextView) builder.getContentView().findViewById(R.id.tv_content);
        TextView tvCancel = (TextView) builder.getContentView().findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) builder.getContentView().findViewById(R.id.tv_right);
        tvTitle.setText("确定要拉黑TA吗？");
        tvContent.setTypeface(Typeface.DEFAULT);
        tvContent.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), com.lib.common.R.color.color_b0));
        tvContent.setText("拉黑后你将不再收到或看到对方的消息，\n且在好友列表互相看不到对方");
        tvConfirm.setText("确定");
        tvConfirm.setOnClickListener(view -> onConfirmClick(callback, dialog, view));
        tvCancel.setOnClickListener(view -> onCancelClick(dialog, view));
        dialog.show();
    }

    /**
     * A null callback is allowed; the dialog is dismissed either way, after the callback returns.
     */
    public static final void onConfirmClick(BlacklistCallback callback, Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if (callback != null) {
            callback.onConfirm();
        }
        dialog.dismiss();
    }

    public static final void onCancelClick(Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    static {
        BlacklistDialog blacklistDialog = new BlacklistDialog();
        INSTANCE = blacklistDialog;
    }

    /**
     * Called once, on confirm, before the dialog closes.
     */
    public interface BlacklistCallback {
        void onConfirm();
    }
}
