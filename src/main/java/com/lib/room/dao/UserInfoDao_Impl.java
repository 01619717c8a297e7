/*
 * Persists and reads rows of the user_info table, mapping each row to and from a UserInfoEntity of
 * 33 columns. Writes use helpers built once in the constructor and kept in fields: an insertion
 * adapter that replaces any conflicting row, and two reusable delete statements. Each write runs
 * in its own transaction and hands its statement back afterwards. Reads take a pooled query, bind
 * the arguments, resolve column positions by name, then copy each cursor row into a new entity
 * through one positional constructor call. Lookups and the single-row delete match on the pair
 * userId and fromUserId, the list reads order by updateTime newest first, and the Flowable read
 * reruns the single-row query each time user_info changes.
 */
package com.lib.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lib.room.entity.UserInfoEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements UserInfoDao against one RoomDatabase. Each instance method goes through __db, and the
 * three statement fields are shared by all calls on this instance, so a statement is acquired
 * before use and released once the call ends.
 */
public final class UserInfoDao_Impl implements UserInfoDao {
  /**
   * Database handle used for transactions, the thread check and running every query; the statement
   * helpers below are bound to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Turns an entity into an INSERT OR REPLACE row; it owns the SQL text and the column binding
   * order, and only insertUser uses it.
   */
  private final EntityInsertionAdapter<UserInfoEntity> __insertionAdapterOfUserInfoEntity;

  /**
   * Reusable DELETE matching both userId and fromUserId; acquire and release must pair up around
   * each use, as deleteUser does, so the next call can reuse the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  /**
   * Reusable DELETE with no WHERE clause and no arguments, so running it removes every row of
   * user_info; only deleteAll uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the three statement helpers against the given database; each supplies its SQL through
   * createQuery and is reused across calls on this instance.
   */
  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is tied to __db, so its statement runs on that database; createQuery gives the
    // text and bind fills the placeholders for each entity.
    this.__insertionAdapterOfUserInfoEntity = new EntityInsertionAdapter<UserInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Lists 33 columns and 33 placeholders, and the column order here fixes the index each
        // value takes in bind, so adding or moving a column means changing both the list and every
        // bind index to match. OR REPLACE makes an insert whose key already exists delete the old
        // row and write this one instead of failing.
        return "INSERT OR REPLACE INTO `user_info` (`userId`,`fromUserId`,`charmLevel`,`isFollow`,`isFriend`,`lastActiveTime`,`name`,`sex`,`status`,`userCertification`,`userPic`,`vipLevel`,`cover`,`sign`,`age`,`isBlack`,`isMobile`,`updateTime`,`chatMaxValues`,`chatValues`,`isSweet`,`sweetMaxValues`,`sweetValues`,`sweetRemark`,`isShowCardMsg`,`sweetLevel`,`sweetRatio`,`isSuperVip`,`freeze`,`isAccostMsg`,`isShowHeadDialog`,`guardType`,`toGuardType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the statement by 1-based position, so index n must be the nth
      // column named in createQuery; for example index 7 is name, 18 is updateTime and 29 is
      // freeze. Numeric getters go straight to bindLong, and nullable strings are split between
      // bindNull and bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoEntity value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getFromUserId());
        stmt.bindLong(3, value.getCharmLevel());
        // The is-prefixed getters such as isFollow are passed straight to bindLong, so they are
        // numbers rather than booleans, and the read methods hand them back as int values
        // unchanged.
        stmt.bindLong(4, value.isFollow());
        stmt.bindLong(5, value.isFriend());
        stmt.bindLong(6, value.getLastActiveTime());
        // A null name is written as SQL NULL, and the read methods check isNull before getString,
        // so a null name comes back as null; the same pattern covers userPic, cover, sign and
        // sweetRemark.
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        stmt.bindLong(8, value.getSex());
        stmt.bindLong(9, value.getStatus());
        stmt.bindLong(10, value.getUserCertification());
        if (value.getUserPic() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserPic());
        }
        stmt.bindLong(12, value.getVipLevel());
        if (value.getCover() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCover());
        }
        if (value.getSign() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSign());
        }
        stmt.bindLong(15, value.getAge());
        stmt.bindLong(16, value.isBlack());
        stmt.bindLong(17, value.isMobile());
        stmt.bindLong(18, value.getUpdateTime());
        stmt.bindLong(19, value.getChatMaxValues());
        stmt.bindLong(20, value.getChatValues());
        stmt.bindLong(21, value.isSweet());
        stmt.bindLong(22, value.getSweetMaxValues());
        stmt.bindLong(23, value.getSweetValues());
        if (value.getSweetRemark() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSweetRemark());
        }
        stmt.bindLong(25, value.isShowCardMsg());
        stmt.bindLong(26, value.getSweetLevel());
        stmt.bindLong(27, value.getSweetRatio());
        stmt.bindLong(28, value.isSuperVip());
        // freeze is the one boolean field: it is stored as 1 for true and 0 for false, and the
        // read methods turn it back with a test against zero.
        final int _tmp;
        _tmp = value.getFreeze() ? 1 : 0;
        stmt.bindLong(29, _tmp);
        stmt.bindLong(30, value.isAccostMsg());
        stmt.bindLong(31, value.isShowHeadDialog());
        stmt.bindLong(32, value.getGuardType());
        stmt.bindLong(33, value.getToGuardType());
      }
    };
    // Both placeholders are bound by deleteUser, index 1 with userId and index 2 with fromUserId.
    // A row goes only when both match, so deleting user 5 as seen from 7 leaves a row for user 5
    // whose fromUserId is 9.
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM user_info WHERE userId == ? AND fromUserId == ?";
      }
    };
    // Used by deleteAll to clear the table; there is nothing to bind before running it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM user_info";
      }
    };
  }

  /**
   * Returns an empty list, since every column is read and written here directly as a long, int,
   * String or boolean without any converter class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Removes every row in one transaction. The order is fixed: check the thread state, acquire the
   * statement, open the transaction, run, mark success, then in finally end the transaction and
   * release the statement. If executeUpdateDelete throws, setTransactionSuccessful is skipped, so
   * endTransaction rolls the delete back, and the statement is still released.
   */
  @Override
  public void deleteAll() {
    // Throws if the current thread is inside a suspending transaction, before any statement is
    // taken.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is handed back whether the delete
      // committed or rolled back, and the next acquire can reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes the row, if any, matching both ids; a pair with no row changes nothing and does not
   * throw. The transaction and release order are the same as in deleteAll.
   */
  @Override
  public void deleteUser(long userId, long fromUserId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    // Bindings go in before the transaction opens. Indices 1 and 2 follow the placeholder order in
    // the DELETE text, so swapping them would turn userId 5 with fromUserId 7 into a delete of the
    // row with userId 7 and fromUserId 5.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fromUserId);
    __db.beginTransaction();
    try {
      // The affected row count is returned but discarded, so a caller cannot tell whether a row
      // was removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // As in deleteAll, the transaction ends before the statement is released, on success and on
      // failure alike.
      __db.endTransaction();
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  /**
   * Looks up one row by userId and fromUserId and returns it as an entity, or null when no row
   * matches. Only the first cursor row is read, so if the pair ever matched several rows the rest
   * would be ignored.
   */
  @Override
  public UserInfoEntity getUserInfo(long userId, long fromUserId) {
    final String _sql = "SELECT * FROM user_info WHERE userId == ? AND fromUserId == ?";
    // The 2 is the placeholder count; it must equal the number of ? in the SQL text, since
    // bindings are made at indices 1 and 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromUserId);
    // Throws if called inside a suspending transaction, before the query runs.
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously on the calling thread; the cursor it returns is closed by the
    // finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query rather than assumed from SELECT *,
      // so the mapping does not depend on the table's column order; a missing column throws before
      // any row is read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorIndexOfCharmLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "charmLevel");
      final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
      final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
      final int _cursorIndexOfLastActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActiveTime");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUserCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "userCertification");
      final int _cursorIndexOfUserPic = CursorUtil.getColumnIndexOrThrow(_cursor, "userPic");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfIsBlack = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlack");
      final int _cursorIndexOfIsMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMobile");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfChatMaxValues = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMaxValues");
      final int _cursorIndexOfChatValues = CursorUtil.getColumnIndexOrThrow(_cursor, "chatValues");
      final int _cursorIndexOfIsSweet = CursorUtil.getColumnIndexOrThrow(_cursor, "isSweet");
      final int _cursorIndexOfSweetMaxValues = CursorUtil.getColumnIndexOrThrow(_cursor, "sweetMaxValues");
      final int _cursorIndexOfSweetValues = CursorUtil.getColumnIndexOrThrow(_cursor, "sweetValues");
      final int _cursorIndexOfSweetRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "sweetRemark");
      final int _cursorIndexOfIsShowCardMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowCardMsg");
      final int _cursorIndexOfSweetLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "sweetLevel");
      final int _cursorIndexOfSweetRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sweetRatio");
      final int _cursorIndexOfIsSuperVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuperVip");
      final int _cursorIndexOfFreeze = CursorUtil.getColumnIndexOrThrow(_cursor, "freeze");
      final int _cursorIndexOfIsAccostMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isAccostMsg");
      final int _cursorIndexOfIsShowHeadDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowHeadDialog");
      final int _cursorIndexOfGuardType = CursorUtil.getColumnIndexOrThrow(_cursor, "guardType");
      final int _cursorIndexOfToGuardType = CursorUtil.getColumnIndexOrThrow(_cursor, "toGuardType");
      final UserInfoEntity _result;
      // moveToFirst returns false on an empty result, which is the not-found case that yields
      // null.
      if (_cursor.moveToFirst()) {
        final long _tmpUserId;
        // userId and fromUserId are read with getLong, as are lastActiveTime, updateTime and the
        // chat and sweet value columns; the other numeric columns go through getInt, so their
        // stored values are expected to fit in an int.
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpFromUserId;
        _tmpFromUserId = _cursor.getLong(_cursorIndexOfFromUserId);
        final int _tmpCharmLevel;
        _tmpCharmLevel = _cursor.getInt(_cursorIndexOfCharmLevel);
        final int _tmpIsFollow;
        // Read as an int and passed on unchanged, matching the number written in bind.
        _tmpIsFollow = _cursor.getInt(_cursorIndexOfIsFollow);
        final int _tmpIsFriend;
        _tmpIsFriend = _cursor.getInt(_cursorIndexOfIsFriend);
        final long _tmpLastActiveTime;
        _tmpLastActiveTime = _cursor.getLong(_cursorIndexOfLastActiveTime);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpUserCertification;
        _tmpUserCertification = _cursor.getInt(_cursorIndexOfUserCertification);
        final String _tmpUserPic;
        if (_cursor.isNull(_cursorIndexOfUserPic)) {
          _tmpUserPic = null;
        } else {
          _tmpUserPic = _cursor.getString(_cursorIndexOfUserPic);
        }
        final int _tmpVipLevel;
        _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        final String _tmpSign;
        if (_cursor.isNull(_cursorIndexOfSign)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(_cursorIndexOfSign);
        }
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpIsBlack;
        _tmpIsBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        final int _tmpIsMobile;
        _tmpIsMobile = _cursor.getInt(_cursorIndexOfIsMobile);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final long _tmpChatMaxValues;
        _tmpChatMaxValues = _cursor.getLong(_cursorIndexOfChatMaxValues);
        final long _tmpChatValues;
        _tmpChatValues = _cursor.getLong(_cursorIndexOfChatValues);
        final int _tmpIsSweet;
        _tmpIsSweet = _cursor.getInt(_cursorIndexOfIsSweet);
        final long _tmpSweetMaxValues;
        _tmpSweetMaxValues = _cursor.getLong(_cursorIndexOfSweetMaxValues);
        final long _tmpSweetValues;
        _tmpSweetValues = _cursor.getLong(_cursorIndexOfSweetValues);
        final String _tmpSweetRemark;
        if (_cursor.isNull(_cursorIndexOfSweetRemark)) {
          _tmpSweetRemark = null;
        } else {
          _tmpSweetRemark = _cursor.getString(_cursorIndexOfSweetRemark);
        }
        final int _tmpIsShowCardMsg;
        _tmpIsShowCardMsg = _cursor.getInt(_cursorIndexOfIsShowCardMsg);
        final int _tmpSweetLevel;
        _tmpSweetLevel = _cursor.getInt(_cursorIndexOfSweetLevel);
        final int _tmpSweetRatio;
        _tmpSweetRatio = _cursor.getInt(_cursorIndexOfSweetRatio);
        final int _tmpIsSuperVip;
        _tmpIsSuperVip = _cursor.getInt(_cursorIndexOfIsSuperVip);
        // getInt on freeze followed by != 0 makes any nonzero stored value true: 1 reads as true,
        // 0 as false, and a stored 2 would also read as true.
        final boolean _tmpFreeze;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFreeze);
        _tmpFreeze = _tmp != 0;
        final int _tmpIsAccostMsg;
        _tmpIsAccostMsg = _cursor.getInt(_cursorIndexOfIsAccostMsg);
        final int _tmpIsShowHeadDialog;
        _tmpIsShowHeadDialog = _cursor.getInt(_cursorIndexOfIsShowHeadDialog);
        final int _tmpGuardType;
        _tmpGuardType = _cursor.getInt(_cursorIndexOfGuardType);
        final int _tmpToGuardType;
        _tmpToGuardType = _cursor.getInt(_cursorIndexOfToGuardType);
        // Arguments are positional and must follow the entity constructor's parameter order
        // exactly; many neighbours share a type, so a swapped pair such as sex and status would
        // still compile and mix the two fields.
        _result = new UserInfoEntity(_tmpUserId,_tmpFromUserId,_tmpCharmLevel,_tmpIsFollow,_tmpIsFriend,_tmpLastActiveTime,_tmpName,_tmpSex,_tmpStatus,_tmpUserCertification,_tmpUserPic,_tmpVipLevel,_tmpCover,_tmpSign,_tmpAge,_tmpIsBlack,_tmpIsMobile,_tmpUpdateTime,_tmpChatMaxValues,_tmpChatValues,_tmpIsSweet,_tmpSweetMaxValues,_tmpSweetValues,_tmpSweetRemark,_tmpIsShowCardMsg,_tmpSweetLevel,_tmpSweetRatio,_tmpIsSuperVip,_tmpFreeze,_tmpIsAccostMsg,_tmpIsShowHeadDialog,_tmpGuardType,_tmpToGuardType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both steps run on every exit, including an exception while mapping a row; after release
      // the _statement must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Flowable that queries the row for the two ids and queries again each time user_info
   * is reported changed. The statement is prepared and bound once here and reused for every query,
   * so the ids stay fixed for the life of the stream.
   */
  @Override
  public Flowable<UserInfoEntity> getUserInfoFlowable(long userId, long fromUserId) {
    // Unlike the blocking reads, no thread check or query happens at this point; building the
    // Flowable only binds the ids, and the cursor work runs later inside call.
    final String _sql = "SELECT * FROM user_info WHERE userId == ? AND fromUserId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromUserId);
    // The array names the tables whose changes trigger a new query, and only user_info is listed,
    // matching the single table read. The false means each query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"user_info"}, new Callable<UserInfoEntity>() {
      // The bound statement lives as long as this Callable, so it is released only when the
      // Callable is finalized, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public UserInfoEntity call() throws Exception {
        // Each query reruns the same bound statement, and the body maps rows exactly as
        // getUserInfo does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
          final int _cursorIndexOfCharmLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "charmLevel");
          final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
          final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
          final int _cursorIndexOfLastActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActiveTime");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "userCertification");
          final int _cursorIndexOfUserPic = CursorUtil.getColumnIndexOrThrow(_cursor, "userPic");
          final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfIsBlack = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlack");
          final int _cursorIndexOfIsMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMobile");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfChatMaxValues = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMaxValues");
          final int _cursorIndexOfChatValues = CursorUtil.getColumnIndexOrThrow(_cursor, "chatValues");
          final int _cursorIndexOfIsSweet = CursorUtil.getColumnIndexOrThrow(_cursor, "isSweet");
          final int _cursorIndexOfSweetMaxValues = CursorUtil.getColumnIndexOrThrow(_cursor, "sweetMaxValues");
          final int _cursorIndexOfSweetValues = CursorUtil.getColumnIndexOrThrow(_cursor, "sweetValues");
          final int _cursorIndexOfSweetRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "sweetRemark");
          final int _cursorIndexOfIsShowCardMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowCardMsg");
          final int _cursorIndexOfSweetLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "sweetLevel");
          final int _cursorIndexOfSweetRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sweetRatio");
          final int _cursorIndexOfIsSuperVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuperVip");
          final int _cursorIndexOfFreeze = CursorUtil.getColumnIndexOrThrow(_cursor, "freeze");
          final int _cursorIndexOfIsAccostMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isAccostMsg");
          final int _cursorIndexOfIsShowHeadDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowHeadDialog");
          final int _cursorIndexOfGuardType = CursorUtil.getColumnIndexOrThrow(_cursor, "guardType");
          final int _cursorIndexOfToGuardType = CursorUtil.getColumnIndexOrThrow(_cursor, "toGuardType");
          final UserInfoEntity _result;
          // An empty cursor makes moveToFirst false, so this call returns null.
          if (_cursor.moveToFirst()) {
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpFromUserId;
            _tmpFromUserId = _cursor.getLong(_cursorIndexOfFromUserId);
            final int _tmpCharmLevel;
            _tmpCharmLevel = _cursor.getInt(_cursorIndexOfCharmLevel);
            final int _tmpIsFollow;
            _tmpIsFollow = _cursor.getInt(_cursorIndexOfIsFollow);
            final int _tmpIsFriend;
            _tmpIsFriend = _cursor.getInt(_cursorIndexOfIsFriend);
            final long _tmpLastActiveTime;
            _tmpLastActiveTime = _cursor.getLong(_cursorIndexOfLastActiveTime);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpUserCertification;
            _tmpUserCertification = _cursor.getInt(_cursorIndexOfUserCertification);
            final String _tmpUserPic;
            if (_cursor.isNull(_cursorIndexOfUserPic)) {
              _tmpUserPic = null;
            } else {
              _tmpUserPic = _cursor.getString(_cursorIndexOfUserPic);
            }
            final int _tmpVipLevel;
            _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpSign;
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmpSign = null;
            } else {
              _tmpSign = _cursor.getString(_cursorIndexOfSign);
            }
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final int _tmpIsBlack;
            _tmpIsBlack = _cursor.getInt(_cursorIndexOfIsBlack);
            final int _tmpIsMobile;
            _tmpIsMobile = _cursor.getInt(_cursorIndexOfIsMobile);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final long _tmpChatMaxValues;
            _tmpChatMaxValues = _cursor.getLong(_cursorIndexOfChatMaxValues);
            final long _tmpChatValues;
            _tmpChatValues = _cursor.getLong(_cursorIndexOfChatValues);
            final int _tmpIsSweet;
            _tmpIsSweet = _cursor.getInt(_cursorIndexOfIsSweet);
            final long _tmpSweetMaxValues;
            _tmpSweetMaxValues = _cursor.getLong(_cursorIndexOfSweetMaxValues);
            final long _tmpSweetValues;
            _tmpSweetValues = _cursor.getLong(_cursorIndexOfSweetValues);
            final String _tmpSweetRemark;
            if (_cursor.isNull(_cursorIndexOfSweetRemark)) {
              _tmpSweetRemark = null;
            } else {
              _tmpSweetRemark = _cursor.getString(_cursorIndexOfSweetRemark);
            }
            final int _tmpIsShowCardMsg;
            _tmpIsShowCardMsg = _cursor.getInt(_cursorIndexOfIsShowCardMsg);
            final int _tmpSweetLevel;
            _tmpSweetLevel = _cursor.getInt(_cursorIndexOfSweetLevel);
            final int _tmpSweetRatio;
            _tmpSweetRatio = _cursor.getInt(_cursorIndexOfSweetRatio);
            final int _tmpIsSuperVip;
            _tmpIsSuperVip = _cursor.getInt(_cursorIndexOfIsSuperVip);
            final boolean _tmpFreeze;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFreeze);
            _tmpFreeze = _tmp != 0;
            final int _tmpIsAccostMsg;
            _tmpIsAccostMsg = _cursor.getInt(_cursorIndexOfIsAccostMsg);
            final int _tmpIsShowHeadDialog;
            _tmpIsShowHeadDialog = _cursor.getInt(_cursorIndexOfIsShowHeadDialog);
            final int _tmpGuardType;
            _tmpGuardType = _cursor.getInt(_cursorIndexOfGuardType);
            final int _tmpToGuardType;
            _tmpToGuardType = _cursor.getInt(_cursorIndexOfToGuardType);
            // Same constructor order as getUserInfo; both must change together with the entity
            // constructor.
            _result = new UserInfoEntity(_tmpUserId,_tmpFromUserId,_tmpCharmLevel,_tmpIsFollow,_tmpIsFriend,_tmpLastActiveTime,_tmpName,_tmpSex,_tmpStatus,_tmpUserCertification,_tmpUserPic,_tmpVipLevel,_tmpCover,_tmpSign,_tmpAge,_tmpIsBlack,_tmpIsMobile,_tmpUpdateTime,_tmpChatMaxValues,_tmpChatValues,_tmpIsSweet,_tmpSweetMaxValues,_tmpSweetValues,_tmpSweetRemark,_tmpIsShowCardMsg,_tmpSweetLevel,_tmpSweetRatio,_tmpIsSuperVip,_tmpFreeze,_tmpIsAccostMsg,_tmpIsShowHeadDialog,_tmpGuardType,_tmpToGuardType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound for the next query and is
          // released in finalize.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns at most limit rows, newest updateTime first. With 25 rows and limit 10 the list holds
   * the 10 rows with the largest updateTime, and rows with equal updateTime come in no defined
   * order. A limit of 0 gives an empty list, and a negative limit makes SQLite apply no upper
   * bound.
   */
  @Override
  public List<UserInfoEntity> getUserInfoList(int limit) {
    // SQLite sorts before it applies LIMIT, so the cut keeps the newest rows rather than arbitrary
    // ones.
    final String _sql = "SELECT * FROM user_info ORDER BY updateTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int limit is widened to long for the single placeholder.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, like getUserInfo.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorIndexOfCharmLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "charmLevel");
      final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
      final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
      final int _cursorIndexOfLastActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActiveTime");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUserCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "userCertification");
      final int _cursorIndexOfUserPic = CursorUtil.getColumnIndexOrThrow(_cursor, "userPic");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfIsBlack = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlack");
      final int _cursorIndexOfIsMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMobile");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfChatMaxValues = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMaxValues");
      final int _cursorIndexOfChatValues = CursorUtil.getColumnIndexOrThrow(_cursor, "chatValues");
      final int _cursorIndexOfIsSweet = CursorUtil.getColumnIndexOrThrow(_cursor, "isSweet");
      final int _cursorIndexOfSweetMaxValues = CursorUtil.getColumnIndexOrThrow(_cursor, "sweetMaxValues");
      final int _cursorIndexOfSweetValues = CursorUtil.getColumnIndexOrThrow(_cursor, "sweetValues");
      final int _cursorIndexOfSweetRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "sweetRemark");
      final int _cursorIndexOfIsShowCardMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowCardMsg");
      final int _cursorIndexOfSweetLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "sweetLevel");
      final int _cursorIndexOfSweetRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sweetRatio");
      final int _cursorIndexOfIsSuperVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuperVip");
      final int _cursorIndexOfFreeze = CursorUtil.getColumnIndexOrThrow(_cursor, "freeze");
      final int _cursorIndexOfIsAccostMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isAccostMsg");
      final int _cursorIndexOfIsShowHeadDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowHeadDialog");
      final int _cursorIndexOfGuardType = CursorUtil.getColumnIndexOrThrow(_cursor, "guardType");
      final int _cursorIndexOfToGuardType = CursorUtil.getColumnIndexOrThrow(_cursor, "toGuardType");
      // The list is sized from getCount up front so it does not grow while filling; on an empty
      // table the loop never runs and an empty list, not null, is returned.
      final List<UserInfoEntity> _result = new ArrayList<UserInfoEntity>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both advances and reports whether
      // a row exists; items are appended in cursor order, keeping the updateTime sort.
      while (_cursor.moveToNext()) {
        final UserInfoEntity _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpFromUserId;
        _tmpFromUserId = _cursor.getLong(_cursorIndexOfFromUserId);
        final int _tmpCharmLevel;
        _tmpCharmLevel = _cursor.getInt(_cursorIndexOfCharmLevel);
        final int _tmpIsFollow;
        _tmpIsFollow = _cursor.getInt(_cursorIndexOfIsFollow);
        final int _tmpIsFriend;
        _tmpIsFriend = _cursor.getInt(_cursorIndexOfIsFriend);
        final long _tmpLastActiveTime;
        _tmpLastActiveTime = _cursor.getLong(_cursorIndexOfLastActiveTime);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpUserCertification;
        _tmpUserCertification = _cursor.getInt(_cursorIndexOfUserCertification);
        final String _tmpUserPic;
        if (_cursor.isNull(_cursorIndexOfUserPic)) {
          _tmpUserPic = null;
        } else {
          _tmpUserPic = _cursor.getString(_cursorIndexOfUserPic);
        }
        final int _tmpVipLevel;
        _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        final String _tmpSign;
        if (_cursor.isNull(_cursorIndexOfSign)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(_cursorIndexOfSign);
        }
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpIsBlack;
        _tmpIsBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        final int _tmpIsMobile;
        _tmpIsMobile = _cursor.getInt(_cursorIndexOfIsMobile);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final long _tmpChatMaxValues;
        _tmpChatMaxValues = _cursor.getLong(_cursorIndexOfChatMaxValues);
        final long _tmpChatValues;
        _tmpChatValues = _cursor.getLong(_cursorIndexOfChatValues);
        final int _tmpIsSweet;
        _tmpIsSweet = _cursor.getInt(_cursorIndexOfIsSweet);
        final long _tmpSweetMaxValues;
        _tmpSweetMaxValues = _cursor.getLong(_cursorIndexOfSweetMaxValues);
        final long _tmpSweetValues;
        _tmpSweetValues = _cursor.getLong(_cursorIndexOfSweetValues);
        final String _tmpSweetRemark;
        if (_cursor.isNull(_cursorIndexOfSweetRemark)) {
          _tmpSweetRemark = null;
        } else {
          _tmpSweetRemark = _cursor.getString(_cursorIndexOfSweetRemark);
        }
        final int _tmpIsShowCardMsg;
        _tmpIsShowCardMsg = _cursor.getInt(_cursorIndexOfIsShowCardMsg);
        final int _tmpSweetLevel;
        _tmpSweetLevel = _cursor.getInt(_cursorIndexOfSweetLevel);
        final int _tmpSweetRatio;
        _tmpSweetRatio = _cursor.getInt(_cursorIndexOfSweetRatio);
        final int _tmpIsSuperVip;
        _tmpIsSuperVip = _cursor.getInt(_cursorIndexOfIsSuperVip);
        final boolean _tmpFreeze;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFreeze);
        _tmpFreeze = _tmp != 0;
        final int _tmpIsAccostMsg;
        _tmpIsAccostMsg = _cursor.getInt(_cursorIndexOfIsAccostMsg);
        final int _tmpIsShowHeadDialog;
        _tmpIsShowHeadDialog = _cursor.getInt(_cursorIndexOfIsShowHeadDialog);
        final int _tmpGuardType;
        _tmpGuardType = _cursor.getInt(_cursorIndexOfGuardType);
        final int _tmpToGuardType;
        _tmpToGuardType = _cursor.getInt(_cursorIndexOfToGuardType);
        _item = new UserInfoEntity(_tmpUserId,_tmpFromUserId,_tmpCharmLevel,_tmpIsFollow,_tmpIsFriend,_tmpLastActiveTime,_tmpName,_tmpSex,_tmpStatus,_tmpUserCertification,_tmpUserPic,_tmpVipLevel,_tmpCover,_tmpSign,_tmpAge,_tmpIsBlack,_tmpIsMobile,_tmpUpdateTime,_tmpChatMaxValues,_tmpChatValues,_tmpIsSweet,_tmpSweetMaxValues,_tmpSweetValues,_tmpSweetRemark,_tmpIsShowCardMsg,_tmpSweetLevel,_tmpSweetRatio,_tmpIsSuperVip,_tmpFreeze,_tmpIsAccostMsg,_tmpIsShowHeadDialog,_tmpGuardType,_tmpToGuardType);
        // Each row yields a new entity, and nothing is shared between items.
        _result.add(_item);
      }
      // The caller receives a new ArrayList built by this call.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes one entity in its own transaction. The adapter uses INSERT OR REPLACE, so an entity
   * whose key already exists overwrites that row instead of throwing. If insert throws, the
   * transaction ends without success and nothing is written.
   */
  @Override
  public void insertUser(final UserInfoEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, runs the bind method above, executes, and releases the
      // statement within this call.
      __insertionAdapterOfUserInfoEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; otherwise the insert
      // is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Same as getUserInfoList(int) without the LIMIT: every row, newest updateTime first, and an
   * empty list when the table is empty.
   */
  @Override
  public List<UserInfoEntity> getUserInfoList() {
    final String _sql = "SELECT * FROM user_info ORDER BY updateTime DESC";
    // The argument count is 0 because the SQL has no placeholders, so nothing is bound before the
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are resolved by name, as in the other reads, and a missing column throws before
      // any row is read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorIndexOfCharmLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "charmLevel");
      final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
      final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
      final int _cursorIndexOfLastActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActiveTime");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUserCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "userCertification");
      final int _cursorIndexOfUserPic = CursorUtil.getColumnIndexOrThrow(_cursor, "userPic");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfIsBlack = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlack");
      final int _cursorIndexOfIsMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMobile");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfChatMaxValues = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMaxValues");
      final int _cursorIndexOfChatValues = CursorUtil.getColumnIndexOrThrow(_cursor, "chatValues");
      final int _cursorIndexOfIsSweet = CursorUtil.getColumnIndexOrThrow(_cursor, "isSweet");
      final int _cursorIndexOfSweetMaxValues = CursorUtil.getColumnIndexOrThrow(_cursor, "sweetMaxValues");
      final int _cursorIndexOfSweetValues = CursorUtil.getColumnIndexOrThrow(_cursor, "sweetValues");
      final int _cursorIndexOfSweetRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "sweetRemark");
      final int _cursorIndexOfIsShowCardMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowCardMsg");
      final int _cursorIndexOfSweetLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "sweetLevel");
      final int _cursorIndexOfSweetRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "sweetRatio");
      final int _cursorIndexOfIsSuperVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuperVip");
      final int _cursorIndexOfFreeze = CursorUtil.getColumnIndexOrThrow(_cursor, "freeze");
      final int _cursorIndexOfIsAccostMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isAccostMsg");
      final int _cursorIndexOfIsShowHeadDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowHeadDialog");
      final int _cursorIndexOfGuardType = CursorUtil.getColumnIndexOrThrow(_cursor, "guardType");
      final int _cursorIndexOfToGuardType = CursorUtil.getColumnIndexOrThrow(_cursor, "toGuardType");
      final List<UserInfoEntity> _result = new ArrayList<UserInfoEntity>(_cursor.getCount());
      // Walks every row from before the first to past the last, appending in the updateTime order
      // SQLite returned.
      while (_cursor.moveToNext()) {
        final UserInfoEntity _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpFromUserId;
        _tmpFromUserId = _cursor.getLong(_cursorIndexOfFromUserId);
        final int _tmpCharmLevel;
        _tmpCharmLevel = _cursor.getInt(_cursorIndexOfCharmLevel);
        final int _tmpIsFollow;
        _tmpIsFollow = _cursor.getInt(_cursorIndexOfIsFollow);
        final int _tmpIsFriend;
        _tmpIsFriend = _cursor.getInt(_cursorIndexOfIsFriend);
        final long _tmpLastActiveTime;
        _tmpLastActiveTime = _cursor.getLong(_cursorIndexOfLastActiveTime);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpUserCertification;
        _tmpUserCertification = _cursor.getInt(_cursorIndexOfUserCertification);
        final String _tmpUserPic;
        if (_cursor.isNull(_cursorIndexOfUserPic)) {
          _tmpUserPic = null;
        } else {
          _tmpUserPic = _cursor.getString(_cursorIndexOfUserPic);
        }
        final int _tmpVipLevel;
        _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        final String _tmpSign;
        if (_cursor.isNull(_cursorIndexOfSign)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(_cursorIndexOfSign);
        }
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpIsBlack;
        _tmpIsBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        final int _tmpIsMobile;
        _tmpIsMobile = _cursor.getInt(_cursorIndexOfIsMobile);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final long _tmpChatMaxValues;
        _tmpChatMaxValues = _cursor.getLong(_cursorIndexOfChatMaxValues);
        final long _tmpChatValues;
        _tmpChatValues = _cursor.getLong(_cursorIndexOfChatValues);
        final int _tmpIsSweet;
        _tmpIsSweet = _cursor.getInt(_cursorIndexOfIsSweet);
        final long _tmpSweetMaxValues;
        _tmpSweetMaxValues = _cursor.getLong(_cursorIndexOfSweetMaxValues);
        final long _tmpSweetValues;
        _tmpSweetValues = _cursor.getLong(_cursorIndexOfSweetValues);
        final String _tmpSweetRemark;
        if (_cursor.isNull(_cursorIndexOfSweetRemark)) {
          _tmpSweetRemark = null;
        } else {
          _tmpSweetRemark = _cursor.getString(_cursorIndexOfSweetRemark);
        }
        final int _tmpIsShowCardMsg;
        _tmpIsShowCardMsg = _cursor.getInt(_cursorIndexOfIsShowCardMsg);
        final int _tmpSweetLevel;
        _tmpSweetLevel = _cursor.getInt(_cursorIndexOfSweetLevel);
        final int _tmpSweetRatio;
        _tmpSweetRatio = _cursor.getInt(_cursorIndexOfSweetRatio);
        final int _tmpIsSuperVip;
        _tmpIsSuperVip = _cursor.getInt(_cursorIndexOfIsSuperVip);
        final boolean _tmpFreeze;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFreeze);
        // The same zero test as the other reads turns the stored freeze number back into a
        // boolean.
        _tmpFreeze = _tmp != 0;
        final int _tmpIsAccostMsg;
        _tmpIsAccostMsg = _cursor.getInt(_cursorIndexOfIsAccostMsg);
        final int _tmpIsShowHeadDialog;
        _tmpIsShowHeadDialog = _cursor.getInt(_cursorIndexOfIsShowHeadDialog);
        final int _tmpGuardType;
        _tmpGuardType = _cursor.getInt(_cursorIndexOfGuardType);
        final int _tmpToGuardType;
        _tmpToGuardType = _cursor.getInt(_cursorIndexOfToGuardType);
        // Same positional order as the other three read paths; a change to the entity constructor
        // must be made in all four places.
        _item = new UserInfoEntity(_tmpUserId,_tmpFromUserId,_tmpCharmLevel,_tmpIsFollow,_tmpIsFriend,_tmpLastActiveTime,_tmpName,_tmpSex,_tmpStatus,_tmpUserCertification,_tmpUserPic,_tmpVipLevel,_tmpCover,_tmpSign,_tmpAge,_tmpIsBlack,_tmpIsMobile,_tmpUpdateTime,_tmpChatMaxValues,_tmpChatValues,_tmpIsSweet,_tmpSweetMaxValues,_tmpSweetValues,_tmpSweetRemark,_tmpIsShowCardMsg,_tmpSweetLevel,_tmpSweetRatio,_tmpIsSuperVip,_tmpFreeze,_tmpIsAccostMsg,_tmpIsShowHeadDialog,_tmpGuardType,_tmpToGuardType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit, even if a row fails to
      // map.
      _cursor.close();
      _statement.release();
    }
  }
}
