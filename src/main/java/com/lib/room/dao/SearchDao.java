/*
 * Declares Room access to search_history: replace-on-conflict inserts, a LiveData of every row, up
 * to 50 rows of one type, and deletes of all rows or of one type.
 */
package com.lib.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lib.room.entity.SearchHistory;

import java.util.List;

@Dao
public interface SearchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistory(SearchHistory history);


    @Query("SELECT * FROM search_history")
    LiveData<List<SearchHistory>> loadAllHistory();

    @Query("SELECT * FROM search_history WHERE type == :type LIMIT 50")
    List<SearchHistory> getHistoryById(int type);

    @Query("DELETE FROM search_history")
    void deleteAll();

    @Query("DELETE FROM search_history WHERE type == :type")
    void deleteByType(int type);
}
