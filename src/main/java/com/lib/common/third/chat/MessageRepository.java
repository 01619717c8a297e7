/*
 * Stores incoming IM traffic in the Room database and announces changes on the EventBus. Callers
 * dispatch a parsed Value by category: ordinary, video chat, system or viewed. Ordinary and
 * video-call messages become ChatInfoEntity rows through updateMessage, which saves the row,
 * refreshes the other party's cached profile when it is stale, and then calls updateUserInfo to
 * rebuild the conversation row and post change and gift events. Most database work is queued on
 * the AppExecutors diskIO executor. The roomId field holds the user whose chat is open and decides
 * whether incoming messages count as unread.
 */
package com.lib.common.third.chat;

import app.api.ChatApi;

import callback.ApiCallback;

import com.lib.base.user.UserHelper;
import com.lib.base.utils.AppExecutors;
import com.lib.base.utils.DateUtils;
import com.lib.base.utils.JSONUtils;
import com.lib.base.utils.LogUtils;
import com.lib.base.utils.StringUtils;
import com.lib.common.bean.DoubleGift;
import com.lib.common.bean.GiftReward;
import com.lib.common.bean.MsgParam;
import com.lib.common.bean.MsgResponseKt;
import com.lib.common.bean.UserInfoBean;
import com.lib.common.bean.UserInfoBeanKt;
import com.lib.common.bean.Value;
import com.lib.common.eventbus.BrowsedAddEvent;
import com.lib.common.eventbus.ChatMessageEvent;
import com.lib.common.eventbus.GiftEvent;
import com.lib.common.third.download.DownUtils;
import com.lib.network.APIClient;
import com.lib.room.AppDatabase;
import com.lib.room.entity.ChatInfoEntity;
import com.lib.room.entity.ConversationEntity;
import com.lib.room.entity.SeenHistoryEntity;
import com.lib.room.entity.SystemMessageEntity;
import com.lib.room.entity.UploadFileBean;
import com.lib.room.entity.UserInfoEntity;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.network.ResponseTransformers;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.text.StringsKt;

public final class MessageRepository {


    public static final MessageRepository INSTANCE = new MessageRepository();
    private static final String TAG = "MessageRepository";


    /**
     * One database instance shared by every handler; the lambdas queued on diskIO read it
     * directly.
     */
    private static final AppDatabase appDatabase = AppDatabase.Companion.getInstance();


    /**
     * User id of the open chat, or -1 when none. It is atomic because the setters may run on a
     * different thread from the diskIO tasks that read it through wasCurrentRoomId.
     */
    private static final AtomicLong roomId = new AtomicLong(-1L);

    private MessageRepository() {
    }

    // Downloads an audio message again when only its local path is known and the file is missing or truncated
    private final void downImageOrAudio(ChatInfoEntity entity) {

        String realPath = entity.getRealPath();
        String pathForLocal = entity.getPathForLocal();

        boolean realPathBlank = realPath == null || StringsKt.isBlank(realPath) ;

        boolean localPathBlank = pathForLocal == null || StringsKt.isBlank(pathForLocal) ;

        if (!realPathBlank || localPathBlank) {
            return;
        }
        if (entity.getMessageType() != 105) {
            return;
        }
        File file = new File(pathForLocal);
        // Example: with type 105, a blank realPath and pathForLocal set, a missing file or a file
        // of 0 to 10 bytes triggers the download, while an 11-byte file does not.
        if (!file.exists() || file.length() <= 10) {
            DownUtils.INSTANCE.downloadUrl(entity, null);
        }

    }

    public final void clearChattingAccount() {
        // Resets to the -1 sentinel, so wasCurrentRoomId stops matching the previously open chat.
        roomId.set(-1L);
    }



    public final void executeBeViewed(Value value, IMMessage message) {

        // Without a param there is no viewer to record.
        MsgParam param = value.getParam();
        if (param == null) {
            return;
        }
        // The record belongs to the logged-in user and names the viewer from the param; the
        // message's own time becomes the view time.
        SeenHistoryEntity entity = new SeenHistoryEntity(UserHelper.getUserId(), param.getUserid(), 1, param.getUserPic(), param.getNickName(), message.getTime());
        MessageRepository.this.saveSeenHistory(entity);
    }

    public final void executeMessageReceipt(Value value) {
        LogUtils.d(TAG, "executeMessageReceipt  value:" + value);
        // The lookup and update run on diskIO, not on the caller's thread; value is captured by
        // the lambda.
        AppExecutors.Companion.getINSTANCE().diskIO().execute(() -> {
            LogUtils.d(TAG, "executeMessageReceipt diskIO");
            MsgParam param = value.getParam();
            if (param == null) {
                return;
            }
            LogUtils.d(TAG, "executeMessageReceipt param apply ");

            // A zero or negative message id cannot identify a stored message.
            boolean noMsgId = param.getMsgid() <= 0;

            if (noMsgId) {
                return;
            }
            // A missing sender (0 or less) is taken to be the logged-in user.
            long fromUserId = param.getFrom() > 0 ? param.getFrom() : UserHelper.getUserId();
            List<ChatInfoEntity> userReceiptMessage = appDatabase.getChatInfoDao().getUserReceiptMessage(fromUserId, param.getTo(), param.getMsgid());

            LogUtils.d(TAG, "executeMessageReceipt  userReceiptMessage:" + userReceiptMessage);

            boolean noReceiptMessage = userReceiptMessage == null || userReceiptMessage.isEmpty();

            if (noReceiptMessage) {
                return;
            }
            // Only the first match is updated; insertMessage writes the modified entity back.
            ChatInfoEntity chatInfoEntity = userReceiptMessage.get(0);
            LogUtils.d(TAG, "executeMessageReceipt  chatInfoEntity:" + chatInfoEntity);
            MsgResponseKt.upDataInfo(chatInfoEntity, param);

            LogUtils.d(TAG, "executeMessageReceipt  chatInfoEntity:" + chatInfoEntity);
            appDatabase.getChatInfoDao().insertMessage(chatInfoEntity);
        });
    }

    public final void executeOrdinaryMessage(Value value, IMMessage message) {

        int code = value.getCode();

        // Codes 99 to 109 other than 104 and 107 become chat rows, 107 updates an existing row as
        // a receipt, and any other code is ignored.
        switch (code) {
            case 99:
            case 100:
            case 101:
            case 102:
            case 103:
            case 105:
            case 106:
            case 108:
            case 109:
                // When asChatInfoEntity returns null, the message is dropped.
                ChatInfoEntity entity = MsgResponseKt.asChatInfoEntity(value, message);
                if (entity != null) {
                    MessageRepository.this.executeOrdinaryMessage(entity);
                }
                break;
            case 107:

                MessageRepository.this.executeMessageReceipt(value);

                break;
        }
    }

    public final void executeSystemMessage(Value value, IMMessage message) {


        int code = value.getCode();
        // Only code 201 is stored; with no param every text field is null and the navigation type
        // is 0.
        if (code == 201) {
            SystemMessageEntity entity = new SystemMessageEntity(0, UserHelper.getUserId(), value.getParam() == null ? null : value.getParam().getTitle(), value.getParam() == null ? null : value.getParam().getBody(), value.getParam() == null ? 0 : value.getParam().getNav_type(), value.getParam() == null ? null : value.getParam().getNav_content(), value.getParam() == null ? null : value.getParam().getNav_label(), message.getTime(), null, null, 0, 0);
            MessageRepository.this.saveSystemInfo(entity);
        }
    }

    private final void updateMessage(ChatInfoEntity entity) {

        LogUtils.d(TAG, "updateMessage");
        AppExecutors.Companion.getINSTANCE().diskIO().execute(() -> {
            // For outgoing messages whose content is an http URL, types 102 and 105 get their
            // local file path back from the upload record keyed by that URL.
            if (!entity.messageIn() && StringUtils.wasHttp(entity.getContent())) {

                int messageType = entity.getMessageType();
                if (messageType == 102 || messageType == 105) {

                    UploadFileBean uploadFile = appDatabase.getUploadDao().getUploadFile(Objects.requireNonNull(entity.getContent()));
                    entity.setPath(uploadFile != null ? uploadFile.getPath() : null);
                }
            }

            // Order matters: the message row is inserted before updateUserInfo runs, so the unread
            // count it queries already includes this message.
            MessageRepository.INSTANCE.downImageOrAudio(entity);

            appDatabase.getChatInfoDao().insertMessage(entity);
            // The other party is the sender for incoming messages and the recipient for outgoing
            // ones.
            long otherUserId = entity.messageIn() ? entity.getFromUserId() : entity.getToUserId();


            UserInfoEntity userInfo = appDatabase.getUserInfoDao().getUserInfo(entity.getUserId(), otherUserId);

            // Cached user info younger than three minutes is reused, otherwise it is fetched again
            if (userInfo != null && !userInfo.wasAccostMsg() && System.currentTimeMillis() - userInfo.getUpdateTime() <= 3 * DateUtils.MINUTE_MILLIS) {
                updateUserInfo(entity);
                return;
            }

            // Missing, stale or accost-flagged info triggers a network fetch, and the conversation
            // is then rebuilt in the callback rather than here.
            ChatApi chatApi = APIClient.Companion.getInstance().createService(ChatApi.class);
            ChatApi.DefaultImpls.getChatUserInfo$default(chatApi, otherUserId, 0L, 2, null).compose(ResponseTransformers.<UserInfoBean>unwrapTransformer()).subscribe(new ApiCallback<UserInfoBean>() {



                @Override
                public void success(   UserInfoBean data) {

                    UserInfoEntity userInfoEntity = UserInfoBeanKt.asUserInfoEntity(data, entity.getUserId());
                    // The fetch time stamps the row and starts the reuse window checked above.
                    userInfoEntity.setUpdateTime(System.currentTimeMillis());
                    appDatabase.getUserInfoDao().insertUser(userInfoEntity);

                    updateUserInfo(entity);
                }

                @Override
                public void failure(int code,   String msg) {

                    // On failure the conversation is still rebuilt, using the older cached info if
                    // any, or the defaults when there is none.
                    updateUserInfo(entity);
                }
            });

        });
    }

    public final void executeVideoChatMessage(Value value, IMMessage message) {

        LogUtils.d(TAG, "executeVideoChatMessage  value:" + value);
        int code = value.getCode();
        // Only codes 303 and 306 produce chat rows; other video-chat codes are only logged.
        if (code == 303 || code == 306) {
            ChatInfoEntity asEntity = MsgResponseKt.asChatInfoEntity(value, message);
            LogUtils.d(TAG, "executeVideoChatMessage  asEntity:" + asEntity);
            if (asEntity != null) {
                MessageRepository.this.executeOrdinaryMessage(asEntity);
            }
        }
    }

    private final void executeOrdinaryMessage(ChatInfoEntity entity) {


        LogUtils.d(TAG, "executeOrdinaryMessage");

        LogUtils.d(TAG, "executeOrdinaryMessage status:" + entity.getStatus() + "  messageType:" + entity.getMessageType() + " ");


        // Incoming messages outside the open chat stay unread (4), others are marked as delivered (3)
        if (entity.messageIn() && !wasCurrentRoomId(entity.getFromUserId())) {
            entity.setStatus(4);
        } else if (entity.getStatus() == 4) {
            entity.setStatus(3);
        }
        // Types excluded from the unread count are forced to 3 whatever happened above, including
        // incoming ones from outside the open chat.
        if (entity.notCountMsgType()) {
            entity.setStatus(3);
        }

        int messageType = entity.getMessageType();
        // Types 99 to 109 except 104 and 107, and type 306, are always stored. Type 303 is stored
        // only when endCode is 3, 4 or 5. Every other type is dropped after its status change,
        // which is never saved.
        if (messageType != 99 && messageType != 100 && messageType != 101 && messageType != 102 && messageType != 103 && messageType != 105 && messageType != 106 && messageType != 108 && messageType != 109) {
            if (messageType != 303) {
                if (messageType != 306) {
                    return;
                }

                updateMessage(entity);

                return;
            }

            LogUtils.d(TAG, "CODE_VIDEO_CHAT_FINISH endCode:" + entity.getEndCode());
            int endCode = entity.getEndCode();
            if (endCode != 3 && endCode != 4 && endCode != 5) {
                return;
            }

            LogUtils.d(TAG, "CODE_VIDEO_CHAT_FINISH " + entity);
            updateMessage(entity);
        } else {

            updateMessage(entity);
        }
    }





    private final void saveSeenHistory(SeenHistoryEntity entity) {

        AppExecutors.Companion.getINSTANCE().diskIO().execute(() -> {

            long userId = entity.getUserId();

            // The lookup key is only the owning user's id. When a row exists, the new viewer's id,
            // picture, name and time replace the old ones, and seenCount grows by one.
            SeenHistoryEntity seenHistoryEntity = appDatabase.getSeenHistoryDao().getSeenHistoryEntity(userId);

            if (seenHistoryEntity == null) {
                appDatabase.getSeenHistoryDao().insertMessage(entity);
            } else {
                seenHistoryEntity.setFromUserId(entity.getFromUserId());
                seenHistoryEntity.setUserPic(entity.getUserPic());
                seenHistoryEntity.setNickName(entity.getNickName());
                seenHistoryEntity.setSeenCount(seenHistoryEntity.getSeenCount() + 1);
                seenHistoryEntity.setTime(entity.getTime());

                appDatabase.getSeenHistoryDao().insertMessage(seenHistoryEntity);
            }
            // Both events are posted after the write in the same task, so listeners that read the
            // database see the new data.
            EventBus.getDefault().post(new BrowsedAddEvent());
            EventBus.getDefault().post(new ChatMessageEvent(ChatMessageEvent.MSG_SEEN_CHANGE, 0, 0L, 0L, 0L, 0L));

        });
    }

    private final void saveSystemInfo(SystemMessageEntity entity) {

        AppExecutors.Companion.getINSTANCE().diskIO().execute(() -> {
            // The change event follows the insert for the same reason as in saveSeenHistory.
            appDatabase.getSystemMsgDao().insertMessage(entity);
            EventBus.getDefault().post(new ChatMessageEvent(ChatMessageEvent.MSG_SYSTEM_CHANGE, 0, 0L, 0L, 0L, 0L));
        });
    }

    /**
     * Runs its queries on the calling thread. In this class it is reached from the diskIO task in
     * updateMessage or from the ApiCallback methods.
     */
    public final void updateUserInfo(ChatInfoEntity chatInfoEntity) {
        LogUtils.d(TAG, "updateUserInfo");
        long fromUserId = chatInfoEntity.messageIn() ? chatInfoEntity.getFromUserId() : chatInfoEntity.getToUserId();

        UserInfoEntity userInfo = appDatabase.getUserInfoDao().getUserInfo(chatInfoEntity.getUserId(), fromUserId);
        // An open chat shows zero unread; any other chat uses the stored count, which includes the
        // row that updateMessage has just inserted.
        long unReadCount = wasCurrentRoomId(fromUserId) ? 0 : appDatabase.getChatInfoDao().getUserUnReadCount(chatInfoEntity.getUserId(), fromUserId);


        ConversationEntity conversation = appDatabase.getConversationDao().getConversation(chatInfoEntity.getUserId(), fromUserId);

        if (conversation != null) {
            conversation.setUnReadCount(unReadCount);

            if (userInfo != null) {
                // An accost flag of 1 gives msgType 6, a friend 3, anyone else 4 (a stranger, as
                // StrangerViewModel files them). The new-row branch uses the same rule.
                conversation.setMsgType(userInfo.isAccostMsg() == 1 ? 6 : userInfo.isFriend() == 1 ? 3 : 4);

                conversation.setStatus(userInfo.getStatus());
                conversation.setCharmLevel(userInfo.getCharmLevel());
                conversation.setUserPic(userInfo.getUserPic());
                conversation.setName(userInfo.getName());
                conversation.setSign(userInfo.getSign());
                conversation.setSex(userInfo.getSex());
                conversation.setSuperVip(userInfo.isSuperVip());
                conversation.setFreeze(userInfo.getFreeze());

                conversation.setAccostMsg(userInfo.isAccostMsg());
                conversation.setLastActiveTime(userInfo.getLastActiveTime());
                conversation.setUserCertification(userInfo.getUserCertification());

            }

            // Message-derived fields are refreshed even when no user info is cached.
            conversation.setTimeStamp(chatInfoEntity.getTimeStamp());


            conversation.setRecentTime(chatInfoEntity.getTime());
            conversation.setRecentMsg(chatInfoEntity.getMessageDes());
            conversation.setAccostTip(chatInfoEntity.isAccostTip());


            LogUtils.d(TAG, "updateUserInfo conversationD:" + conversation + "  messageType:" + chatInfoEntity.notConvertMsgType() + " ");

            boolean notConvert = chatInfoEntity.notConvertMsgType();

            // When notConvertMsgType is true, no conversation row is written, though the change
            // event below is still posted.
            if (!notConvert) {

                appDatabase.getConversationDao().insertConversation(conversation);
            }

        } else {

            long userId = chatInfoEntity.getUserId();
            // Without user info the new conversation is a stranger's (4), with status 5, sex 1,
            // zero levels and null texts.
            int defaultStatus = 5;
            int status = userInfo != null ? userInfo.getStatus() : defaultStatus;


            int charmLevel = userInfo != null ? userInfo.getCharmLevel() : 0;
            int vipLevel = userInfo != null ? userInfo.getVipLevel() : 0;
            String userPic = userInfo != null ? userInfo.getUserPic() : null;
            int userCertification = userInfo != null ? userInfo.getUserCertification() : 0;
            String name = userInfo != null ? userInfo.getName() : null;
            String sign = userInfo != null ? userInfo.getSign() : null;
            long lastActiveTime = userInfo != null ? userInfo.getLastActiveTime() : 0;
            int sex = userInfo != null ? userInfo.getSex() : 1;
            int superVip = userInfo != null ? userInfo.isSuperVip() : 0;
            boolean freeze = userInfo != null ? userInfo.getFreeze() : false;
            int accostMsg = userInfo != null ? userInfo.isAccostMsg() : 0;

            boolean isAccost = userInfo != null && userInfo.isAccostMsg() == 1 ;

            // Example: an accost flag of 1 together with a friend flag of 1 still gives 6, because
            // the accost test comes first.
            int msgType = isAccost ? 6 : userInfo != null && userInfo.isFriend() == 1 ? 3 : 4;
            String timeStamp = chatInfoEntity.getTimeStamp();


            long time = chatInfoEntity.getTime();
            String messageDes = chatInfoEntity.getMessageDes();
            boolean accostTip = chatInfoEntity.isAccostTip();

            ConversationEntity newConversation = new ConversationEntity(userId, fromUserId, msgType, userPic, status, name, sign, userCertification, lastActiveTime, sex, charmLevel, vipLevel, messageDes, time, timeStamp, unReadCount, accostTip, accostMsg, superVip, freeze, false, 0);
            LogUtils.d(TAG, "updateUserInfo conversation:" + newConversation + "  messageType:" + chatInfoEntity.notConvertMsgType() + " ");

            boolean notConvertMsgType = chatInfoEntity.notConvertMsgType();

            if (!notConvertMsgType) {

                appDatabase.getConversationDao().insertConversation(newConversation);
            }
        }

        // Posted in every case, even when no conversation was written. It carries the message
        // type, the sid, the other party, the sender and the recipient.
        EventBus.getDefault().post(new ChatMessageEvent(ChatMessageEvent.MSG_CHANGE, chatInfoEntity.getMessageType(), chatInfoEntity.getSid(), fromUserId, chatInfoEntity.getFromUserId(), chatInfoEntity.getToUserId()));

        if (chatInfoEntity.getMessageType() == 103) {
            LogUtils.d(TAG, "updateUserInfo gift");
            // The combo number is folded into the id; for example, giftid 7 with comboSn 2 gives 7
            // + 2 * 10 = 27.
            int giftid = chatInfoEntity.getGiftid() + chatInfoEntity.getComboSn() * 10;
            String giftName = chatInfoEntity.getGiftName();
            String giftUrl = chatInfoEntity.getGiftUrl();
            int show = chatInfoEntity.isShow();
            String showUrl = chatInfoEntity.getShowUrl();
            int giftCount = chatInfoEntity.getGiftCount();
            long senderId = chatInfoEntity.getFromUserId();
            String senderName = userInfo != null ? userInfo.getName() : null;

            // Only the name, URLs, show flag, sender and count come from the message; every other
            // constructor value is fixed.
            DoubleGift doubleGift = new DoubleGift(giftid, giftName, 0, null, 0, 0, 0, 0, show, giftUrl, showUrl, senderId, senderName, giftCount, 0, 10000, 0, 1, 100);

            EventBus.getDefault().post(doubleGift);

            // Blind-box prizes are announced only when the prize JSON is non-blank and parses into
            // a list; otherwise the method returns after the gift event.
            if (chatInfoEntity.wasBlindBox()) {

                String blindBoxPrizeListStr = chatInfoEntity.getBlindBoxPrizeListStr();

                boolean prizeListBlank = blindBoxPrizeListStr == null || StringsKt.isBlank(blindBoxPrizeListStr) ;

                if (prizeListBlank) {
                    return;
                }
                boolean mineSend = chatInfoEntity.isMineSend();

                List<GiftReward> jsonToList = JSONUtils.jsonToList(chatInfoEntity.getBlindBoxPrizeListStr(), GiftReward.class);

                if (jsonToList == null) {
                    return;
                }

                EventBus.getDefault().post(new GiftEvent(chatInfoEntity.getRoomId(), jsonToList, mineSend));

            }

        }
    }


    /**
     * After clearChattingAccount no id matches unless the id itself is -1.
     */
    public final boolean wasCurrentRoomId(long userid) {
        long currentRoomId = roomId.get();

        return currentRoomId == userid;
    }

    public final void executeNoticeMessage(
            Value value,
            IMMessage message) {


    }

    public final void executeHeartbeatMessage(
            Value value,
            IMMessage message) {


    }

    public final long getRoomId() {
        return roomId.get();
    }


    /**
     * Takes the other user's id. While it matches, their incoming messages are not set to 4 and
     * their conversation's unread count is written as zero.
     */
    public final void setChattingRoomId(long userId) {
        roomId.set(userId);
    }
}
