/*
 * Looks up a user's seen-history entity in Room on the calling thread; ConversationRepository uses
 * it to fill its seen-history summary entry and handles a null result there.
 */
package app.data;

import com.lib.room.AppDatabase;
import com.lib.room.dao.SeenHistoryDao;
import com.lib.room.entity.SeenHistoryEntity;

public final class SeenHistoryRepository {
    public static final SeenHistoryRepository INSTANCE = new SeenHistoryRepository();

    public static final AppDatabase database = AppDatabase.Companion.getInstance();

    public SeenHistoryDao seenHistoryDao() {
        return database.getSeenHistoryDao();
    }

    public SeenHistoryEntity getSeenHistory(long userId){
        return seenHistoryDao().getSeenHistoryEntity(userId);
    }

}
