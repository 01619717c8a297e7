/*
 * Thin wrapper over the Room search DAO that stores search history entries and reads or deletes
 * them by an integer type. Every call runs synchronously on the caller's thread.
 */
package app.data;

import com.lib.room.AppDatabase;
import com.lib.room.dao.SearchDao;
import com.lib.room.entity.SearchHistory;

import java.util.List;

public final class SearchRepository {
    public static final SearchRepository INSTANCE = new SearchRepository();
    public static final AppDatabase database = AppDatabase.Companion.getInstance();


    public SearchDao searchDao() {
        return database.getSearchDao();
    }


    public void insertSearchHistory(SearchHistory searchHistory) {
        searchDao().insertHistory(searchHistory);
    }


    public List<SearchHistory> getSearchHistory(int type) {
        return searchDao().getHistoryById(type);
    }


    public void deleteByType(int type) {
        searchDao().deleteByType(type);
    }


}
