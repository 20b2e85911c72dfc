/*
 * Implements CategoryDao for the avatar_category table on Room, offering a batch insert, a read of
 * all rows mapped into AvatarCategory objects, and a delete of every row. The constructor prepares
 * an insertion adapter and a shared delete statement that later calls reuse. Writes run
 * synchronously inside a transaction on the caller's thread. getAllCategories instead returns an
 * RxJava Single whose query runs each time it is subscribed.
 */
package com.priderix.avatar.core.repo.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.avatar.db.CategoryDao;
import app.avatar2.AvatarCategory;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AvatarCategoryDaoImpl implements CategoryDao {
  /**
   * Database used by every operation here; the adapter and the shared statement are tied to it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AvatarCategory> __insertionAdapterOfAvatarCategory;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AvatarCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAvatarCategory = new EntityInsertionAdapter<AvatarCategory>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert that breaks a constraint throw, for example one whose id is
        // already present. Inside insertAll, that exception skips setTransactionSuccessful, so the
        // whole batch rolls back.
        return "INSERT OR ABORT INTO `avatar_category` (`id`,`display_order`,`category_name`,`thumbnail_url`,`text_color`,`background_color`,`thumbnail_ratio`,`content_ratio`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AvatarCategory value) {
        // Placeholders 1 to 8 follow the column order of the INSERT, and each field that is null
        // binds SQL NULL rather than a default value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDisplayOrder() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDisplayOrder());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumbnailUrl());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTextColor());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBackgroundColor());
        }
        if (value.getThumbnailRatio() == null) {
          stmt.bindNull(7);
        } else {
          // Ratios are written with bindDouble and read back with getFloat, so a stored value
          // comes back with float precision.
          stmt.bindDouble(7, value.getThumbnailRatio());
        }
        if (value.getContentRatio() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getContentRatio());
        }
      }
    };
    // Compiled once and handed out by acquire; deleteAll gives it back with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from avatar_category";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<AvatarCategory> categories) {
    // Room's beginTransaction refuses the main thread unless the builder allows main-thread
    // queries, so callers run this on a background thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list inserts nothing, and the transaction commits with no changes.
      __insertionAdapterOfAvatarCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<AvatarCategory>> getAllCategories() {
    // In SQLite's ascending order, NULL display_order values sort before all others.
    final String _sql = "select * from avatar_category order by display_order asc";
    // The query takes zero bind arguments. It is released in finalize rather than after call, so
    // subscribing to the Single again reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<AvatarCategory>>() {
      @Override
      public List<AvatarCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once before the loop. A column missing from the table,
          // such as text_color before the 7-to-8 migration, makes this throw instead of returning
          // partial rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
          final int _cursorIndexOfThumbnailRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_ratio");
          final int _cursorIndexOfContentRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "content_ratio");
          // The list is presized to the row count, so adding the rows never grows it.
          final List<AvatarCategory> _result = new ArrayList<AvatarCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AvatarCategory _item;
            _item = new AvatarCategory();
            final Long _tmpId;
            // Each column is null-checked first because getLong, getInt and getFloat return
            // primitives and cannot yield null; a NULL display_order therefore stays null instead
            // of becoming a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDisplayOrder = null;
            } else {
              _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _item.setDisplayOrder(_tmpDisplayOrder);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item.setCategoryName(_tmpCategoryName);
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            _item.setThumbnailUrl(_tmpThumbnailUrl);
            final String _tmpTextColor;
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmpTextColor = null;
            } else {
              _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
            }
            _item.setTextColor(_tmpTextColor);
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _item.setBackgroundColor(_tmpBackgroundColor);
            final Float _tmpThumbnailRatio;
            if (_cursor.isNull(_cursorIndexOfThumbnailRatio)) {
              _tmpThumbnailRatio = null;
            } else {
              _tmpThumbnailRatio = _cursor.getFloat(_cursorIndexOfThumbnailRatio);
            }
            _item.setThumbnailRatio(_tmpThumbnailRatio);
            final Float _tmpContentRatio;
            if (_cursor.isNull(_cursorIndexOfContentRatio)) {
              _tmpContentRatio = null;
            } else {
              _tmpContentRatio = _cursor.getFloat(_cursorIndexOfContentRatio);
            }
            _item.setContentRatio(_tmpContentRatio);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the query to Room's pool once the Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it returns to the shared slot even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
