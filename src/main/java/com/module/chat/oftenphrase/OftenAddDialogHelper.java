/*
 * Shows a dialog where the user types a new common phrase and sends it to the server. show builds
 * the dialog on the top activity, passes 30 to EditUtils.setExitLimitNum for the input, and wires
 * the cancel and confirm buttons. Confirm hands non-empty text to requestAdd, which posts it
 * through ChatApi. On success, the new id and the typed text are broadcast on the default EventBus
 * as OftenPhraseAddSuccessEvent; on failure, the server message is shown as a toast.
 */
package com.module.chat.oftenphrase;

import android.app.Dialog;
import android.widget.EditText;

import app.activity.ActivityStack;
import app.api.ChatApi;
import callback.ApiCallback;
import dialog.DialogBuilder;
import toast.ToastHelper;
import app.network.ResponseTransformers;

import com.lib.base.utils.EditUtils;
import com.lib.base.utils.SystemUtils;
import com.lib.common.bean.OftenPhraseBean;
import com.lib.common.eventbus.OftenPhraseAddSuccessEvent;
import com.lib.network.APIClient;
import com.module.chat.R;

import org.greenrobot.eventbus.EventBus;

public final class OftenAddDialogHelper {

    public static final OftenAddDialogHelper INSTANCE = new OftenAddDialogHelper();

    private OftenAddDialogHelper() {

    }

    /**
     * Listeners get the server's id paired with the locally typed content, not content echoed back
     * by the server.
     */
    final void oftenPhraseAddSuccess(long id, String content) {
        EventBus.getDefault().post(new OftenPhraseAddSuccessEvent(id, content));
    }

    private final void requestAdd(String content) {
        APIClient.Companion.getInstance().createService(ChatApi.class)
                .setOftenPhrase(content)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .subscribe(new ApiCallback<OftenPhraseBean>() {
                    @Override
                    public void failure(int code, String msg) {
                        ToastHelper.Instance.getInstance().showToast(msg);
                    }

                    @Override
                    public void success(OftenPhraseBean data) {
                        // content is the captured argument, so the event carries exactly the
                        // submitted text.
                        oftenPhraseAddSuccess(data.getId(), content);
                    }
                });
    }

    public static void show() {
        // Uses the last activity on the stack as context, so show needs one to be present.
        DialogBuilder builder = new DialogBuilder(ActivityStack.Companion.getInstance().getLastActivity())
                .setLayoutRes(R.layout.chat_dialog_often_input)
                .setWidth(295);
        Dialog dialog = builder.build();

        EditText mEtContent = builder.getContentView().findViewById(R.id.et_content);
        EditUtils.setExitLimitNum(mEtContent, null, 30);

        builder.getContentView().findViewById(R.id.tv_cancel)
                .setOnClickListener(view -> {
                    SystemUtils.closeKeybord(mEtContent.getContext(), mEtContent);
                    dialog.dismiss();
                });
        builder.getContentView().findViewById(R.id.tv_right)
                .setOnClickListener(view -> {
                    SystemUtils.closeKeybord(mEtContent.getContext(), mEtContent);
                    CharSequence text = mEtContent.getText();

                    // Empty input keeps the dialog open and sends nothing; whitespace-only text
                    // still counts as non-empty.
                    if (text == null || text.length() == 0) {
                        // 内容不能为空
                        return;
                    }
                    INSTANCE.requestAdd(mEtContent.getText()
                            .toString());
                    // Dismisses before the request completes, so a failure is reported only by the
                    // toast.
                    dialog.dismiss();
                });
        dialog.show();
    }
}
