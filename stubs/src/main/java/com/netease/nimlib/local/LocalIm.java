// Part of the stand-in for NetEase NIM IM (IM SDK with native parts and a remote service; not
// served here). The in-memory "server" behind the services: login status, the messages and custom
// notifications sent and received, unread counts and the registered observers. Observers and
// callbacks run on the main thread (at once when the caller is on it).
package com.netease.nimlib.local;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.ShowNotificationWhenRevokeFilter;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalIm {

    public static final String EVENT_ONLINE_STATUS = "onlineStatus";
    public static final String EVENT_LOGIN_SYNC = "loginSync";
    public static final String EVENT_TEAM_MEMBERS_SYNC = "teamMembersSync";
    public static final String EVENT_SUPER_TEAM_MEMBERS_SYNC = "superTeamMembersSync";
    public static final String EVENT_OTHER_CLIENTS = "otherClients";
    public static final String EVENT_MAIN_PROCESS_INIT = "mainProcessInit";
    public static final String EVENT_MIX_PUSH_TOKEN = "mixPushToken";
    public static final String EVENT_RECEIVE_MESSAGE = "receiveMessage";
    public static final String EVENT_MSG_STATUS = "msgStatus";
    public static final String EVENT_MESSAGE_RECEIPT = "messageReceipt";
    public static final String EVENT_ATTACHMENT_PROGRESS = "attachmentProgress";
    public static final String EVENT_BROADCAST_MESSAGE = "broadcastMessage";
    public static final String EVENT_CUSTOM_NOTIFICATION = "customNotification";
    public static final String EVENT_REVOKE_MESSAGE = "revokeMessage";
    public static final String EVENT_DELETE_MSG_SELF = "deleteMsgSelf";
    public static final String EVENT_DELETE_MSG_SELF_BATCH = "deleteMsgSelfBatch";
    public static final String EVENT_ROAM_MSG_HAS_MORE = "roamMsgHasMore";
    public static final String EVENT_SYSTEM_MESSAGE = "systemMessage";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, List<Observer<?>>> OBSERVERS = new HashMap<>();

    static Context context;
    static SDKOptions options;
    static boolean initialized;
    static volatile StatusCode status = StatusCode.UNLOGIN;
    static LoginInfo loginInfo;

    public static final List<IMMessage> MESSAGES = new CopyOnWriteArrayList<>();
    public static final List<CustomNotification> SENT_NOTIFICATIONS = new CopyOnWriteArrayList<>();
    public static volatile MsgAttachmentParser attachmentParser;
    public static volatile IMMessageFilter messageFilter;
    public static volatile ShowNotificationWhenRevokeFilter revokeFilter;
    public static volatile String chattingAccount;
    /** Per session, the message from which more history may still be fetched from the server. */
    public static final Map<String, com.netease.nimlib.sdk.msg.model.RoamMsgHasMoreOption> ROAM_TAGS =
            new java.util.concurrent.ConcurrentHashMap<>();

    private LocalIm() {
    }

    public static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static synchronized void observe(String event, Observer<?> observer, boolean register) {
        if (observer == null) {
            return;
        }
        List<Observer<?>> list = OBSERVERS.get(event);
        if (list == null) {
            list = new ArrayList<>();
            OBSERVERS.put(event, list);
        }
        list.remove(observer);
        if (register) {
            list.add(observer);
        }
    }

    @SuppressWarnings("unchecked")
    public static void notify(String event, Object value) {
        final List<Observer<?>> list;
        synchronized (LocalIm.class) {
            List<Observer<?>> registered = OBSERVERS.get(event);
            list = registered == null ? Collections.<Observer<?>>emptyList() : new ArrayList<>(registered);
        }
        if (list.isEmpty()) {
            return;
        }
        runOnMain(() -> {
            for (Observer<?> observer : list) {
                ((Observer<Object>) observer).onEvent(value);
            }
        });
    }

    public static Context getContext() {
        return context;
    }

    public static SDKOptions getOptions() {
        return options;
    }

    public static void setup(Context context, LoginInfo loginInfo, SDKOptions options) {
        LocalIm.context = context == null ? null : context.getApplicationContext();
        LocalIm.loginInfo = loginInfo;
        LocalIm.options = options;
    }

    public static void start() {
        initialized = true;
        notify(EVENT_MAIN_PROCESS_INIT, Boolean.TRUE);
        if (loginInfo != null && status == StatusCode.UNLOGIN) {
            login(loginInfo);
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static StatusCode getStatus() {
        return status;
    }

    public static void setStatus(StatusCode code) {
        status = code;
        notify(EVENT_ONLINE_STATUS, code);
    }

    public static String getAccount() {
        return loginInfo == null ? null : loginInfo.getAccount();
    }

    /** Logs in when account and token are given; returns the failure code, or 200. */
    public static int login(LoginInfo info) {
        // Any non-empty account and token are accepted at once, and the login status changes and
        // sync events fire one after another in this call. The real SDK checks the credentials
        // with its server and reports the outcome asynchronously.
        if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
            setStatus(StatusCode.PWD_ERROR);
            return 302;
        }
        loginInfo = info;
        setStatus(StatusCode.LOGINING);
        notify(EVENT_LOGIN_SYNC, com.netease.nimlib.sdk.auth.constant.LoginSyncStatus.BEGIN_SYNC);
        setStatus(StatusCode.LOGINED);
        notify(EVENT_LOGIN_SYNC, com.netease.nimlib.sdk.auth.constant.LoginSyncStatus.SYNC_COMPLETED);
        return 200;
    }

    public static void logout() {
        loginInfo = null;
        chattingAccount = null;
        setStatus(StatusCode.UNLOGIN);
    }

    /**
     * Delivers messages to this client as if the IM server pushed them (for the app's stand-in
     * backend and tests): stored, counted as unread unless their session is being chatted in, and
     * handed to the receive observers.
     */
    public static void receive(List<IMMessage> messages) {
        List<IMMessage> delivered = new ArrayList<>();
        for (IMMessage message : messages) {
            if (message instanceof LocalMessage) {
                LocalMessage local = (LocalMessage) message;
                local.setDirect(MsgDirectionEnum.In);
                local.parseAttachment(attachmentParser);
                boolean chatting = "all".equals(chattingAccount)
                        || (chattingAccount != null && chattingAccount.equals(message.getSessionId()));
                local.setStatus(chatting ? MsgStatusEnum.read : MsgStatusEnum.unread);
            }
            IMMessageFilter filter = messageFilter;
            if (filter == null || !filter.shouldIgnore(message)) {
                MESSAGES.add(message);
            }
            delivered.add(message);
        }
        notify(EVENT_RECEIVE_MESSAGE, delivered);
    }

    /** Forgets everything: status, account, stored messages, observers (between tests). */
    public static synchronized void reset() {
        OBSERVERS.clear();
        MESSAGES.clear();
        SENT_NOTIFICATIONS.clear();
        ROAM_TAGS.clear();
        attachmentParser = null;
        messageFilter = null;
        revokeFilter = null;
        chattingAccount = null;
        loginInfo = null;
        options = null;
        context = null;
        initialized = false;
        status = StatusCode.UNLOGIN;
    }

    /** Delivers a custom notification to this client as if the IM server pushed it. */
    public static void receiveCustomNotification(CustomNotification notification) {
        notify(EVENT_CUSTOM_NOTIFICATION, notification);
    }

    static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
