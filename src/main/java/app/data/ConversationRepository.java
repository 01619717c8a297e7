/*
 * Reads conversations for one user from Room and builds three synthetic summary entries for the
 * conversation list: system notices, seen history and unanswered type-1 conversations. These
 * entries are filled from SystemMessageRepository, SeenHistoryRepository or this class's own DAO
 * queries. Paged queries come either as deferred Flowables on SchedulerHelper.rxFlowSchedulerIO()
 * or as plain calls that run on the caller's thread.
 */
package app.data;

import com.lib.base.user.UserHelper;
import com.lib.base.utils.LogUtils;
import com.lib.room.AppDatabase;
import com.lib.room.dao.ConversationDao;
import com.lib.room.entity.ConversationEntity;
import com.lib.room.entity.SeenHistoryEntity;
import com.lib.room.entity.SystemMessageEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import scheduler.SchedulerHelper;

/**
 * 会话相关存储
 */
public final class ConversationRepository {
    public static final ConversationRepository INSTANCE = new ConversationRepository();
    public static final AppDatabase database = AppDatabase.Companion.getInstance();

    public ConversationDao conversationDao() {
        return database.getConversationDao();
    }

    public ConversationEntity getConversation(long userId, long id) {
        return conversationDao().getConversation(userId, id);
    }


    /**
     * The user's conversation with the newest recentTime, or null when the user has none.
     */
    public static ConversationEntity getLatestConversation(long userId) {
        // Takes the first row of the DAO list in the order the DAO returns it; an empty list
        // yields null instead of an exception from get(0).
        List<ConversationEntity> list = INSTANCE.conversationDao().getConversationList(userId);
        return list.isEmpty() ? null : list.get(0);
    }

    public static ConversationEntity getConversationOrNull(long userId, long id) {
        // Returns the result of getConversation unchanged, including null.
        ConversationEntity conversation = INSTANCE.getConversation(userId, id);
        if (conversation != null) {
            return conversation;
        }
        return null;
    }


    public static ConversationEntity getSystemConversation(long userId) {
        long systemUnreadNumber = SystemMessageRepository.INSTANCE.getUnReadCount(userId);
        SystemMessageEntity info =
                SystemMessageRepository.INSTANCE.getLastSystemInfo(userId);
        String title;
        if (info == null) {
            title = "没有通知";
        } else {
            title = info.getTitle();
        }
        // With no system message, the title falls back to a fixed placeholder and the time to now;
        // the unread count is read separately from the message lookup.
        long time = info != null ? info.getTime() : System.currentTimeMillis();
        // Only the user id, title, time and unread count vary between calls; every other argument
        // is a constant.
        return new ConversationEntity(userId, -1000, 0, null, 5, "星语通知", null, 0, 0, 0, 0, 0, title, time, null, systemUnreadNumber, false, 0, 0, false, false, 0);
    }


    public static ConversationEntity getSeenConversation(long userId) {
        SeenHistoryEntity info = SeenHistoryRepository.INSTANCE.getSeenHistory(userId);

        // The avatar, time and count come from the seen-history row. When there is none, the
        // picture is null, the time is now and the count is 0; the sex argument comes from
        // UserHelper.getNotUserSex().
        return new ConversationEntity(userId, -1003, 5, (
                info == null ? null : info.getUserPic()), 5, "看看谁看过我", null, 0, 0, UserHelper.getNotUserSex(), 0,
                0, "ta反复访问你的主页，对你很感兴趣哦～", (info == null ? System.currentTimeMillis() : info.getTime()), null, (info == null ? 0 : info.getSeenCount()), false, 0, 0, false, false, 0);
    }


    public static ConversationEntity getAccostConversation(long userId) {
        ConversationEntity newestCover = ConversationRepository.INSTANCE.getNewestConvert(userId, 1);
        long unReadNumber = ConversationRepository.INSTANCE.getAccostUnReadCount(userId, 1);

        String recentMsg;
        if (newestCover == null) {
            recentMsg = "快速搭讪让交友更高效哦～";
        } else {
            // The preview joins the newest type-1 conversation's name and message with a colon, so
            // name A and message hi give A:hi; when there is no such conversation, a fixed prompt
            // is used.
            recentMsg = newestCover.getName() + ":" + (newestCover.getRecentMsg());
        }
        // The time and the unread count are fetched separately, both with conversation type 1.
        long time = newestCover != null ? newestCover.getRecentTime() : System.currentTimeMillis();
        return new ConversationEntity(userId, -1004, 6, null, 5, "我搭讪还未回复的", null, 0, 0, 0, 0, 0, recentMsg, time, null, unReadNumber, false, 0, 0, false, false, 0);

    }

    public ConversationEntity getNewestConvert(long userId, int conversationType) {
        return conversationDao().getNewestConvert(userId, conversationType);
    }

    /**
     * Same query as getNewestConvert.
     */
    public ConversationEntity getNewestConvertZero(long userId, int conversationType) {
        return conversationDao().getNewestConvert(userId, conversationType);
    }

    public long getAccostUnReadCount(long userId, int conversationType) {
        return conversationDao().getAccostUnReadCount(userId, conversationType);
    }

    /**
     * Deferred: the descending page query runs only when subscribed, on the IO schedulers from
     * SchedulerHelper.
     */
    public Flowable<List<ConversationEntity>> getConversationMain(long userId, long startTime, int pageSize) {
        LogUtils.d("ConversationRepository", "getConversationMain userId:" + userId + " startTime:" + startTime + " pageSize:" + pageSize);
        return Flowable.just(1).map(it -> queryConversationDesc(userId, startTime, pageSize)).compose(SchedulerHelper.rxFlowSchedulerIO());
    }

    /**
     * Unlike getConversationMain, this runs the ascending query at once on the calling thread and
     * returns the list directly.
     */
    public List<ConversationEntity> getConversationTop(long userId, long startTime, int pageSize) {
        LogUtils.d("ConversationRepository", "getConversationTop userId:" + userId + " startTime:" + startTime + " pageSize:" + pageSize);
        return conversationDao().getConversationAsc(userId, 0, startTime, pageSize);
    }


    public Flowable<List<ConversationEntity>> getAccostNoReplyList(long userId, int pageNo, int pageSize) {
        LogUtils.d("ConversationRepository", "getAccostNoReplyList userId:" + userId + " pageSize:" + pageSize + " pageNo:" + pageNo + " ");
        return Flowable.just(1).map(it -> queryAccostNoReplyPage(userId, pageSize, pageNo)).compose(SchedulerHelper.rxFlowSchedulerIO());
    }


    private List<ConversationEntity> queryAccostNoReplyPage(long userId, int pageSize, int pageNo) {
        // The offset is pageNo * pageSize computed as a long, so large values cannot overflow int.
        // pageNo 0 gives offset 0, and pageNo 2 with pageSize 20 gives 40. The 1 is the same type
        // that getAccostConversation uses.
        return conversationDao().getConversation(userId, 1, pageSize, 1L * pageNo * pageSize);
    }


    private List<ConversationEntity> queryConversationDesc(long userId, long startTime, int pageSize) {
        // The descending and ascending queries both pass 0 as the second argument, whereas the
        // accost paging passes 1.
        return conversationDao().getConversationDesc(userId, 0, startTime, pageSize);
    }
}
