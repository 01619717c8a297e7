/*
 * Serves pages of chat messages from the Room database as Flowables. getUserMessage turns a time
 * and a direction into a start/end window, and getUserMessageBetween picks the ascending or
 * descending DAO query for that window. Each query runs inside a map on a one-item Flowable, so
 * the DAO is only hit on subscription, on the schedulers from
 * SchedulerHelper.rxFlowSchedulerHelper(). The singleton and the shared AppDatabase are created
 * when the class loads.
 */
package app.data;

import com.lib.base.utils.LogUtils;
import com.lib.room.AppDatabase;
import com.lib.room.dao.ChatInfoDao;
import com.lib.room.entity.ChatInfoEntity;

import io.reactivex.rxjava3.core.Flowable;

import kotlin.collections.CollectionsKt;

import java.util.List;

import scheduler.SchedulerHelper;

public final class ChatInfoRepository {

    /**
     * Shared instance that holds no per-instance state; every caller reaches the same DAO through
     * it.
     */
    public static final ChatInfoRepository INSTANCE = new ChatInfoRepository();

    public static final AppDatabase database = AppDatabase.Companion.getInstance();

    public ChatInfoDao chatInfoDao() {
        return database.getChatInfoDao();
    }

    public Flowable<List<ChatInfoEntity>> getUserMessage(long userId, long otherId, long time, int count, int direction) {
        LogUtils.d("ChatInfoRepository", "getUserMessage userId:" + userId + " roomId:" + otherId + "  time:" + time + " limit:" + count + " direction:" + direction);
        // Direction 1 reads forward from time up to time plus 100 * 1000; any other direction
        // reads from 0 up to time. Example: time 5000 with direction 1 gives the window 5000 to
        // 105000, and with direction 0 it gives 0 to 5000.
        return getUserMessageBetween(userId, otherId, direction == 1 ? time : 0, direction == 1 ? time + 100 * 1000 : time, count, direction);
    }

    public Flowable<List<ChatInfoEntity>> getUserMessageBetween(long userId, long roomId, long startTime, long endTime, int count, int direction) {
        LogUtils.d("ChatInfoRepository", "getUserMessage userId:" + userId + " roomId:" + roomId + "  startTime:" + startTime + "  endTime:" + endTime + " limit:" + count + " direction:" + direction);
        // Only direction 1 selects the ascending query; every other value, negative ones included,
        // takes the descending one.
        return direction == 1 ? Flowable.just(1).map(it -> queryUserMessageAsc(userId, roomId, startTime, endTime, count)).compose(SchedulerHelper.rxFlowSchedulerHelper()) : Flowable.just(1).map(it -> queryUserMessageDesc(userId, roomId, startTime, endTime, count)).compose(SchedulerHelper.rxFlowSchedulerHelper());
    }


    private List<ChatInfoEntity> queryUserMessageAsc(long userId, long roomId, long startTime, long endTime, int count) {
        // The ascending DAO query receives only startTime and count.
        return chatInfoDao().getUserMessageAsc(userId, roomId, startTime, count);
    }

    private List<ChatInfoEntity> queryUserMessageDesc(long userId, long roomId, long startTime, long endTime, int count) {
        return chatInfoDao().getUserMessageDesc(userId, roomId, startTime, endTime, count);
    }


    public Flowable<List<ChatInfoEntity>> getUserNewestMessage(long userId, long otherId) {
        LogUtils.d("ChatInfoRepository", "getUserNewestMessage userId:" + userId + " roomId:" + otherId);
        return Flowable.just(1).map(it -> queryUserNewestMessage(userId, otherId)).compose(SchedulerHelper.rxFlowSchedulerHelper());
    }

    private List<ChatInfoEntity> queryUserNewestMessage(long userId, long otherId) {
        List<ChatInfoEntity> newestMessage = chatInfoDao().getUserNewestMessage(userId, otherId);
        // RxJava 3 rejects a null from map, so a null DAO result becomes an empty list and
        // subscribers always get a list.
        if (newestMessage == null) {
            return CollectionsKt.emptyList();
        } else {
            return newestMessage;
        }
    }
}
