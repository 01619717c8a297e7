/*
 * Writes event-tracking entities to Room through static helpers that reach the DAO via the shared
 * instance. Both inserts run synchronously on the calling thread, with no scheduler applied.
 */
package app.data;

import com.lib.room.AppDatabase;
import com.lib.room.dao.EventTrackLogDao;
import com.lib.room.entity.EventTrackEntity;

import java.util.List;

public final class EventTrackRepository {

    public static final EventTrackRepository INSTANCE = new EventTrackRepository();

    public static final AppDatabase database = AppDatabase.Companion.getInstance();

    public EventTrackLogDao eventTrackLogDao() {
        return database.getEventTrackLogDao();
    }

    public static void insertEvent(EventTrackEntity eventTrackEntity) {
        INSTANCE.eventTrackLogDao().insertEvent(eventTrackEntity);
    }


    /**
     * Hands the whole list to the DAO in a single call.
     */
    public static void insertEvents(List<EventTrackEntity> entityList) {
        INSTANCE.eventTrackLogDao().insertEvents(entityList);
    }
}
