/*
 * Keeps AvatarPlanetDict dictionary rows, each with an entry, an explanation and an image, in the
 * avatar_planet_dict table. The rows can be cleared, inserted as a batch, or read back in full.
 * Each operation is a suspend call whose SQL runs in a Callable passed to CoroutinesRoom.execute.
 * The two writes run in a database transaction, and the read runs without one and can be
 * cancelled. The inner InsertionAdapter writes the image as JSON with GsonUtils, and getAll turns
 * that JSON back into an image through the shared AvatarTypeConverters instance.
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

import app.dao.AvatarPlanetDictDao;
import app.dao.AvatarTypeConverters;
import dictionary.AvatarPlanetDict;

import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PlanetDictDaoImpl implements AvatarPlanetDictDao {

    /**
     * Used only in getAll, to decode the image JSON. It must read the form that GsonUtils writes
     * in bind.
     */
    public final AvatarTypeConverters typeConverters = new AvatarTypeConverters();

    public final RoomDatabase database;

    /**
     * Made once in the constructor. Its insert(list) runs the bound INSERT once for each
     * dictionary row.
     */
    public final EntityInsertionAdapter<AvatarPlanetDict> insertionAdapter;

    /**
     * Compiled DELETE that deleteAll reuses through acquire and release.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public class InsertionAdapter extends EntityInsertionAdapter<AvatarPlanetDict> {
        public InsertionAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public void bind(SupportSQLiteStatement supportSQLiteStatement, AvatarPlanetDict avatarPlanetDict) {
            supportSQLiteStatement.bindLong(1, avatarPlanetDict.getId());
            if (avatarPlanetDict.getDictEntry() == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, avatarPlanetDict.getDictEntry());
            }
            if (avatarPlanetDict.getDictExplanation() == null) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindString(3, avatarPlanetDict.getDictExplanation());
            }
            // the image column holds the image serialized as JSON
            supportSQLiteStatement.bindString(4, GsonUtils.toJson(avatarPlanetDict.getImage()));
        }

        @Override
        public String createQuery() {
            // OR ABORT makes a conflicting row, such as a repeated id, throw. Inside insertAll
            // this rolls back the whole batch. nullif(?, 0) stores NULL where the id is 0, so no
            // row is written with id 0.
            return "INSERT OR ABORT INTO `avatar_planet_dict` (`id`,`dict_entry`,`dict_explanation`,`image`) VALUES (nullif(?, 0),?,?,?)";
        }
    }

    public class DeleteAllStatement extends SharedSQLiteStatement {
        public DeleteAllStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public String createQuery() {
            return "delete from avatar_planet_dict";
        }
    }

    public PlanetDictDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new InsertionAdapter(roomDatabase);
        this.deleteAllStatement = new DeleteAllStatement(roomDatabase);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // true runs the callable as a write in a transaction. The Object result is the suspend
        // value delivered through the continuation.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            public Unit call() {
                // Returned in the finally block, so the shared statement is reusable even if the
                // delete fails.
                SupportSQLiteStatement statement = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Skipped when the delete throws, and endTransaction then rolls back so the
                    // table keeps its rows.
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
    public Object insertAll(List<AvatarPlanetDict> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            public Unit call() {
                database.beginTransaction();
                try {
                    // One transaction covers the entire list. Any failing element undoes all rows
                    // inserted before it.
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
    public Object getAll(Continuation<? super List<AvatarPlanetDict>> continuation) {
        // Without ORDER BY, rows come back in whatever order SQLite chooses.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("select * from avatar_planet_dict", 0);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // A read outside any transaction. The cancellation signal ends the query if the calling
        // coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<AvatarPlanetDict>>() {
            @Override
            public List<AvatarPlanetDict> call() {
                String dictEntry;
                String dictExplanation;
                Cursor cursor = DBUtil.query(database, roomQuery, false, null);
                try {
                    // Resolved once by column name, so the column order of select * does not
                    // matter. A missing column throws before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int dictEntryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dict_entry");
                    int dictExplanationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dict_explanation");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    // Presized to the number of rows so the list is filled without growing.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        if (cursor.isNull(dictEntryIndex)) {
                            dictEntry = null;
                        } else {
                            dictEntry = cursor.getString(dictEntryIndex);
                        }
                        if (cursor.isNull(dictExplanationIndex)) {
                            dictExplanation = null;
                        } else {
                            dictExplanation = cursor.getString(dictExplanationIndex);
                        }
                        // A NULL image is passed to toAvatarImage as null, and the converter
                        // decides what image results.
                        arrayList.add(new AvatarPlanetDict(id, dictEntry, dictExplanation, typeConverters.toAvatarImage(cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex))));
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor and returns the pooled query on both success and failure.
                    cursor.close();
                    roomQuery.release();
                }
            }
        }, continuation);
    }
}
