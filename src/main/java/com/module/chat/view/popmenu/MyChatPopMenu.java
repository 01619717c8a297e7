/*
 * Builds a fresh popup menu each time a message is long-pressed and keeps at most one open. The
 * menu entries are chosen from the message: copy for text, resend for the user's own failed
 * message, and delete always, in that order. A tap closes the menu and calls the list's pop action
 * listener, found by walking up from the anchor. The menu is measured before it is shown, so it
 * can sit above or below the anchor.
 */
package com.module.chat.view.popmenu;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.room.entity.ChatInfoEntity;
import com.module.chat.R;
import com.module.chat.databinding.ChatMyPopMenuItemLayoutBinding;
import com.module.chat.databinding.ChatMyPopMenuLayoutBinding;
import com.module.chat.view.message.ChatMessageListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The long-press menu of a chat message: copy (text messages), resend (failed sends) and delete.
 * It shows above the pressed row, or below it when the row is near the top of the list, and
 * reports to the ChatPopMenuActionListener of the list that holds the row.
 */
public class MyChatPopMenu {
    /**
     * Local copies of the text message type and the failed send status; they must stay equal to
     * ChatDefaultFactory.TYPE_TEXT and to the failed status that the base holder checks.
     */
    private static final int TYPE_TEXT = 101;
    private static final int STATUS_FAIL = 2;

    private PopupWindow popupWindow;

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void show(View anchor, ChatInfoEntity message, int listTopOnScreen) {
        // Any menu already open is dismissed first, so only one menu is ever showing.
        hide();
        Context context = anchor.getContext();
        // Looked up once per show. It is null when the anchor is not inside a ChatMessageListView
        // or no listener was set; the menu still appears, but taps only close it.
        ChatPopMenuActionListener listener = findListener(anchor);
        // Each entry is a one-element array holding the string resource id; the id is also the key
        // used to dispatch the tap.
        List<int[]> items = new ArrayList<>();
        if (message.getMessageType() == TYPE_TEXT) {
            items.add(new int[]{R.string.chat_message_action_copy});
        }
        // Resend is offered only on the user's own messages whose send failed.
        if (!message.messageIn() && message.getStatus() == STATUS_FAIL) {
            items.add(new int[]{R.string.chat_message_action_resend});
        }
        // Delete is always present and always last, which is why the divider is hidden on the
        // final entry.
        items.add(new int[]{R.string.chat_message_action_delete});

        ChatMyPopMenuLayoutBinding binding = ChatMyPopMenuLayoutBinding.inflate(LayoutInflater.from(context));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ChatMyPopMenuItemLayoutBinding item = ChatMyPopMenuItemLayoutBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ChatMyPopMenuItemLayoutBinding item = ChatMyPopMenuItemLayoutBinding.bind(holder.itemView);
                int title = items.get(position)[0];
                item.menuTitle.setText(title);
                // Hides the divider after the last entry only.
                item.menuLine.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
                holder.itemView.setOnClickListener(v -> {
                    // The menu is closed before the callback runs, so a callback that opens a new
                    // menu is not closed straight after.
                    hide();
                    if (listener == null) {
                        return;
                    }
                    // Any title other than copy or resend is treated as delete.
                    if (title == R.string.chat_message_action_copy) {
                        listener.onCopy(message);
                    } else if (title == R.string.chat_message_action_resend) {
                        listener.onReSend(message);
                    } else {
                        listener.onDelete(message);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });

        // A focusable window closes on an outside touch or the back key and takes input while
        // open.
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // The menu is measured with no size limits before showing, so its height is known for the
        // placement below.
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int menuHeight = binding.getRoot().getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // For example, with the anchor top at 300, a menu height of 120 and the list top at 250:
        // 180 < 250, so the menu goes below the anchor. With the anchor top at 500, 380 is at
        // least 250, so it goes above at y = 380.
        boolean below = location[1] - menuHeight < listTopOnScreen;
        binding.topTriangle.setVisibility(below ? View.VISIBLE : View.GONE);
        binding.bottomTriangle.setVisibility(below ? View.GONE : View.VISIBLE);
        int y = below ? location[1] + anchor.getHeight() : location[1] - menuHeight;
        // With NO_GRAVITY, x and y are screen coordinates of the menu's top-left corner, and the
        // menu's left edge aligns with the anchor.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], y);
    }

    public void hide() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            // Clearing the field makes isShowing false and makes a second hide do nothing.
            popupWindow = null;
        }
    }

    /**
     * Walks up the parent chain, and the first ChatMessageListView ancestor supplies the listener.
     */
    private static ChatPopMenuActionListener findListener(View view) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof ChatMessageListView) {
                return ((ChatMessageListView) parent).getPopActionListener();
            }
            parent = parent.getParent();
        }
        return null;
    }
}
