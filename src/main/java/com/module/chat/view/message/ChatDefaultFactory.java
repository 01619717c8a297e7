/*
 * Decides which row layout each chat message gets and builds the view holder for that layout. The
 * value returned by getItemViewType is later handed back to createViewHolder as viewType, so both
 * switches must stay on the same constants. Call and VIP call messages share one view type and one
 * holder class. Any message type not listed falls back to the text row. Every holder gets a
 * freshly inflated common row binding and the two users, in other-then-mine order.
 */
package com.module.chat.view.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lib.room.entity.ChatInfoEntity;
import com.lib.room.entity.UserInfoEntity;
import com.module.chat.databinding.ChatBaseMessageViewHolderBinding;
import com.module.chat.view.message.adapter.ChatMessageAdapter;
import com.module.chat.view.message.viewholder.ChatAudioMessageViewHolder;
import com.module.chat.view.message.viewholder.ChatBaseMessageViewHolder;
import com.module.chat.view.message.viewholder.ChatCallCardMessageViewHolder;
import com.module.chat.view.message.viewholder.ChatFooterMessageViewHolder;
import com.module.chat.view.message.viewholder.ChatGiftMessageViewHolder;
import com.module.chat.view.message.viewholder.ChatGuardMessageViewHolder;
import com.module.chat.view.message.viewholder.ChatImageMessageViewHolder;
import com.module.chat.view.message.viewholder.ChatTextMessageViewHolder;
import com.module.chat.view.message.viewholder.ChatUserCardMessageViewHolder;

/**
 * Maps a message's messageType to its row: 101 text, 102 image, 103 gift, 105 voice, 100 user
 * card, 109 guard card, 303/306 call card; any other type shows its text. The list's footer row
 * is ChatMessageAdapter.TYPE_FOOTER.
 */
public class ChatDefaultFactory implements IChatFactory {
    public static final int TYPE_TEXT = 101;
    public static final int TYPE_IMAGE = 102;
    public static final int TYPE_GIFT = 103;
    public static final int TYPE_AUDIO = 105;
    public static final int TYPE_USER_CARD = 100;
    public static final int TYPE_GUARD = 109;
    public static final int TYPE_CALL = 303;
    public static final int TYPE_CALL_VIP = 306;

    @Override
    public int getItemViewType(ChatInfoEntity message) {
        // The raw messageType is returned unchanged for the listed types, so the view type and the
        // stored type only differ for calls and for the fallback.
        switch (message.getMessageType()) {
            case TYPE_IMAGE:
            case TYPE_GIFT:
            case TYPE_AUDIO:
            case TYPE_USER_CARD:
            case TYPE_GUARD:
                return message.getMessageType();
            case TYPE_CALL:
            case TYPE_CALL_VIP:
                // Both call variants share one view type, so RecyclerView can reuse the same
                // holders for them; for example, a message of type 306 yields 303 and gets
                // ChatCallCardMessageViewHolder.
                return TYPE_CALL;
            default:
                // TYPE_TEXT itself lands here, and so does any unlisted type; for example, a type
                // of 104 is shown as a text row.
                return TYPE_TEXT;
        }
    }

    @Override
    public ChatBaseMessageViewHolder createViewHolder(ViewGroup parent, int viewType, UserInfoEntity userInfo,
                                                      UserInfoEntity fromUserInfo) {
        // The row is inflated without being attached (false), because RecyclerView adds holder
        // views to the list itself.
        ChatBaseMessageViewHolderBinding binding = ChatBaseMessageViewHolderBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        switch (viewType) {
            // TYPE_FOOTER never comes from getItemViewType; the adapter supplies it. Because it
            // sits in the same switch as the message constants, it must differ from them, or the
            // duplicate case label will not compile.
            case ChatMessageAdapter.TYPE_FOOTER:
                // fromUserInfo goes into the holder's otherUser slot and userInfo into myUser,
                // matching ChatBaseMessageViewHolder's constructor order; every branch below keeps
                // that order.
                return new ChatFooterMessageViewHolder(binding, viewType, fromUserInfo, userInfo);
            case TYPE_IMAGE:
                return new ChatImageMessageViewHolder(binding, viewType, fromUserInfo, userInfo);
            case TYPE_GIFT:
                return new ChatGiftMessageViewHolder(binding, viewType, fromUserInfo, userInfo);
            case TYPE_AUDIO:
                return new ChatAudioMessageViewHolder(binding, viewType, fromUserInfo, userInfo);
            case TYPE_USER_CARD:
                return new ChatUserCardMessageViewHolder(binding, viewType, fromUserInfo, userInfo);
            case TYPE_GUARD:
                return new ChatGuardMessageViewHolder(binding, viewType, fromUserInfo, userInfo);
            case TYPE_CALL:
                return new ChatCallCardMessageViewHolder(binding, viewType, fromUserInfo, userInfo);
            default:
                // Reached for TYPE_TEXT and for any view type without its own case.
                return new ChatTextMessageViewHolder(binding, viewType, fromUserInfo, userInfo);
        }
    }
}
