/*
 * Implements EventTrackLogDao for the event_track table on a RoomDatabase. Inserts go through one
 * insertion adapter that maps each entity to an INSERT OR REPLACE statement. Setting wasUpload and
 * deleting by id reuse shared prepared statements that are acquired, bound, run and released. The
 * paged read binds a pooled query, walks the cursor and rebuilds entities. Each write runs inside
 * beginTransaction, setTransactionSuccessful and endTransaction, and each method first asserts it
 * is not inside a suspending transaction.
 */
package com.lib.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lib.room.entity.EventTrackEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventTrackLogDao_Impl implements EventTrackLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventTrackEntity> __insertionAdapterOfEventTrackEntity;

  private final SharedSQLiteStatement __preparedStmtOfUploadEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackEvent;

  public EventTrackLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventTrackEntity = new EntityInsertionAdapter<EventTrackEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the key column assigns one. A non-zero id
        // keeps its value and, under OR REPLACE, overwrites the row with that id.
        return "INSERT OR REPLACE INTO `event_track` (`id`,`userId`,`event`,`wasUpload`,`time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventTrackEntity value) {
        // Bind positions 1 to 5 follow the column list in createQuery; changing one without the
        // other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getEvent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEvent());
        }
        // The boolean is stored as 1 or 0, and getEventTrack reads any non-zero value back as
        // true.
        final int _tmp;
        _tmp = value.getWasUpload() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // time is a nullable Long, so a null is bound as NULL rather than unboxed, which would
        // throw.
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTime());
        }
      }
    };
    // The UPDATE is compiled once and the same statement is handed out on each acquire, so every
    // acquire must be matched by a release, as uploadEvent does in its finally block.
    this.__preparedStmtOfUploadEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE event_track SET wasUpload =? WHERE id==?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTrackEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM event_track WHERE id==?";
        return _query;
      }
    };
  }

  @Override
  public void insertEvent(final EventTrackEntity event) {
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful, endTransaction rolls back, so an exception from insert
    // leaves the table unchanged; the list overload below commits all events together or none.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventTrackEntity.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEvents(final List<EventTrackEntity> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventTrackEntity.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void uploadEvent(final long eventId, final int wasUpload) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUploadEvent.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wasUpload);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, eventId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release runs in finally after endTransaction, so the shared statement goes back even
      // when the update throws.
      __preparedStmtOfUploadEvent.release(_stmt);
    }
  }

  @Override
  public void deleteTrackEvent(final long eventId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackEvent.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, eventId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrackEvent.release(_stmt);
    }
  }

  @Override
  public List<EventTrackEntity> getEventTrack(final long userId, final int pageSize,
      final long offset) {
    // Newest time comes first. SQLite sorts NULL times last under DESC. pageSize and offset select
    // the page: pageSize 20 with offset 40 gives the third page.
    final String _sql = "SELECT * FROM event_track WHERE userId == ?  ORDER BY time DESC LIMIT ? OFFSET ?";
    // The 3 is the number of bind arguments. The query object is pooled, so it is released in the
    // finally block after the cursor closes, on return or on exception.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfWasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "wasUpload");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final List<EventTrackEntity> _result = new ArrayList<EventTrackEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventTrackEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        final boolean _tmpWasUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfWasUpload);
        _tmpWasUpload = _tmp != 0;
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        _item = new EventTrackEntity(_tmpId,_tmpUserId,_tmpEvent,_tmpWasUpload,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
