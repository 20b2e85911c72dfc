/*
 * Stores GIF set categories in the Room table gif_set_category and reads them back sorted by
 * display order. Each of the three operations is a suspend call: it wraps its SQL in a Callable
 * and hands it to CoroutinesRoom.execute, which runs it on Room's executor and resumes the
 * continuation with the result. The inner InsertionAdapter maps one entity onto the four
 * parameters of its INSERT and writes the gif list as JSON through GsonUtils. getAllOrdered
 * rebuilds each entity from cursor columns and decodes that JSON through the shared
 * AvatarTypeConverters instance.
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

import app.dao.AvatarTypeConverters;
import app.dao.GifSetCategoryDao;
import app.data.GifSetCategory;

import com.blankj.utilcode.util.GsonUtils;

import image.AvatarPlanet;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GifSetCategoryDaoImpl implements GifSetCategoryDao {

    /**
     * Used here only when reading, to decode gif_list JSON into a list. Writing uses GsonUtils
     * directly, so the two must agree on the JSON shape or rows will not round-trip.
     */
    public final AvatarTypeConverters typeConverters = new AvatarTypeConverters();

    public final RoomDatabase database;

    /**
     * Built once in the constructor and reused; its insert(list) binds and executes its statement
     * once for each element.
     */
    public final EntityInsertionAdapter<GifSetCategory> insertionAdapter;

    /**
     * A compiled DELETE that deleteAll borrows with acquire and hands back with release, so it is
     * not prepared again on each call.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public class InsertionAdapter extends EntityInsertionAdapter<GifSetCategory> {
        public InsertionAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public void bind(SupportSQLiteStatement supportSQLiteStatement, GifSetCategory gifSetCategory) {
            supportSQLiteStatement.bindLong(1, gifSetCategory.getId());
            if (gifSetCategory.getSetTitle() == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, gifSetCategory.getSetTitle());
            }
            supportSQLiteStatement.bindLong(3, (long) gifSetCategory.getDisplayOrder());
            List<AvatarPlanet> gifList = gifSetCategory.getGifList();
            // The list is always bound with bindString, never bindNull, unlike set_title above, so
            // gif_list holds whatever string GsonUtils returns for the list.
            String json = GsonUtils.toJson(gifList);
            supportSQLiteStatement.bindString(4, json);
        }

        @Override
        public String createQuery() {
            // OR REPLACE lets a row whose id already exists overwrite the old row instead of
            // failing, so inserting the same categories again refreshes them. nullif(?, 0) stores
            // NULL where the id is 0, so an entity with id 0 is never written as id 0.
            return "INSERT OR REPLACE INTO `gif_set_category` (`id`,`set_title`,`display_order`,`gif_list`) VALUES (nullif(?, 0),?,?,?)";
        }
    }

    public class DeleteAllStatement extends SharedSQLiteStatement {
        public DeleteAllStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public String createQuery() {
            return "delete from gif_set_category";
        }
    }

    public GifSetCategoryDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new InsertionAdapter(roomDatabase);
        this.deleteAllStatement = new DeleteAllStatement(roomDatabase);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // The true flag runs the callable as a write inside a transaction. The Object return value
        // is the suspend-function result passed through the continuation.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            public Unit call() {
                // Acquired before the transaction and released in the finally block, so the shared
                // statement goes back for reuse even when the delete throws.
                SupportSQLiteStatement statement = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // If executeUpdateDelete throws, this call is skipped and endTransaction rolls
                    // the delete back, which leaves the table unchanged.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(List<GifSetCategory> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            public Unit call() {
                database.beginTransaction();
                try {
                    // Every element is inserted inside one transaction. A failure on any one
                    // element rolls back the whole list, and an empty list commits an empty
                    // transaction.
                    insertionAdapter.insert(list);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllOrdered(Continuation<? super List<GifSetCategory>> continuation) {
        // There are no bind arguments, hence the 0. The query comes from Room's pool and goes back
        // in the finally block below, so it must not be used after that.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("select * from gif_set_category order by display_order asc", 0);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false means a plain read that is not wrapped in a transaction. The signal lets a
        // cancelled coroutine cancel the query.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<GifSetCategory>>() {
            @Override
            public List<GifSetCategory> call() {
                String setTitle;
                Cursor cursor = DBUtil.query(database, roomQuery, false, null);
                try {
                    // Indices are looked up once by column name, so the column order of select *
                    // does not matter. A missing column throws before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int setTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "set_title");
                    int displayOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_order");
                    int gifListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gif_list");
                    // Sized from the row count, so adding the rows never forces the list to grow.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        if (cursor.isNull(setTitleIndex)) {
                            setTitle = null;
                        } else {
                            setTitle = cursor.getString(setTitleIndex);
                        }
                        int displayOrder = cursor.getInt(displayOrderIndex);
                        // A NULL gif_list reaches the converter as null. What list comes out in
                        // that case is decided by AvatarTypeConverters.
                        String gifListJson = cursor.isNull(gifListIndex) ? null : cursor.getString(gifListIndex);
                        List<AvatarPlanet> gifList = typeConverters.toAvatarImageList(gifListJson);
                        arrayList.add(new GifSetCategory(id, setTitle, displayOrder, gifList));
                    }
                    return arrayList;
                } finally {
                    // Runs on success and on failure, so the cursor is closed and the pooled query
                    // is released for every call.
                    cursor.close();
                    roomQuery.release();
                }
            }
        }, continuation);
    }
}
