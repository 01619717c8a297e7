// Stand-in for NetEase NIM IM's MsgService (IM SDK with native parts and a remote service; not
// served here). Messages live in memory (LocalIm): sending stores them and reports their status,
// queries and "remote" history both read the same store, unread counts come from the received
// messages not yet read.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.local.LocalFuture;
import com.netease.nimlib.local.LocalIm;
import com.netease.nimlib.local.LocalMessage;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RoamMsgHasMoreOption;
import com.netease.nimlib.sdk.msg.model.ShowNotificationWhenRevokeFilter;
import com.netease.nimlib.sdk.msg.model.ThreadTalkHistory;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class MsgService {

    public static final String MSG_CHATTING_ACCOUNT_ALL = "all";
    public static final String MSG_CHATTING_ACCOUNT_NONE = "none";

    /** Code of a send while not logged in (the request times out). */
    private static final int CODE_TIMEOUT = 408;

    /**
     * No message leaves this process: while logged in it is stored, stamped and marked success at
     * once, whereas the SDK sends it to the server; resend is ignored.
     */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (!(message instanceof LocalMessage)) {
            return LocalFuture.failed(414);
        }
        LocalMessage local = (LocalMessage) message;
        if (!LocalIm.MESSAGES.contains(message)) {
            LocalIm.MESSAGES.add(message);
        }
        local.setStatus(MsgStatusEnum.sending);
        LocalIm.notify(LocalIm.EVENT_MSG_STATUS, message);
        if (LocalIm.getStatus() != StatusCode.LOGINED) {
            local.setStatus(MsgStatusEnum.fail);
            LocalIm.notify(LocalIm.EVENT_MSG_STATUS, message);
            return LocalFuture.failed(CODE_TIMEOUT);
        }
        local.stamp(System.currentTimeMillis());
        local.setStatus(MsgStatusEnum.success);
        LocalIm.notify(LocalIm.EVENT_MSG_STATUS, message);
        return LocalFuture.success(null);
    }

    /**
     * The notification is only added to an in-memory list and reaches no one, unlike the SDK,
     * which delivers it to the receiver.
     */
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        if (LocalIm.getStatus() != StatusCode.LOGINED) {
            return LocalFuture.failed(CODE_TIMEOUT);
        }
        notification.setFromAccount(LocalIm.getAccount());
        notification.setTime(System.currentTimeMillis());
        LocalIm.SENT_NOTIFICATIONS.add(notification);
        return LocalFuture.success(null);
    }

    /**
     * Only the login state is checked; no read receipt is sent to the other side as the SDK would.
     */
    public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        if (LocalIm.getStatus() != StatusCode.LOGINED) {
            return LocalFuture.failed(CODE_TIMEOUT);
        }
        return LocalFuture.success(null);
    }

    /**
     * Revoking only deletes the message locally; the push text, payload, postscript and attach are
     * ignored and no revoke notice goes to the other party, unlike the SDK.
     */
    public InvocationFuture<Void> revokeMessage(IMMessage message, String customApnsText, Map<String, Object> pushPayload,
                                                boolean shouldNotifyBeCount, String postscript, String attach) {
        if (message == null || LocalIm.getStatus() != StatusCode.LOGINED) {
            return LocalFuture.failed(CODE_TIMEOUT);
        }
        remove(message);
        return LocalFuture.success(null);
    }

    public InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount) {
        if (message instanceof LocalMessage) {
            LocalMessage local = (LocalMessage) message;
            local.setFromAccount(fromAccount);
            local.setDirect(fromAccount != null && fromAccount.equals(LocalIm.getAccount())
                    ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
            local.setStatus(MsgStatusEnum.success);
        }
        if (!LocalIm.MESSAGES.contains(message)) {
            LocalIm.MESSAGES.add(message);
        }
        return LocalFuture.success(null);
    }

    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        if (message instanceof LocalMessage) {
            ((LocalMessage) message).setTime(time);
        }
        if (!LocalIm.MESSAGES.contains(message)) {
            LocalIm.MESSAGES.add(message);
        }
        if (notify) {
            LocalIm.notify(LocalIm.EVENT_RECEIVE_MESSAGE, new ArrayList<>(Collections.singletonList(message)));
        }
        return LocalFuture.success(null);
    }

    public void deleteChattingHistory(IMMessage message) {
        remove(message);
    }

    /**
     * clearRecent is ignored here; in the SDK it also clears the recent-contact list.
     */
    public void clearMsgDatabase(boolean clearRecent) {
        LocalIm.MESSAGES.clear();
        LocalIm.ROAM_TAGS.clear();
    }

    public InvocationFuture<Void> clearUnreadCount(String account, SessionTypeEnum sessionType) {
        for (IMMessage message : LocalIm.MESSAGES) {
            if (isUnread(message) && sameSession(message, account, sessionType)) {
                message.setStatus(MsgStatusEnum.read);
            }
        }
        return LocalFuture.success(null);
    }

    public void clearAllUnreadCount() {
        for (IMMessage message : LocalIm.MESSAGES) {
            if (isUnread(message)) {
                message.setStatus(MsgStatusEnum.read);
            }
        }
    }

    /**
     * queryMuteSession is ignored: every unread received message counts, whereas the SDK can leave
     * muted sessions out.
     */
    public int getTotalUnreadCount(boolean queryMuteSession) {
        int count = 0;
        for (IMMessage message : LocalIm.MESSAGES) {
            if (isUnread(message)) {
                count++;
            }
        }
        return count;
    }

    /** The session being chatted in: its received messages count as read. */
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        LocalIm.chattingAccount = MSG_CHATTING_ACCOUNT_NONE.equals(account) ? null : account;
        if (LocalIm.chattingAccount != null && !MSG_CHATTING_ACCOUNT_ALL.equals(account)) {
            clearUnreadCount(account, sessionType);
        } else if (MSG_CHATTING_ACCOUNT_ALL.equals(account)) {
            clearAllUnreadCount();
        }
    }

    public IMMessage queryLastMessage(String sessionId, SessionTypeEnum sessionType) {
        IMMessage last = null;
        for (IMMessage message : LocalIm.MESSAGES) {
            if (sameSession(message, sessionId, sessionType) && (last == null || message.getTime() >= last.getTime())) {
                last = message;
            }
        }
        return last;
    }

    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                int limit, boolean asc) {
        return LocalFuture.success(queryMessageListExBlock(anchor, direction, limit, asc));
    }

    public List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        if (anchor == null) {
            return new ArrayList<>();
        }
        long from = anchor.getTime();
        long to = direction == QueryDirectionEnum.QUERY_OLD ? 0 : Long.MAX_VALUE;
        return query(anchor, from, to, direction, limit, asc, null);
    }

    public InvocationFuture<List<IMMessage>> queryMessageListExTime(IMMessage anchor, long toTime,
                                                                    QueryDirectionEnum direction, int limit) {
        if (anchor == null) {
            return LocalFuture.success(new ArrayList<>());
        }
        return LocalFuture.success(query(anchor, anchor.getTime(), toTime, direction, limit, true, null));
    }

    public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        for (IMMessage message : LocalIm.MESSAGES) {
            if (uuids != null && uuids.contains(message.getUuid())) {
                result.add(message);
            }
        }
        return LocalFuture.success(result);
    }

    public List<IMMessage> queryMessageListByServerIdBlock(List<String> serverIds) {
        List<IMMessage> result = new ArrayList<>();
        for (IMMessage message : LocalIm.MESSAGES) {
            if (serverIds != null && serverIds.contains(String.valueOf(message.getServerId()))) {
                result.add(message);
            }
        }
        return result;
    }

    public InvocationFuture<List<IMMessage>> queryUnreadMessageList(String sessionId, SessionTypeEnum sessionType) {
        List<IMMessage> result = new ArrayList<>();
        for (IMMessage message : LocalIm.MESSAGES) {
            if (isUnread(message) && sameSession(message, sessionId, sessionType)) {
                result.add(message);
            }
        }
        return LocalFuture.success(sorted(result, true));
    }

    /**
     * Always an empty reply list here; the SDK fetches the thread's replies from the server.
     */
    public InvocationFuture<ThreadTalkHistory> queryThreadTalkHistory(IMMessage anchor, long fromTime, long toTime,
                                                                      int limit, QueryDirectionEnum direction,
                                                                      boolean persist) {
        return LocalFuture.success(new ThreadTalkHistory(anchor, new ArrayList<>()));
    }

    public InvocationFuture<Long> queryRoamMsgHasMoreTime(String sessionId, SessionTypeEnum sessionType) {
        return LocalFuture.success(queryRoamMsgHasMoreTimeBlock(sessionId, sessionType));
    }

    public long queryRoamMsgHasMoreTimeBlock(String sessionId, SessionTypeEnum sessionType) {
        RoamMsgHasMoreOption option = LocalIm.ROAM_TAGS.get(sessionId);
        return option == null ? 0L : option.getTime();
    }

    public InvocationFuture<Long> queryRoamMsgHasMoreTagServerId(String sessionId, SessionTypeEnum sessionType) {
        return LocalFuture.success(queryRoamMsgHasMoreTagServerIdBlock(sessionId, sessionType));
    }

    public long queryRoamMsgHasMoreTagServerIdBlock(String sessionId, SessionTypeEnum sessionType) {
        RoamMsgHasMoreOption option = LocalIm.ROAM_TAGS.get(sessionId);
        return option == null ? 0L : option.getServerId();
    }

    public void updateRoamMsgHasMoreTag(IMMessage newTag) {
        if (newTag != null) {
            LocalIm.ROAM_TAGS.put(newTag.getSessionId(),
                    new RoamMsgHasMoreOption(newTag.getSessionId(), newTag.getTime(), newTag.getServerId()));
        }
    }

    /**
     * History comes from the same in-memory store as local queries, not from the server as in the
     * SDK, and persist is ignored.
     */
    public InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist) {
        return queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, limit, true);
    }

    public InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist,
                                                                boolean persistClear) {
        return queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, limit, true);
    }

    public InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long toTime, int limit,
                                                                  QueryDirectionEnum direction, boolean persist) {
        return pullMessageHistoryExType(anchor, toTime, limit, direction, null, persist);
    }

    public InvocationFuture<List<IMMessage>> pullMessageHistoryExType(IMMessage anchor, long toTime, int limit,
                                                                      QueryDirectionEnum direction, MsgTypeEnum[] types) {
        return pullMessageHistoryExType(anchor, toTime, limit, direction, types, true);
    }

    /**
     * persist is ignored; nothing is pulled from a server, unlike the SDK.
     */
    public InvocationFuture<List<IMMessage>> pullMessageHistoryExType(IMMessage anchor, long toTime, int limit,
                                                                      QueryDirectionEnum direction, MsgTypeEnum[] types,
                                                                      boolean persist) {
        if (anchor == null) {
            return LocalFuture.success(new ArrayList<>());
        }
        QueryDirectionEnum dir = direction == null ? QueryDirectionEnum.QUERY_OLD : direction;
        long to = toTime;
        if (to == 0) {
            to = dir == QueryDirectionEnum.QUERY_OLD ? 0 : Long.MAX_VALUE;
        }
        List<MsgTypeEnum> typeList = types == null || types.length == 0 ? null : Arrays.asList(types);
        return LocalFuture.success(query(anchor, anchor.getTime(), to, dir, limit, true, typeList));
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        LocalIm.attachmentParser = parser;
    }

    public void registerIMMessageFilter(IMMessageFilter filter) {
        LocalIm.messageFilter = filter;
    }

    public void registerShouldShowNotificationWhenRevokeFilter(ShowNotificationWhenRevokeFilter filter) {
        LocalIm.revokeFilter = filter;
    }

    /**
     * The anchor's session between two times (the anchor's own time excluded), the nearest
     * first, at most limit of them, in time order asc or desc.
     */
    private static List<IMMessage> query(IMMessage anchor, long fromTime, long toTime, QueryDirectionEnum direction,
                                         int limit, boolean asc, List<MsgTypeEnum> types) {
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        long low = old ? toTime : fromTime;
        long high = old ? fromTime : toTime;
        List<IMMessage> matches = new ArrayList<>();
        for (IMMessage message : LocalIm.MESSAGES) {
            if (!sameSession(message, anchor.getSessionId(), anchor.getSessionType()) || message.isTheSame(anchor)) {
                continue;
            }
            long time = message.getTime();
            boolean inRange = old ? time >= low && time < high : time > low && time <= high;
            if (inRange && (types == null || types.contains(message.getMsgType()))) {
                matches.add(message);
            }
        }
        List<IMMessage> nearestFirst = sorted(matches, !old);
        if (limit > 0 && nearestFirst.size() > limit) {
            nearestFirst = new ArrayList<>(nearestFirst.subList(0, limit));
        }
        return sorted(nearestFirst, asc);
    }

    private static List<IMMessage> sorted(List<IMMessage> messages, boolean asc) {
        List<IMMessage> copy = new ArrayList<>(messages);
        Comparator<IMMessage> byTime = (a, b) -> Long.compare(a.getTime(), b.getTime());
        Collections.sort(copy, asc ? byTime : Collections.reverseOrder(byTime));
        return copy;
    }

    private static boolean isUnread(IMMessage message) {
        return message.getDirect() == MsgDirectionEnum.In && message.getStatus() == MsgStatusEnum.unread;
    }

    private static boolean sameSession(IMMessage message, String sessionId, SessionTypeEnum sessionType) {
        return sessionId != null && sessionId.equals(message.getSessionId())
                && (sessionType == null || sessionType == SessionTypeEnum.None || sessionType == message.getSessionType());
    }

    private static void remove(IMMessage message) {
        for (IMMessage stored : LocalIm.MESSAGES) {
            if (stored.isTheSame(message)) {
                LocalIm.MESSAGES.remove(stored);
            }
        }
    }
}
