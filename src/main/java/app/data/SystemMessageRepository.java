/*
 * Reads, marks and deletes a user's system messages in Room. Only getSystemMessages is deferred
 * onto SchedulerHelper's schedulers; every other method calls the DAO directly on the caller's
 * thread. ConversationRepository builds its system summary entry from getUnReadCount and
 * getLastSystemInfo.
 */
package app.data;

import com.lib.room.AppDatabase;
import com.lib.room.dao.SystemMsgDao;
import com.lib.room.entity.SystemMessageEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import scheduler.SchedulerHelper;

public final class SystemMessageRepository {
    public static final SystemMessageRepository INSTANCE = new SystemMessageRepository();

    public static final AppDatabase database = AppDatabase.Companion.getInstance();

    public SystemMsgDao systemMsgDao() {
        return database.getSystemMsgDao();
    }

    public Flowable<List<SystemMessageEntity>> getSystemMessages(long userId) {
        // The user id travels as the single item, so the query runs on each subscription, not when
        // the Flowable is built.
        return Flowable.just(userId).map(it -> querySystemInfos(it)).compose(SchedulerHelper.rxFlowSchedulerHelper());
    }

    private List<SystemMessageEntity> querySystemInfos(Long userId) {
        return systemMsgDao().getSystemInfos(userId);
    }

    public void readMessageById(long userId, long id) {
        systemMsgDao().readMessageById(userId, id);
    }

    public void deleteSystemInfo(long id) {
        systemMsgDao().deleteSystemInfoById(id);
    }


    public void deleteMessageByUser(long userId) {
        systemMsgDao().deleteMsgByUser(userId);
    }

    public void insertMessages(List<SystemMessageEntity> message) {
        systemMsgDao().insertMessageList(message);
    }

    public long getUnReadCount(long userId) {
        return systemMsgDao().getUnReadCount(userId);
    }

    public void readAllMessageUser(long userId) {
        systemMsgDao().readAllMessageUser(userId);
    }

    public void readAllSysMessageUser(long userId) {
        systemMsgDao().readAllSysMessageUser(userId);
    }

    public SystemMessageEntity getLastSystemInfo(long userId) {
        List<SystemMessageEntity> systemInfos = systemMsgDao().getLastSystemInfo(userId);
        // A null and an empty DAO result both map to null; otherwise the first element is
        // returned, in whatever order the DAO supplies.
        if (systemInfos == null || systemInfos.isEmpty()) {
            return null;
        }
        return systemInfos.get(0);
    }

}
