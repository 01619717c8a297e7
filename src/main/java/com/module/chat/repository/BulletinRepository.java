/*
 * Singleton over the shared app database that marks the current user's bulletins as read. On the
 * disk IO executor it updates the bulletin rows, zeroes the unread count of that user's bulletin
 * conversation, saves it and posts a ChatMessageEvent so listeners can refresh.
 */
package com.module.chat.repository;

import com.lib.base.user.UserHelper;
import com.lib.base.utils.AppExecutors;
import com.lib.common.eventbus.ChatMessageEvent;
import com.lib.room.AppDatabase;
import com.lib.room.dao.BulletinMsgDao;
import com.lib.room.dao.ConversationDao;
import com.lib.room.entity.ConversationEntity;

import org.greenrobot.eventbus.EventBus;

public final class BulletinRepository {
    public static final BulletinRepository INSTANCE = new BulletinRepository();
    private static final AppExecutors appExecutors = AppExecutors.Companion.getINSTANCE();
    private static final AppDatabase appDatabase = AppDatabase.Companion.getInstance();

    private BulletinRepository() {
    }

    public final BulletinMsgDao getBulletinMsgDao() {
        return INSTANCE.appDatabase.getBulletinMsgDao();
    }


    public final ConversationDao getConversationDao() {
        return INSTANCE.appDatabase.getConversationDao();
    }

    public final void readBulletin() {
        // The work runs on the disk executor, so readBulletin returns before any row changes.
        appExecutors.diskIO().execute(() -> {
            BulletinMsgDao bulletinMsgDao = INSTANCE.getBulletinMsgDao();
            bulletinMsgDao.readBulletinByUser(INSTANCE.getUserId());
            ConversationDao conversationDao = INSTANCE.getConversationDao();
            ConversationEntity conversation = conversationDao.getConversation(INSTANCE.getUserId(), ConversationEntity.BULLETIN_USER_ID);
            // With no bulletin conversation stored for this user, the bulletins are still marked
            // read, but no count is reset and no event is posted.
            if (conversation != null) {
                conversation.setUnReadCount(0L);
                INSTANCE.getConversationDao().insertConversation(conversation);
                EventBus.getDefault().post(new ChatMessageEvent(1003, 0, 0L, 0L, 0L, 0L));
            }
        });
    }

    public final long getUserId() {
        return UserHelper.getUserId();
    }
}
