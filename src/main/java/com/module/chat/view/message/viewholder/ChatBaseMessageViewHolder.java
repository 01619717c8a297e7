package com.module.chat.view.message.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.utils.TimeFormatUtils;
import com.lib.room.entity.ChatInfoEntity;
import com.lib.room.entity.UserInfoEntity;
import com.module.chat.databinding.ChatBaseMessageViewHolderBinding;
import com.module.chat.view.interfaces.IMessageItemClickListener;
import com.module.chat.view.interfaces.IMessageReader;
import com.module.chat.view.message.ChatDefaultFactory;

import java.util.List;

import app.media2.ImageLoader;
import app.media2.ViewExtKt;

/**
 * The common chat row: both avatars, the time, the sending/read status and the coin labels of
 * chat_base_message_view_holder. Subclasses put the body of their message type into the content
 * container (addContainer) or the tip container (addTipContainer).
 */
public abstract class ChatBaseMessageViewHolder extends RecyclerView.ViewHolder {
    /** Rows more than five minutes apart show their time. */
    private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000L;
    /** ChatMessageAdapter's STATUS_PAYLOAD and PROGRESS_PAYLOAD. */
    private static final String STATUS_PAYLOAD = "messageStatus";
    private static final String PROGRESS_PAYLOAD = "messageProgress";

    private final ChatBaseMessageViewHolderBinding baseViewBinding;
    protected final int viewType;
    /** The row's own root view group, which the subclasses use for its context. */
    protected final ViewGroup parent;
    protected UserInfoEntity otherUser;
    protected UserInfoEntity myUser;
    protected ChatInfoEntity currentMessage;

    private IMessageItemClickListener itemClickListener;
    private IMessageReader messageReader;
    private boolean showReadStatus = true;
    private long receiptTime;

    public ChatBaseMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType,
                                     UserInfoEntity otherUser, UserInfoEntity myUser) {
        super(binding.getRoot());
        this.baseViewBinding = binding;
        this.parent = (ViewGroup) binding.getRoot();
        this.viewType = viewType;
        this.otherUser = otherUser;
        this.myUser = myUser;
        addContainer();
        addTipContainer();
    }

    public void addContainer() {
    }

    public void addTipContainer() {
    }

    public ChatBaseMessageViewHolderBinding getBaseViewBinding() {
        return baseViewBinding;
    }

    /**
     * The row's own root view group, which the subclasses use for its context.
     */
    public ViewGroup getParent() {
        return parent;
    }

    public ViewGroup getContainer() {
        return baseViewBinding.messageContainer;
    }

    public ViewGroup getTipContainer() {
        return baseViewBinding.llMessageTipContainer;
    }

    public ChatInfoEntity getCurrentMessage() {
        return currentMessage;
    }

    public IMessageItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(IMessageItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setMessageReader(IMessageReader messageReader) {
        this.messageReader = messageReader;
    }

    public void setShowReadStatus(boolean showReadStatus) {
        this.showReadStatus = showReadStatus;
    }

    public void setReceiptTime(long receiptTime) {
        this.receiptTime = receiptTime;
    }

    public boolean isReceivedMessage(ChatInfoEntity message) {
        return message != null && message.messageIn();
    }

    public void bindFooterData() {
        ViewExtKt.hide(baseViewBinding.llyMessage);
        ViewExtKt.hide(baseViewBinding.tvTime);
    }

    public void bindData(ChatInfoEntity message, ChatInfoEntity lastMessage, UserInfoEntity other,
                         UserInfoEntity mine) {
        currentMessage = message;
        otherUser = other;
        myUser = mine;
        boolean received = isReceivedMessage(message);

        // The time shows on the first row and where five minutes passed since the row above; the
        // user card, stored with time 1 to stay first, shows none.
        if (viewType != ChatDefaultFactory.TYPE_USER_CARD
                && (lastMessage == null || message.getTime() - lastMessage.getTime() > SHOW_TIME_INTERVAL)) {
            baseViewBinding.tvTime.setText(TimeFormatUtils.formatMillisecond(message.getTime()));
            ViewExtKt.show(baseViewBinding.tvTime);
        } else {
            ViewExtKt.hide(baseViewBinding.tvTime);
        }

        if (received) {
            ViewExtKt.show(baseViewBinding.avatarFrom);
            baseViewBinding.avatarMine.setVisibility(View.INVISIBLE);
            ImageLoader.loadImage(baseViewBinding.avatarFrom, other != null ? other.getUserPic() : null, 100);
        } else {
            ViewExtKt.show(baseViewBinding.avatarMine);
            baseViewBinding.avatarFrom.setVisibility(View.INVISIBLE);
            ImageLoader.loadImage(baseViewBinding.avatarMine, mine != null ? mine.getUserPic() : null, 100);
        }
        // A message shown in the tip container alone (the user card, the guard card) has no
        // bubble row.
        ViewExtKt.setVisibleIf(baseViewBinding.llyMessage, baseViewBinding.messageContainer.getChildCount() > 0);
        ViewExtKt.hide(baseViewBinding.tvCoinOut);
        ViewExtKt.hide(baseViewBinding.tvReward);
        ViewExtKt.hide(baseViewBinding.tvRewardBox);
        ViewExtKt.hide(baseViewBinding.tvRewardExtra);
        ViewExtKt.hide(baseViewBinding.tvGiftDes);

        baseViewBinding.avatarFrom.setOnClickListener(v -> {
            if (itemClickListener != null && currentMessage != null) {
                itemClickListener.onUserIconClick(v, currentMessage);
            }
        });
        baseViewBinding.avatarMine.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onSelfIconClick(v);
            }
        });
        baseViewBinding.messageContainer.setOnClickListener(v -> {
            if (itemClickListener != null && currentMessage != null) {
                itemClickListener.onMessageClick(v, getBindingAdapterPosition(), currentMessage);
            }
        });
        baseViewBinding.messageContainer.setOnLongClickListener(v ->
                itemClickListener != null && currentMessage != null
                        && itemClickListener.onMessageLongClick(v, currentMessage));
        baseViewBinding.messageStatus.setOnClickListener(v -> {
            if (itemClickListener != null && currentMessage != null && currentMessage.getStatus() == 2) {
                itemClickListener.onSendFailBtnClick(v, currentMessage);
            }
        });

        onMessageStatus(message);
        // A received message that is not yet read is handed to the reader, which sends the receipt.
        if (received && messageReader != null && !message.isHaveRead()) {
            messageReader.messageRead(message);
        }
    }

    public void bindData(ChatInfoEntity message, List<Object> payloads, UserInfoEntity other,
                         UserInfoEntity mine) {
        currentMessage = message;
        otherUser = other;
        myUser = mine;
        for (Object payload : payloads) {
            if (STATUS_PAYLOAD.equals(payload)
                    || PROGRESS_PAYLOAD.equals(payload)) {
                onMessageStatus(message);
            }
        }
    }

    /**
     * Status of a sent message (NIM's values): 0 sending, 2 failed, 3 read by the other side.
     */
    public void onMessageStatus(ChatInfoEntity message) {
        if (isReceivedMessage(message)) {
            ViewExtKt.hide(baseViewBinding.messageStatus);
            ViewExtKt.hide(baseViewBinding.readProcess);
            return;
        }
        int status = message.getStatus();
        ViewExtKt.show(baseViewBinding.messageStatus);
        baseViewBinding.messageSending.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        baseViewBinding.ivStatus.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        boolean read = status != 2
                && (message.isHaveRead() || (receiptTime > 0 && message.getTime() <= receiptTime));
        baseViewBinding.readProcess.setVisibility(showReadStatus && read ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the coins a received message earned (its integral), when it has any.
     */
    public void showCoinIncome(ChatInfoEntity message) {
        if (message != null && isReceivedMessage(message) && message.getIntegral() > 0) {
            baseViewBinding.tvReward.setText("+" + message.getIntegral());
            ViewExtKt.show(baseViewBinding.tvReward);
        } else {
            ViewExtKt.hide(baseViewBinding.tvReward);
        }
    }

    public void onAttachedToWindow() {
    }

    public void onDetachedFromWindow() {
    }
}
