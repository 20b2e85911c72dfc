/*
 * Persists PhotoSet rows in the photo_set table through Room and reads them back in pages ordered
 * by display_order, optionally narrowed to category names containing a given text. The constructor
 * builds two reusable statements on the shared RoomDatabase: an insert-or-replace adapter used by
 * insertAll and a delete statement used by deleteAll. Each method hands its work to
 * CoroutinesRoom.execute, which runs it off the caller and resumes the given continuation. The two
 * writes pass true so they run in a transaction, while the two reads pass false plus a
 * cancellation signal and map cursor columns by name into the PhotoSet constructor.
 */
package com.priderix.avatar.feature.repo.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dao.PhotoSetDao;
import kotlin.Unit;
import app.photoset.PhotoSet;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotoSetDaoImpl implements PhotoSetDao {
  // Shared by both statements and all four methods; every query and transaction here goes through
  // this one database.
  public final RoomDatabase __db;

  // Reused across insertAll calls; its query and bind order define how a PhotoSet becomes a
  // photo_set row.
  public final EntityInsertionAdapter<PhotoSet> __insertionAdapterOfPhotoSet;

  // Pooled statement for deleteAll; each acquire must be matched by a release so the statement can
  // be handed out again.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PhotoSetDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotoSet = new EntityInsertionAdapter<PhotoSet>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter indices used in bind. nullif turns a bound id
        // of 0 into NULL while any other id is written as given, and OR REPLACE makes a row that
        // conflicts on a unique key overwrite the stored one instead of failing the insert.
        return "INSERT OR REPLACE INTO `photo_set` (`id`,`set_title`,`set_signature`,`set_avatar_id`,`set_avatar_url`,`set_background_id`,`set_background_url`,`display_order`,`category_id`,`category_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoSet value) {
        // Indices 1 to 10 follow the column list of createQuery; numeric fields go straight to
        // bindLong, while each string field is checked and bound as SQL NULL when absent.
        stmt.bindLong(1, value.getPhotoSetId());
        if (value.getSetTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSetTitle());
        }
        if (value.getSetSignature() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSetSignature());
        }
        stmt.bindLong(4, value.getSetAvatarId());
        if (value.getSetAvatarUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSetAvatarUrl());
        }
        stmt.bindLong(6, value.getSetBackgroundId());
        if (value.getSetBackgroundUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSetBackgroundUrl());
        }
        stmt.bindLong(8, value.getDisplayOrder());
        stmt.bindLong(9, value.getCategoryId());
        if (value.getCategoryName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCategoryName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from photo_set";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<PhotoSet> appBgs,
      Continuation<? super Unit> continuation) {
    // Passing true runs the callable in a transaction context; the explicit begin and end below
    // group every row of the list into one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts each element in list order with the same compiled statement; an empty list
          // leaves the table unchanged and the transaction commits nothing.
          __insertionAdapterOfPhotoSet.insert(appBgs);
          // Reached only after all rows succeed; if insert throws, this is skipped and
          // endTransaction rolls back every row already written in this call.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // In finally so the transaction is closed on both success and failure, rather than
          // staying open on this thread.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction starts and released in the finally below after it ends,
        // so a failed delete still returns the statement to the pool.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Removes every row of photo_set; the affected row count returned here is dropped.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getPage(final int offset, final int pageSize,
      Continuation<? super List<PhotoSet>> continuation) {
    // SQLite reads LIMIT a, b as offset a and count b, so offset 20 with pageSize 10 yields the
    // 21st through 30th rows by display_order. Rows sharing a display_order have no fixed order
    // among themselves, and a negative pageSize removes the upper bound.
    final String _sql = "select * from photo_set order by display_order asc limit ?, ?";
    // Taken from Room's statement pool and bound here on the calling thread; it goes back to the
    // pool in the finally of the query, once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    // Lets cancelling the calling coroutine abort the running SQLite query instead of letting it
    // finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PhotoSet>>() {
      @Override
      public List<PhotoSet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Looked up by name once per query, so the column order returned by select * does not
          // matter; a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "set_title");
          final int _cursorIndexOfSetSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "set_signature");
          final int _cursorIndexOfSetAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "set_avatar_id");
          final int _cursorIndexOfSetAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "set_avatar_url");
          final int _cursorIndexOfSetBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "set_background_id");
          final int _cursorIndexOfSetBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "set_background_url");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          // Sized from the row count; a page past the end yields an empty list, never null.
          final List<PhotoSet> _result = new ArrayList<PhotoSet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoSet _item;
            final long _tmpPhotoSetId;
            _tmpPhotoSetId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSetTitle;
            if (_cursor.isNull(_cursorIndexOfSetTitle)) {
              _tmpSetTitle = null;
            } else {
              _tmpSetTitle = _cursor.getString(_cursorIndexOfSetTitle);
            }
            final String _tmpSetSignature;
            if (_cursor.isNull(_cursorIndexOfSetSignature)) {
              _tmpSetSignature = null;
            } else {
              _tmpSetSignature = _cursor.getString(_cursorIndexOfSetSignature);
            }
            final long _tmpSetAvatarId;
            _tmpSetAvatarId = _cursor.getLong(_cursorIndexOfSetAvatarId);
            final String _tmpSetAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfSetAvatarUrl)) {
              _tmpSetAvatarUrl = null;
            } else {
              _tmpSetAvatarUrl = _cursor.getString(_cursorIndexOfSetAvatarUrl);
            }
            final long _tmpSetBackgroundId;
            _tmpSetBackgroundId = _cursor.getLong(_cursorIndexOfSetBackgroundId);
            final String _tmpSetBackgroundUrl;
            if (_cursor.isNull(_cursorIndexOfSetBackgroundUrl)) {
              _tmpSetBackgroundUrl = null;
            } else {
              _tmpSetBackgroundUrl = _cursor.getString(_cursorIndexOfSetBackgroundUrl);
            }
            final int _tmpDisplayOrder;
            _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            // Argument order must match the PhotoSet constructor; the list keeps cursor order, so
            // it stays sorted by display_order.
            _item = new PhotoSet(_tmpPhotoSetId,_tmpSetTitle,_tmpSetSignature,_tmpSetAvatarId,_tmpSetAvatarUrl,_tmpSetBackgroundId,_tmpSetBackgroundUrl,_tmpDisplayOrder,_tmpCategoryId,_tmpCategoryName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, on both normal return and
          // exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getPageByCategory(final String categoryName, final int offset, final int pageSize,
      Continuation<? super List<PhotoSet>> continuation) {
    // The argument is wrapped in % on both sides, so "art" matches any category_name containing
    // it, such as "Smart Art". SQLite's default LIKE ignores ASCII case, and % or _ inside
    // categoryName act as wildcards. A null categoryName makes the whole pattern NULL, which
    // matches no row.
    final String _sql = "select * from photo_set where category_name like '%' || ? || '%' order by display_order asc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Null is bound as SQL NULL; by the pattern above that returns an empty page.
    if (categoryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryName);
    }
    // Offset and page size take parameters 2 and 3 after the category, in the same LIMIT a, b form
    // as getPage.
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PhotoSet>>() {
      @Override
      public List<PhotoSet> call() throws Exception {
        // From here on, row mapping and cleanup are the same as in getPage.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "set_title");
          final int _cursorIndexOfSetSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "set_signature");
          final int _cursorIndexOfSetAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "set_avatar_id");
          final int _cursorIndexOfSetAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "set_avatar_url");
          final int _cursorIndexOfSetBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "set_background_id");
          final int _cursorIndexOfSetBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "set_background_url");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final List<PhotoSet> _result = new ArrayList<PhotoSet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoSet _item;
            final long _tmpPhotoSetId;
            _tmpPhotoSetId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSetTitle;
            if (_cursor.isNull(_cursorIndexOfSetTitle)) {
              _tmpSetTitle = null;
            } else {
              _tmpSetTitle = _cursor.getString(_cursorIndexOfSetTitle);
            }
            final String _tmpSetSignature;
            if (_cursor.isNull(_cursorIndexOfSetSignature)) {
              _tmpSetSignature = null;
            } else {
              _tmpSetSignature = _cursor.getString(_cursorIndexOfSetSignature);
            }
            final long _tmpSetAvatarId;
            _tmpSetAvatarId = _cursor.getLong(_cursorIndexOfSetAvatarId);
            final String _tmpSetAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfSetAvatarUrl)) {
              _tmpSetAvatarUrl = null;
            } else {
              _tmpSetAvatarUrl = _cursor.getString(_cursorIndexOfSetAvatarUrl);
            }
            final long _tmpSetBackgroundId;
            _tmpSetBackgroundId = _cursor.getLong(_cursorIndexOfSetBackgroundId);
            final String _tmpSetBackgroundUrl;
            if (_cursor.isNull(_cursorIndexOfSetBackgroundUrl)) {
              _tmpSetBackgroundUrl = null;
            } else {
              _tmpSetBackgroundUrl = _cursor.getString(_cursorIndexOfSetBackgroundUrl);
            }
            final int _tmpDisplayOrder;
            _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item = new PhotoSet(_tmpPhotoSetId,_tmpSetTitle,_tmpSetSignature,_tmpSetAvatarId,_tmpSetAvatarUrl,_tmpSetBackgroundId,_tmpSetBackgroundUrl,_tmpDisplayOrder,_tmpCategoryId,_tmpCategoryName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
