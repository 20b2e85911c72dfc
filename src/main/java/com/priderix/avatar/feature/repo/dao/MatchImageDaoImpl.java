/*
 * Keeps AvatarMatchImage rows in the avatar_match_image table. The rows can be replaced as a
 * batch, cleared, or read back whole or one page at a time. Each operation is a suspend call: it
 * wraps its SQL in a Callable and hands it to CoroutinesRoom.execute. The writes run inside a
 * transaction, and the reads run without one and can be cancelled. On the way in, the inner
 * InsertionAdapter binds the nullable text position and colour and the JSON-encoded image. On the
 * way out, getAll and getPage both use the same cursor-to-entity mapping, which decodes the image
 * through the shared AvatarTypeConverters instance. A deleteAll followed by insertAll replaces the
 * stored set, because the insert aborts on a conflicting id.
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

import app.dao.AvatarMatchImageDao;
import app.dao.AvatarTypeConverters;
import avatar.entity.AvatarMatchImage;

import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MatchImageDaoImpl implements AvatarMatchImageDao {

    /**
     * Used only when reading, to decode the image column. Writing encodes the image with
     * GsonUtils, so both must keep the same JSON form.
     */
    public final AvatarTypeConverters typeConverters = new AvatarTypeConverters();

    public final RoomDatabase database;

    /**
     * Created once in the constructor. Its insert(list) binds and runs its INSERT once for each
     * element.
     */
    public final EntityInsertionAdapter<AvatarMatchImage> insertionAdapter;

    /**
     * Shared compiled DELETE, borrowed and returned on every deleteAll call.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public class InsertionAdapter extends EntityInsertionAdapter<AvatarMatchImage> {
        public InsertionAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public void bind(SupportSQLiteStatement supportSQLiteStatement, AvatarMatchImage avatarMatchImage) {
            supportSQLiteStatement.bindLong(1, avatarMatchImage.getRowId());
            if (avatarMatchImage.getTextPosition() == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, avatarMatchImage.getTextPosition());
            }
            if (avatarMatchImage.getTextColor() == null) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindString(3, avatarMatchImage.getTextColor());
            }
            // The int display order is widened to long for binding. Reading narrows it back with
            // getInt.
            supportSQLiteStatement.bindLong(4, (long) avatarMatchImage.getDisplayOrder());
            // the image column holds the image serialized as JSON
            supportSQLiteStatement.bindString(5, GsonUtils.toJson(avatarMatchImage.getImage()));
        }

        @Override
        public String createQuery() {
            // OR ABORT makes any conflicting row, such as a duplicate id, throw. Inside insertAll
            // the throw skips setTransactionSuccessful, so none of that batch is kept. nullif(?,
            // 0) stores NULL where the row id is 0, so no row is written with id 0.
            return "INSERT OR ABORT INTO `avatar_match_image` (`id`,`text_position`,`text_color`,`display_order`,`image`) VALUES (nullif(?, 0),?,?,?,?)";
        }
    }

    public class DeleteAllStatement extends SharedSQLiteStatement {
        public DeleteAllStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public String createQuery() {
            return "delete from avatar_match_image";
        }
    }

    public MatchImageDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new InsertionAdapter(roomDatabase);
        this.deleteAllStatement = new DeleteAllStatement(roomDatabase);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // true runs the callable as a transaction-bound write. The returned Object is the suspend
        // result handed through the continuation.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            public Unit call() {
                // Borrowed before the transaction starts and returned in the finally block, even
                // when executeUpdateDelete throws.
                SupportSQLiteStatement statement = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Only reached if the delete succeeded. Otherwise endTransaction rolls back
                    // and the rows stay.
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
    public Object insertAll(List<AvatarMatchImage> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            public Unit call() {
                database.beginTransaction();
                try {
                    // The whole list is inserted in one transaction. One element that aborts rolls
                    // back all the elements before it.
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
    public Object getAll(Continuation<? super List<AvatarMatchImage>> continuation) {
        // There is no ORDER BY, so the row order is whatever SQLite yields. Of the two reads, only
        // getPage sorts by display_order.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("select * from avatar_match_image", 0);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // A read that is not wrapped in a transaction. The signal lets cancelling the coroutine
        // cancel the query.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<AvatarMatchImage>>() {
            @Override
            public List<AvatarMatchImage> call() {
                String textPosition;
                String textColor;
                Cursor cursor = DBUtil.query(database, roomQuery, false, null);
                try {
                    // Indices are resolved once by name, so the column order of select * does not
                    // matter. A missing column throws before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int textPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text_position");
                    int textColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text_color");
                    int displayOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_order");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    // Presized to the row count so the list never grows while it is filled.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        if (cursor.isNull(textPositionIndex)) {
                            textPosition = null;
                        } else {
                            textPosition = cursor.getString(textPositionIndex);
                        }
                        if (cursor.isNull(textColorIndex)) {
                            textColor = null;
                        } else {
                            textColor = cursor.getString(textColorIndex);
                        }
                        // display_order is read with getInt, matching the int that was widened on
                        // binding. A NULL image reaches toAvatarImage as null, and what it returns
                        // then is up to the converter.
                        arrayList.add(new AvatarMatchImage(id, textPosition, textColor, cursor.getInt(displayOrderIndex), typeConverters.toAvatarImage(cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex))));
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor and returns the pooled query whether the loop completed or
                    // threw.
                    cursor.close();
                    roomQuery.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getPage(int offset, int count, Continuation<? super List<AvatarMatchImage>> continuation) {
        // In SQLite, LIMIT a, b skips a rows and then returns at most b, so parameter 1 is the
        // offset and parameter 2 is the count. For example, offset 20 and count 10 return the 21st
        // through 30th rows by ascending display_order. An offset past the last row returns an
        // empty list.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("select * from avatar_match_image order by display_order asc limit ?, ? ", 2);
        // Both arguments are bound on the caller's thread before the callable runs. The positions
        // 1 and 2 follow the placeholders in the SQL above.
        roomQuery.bindLong(1, (long) offset);
        roomQuery.bindLong(2, (long) count);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // A cancellable read without a transaction, like getAll.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<AvatarMatchImage>>() {
            @Override
            public List<AvatarMatchImage> call() {
                String textPosition;
                String textColor;
                Cursor cursor = DBUtil.query(database, roomQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int textPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text_position");
                    int textColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text_color");
                    int displayOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_order");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    // Never larger than count, since the cursor holds at most one page.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        if (cursor.isNull(textPositionIndex)) {
                            textPosition = null;
                        } else {
                            textPosition = cursor.getString(textPositionIndex);
                        }
                        if (cursor.isNull(textColorIndex)) {
                            textColor = null;
                        } else {
                            textColor = cursor.getString(textColorIndex);
                        }
                        // The same row-to-entity mapping as getAll. A change to the columns or to
                        // the converter must be made in both methods.
                        arrayList.add(new AvatarMatchImage(id, textPosition, textColor, cursor.getInt(displayOrderIndex), typeConverters.toAvatarImage(cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex))));
                    }
                    return arrayList;
                } finally {
                    // Releases the cursor and the pooled query, with its two bound values, whether
                    // or not mapping threw.
                    cursor.close();
                    roomQuery.release();
                }
            }
        }, continuation);
    }
}
