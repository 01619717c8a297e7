/*
 * Wraps one vertical RecyclerView around a ChatMessageAdapter that it creates and owns. Callers
 * feed pages through addMessageListForward and appendMessageList, while the setters pass users,
 * listeners and receipt time on to the adapter. When scrolling stops, the scroll listener reads
 * the two has-more flags, which the caller must keep current, to decide whether to ask the load
 * handler for older or newer messages. It then reports the visible messages. The pop-menu listener
 * is only stored here, so the long-press menu can find it by walking up from a row.
 */
package com.module.chat.view.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.room.entity.ChatInfoEntity;
import com.lib.room.entity.UserInfoEntity;
import com.module.chat.view.interfaces.IMessageItemClickListener;
import com.module.chat.view.interfaces.IMessageLoadHandler;
import com.module.chat.view.interfaces.IMessageReader;
import com.module.chat.view.message.adapter.ChatMessageAdapter;
import com.module.chat.view.popmenu.ChatPopMenuActionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat message list: a RecyclerView with its ChatMessageAdapter. Scrolling to the top asks the
 * load handler for older messages, scrolling to the bottom for newer ones while there are any.
 */
public class ChatMessageListView extends RecyclerView {

    /**
     * Scroll and touch events of the list (the chat screen collapses its input on them).
     */
    public interface OnListViewEventListener {
        void onListViewStartScroll();

        void onListViewTouched();
    }

    /**
     * Created with no users; setUserInfo and setFromUserInfo fill them in later, so they should be
     * called before rows are bound.
     */
    private final ChatMessageAdapter messageAdapter = new ChatMessageAdapter(null, null);
    private final LinearLayoutManager layoutManager;
    private IMessageLoadHandler loadHandler;
    private ChatPopMenuActionListener popActionListener;
    private OnListViewEventListener onListViewEventListener;
    /**
     * Both flags start false, so no paging request is made until the caller sets them after a
     * load.
     */
    private boolean hasMoreForwardMessages;
    private boolean hasMoreNewerMessages;

    public ChatMessageListView(@NonNull Context context) {
        this(context, null);
    }

    public ChatMessageListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatMessageListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        setLayoutManager(layoutManager);
        // With no animator, inserted pages and status rebinds show at once instead of animating.
        setItemAnimator(null);
        setAdapter(messageAdapter);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only a finger drag triggers this; a programmatic scroll or the settle after a
                // fling does not.
                if (newState == SCROLL_STATE_DRAGGING && onListViewEventListener != null) {
                    onListViewEventListener.onListViewStartScroll();
                }
                // Paging and visibility reports wait until the list is idle, so a long fling asks
                // at most once when it stops.
                if (newState != SCROLL_STATE_IDLE || loadHandler == null) {
                    return;
                }
                // Older messages take priority: when the top row is visible and more older
                // messages exist, newer ones are not requested in the same idle event.
                if (hasMoreForwardMessages && layoutManager.findFirstVisibleItemPosition() == 0) {
                    ChatInfoEntity first = messageAdapter.getFirstMessage();
                    if (first != null) {
                        loadHandler.loadMoreForward(first);
                    }
                } else if (hasMoreNewerMessages
                        && layoutManager.findLastVisibleItemPosition() >= messageAdapter.getItemCount() - 1) {
                    ChatInfoEntity last = messageAdapter.getlastMessage();
                    if (last != null) {
                        loadHandler.loadMoreBackground(last);
                    }
                }
                // Runs on every idle state, including when nothing was requested.
                loadHandler.onVisibleItemChange(visibleMessages());
            }
        });
    }

    private List<ChatInfoEntity> visibleMessages() {
        List<ChatInfoEntity> visible = new ArrayList<>();
        List<ChatInfoEntity> all = messageAdapter.getMessageList();
        // findFirstVisibleItemPosition returns -1 when nothing is laid out, so it is clamped to 0.
        int first = Math.max(0, layoutManager.findFirstVisibleItemPosition());
        // The clamp drops adapter rows past the message list. With an empty list, last is -1, the
        // loop never runs and the result is empty.
        int last = Math.min(all.size() - 1, layoutManager.findLastVisibleItemPosition());
        for (int i = first; i <= last; i++) {
            visible.add(all.get(i));
        }
        return visible;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only ACTION_DOWN is reported, so the listener fires once per gesture; the event still
        // goes on to the RecyclerView.
        if (e.getAction() == MotionEvent.ACTION_DOWN && onListViewEventListener != null) {
            onListViewEventListener.onListViewTouched();
        }
        return super.onTouchEvent(e);
    }

    /**
     * A list that showed its last row keeps its end in view when it shrinks (the input growing, the
     * keyboard).
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // ViewGroup.getChildAt returns null for the index -1 of an empty list, which the null
        // check below covers.
        View last = getChildAt(getChildCount() - 1);
        // last.getTop() < oldh means the last row was on screen before the shrink; a user who had
        // scrolled away from the end is left where they were.
        if (h < oldh && last != null && getChildAdapterPosition(last) == messageAdapter.getItemCount() - 1
                && last.getTop() < oldh) {
            scrollToEnd();
        }
    }

    public ChatMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    public void setUserInfo(UserInfoEntity userInfo) {
        messageAdapter.updateUserInfo(userInfo);
    }

    public void setFromUserInfo(UserInfoEntity fromUserInfo) {
        messageAdapter.updateFromUserInfo(fromUserInfo);
    }

    public void setShowReadStatus(boolean show) {
        messageAdapter.setShowReadStatus(show);
    }

    public void setItemClickListener(IMessageItemClickListener listener) {
        messageAdapter.setItemClickListener(listener);
    }

    public void setMessageReader(IMessageReader messageReader) {
        messageAdapter.setMessageReader(messageReader);
    }

    /**
     * Read only by the scroll listener; while it is null, no paging or visibility report happens.
     */
    public void setLoadHandler(IMessageLoadHandler loadHandler) {
        this.loadHandler = loadHandler;
    }

    /**
     * Not used by the list itself; MyChatPopMenu reads it through getPopActionListener.
     */
    public void setPopActionListener(ChatPopMenuActionListener listener) {
        this.popActionListener = listener;
    }

    public ChatPopMenuActionListener getPopActionListener() {
        return popActionListener;
    }

    public void setOnListViewEventListener(OnListViewEventListener listener) {
        this.onListViewEventListener = listener;
    }

    public void setHasMoreForwardMessages(boolean hasMore) {
        this.hasMoreForwardMessages = hasMore;
    }

    public void setHasMoreNewerMessages(boolean hasMore) {
        this.hasMoreNewerMessages = hasMore;
    }

    public boolean hasMoreNewerMessages() {
        return hasMoreNewerMessages;
    }

    public void clearMessageList() {
        messageAdapter.clearMessageList();
    }

    /**
     * Older messages go on top; the position stays on the message that was first before. The page
     * comes newest first (the descending query), so it is turned to oldest first here.
     */
    public void addMessageListForward(List<ChatInfoEntity> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        // Checked before the insert, because afterwards the list is never empty.
        boolean wasEmpty = messageAdapter.getMessageList().isEmpty();
        // The page is copied so that the reverse does not change the caller's list.
        messages = new ArrayList<>(messages);
        Collections.reverse(messages);
        messageAdapter.forwardMessages(messages);
        if (wasEmpty) {
            // A first page lands at the bottom, showing the newest message.
            scrollToEnd();
        } else {
            // For example, after 20 older messages are inserted, the former first message sits at
            // index 20, and offset 0 puts it at the top, where it was.
            layoutManager.scrollToPositionWithOffset(messages.size(), 0);
        }
    }

    public void appendMessageList(List<ChatInfoEntity> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        // A list at its end follows the new messages; the user's own sent message is always followed.
        boolean atEnd = !canScrollVertically(1) || !messages.get(messages.size() - 1).messageIn();
        messageAdapter.appendMessages(messages);
        if (atEnd) {
            scrollToEnd();
        }
    }

    public void appendMessage(ChatInfoEntity message) {
        messageAdapter.appendMessage(message);
        // Unlike appendMessageList, this always jumps to the end, whatever the scroll position.
        scrollToEnd();
    }

    public void updateMessage(ChatInfoEntity message) {
        messageAdapter.updateMessage(message);
    }

    public void deleteMessage(ChatInfoEntity message) {
        messageAdapter.removeMessage(message);
    }

    public void setP2PReceipt(long time) {
        // Holders mark a sent message as read when its time is at or before this receipt time.
        messageAdapter.setReceiptTime(time);
    }

    /**
     * Searches only the messages loaded in the adapter, and compares the raw type. A call filter
     * on 303 therefore misses 306 messages, even though both share a row type.
     */
    public List<ChatInfoEntity> filterMessagesByType(int messageType) {
        List<ChatInfoEntity> result = new ArrayList<>();
        for (ChatInfoEntity message : messageAdapter.getMessageList()) {
            if (message.getMessageType() == messageType) {
                result.add(message);
            }
        }
        return result;
    }

    public void scrollToEnd() {
        // scrollToPosition jumps without animation to the last adapter position.
        scrollToPosition(messageAdapter.getItemCount() - 1);
    }
}
