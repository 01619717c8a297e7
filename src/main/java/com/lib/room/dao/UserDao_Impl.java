/*
 * Stores and reads UserEntity rows in the SQLite table `user` through Room, and hands rows to
 * callers as RxJava Flowables. The constructor prepares one insertion adapter and two shared
 * delete statements against the same RoomDatabase. Each write method wraps its single statement in
 * a transaction on that database. Each read acquires a pooled query, binds its arguments once, and
 * passes a callable to RxRoom, which runs it on subscription and again whenever the `user` table
 * is reported as changed. Rows become UserEntity objects column by column, with nullable text
 * columns mapped to null.
 */
package com.lib.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lib.room.entity.UserEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The one database that every statement, transaction and change notification here goes through.
  private final RoomDatabase __db;

  // Writes a whole UserEntity with INSERT OR REPLACE, so a row that clashes on a unique key is
  // replaced instead of the insert failing.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Holds a compiled DELETE statement that callers get through acquire and must hand back through
  // release after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Column order here fixes the placeholder indices used in bind: userId is 1, loginToken 2,
        // and so on up to yxLoginToken at 8. Reordering one means reordering the other.
        return "INSERT OR REPLACE INTO `user` (`userId`,`loginToken`,`sessionKey`,`sex`,`bindWx`,`loginUserId`,`yxAccount`,`yxLoginToken`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEntity entity) {
        // Numeric fields are bound directly. Each String field is checked first because bindString
        // does not accept null, so a null value is stored as SQL NULL through bindNull.
        statement.bindLong(1, entity.getUserId());
        if (entity.getLoginToken() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLoginToken());
        }
        if (entity.getSessionKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSessionKey());
        }
        statement.bindLong(4, entity.getSex());
        statement.bindLong(5, entity.getBindWx());
        statement.bindLong(6, entity.getLoginUserId());
        if (entity.getYxAccount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getYxAccount());
        }
        if (entity.getYxLoginToken() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getYxLoginToken());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user WHERE userId == ?";
        return _query;
      }
    };
  }

  // Returns an empty list because no type converters are needed: every column maps to a long, int
  // or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertUser(final UserEntity user) {
    // Rejects a call made from inside a suspending Room transaction before any blocking work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // Marking the transaction successful makes endTransaction commit it. If insert throws, that
    // mark is skipped and endTransaction rolls the insert back.
    try {
      __insertionAdapterOfUserEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared holder even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteUser(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    // The id is bound before the transaction opens. An id with no matching row deletes nothing and
    // raises no error.
    _stmt.bindLong(1, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  @Override
  public Flowable<List<UserEntity>> getAll() {
    final String _sql = "SELECT * FROM user ORDER BY userId ASC";
    // Zero bind arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag says the query does not need a transaction. The table array {"user"} is what
    // RxRoom watches: any invalidation of `user` makes it run call again and emit a fresh list.
    return RxRoom.createFlowable(__db, false, new String[]{"user"}, new Callable<List<UserEntity>>() {
      @Override
      @NonNull
      public List<UserEntity> call() throws Exception {
        // Each emission opens a new cursor on the same bound statement, and the cursor is closed
        // in finally even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, and a missing column throws instead of
          // reading the wrong data.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfLoginToken = CursorUtil.getColumnIndexOrThrow(_cursor, "loginToken");
          final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfBindWx = CursorUtil.getColumnIndexOrThrow(_cursor, "bindWx");
          final int _cursorIndexOfLoginUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUserId");
          final int _cursorIndexOfYxAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "yxAccount");
          final int _cursorIndexOfYxLoginToken = CursorUtil.getColumnIndexOrThrow(_cursor, "yxLoginToken");
          // An empty table yields an empty list, never null; getCount only sizes the list up
          // front.
          final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserEntity _item;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpLoginToken;
            if (_cursor.isNull(_cursorIndexOfLoginToken)) {
              _tmpLoginToken = null;
            } else {
              _tmpLoginToken = _cursor.getString(_cursorIndexOfLoginToken);
            }
            final String _tmpSessionKey;
            if (_cursor.isNull(_cursorIndexOfSessionKey)) {
              _tmpSessionKey = null;
            } else {
              _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
            }
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final int _tmpBindWx;
            _tmpBindWx = _cursor.getInt(_cursorIndexOfBindWx);
            final long _tmpLoginUserId;
            _tmpLoginUserId = _cursor.getLong(_cursorIndexOfLoginUserId);
            final String _tmpYxAccount;
            if (_cursor.isNull(_cursorIndexOfYxAccount)) {
              _tmpYxAccount = null;
            } else {
              _tmpYxAccount = _cursor.getString(_cursorIndexOfYxAccount);
            }
            final String _tmpYxLoginToken;
            if (_cursor.isNull(_cursorIndexOfYxLoginToken)) {
              _tmpYxLoginToken = null;
            } else {
              _tmpYxLoginToken = _cursor.getString(_cursorIndexOfYxLoginToken);
            }
            _item = new UserEntity(_tmpUserId,_tmpLoginToken,_tmpSessionKey,_tmpSex,_tmpBindWx,_tmpLoginUserId,_tmpYxAccount,_tmpYxLoginToken);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-run of call reuses the pooled query, so it is released only when the callable
      // itself is finalized, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<UserEntity> getUser(final long userId) {
    final String _sql = "SELECT * FROM user WHERE userId == ?";
    // One bind slot for the userId placeholder. It is bound here once, and every re-run of call
    // reuses that value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createFlowable(__db, false, new String[]{"user"}, new Callable<UserEntity>() {
      @Override
      @Nullable
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfLoginToken = CursorUtil.getColumnIndexOrThrow(_cursor, "loginToken");
          final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfBindWx = CursorUtil.getColumnIndexOrThrow(_cursor, "bindWx");
          final int _cursorIndexOfLoginUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUserId");
          final int _cursorIndexOfYxAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "yxAccount");
          final int _cursorIndexOfYxLoginToken = CursorUtil.getColumnIndexOrThrow(_cursor, "yxLoginToken");
          final UserEntity _result;
          // Only the first row is read. If userId matches nothing, call returns null instead of an
          // entity.
          if (_cursor.moveToFirst()) {
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpLoginToken;
            if (_cursor.isNull(_cursorIndexOfLoginToken)) {
              _tmpLoginToken = null;
            } else {
              _tmpLoginToken = _cursor.getString(_cursorIndexOfLoginToken);
            }
            final String _tmpSessionKey;
            if (_cursor.isNull(_cursorIndexOfSessionKey)) {
              _tmpSessionKey = null;
            } else {
              _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
            }
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final int _tmpBindWx;
            _tmpBindWx = _cursor.getInt(_cursorIndexOfBindWx);
            final long _tmpLoginUserId;
            _tmpLoginUserId = _cursor.getLong(_cursorIndexOfLoginUserId);
            final String _tmpYxAccount;
            if (_cursor.isNull(_cursorIndexOfYxAccount)) {
              _tmpYxAccount = null;
            } else {
              _tmpYxAccount = _cursor.getString(_cursorIndexOfYxAccount);
            }
            final String _tmpYxLoginToken;
            if (_cursor.isNull(_cursorIndexOfYxLoginToken)) {
              _tmpYxLoginToken = null;
            } else {
              _tmpYxLoginToken = _cursor.getString(_cursorIndexOfYxLoginToken);
            }
            _result = new UserEntity(_tmpUserId,_tmpLoginToken,_tmpSessionKey,_tmpSex,_tmpBindWx,_tmpLoginUserId,_tmpYxAccount,_tmpYxLoginToken);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
