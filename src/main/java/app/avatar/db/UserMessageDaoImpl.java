/*
 * Room data access implementation for the avatar_user_message table, mapping AvatarUserMessage
 * objects to rows and back by hand. The constructor builds three reusable pieces bound to one
 * RoomDatabase: an insert adapter, a shared mark-all-read statement and an update adapter, which
 * the write methods then run. Each write asserts it is not inside a suspending transaction and
 * begins a transaction. It marks the transaction successful only after the statement returns and
 * ends it in finally, so a thrown exception rolls the write back. getMessagesByUser reads rows
 * through a pooled query and a cursor, converting each column with explicit null checks.
 */
package app.avatar.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.avatar2.AvatarUserMessage;

import java.util.ArrayList;
import java.util.List;

public final class UserMessageDaoImpl implements UserMessageDao {
  /**
   * Database that every adapter and statement below is bound to; all transactions are opened on
   * it.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE, so a row that conflicts with an existing one
   * replaces it instead of failing the insert.
   */
  public final EntityInsertionAdapter<AvatarUserMessage> __insertionAdapterOfAvatarUserMessage;

  /**
   * One compiled statement reused across markAllRead calls; each use must acquire it and release
   * it afterwards.
   */
  public final SharedSQLiteStatement __preparedStmtOfMarkAllRead;

  public final EntityDeletionOrUpdateAdapter<AvatarUserMessage> __updateAdapterOfAvatarUserMessage;

  public UserMessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAvatarUserMessage = new EntityInsertionAdapter<AvatarUserMessage>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used below: 1 is id and 10 is isRead.
        return "INSERT OR REPLACE INTO `avatar_user_message` (`id`,`userId`,`fromUserId`,`fromUserName`,`fromUserHeadImage`,`fromUserAvatarDecorate`,`messageContent`,`messageImage`,`action`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AvatarUserMessage value) {
        // Nullable wrapper values are bound as SQL NULL when null, because unboxing a null Long
        // for bindLong would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getFromUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFromUserId());
        }
        if (value.getFromUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFromUserName());
        }
        if (value.getFromUserHeadImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFromUserHeadImage());
        }
        if (value.getFromUserAvatarDecorate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFromUserAvatarDecorate());
        }
        if (value.getMessageContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessageContent());
        }
        if (value.getMessageImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessageImage());
        }
        if (value.getAction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAction());
        }
        // isRead is a nullable Boolean stored as an integer: true binds 1, false binds 0 and null
        // binds SQL NULL, so all three states survive the round trip.
        final Integer _tmp;
        if (value.getIsRead() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsRead() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
      }
    };
    // The statement has no WHERE clause, so it sets isRead to 1 on every row of the table, for all
    // users at once.
    this.__preparedStmtOfMarkAllRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update avatar_user_message set isRead = 1";
        return _query;
      }
    };
    this.__updateAdapterOfAvatarUserMessage = new EntityDeletionOrUpdateAdapter<AvatarUserMessage>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: parameter 1 sets the id column and parameter 11 picks the row, so
        // the row is found by the object's current id. A null id binds NULL to the WHERE clause,
        // which matches no row.
        return "UPDATE OR REPLACE `avatar_user_message` SET `id` = ?,`userId` = ?,`fromUserId` = ?,`fromUserName` = ?,`fromUserHeadImage` = ?,`fromUserAvatarDecorate` = ?,`messageContent` = ?,`messageImage` = ?,`action` = ?,`isRead` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AvatarUserMessage value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getFromUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFromUserId());
        }
        if (value.getFromUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFromUserName());
        }
        if (value.getFromUserHeadImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFromUserHeadImage());
        }
        if (value.getFromUserAvatarDecorate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFromUserAvatarDecorate());
        }
        if (value.getMessageContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessageContent());
        }
        if (value.getMessageImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessageImage());
        }
        if (value.getAction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAction());
        }
        final Integer _tmp;
        if (value.getIsRead() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsRead() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
      }
    };
  }

  @Override
  public void insertAll(List<AvatarUserMessage> avatarUserMessages) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list: if any row fails, endTransaction runs without
    // setTransactionSuccessful and every row of this call is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAvatarUserMessage.insert(avatarUserMessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markAllRead() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back for reuse even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllRead.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllRead.release(_stmt);
    }
  }

  @Override
  public void update(AvatarUserMessage avatarUserMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is ignored; an object whose id matches no
      // row changes nothing and raises no error.
      __updateAdapterOfAvatarUserMessage.handle(avatarUserMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AvatarUserMessage> getMessagesByUser(Long userId) {
    // Rows come back with the highest id first.
    final String _sql = "select * from avatar_user_message where userId = ? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and userId = NULL is never true in SQL, so that call returns an
    // empty list rather than the rows whose userId is null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor without copying it into memory, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorIndexOfFromUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserName");
      final int _cursorIndexOfFromUserHeadImage = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserHeadImage");
      final int _cursorIndexOfFromUserAvatarDecorate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserAvatarDecorate");
      final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContent");
      final int _cursorIndexOfMessageImage = CursorUtil.getColumnIndexOrThrow(_cursor, "messageImage");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      // Sized from the row count so the list does not have to grow while it fills.
      final List<AvatarUserMessage> _result = new ArrayList<AvatarUserMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AvatarUserMessage _item;
        _item = new AvatarUserMessage();
        final Long _tmpId;
        // Each column is null-checked first because getLong cannot return null, so without the
        // check a NULL column would not come back as null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Long _tmpFromUserId;
        if (_cursor.isNull(_cursorIndexOfFromUserId)) {
          _tmpFromUserId = null;
        } else {
          _tmpFromUserId = _cursor.getLong(_cursorIndexOfFromUserId);
        }
        _item.setFromUserId(_tmpFromUserId);
        final String _tmpFromUserName;
        if (_cursor.isNull(_cursorIndexOfFromUserName)) {
          _tmpFromUserName = null;
        } else {
          _tmpFromUserName = _cursor.getString(_cursorIndexOfFromUserName);
        }
        _item.setFromUserName(_tmpFromUserName);
        final String _tmpFromUserHeadImage;
        if (_cursor.isNull(_cursorIndexOfFromUserHeadImage)) {
          _tmpFromUserHeadImage = null;
        } else {
          _tmpFromUserHeadImage = _cursor.getString(_cursorIndexOfFromUserHeadImage);
        }
        _item.setFromUserHeadImage(_tmpFromUserHeadImage);
        final String _tmpFromUserAvatarDecorate;
        if (_cursor.isNull(_cursorIndexOfFromUserAvatarDecorate)) {
          _tmpFromUserAvatarDecorate = null;
        } else {
          _tmpFromUserAvatarDecorate = _cursor.getString(_cursorIndexOfFromUserAvatarDecorate);
        }
        _item.setFromUserAvatarDecorate(_tmpFromUserAvatarDecorate);
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        _item.setMessageContent(_tmpMessageContent);
        final String _tmpMessageImage;
        if (_cursor.isNull(_cursorIndexOfMessageImage)) {
          _tmpMessageImage = null;
        } else {
          _tmpMessageImage = _cursor.getString(_cursorIndexOfMessageImage);
        }
        _item.setMessageImage(_tmpMessageImage);
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        _item.setAction(_tmpAction);
        final Boolean _tmpIsRead;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        }
        // The stored integer maps back to a Boolean: 0 gives false, any other value gives true (1
        // gives true), and NULL stays null.
        _tmpIsRead = _tmp == null ? null : _tmp != 0;
        _item.setIsRead(_tmpIsRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading throws, so neither is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }
}
