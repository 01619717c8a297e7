package bindingadapter;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapter of the message text in the office message list.
 */
public final class MessageTextAdapter {

    private MessageTextAdapter() {
    }

    @BindingAdapter("messageContent")
    public static void setMessageContent(TextView textView, String content) {
        textView.setText(content == null ? "" : content);
    }
}
