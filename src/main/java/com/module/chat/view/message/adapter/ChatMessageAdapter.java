/*
 * Keeps an ordered list of chat messages and shows it in a RecyclerView, with one extra footer row
 * after the last message. Callers add newer messages at the end with appendMessage or
 * appendMessages, and older ones at the front with forwardMessages. Before a batch is inserted,
 * entries already in the list with the same uuid are removed, and each change is paired with a
 * matching notify call so adapter positions stay in step with list indices. The IChatFactory
 * decides view types and creates holders. Binding reads the shared userInfo, fromUserInfo,
 * receiptTime and showReadStatus fields, and payload updates take a lighter rebind path.
 */
package com.module.chat.view.message.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.utils.LogUtils;
import com.lib.room.entity.ChatInfoEntity;
import com.lib.room.entity.UserInfoEntity;
import com.module.chat.view.interfaces.IMessageItemClickListener;
import com.module.chat.view.interfaces.IMessageReader;
import com.module.chat.view.message.ChatDefaultFactory;
import com.module.chat.view.message.IChatFactory;
import com.module.chat.view.message.viewholder.ChatBaseMessageViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class ChatMessageAdapter extends RecyclerView.Adapter<ChatBaseMessageViewHolder> {
    private static final String TAG = "ChatMessageAdapter";

    /**
     * These keys are sent as notify payloads, so the payload overload of onBindViewHolder can
     * refresh part of a row instead of rebinding all of it.
     */
    public static final String REVOKE_PAYLOAD = "messageRevoke";
    public static final String STATUS_PAYLOAD = "messageStatus";
    public static final String USERINFO_PAYLOAD = "userInfo";
    public static final String PROGRESS_PAYLOAD = "messageProgress";
    public static final String SIGNAL_PAYLOAD = "messageSignal";
    private IMessageItemClickListener itemClickListener;
    private IMessageReader messageReader;
    private boolean showReadStatus = true;

    /**
     * Index i here is adapter position i; the footer takes position messageList.size().
     */
    private final List<ChatInfoEntity> messageList = new ArrayList<>();
    private UserInfoEntity userInfo;
    private UserInfoEntity fromUserInfo;
    private long receiptTime;
    public IChatFactory viewHolderFactory;
    public final static int TYPE_HEADER = -1;
    public final static int TYPE_FOOTER = -2;
    public final static int TYPE_NORMAL = 2;

    public ChatMessageAdapter(UserInfoEntity userInfo, UserInfoEntity fromUserInfo) {
        this.userInfo = userInfo;
        this.fromUserInfo = fromUserInfo;
        // Replacing the factory later through setViewHolderFactory affects only view types and
        // holders resolved after that call.
        viewHolderFactory = new ChatDefaultFactory();
    }

    /**
     * Uses ChatInfoEntity.equals, unlike the lookups by uuid further down.
     */
    private int getMessageIndex(ChatInfoEntity message) {
        return messageList.indexOf(message);
    }

    /**
     * For each incoming message, drops the first stored entry with the same uuid, so the caller's
     * later insert replaces it. Example: stored [a, b, c] and incoming [b2] with b's uuid removes
     * b at index 1, leaving [a, c]. Incoming messages are not compared with each other.
     */
    private void removeSameMessage(List<ChatInfoEntity> message) {
        LogUtils.d(TAG, "removeSameMessage");
        if (message == null || message.size() < 1) {
            return;
        }
        //防止拉去的消息出现重复
        for (ChatInfoEntity m : message) {
            int delPos = -1;
            // Read again on each outer pass because an earlier removal may have shrunk the list.
            int count = messageList.size();
            for (int i = 0; i < count; i++) {
                if (TextUtils.equals(m.getUuid(), messageList.get(i).getUuid())) {
                    //这条消息已存在
                    delPos = i;
                    LogUtils.d(TAG, "removeSameMessage find sample : " + i);
                    break;
                }
            }
            //如果存在
            if (delPos > -1) {
                messageList.remove(delPos);
                // Reported at once, so positions are already correct when the caller notifies its
                // insert.
                notifyItemRemoved(delPos);
            }
        }
    }

    public void appendMessage(ChatInfoEntity message) {
        if (message != null) {
            // The size before add is the new item's index, and the footer moves down one place.
            int pos = messageList.size();
            messageList.add(message);
            notifyItemInserted(pos);
        }
    }

    public void appendMessages(List<ChatInfoEntity> message) {
        if (message != null) {
            LogUtils.d(TAG, "appendMessages size:%s", message.size());
            // Must run before pos is read because it can shrink the list. Example: 5 stored, 3
            // incoming, of which 2 duplicate stored uuids: 2 are removed, pos is 3, and 3 items
            // are inserted at 3.
            removeSameMessage(message);
            int pos = messageList.size();
            messageList.addAll(message);
            LogUtils.d(TAG, "appendMessages pos:%s", pos);
            notifyItemRangeInserted(pos, message.size());
        }
    }

    public void clearMessageList() {
        int size = messageList.size();
        messageList.clear();
        // The size is taken before clear so the removed range is correct; the footer row stays.
        notifyItemRangeRemoved(0, size);
    }

    /**
     * Prepends a batch, such as older history, after removing stored duplicates. A null or empty
     * list is ignored.
     */
    public void forwardMessages(List<ChatInfoEntity> message) {
        if (message != null && message.size() > 0) {
            removeSameMessage(message);
            messageList.addAll(0, message);
            notifyItemRangeInserted(0, message.size());
        }
    }

    public ChatInfoEntity getFirstMessage() {
        if (messageList.isEmpty()) {
            return null;
        }
        return messageList.get(0);
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer, so the adapter always has at least one row.
        return messageList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer; every other position is looked up in messageList
        // and typed by the factory.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return viewHolderFactory.getItemViewType(messageList.get(position));
    }

    public List<ChatInfoEntity> getMessageList() {
        // Returns the backing list itself, so changes made through it are not reported to the
        // RecyclerView.
        return messageList;
    }

    public ChatInfoEntity getlastMessage() {
        if (messageList.isEmpty()) {
            return null;
        }
        return messageList.get(messageList.size() - 1);
    }

    /**
     * Found by equals; does nothing if the message is null or not in the list.
     */
    public void notifyItemChanged(ChatInfoEntity message) {
        if (message != null) {
            int index = getMessageIndex(message);
            if (index >= 0) {
                notifyItemChanged(index);
            }
        }
    }

    public void removeMessage(ChatInfoEntity message) {
        if (message != null) {
            int index = messageList.indexOf(message);
            if (index >= 0) {
                messageList.remove(message);
                notifyItemRemoved(index);
            }
        }
    }

    /**
     * Removes the message only if one with this msgId is found and its message type is 108.
     */
    public void removeMessageTip(long msgId) {
        ChatInfoEntity messageTip = searchMessage(msgId);
        if (messageTip != null && messageTip.getMessageType() == 108) {
            int index = messageList.indexOf(messageTip);
            if (index >= 0) {
                messageList.remove(messageTip);
                notifyItemRemoved(index);
            }
        }
    }

    /**
     * Scans from newest to oldest and returns the most recent match. A msgId of 0 or below returns
     * null without scanning.
     */
    public ChatInfoEntity searchMessage(long msgId) {
        ChatInfoEntity searchMessage = null;
        if (msgId > 0) {
            ListIterator<ChatInfoEntity> iterator = messageList.listIterator(messageList.size());
            while (iterator.hasPrevious()) {
                ChatInfoEntity message = iterator.previous();
                if (msgId == message.getMsgId()) {
                    searchMessage = message;
                    break;
                }
            }
        }
        return searchMessage;
    }

    /**
     * Returns the first (oldest) index whose uuid matches, or -1. TextUtils.equals treats two
     * nulls as equal.
     */
    public int searchMessagePosition(String UUID) {
        int searchPos = -1;
        for (int i = 0; i < messageList.size(); i++) {
            ChatInfoEntity messageItem = messageList.get(i);
            if (TextUtils.equals(UUID, messageItem.getUuid())) {
                searchPos = i;
                break;
            }
        }
        return searchPos;
    }

    public void setItemClickListener(IMessageItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setMessageReader(IMessageReader messageReader) {
        this.messageReader = messageReader;
    }

    /**
     * Steps back from the last message while messages are unread and stops at the newest read one
     * or at index 0, then refreshes from there to the end with STATUS_PAYLOAD. Example: 5 messages
     * where index 2 is read and 3 and 4 are unread gives index 2 and the range (2, 3). The footer
     * is not in the range.
     */
    public void setReceiptTime(long receiptTime) {
        this.receiptTime = receiptTime;
        int index = messageList.size() - 1;
        while (index > 0) {
            ChatInfoEntity message = messageList.get(index);
            if (!message.isHaveRead()) {
                index--;
            } else {
                break;
            }
        }
        notifyItemRangeChanged(index, messageList.size() - index, STATUS_PAYLOAD);
    }

    public void setShowReadStatus(boolean showReadStatus) {
        this.showReadStatus = showReadStatus;
    }

    /**
     * A null factory is ignored and the current one is kept.
     */
    public void setViewHolderFactory(IChatFactory factory) {
        if (factory != null) {
            this.viewHolderFactory = factory;
        }
    }

    public void updateFromUserInfo(UserInfoEntity fromUserInfo) {
        this.fromUserInfo = fromUserInfo;
        // The count includes the footer, and with no payload every row goes through the full bind
        // path.
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Found by equals; the stored element is replaced and the payload is sent to the payload bind
     * path.
     */
    public void updateMessage(ChatInfoEntity message, Object payload) {
        if (message != null) {
            int index = getMessageIndex(message);
            if (index >= 0) {
                messageList.set(index, message);
                notifyItemChanged(index, payload);
            }
        }
    }

    /**
     * Found by uuid, and the status is copied onto the stored entry. The notify then goes through
     * updateMessage, which looks up the incoming object by equals. If no stored entry equals it,
     * only the status copy happens.
     */
    public void updateMessageProgress(ChatInfoEntity message) {
        if (message != null) {
            ChatInfoEntity messageItem = searchMessage(message.getUuid());
            if (messageItem != null) {
                messageItem.setStatus(message.getStatus());
                updateMessage(message, PROGRESS_PAYLOAD);
            }
        }
    }

    public void updateMessageStatus(ChatInfoEntity message) {
        updateMessage(message, STATUS_PAYLOAD);
    }

    public void updateUserInfo(UserInfoEntity userInfo) {
        this.userInfo = userInfo;
        notifyItemRangeChanged(0, getItemCount());
    }

    @NonNull
    @Override
    public ChatBaseMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The factory receives both user infos when each holder is created.
        return viewHolderFactory.createViewHolder(parent, viewType, userInfo, fromUserInfo);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ChatBaseMessageViewHolder holder) {
        holder.onAttachedToWindow();
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ChatBaseMessageViewHolder holder) {
        holder.onDetachedFromWindow();
        super.onViewDetachedFromWindow(holder);
    }

    public void notifyItemChanged(String UUID) {
        if (!TextUtils.isEmpty(UUID)) {
            int position = searchMessagePosition(UUID);
            if (position >= 0) {
                notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChatBaseMessageViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Must come first: at the footer position messageList.get(position) would be out of range.
        if (getItemViewType(position) == TYPE_FOOTER) {
            holder.bindFooterData();
            return;
        }
        if (payloads.isEmpty()) {
            // With no payloads, RecyclerView's base implementation calls the two-argument
            // onBindViewHolder below for a full bind.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            ChatInfoEntity currentMessage = messageList.get(position);
            // A payload rebind only refreshes receipt time and the payload data. Listeners,
            // read-status flag and previous message keep their values from the last full bind.
            holder.setReceiptTime(receiptTime);
            if (currentMessage != null) {
                holder.bindData(currentMessage, payloads, fromUserInfo, userInfo);
            }
        }
    }

    /**
     * Scans newest to oldest and returns the most recent message with this uuid, or null.
     */
    public ChatInfoEntity searchMessage(String UUID) {
        ChatInfoEntity searchMessage = null;
        ListIterator<ChatInfoEntity> iterator = messageList.listIterator(messageList.size());
        while (iterator.hasPrevious()) {
            ChatInfoEntity message = iterator.previous();
            if (TextUtils.equals(UUID, message.getUuid())) {
                searchMessage = message;
                break;
            }
        }
        return searchMessage;
    }

    /**
     * Found by uuid, so it replaces the first (oldest) match and rebinds that row fully with no
     * payload.
     */
    public void updateMessage(ChatInfoEntity message) {
        if (message != null) {
            int index = searchMessagePosition(message.getUuid());
            if (index >= 0) {
                messageList.set(index, message);
                notifyItemChanged(index);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChatBaseMessageViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            holder.bindFooterData();
            return;
        }
        ChatInfoEntity currentMessage = messageList.get(position);
        if (currentMessage != null) {
            // Stays null for the first message, so the holder has no earlier neighbour to compare
            // with.
            ChatInfoEntity previousMessage = null;
            if (position - 1 >= 0) {
                previousMessage = messageList.get(position - 1);
            }
            // Set again on every full bind because holders are recycled between positions.
            holder.setItemClickListener(itemClickListener);
            holder.setMessageReader(messageReader);
            holder.setShowReadStatus(showReadStatus);
            holder.bindData(currentMessage, previousMessage, fromUserInfo, userInfo);
        }
    }
}
