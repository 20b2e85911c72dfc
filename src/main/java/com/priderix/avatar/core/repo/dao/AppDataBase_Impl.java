/*
 * Defines the avatar app's SQLite schema through Room, checks an opened file against that schema,
 * and gives out one shared DAO object per DAO type. Room calls createOpenHelper when the database
 * is built. The helper it returns calls createAllTables on a new file and dropAllTables on a
 * destructive migration. It uses onValidateSchema to check the file after migrating, and then
 * calls onOpen, which stores the live connection and starts the invalidation tracker. The same
 * twenty table names appear in clearAllTables, createInvalidationTracker and all three schema
 * methods, so adding or renaming a table means editing every list.
 */
package com.priderix.avatar.core.repo.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import daos.AvatarBestUserDao;
import daos.AvatarCategoryDao;
import daos.AvatarChatWallpaperDao;
import app.avatar.db.AvatarCollectionDao;
import app.avatar.db.AvatarCollectionImageDao;
import app.avatar.db.AvatarIconCategoryDao;
import daos.AvatarLikeTextDao;
import daos.AvatarLikeTextDaoImpl;
import daos.AvatarNicknameCategoryDao;
import daos.AvatarNicknameTextDao;
import daos.AvatarPostCommentSelectionDao;
import daos.AvatarPostCommentSelectionDaoImpl;
import daos.AvatarRecommendDao;
import app.avatar.db.AvatarSearchHistoryDao;
import daos.AvatarSearchHotDao;
import daos.AvatarSearchStarDao;
import daos.AvatarSetDao;
import daos.AvatarSymbolTextDao;
import daos.AvatarToolInfoDao;
import daos.AvatarUserMessageDao;
import daos.AvatarUserMessageDaoImpl;
import daos.AvatarWritingCategoryDao;
import daos.AvatarWritingTextDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The concrete database object the application works with at runtime. It supplies the schema, the
 * table list used for change tracking and the open helper, and each DAO accessor overridden here
 * returns a lazily built implementation bound to this instance. No table declares a foreign key or
 * an index, so the order of the deletes and drops below has no constraint to respect.
 */
public final class AppDataBase_Impl extends AppDataBase {
    /**
     * Cache slots for the DAO objects. Each is null until its getter first runs, and this class
     * never resets it after that. They are volatile so that the unlocked read at the top of each
     * getter sees a fully built object written by another thread inside the lock, not a reference
     * published before its constructor finished.
     */
    public volatile AvatarCategoryDao _avatarCategoryDao = null;
    public volatile AvatarCollectionDao _avatarCollectionDao = null;
    public volatile AvatarCollectionImageDao _avatarCollectionImageDao = null;
    public volatile AvatarIconCategoryDao _avatarIconCategoryDao = null;
    public volatile AvatarLikeTextDao _avatarLikeTextDao = null;
    public volatile AvatarNicknameCategoryDao _avatarNicknameCategoryDao = null;
    public volatile AvatarNicknameTextDao _avatarNicknameTextDao = null;
    public volatile AvatarPostCommentSelectionDao _avatarPostCommentSelectionDao = null;
    public volatile AvatarSearchHistoryDao _avatarSearchHistoryDao = null;
    public volatile AvatarSearchHotDao _avatarSearchHotDao = null;
    public volatile AvatarSearchStarDao _avatarSearchStarDao = null;
    public volatile AvatarSetDao _avatarSetDao = null;
    public volatile AvatarSymbolTextDao _avatarSymbolTextDao = null;
    public volatile AvatarToolInfoDao _avatarToolInfoDao = null;
    public volatile AvatarUserMessageDao _avatarUserMessageDao = null;
    public volatile AvatarWritingCategoryDao _avatarWritingCategoryDao = null;
    public volatile AvatarWritingTextDao _avatarWritingTextDao = null;

    /**
     * Empties every table but keeps the schema, then compacts the file. All rows are deleted
     * inside one transaction. Either all twenty tables are emptied, or a statement throws and the
     * transaction ends without being marked successful, which rolls back every delete. The
     * exception still propagates once the finally block has run.
     */
    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Room throws here when called on the main thread, unless the database was built to allow
        // main-thread queries. Deleting every row and running VACUUM can take long enough to
        // freeze the UI.
        super.assertNotMainThread();
        // The writable connection is fetched once. It is reused for the deletes and for the
        // checkpoint and VACUUM in the finally block, which run on the same connection after the
        // transaction has ended.
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is started through RoomDatabase rather than the raw connection, so
            // Room's own bookkeeping around writes happens with it. The matching endTransaction
            // below goes through the same path.
            super.beginTransaction();
            // A plain DELETE with no WHERE clause removes all rows but leaves tables, columns and
            // AUTOINCREMENT counters in place. A table added to createAllTables must also get a
            // line here, or its rows survive a clear.
            writableDatabase.execSQL("DELETE FROM `avatar_category`");
            writableDatabase.execSQL("DELETE FROM `avatar_icon_category`");
            writableDatabase.execSQL("DELETE FROM `avatar_like_text`");
            writableDatabase.execSQL("DELETE FROM `avatar_nick_name_category`");
            writableDatabase.execSQL("DELETE FROM `avatar_nickname_text`");
            writableDatabase.execSQL("DELETE FROM `avatar_writing_category`");
            writableDatabase.execSQL("DELETE FROM `avatar_writing_text`");
            writableDatabase.execSQL("DELETE FROM `avatar_symbol_text`");
            writableDatabase.execSQL("DELETE FROM `avatar_chat_wallpaper`");
            writableDatabase.execSQL("DELETE FROM `avatar_set`");
            writableDatabase.execSQL("DELETE FROM `avatar_search_star`");
            writableDatabase.execSQL("DELETE FROM `avatar_search_hot`");
            writableDatabase.execSQL("DELETE FROM `avatar_collection`");
            writableDatabase.execSQL("DELETE FROM `avatar_collection_image`");
            writableDatabase.execSQL("DELETE FROM `avatar_search_history`");
            writableDatabase.execSQL("DELETE FROM `avatar_tool_info`");
            writableDatabase.execSQL("DELETE FROM `avatar_user_message`");
            writableDatabase.execSQL("DELETE FROM `avatar_recommend`");
            writableDatabase.execSQL("DELETE FROM `avatar_post_comment_selection`");
            writableDatabase.execSQL("DELETE FROM `avatar_best_user`");
            // Marking success is the last step inside try. endTransaction commits only if all
            // twenty deletes returned normally; otherwise it rolls back.
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction through Room commits or rolls back. Once no transaction
            // remains open, Room also refreshes its invalidation tracker, so observers of the
            // emptied tables are told about the change.
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside an open transaction, so it runs only when no outer
            // transaction is active. If clearAllTables was called inside a caller's own
            // transaction, the nested endTransaction leaves that outer transaction open, and
            // compaction is skipped while the deletes stay pending in the outer transaction.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the tracker Room uses to tell observers, such as LiveData or Flow queries, which
     * tables changed. The two empty maps mean there are no shadow tables of the kind FTS tables
     * have, and no database views to map onto base tables.
     */
    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Only the names listed here can be observed. A query over a table left out of this list
        // would not be refreshed when that table's rows change, so a new table belongs here as
        // well as in the schema methods.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "avatar_category", "avatar_icon_category", "avatar_like_text", "avatar_nick_name_category", "avatar_nickname_text", "avatar_writing_category", "avatar_writing_text", "avatar_symbol_text", "avatar_chat_wallpaper", "avatar_set", "avatar_search_star", "avatar_search_hot", "avatar_collection", "avatar_collection_image", "avatar_search_history", "avatar_tool_info", "avatar_user_message", "avatar_recommend", "avatar_post_comment_selection", "avatar_best_user");
    }

    /**
     * Wraps the schema callbacks in a RoomOpenHelper and asks the configured factory for the real
     * SQLite helper. RoomOpenHelper picks which delegate method to call depending on whether the
     * file is new, at an older version, or at this version with a matching identity hash.
     */
    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate is built for schema version 13. RoomOpenHelper compares it with the file's
        // user_version to choose between creating, migrating and simply opening. The two strings
        // after the delegate are the current identity hash and a legacy one. On open, Room
        // compares the value stored in room_master_table with both and refuses a file whose hash
        // matches neither. The first string must therefore stay identical to the one inserted in
        // createAllTables.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(13) {
            // Runs on a new file, and again after dropAllTables during a destructive migration,
            // issuing one CREATE TABLE per entity. IF NOT EXISTS lets it run over a file that
            // already has some of the tables without failing. An existing table with different
            // columns is left as it is, and onValidateSchema then reports the difference.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Every column is nullable, and id is an INTEGER primary key without
                // AUTOINCREMENT. SQLite therefore assigns a rowid-based id when an insert leaves
                // id null, and can reuse the highest value after that row is deleted. This column
                // list must match the avatar_category map in onValidateSchema exactly.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `avatar_category` (`id` INTEGER, `display_order` INTEGER, `category_name` TEXT, `thumbnail_url` TEXT, `text_color` TEXT, `background_color` TEXT, `thumbnail_ratio` REAL, `content_ratio` REAL, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `avatar_icon_category` (`id` INTEGER, `category_name` TEXT, `thumbnail_url` TEXT, `display_order` INTEGER, `avatar_icon_images` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `avatar_like_text` (`id` INTEGER, `text_content` TEXT, `create_time` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `avatar_nick_name_category` (`id` INTEGER, `category_name` TEXT, `display_order` INTEGER, `nick_name_texts` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `avatar_nickname_text` (`id` INTEGER, `category_id` INTEGER, `name_left` TEXT, `name_right` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `avatar_writing_category` (`id` INTEGER, `category_name` TEXT, `display_order` INTEGER, `writing_texts` TEXT, `is_shuffle` INTEGER, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `avatar_writing_text` (`id` INTEGER, `category_id` INTEGER, `writing_text` TEXT, `create_time` TEXT, `label` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `avatar_symbol_text` (`id` INTEGER, `symbol_text` TEXT, `create_time` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `avatar_chat_wallpaper` (`id` INTEGER, `image_id` INTEGER, `image_url` TEXT, `width` INTEGER, `height` INTEGER, `aspect_ratio` REAL, `display_order` INTEGER, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `avatar_set` (`id` INTEGER, `user_name` TEXT, `user_avatar_url` TEXT, `set_title` TEXT, `display_order` INTEGER, `images` TEXT, `label` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `avatar_search_star` (`id` INTEGER, `star_name` TEXT, `star_image_url` TEXT, `star_slogan` TEXT, `display_order` INTEGER, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `avatar_search_hot` (`id` INTEGER, `key_word` TEXT, `display_order` INTEGER, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `avatar_collection` (`id` INTEGER, `collection_name` TEXT, `create_time` TEXT, PRIMARY KEY(`id`))");
                // This table is keyed on image_id rather than id. Validation mirrors this by
                // giving image_id primary-key position 1.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `avatar_collection_image` (`image_id` INTEGER, `user_id` INTEGER, `collection_id` INTEGER, `create_timestamp` INTEGER, `image_url` TEXT, `image_type` TEXT, `image_type_id` INTEGER, `image_type_name` TEXT, PRIMARY KEY(`image_id`))");
                // Unlike most tables here, id is declared inline with AUTOINCREMENT. SQLite
                // records the highest id used in sqlite_sequence and never hands out a smaller
                // one, even after clearAllTables deletes every row.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `avatar_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `keyword` TEXT, `page_num` INTEGER, `search_time` INTEGER, `images` TEXT)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `avatar_tool_info` (`id` INTEGER, `home_page` TEXT, `tool_page` TEXT, PRIMARY KEY(`id`))");
                // isRead has DEFAULT 0, so a row inserted without that column reads back 0. The
                // expected column in onValidateSchema carries the same default '0', and changing
                // one without the other makes validation fail.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `avatar_user_message` (`id` INTEGER, `userId` INTEGER, `fromUserId` INTEGER, `fromUserName` TEXT, `fromUserHeadImage` TEXT, `fromUserAvatarDecorate` TEXT, `messageContent` TEXT, `messageImage` TEXT, `action` TEXT, `isRead` INTEGER DEFAULT 0, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `avatar_recommend` (`id` INTEGER, `recommendContent` TEXT, `recommendDate` INTEGER, `recommendDigest` TEXT, `recommendThumbId` TEXT, `recommendThumbUrl` TEXT, `recommendTitle` TEXT, `isTransferWeixin` INTEGER, `imageUrls` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `avatar_post_comment_selection` (`id` INTEGER, `commentContent` TEXT, `createTime` TEXT, `updateTime` TEXT, PRIMARY KEY(`id`))");
                // The second table with an inline AUTOINCREMENT id. Its other three columns are
                // unconstrained TEXT.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `avatar_best_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `best_date` TEXT, `week` TEXT, `month` TEXT)");
                // room_master_table holds the identity hash of the schema. Room reads it back on
                // every open to confirm the file matches this code.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 keeps this a single row: INSERT OR REPLACE overwrites that row
                // instead of adding a new one each time the tables are created. The hash written
                // here must equal the first hash passed to RoomOpenHelper.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b58977bc406547ed91cf9aadb32bb3b9')");
            }

            // Called for a destructive migration. It drops each entity table, leaving
            // room_master_table in place, and then tells every registered RoomDatabase.Callback
            // through onDestructiveMigration that data was lost. RoomOpenHelper then rebuilds the
            // tables through createAllTables.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // DROP TABLE IF EXISTS tolerates tables that are already missing, so a partly
                // created file can still be reset without an error.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `avatar_category`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `avatar_icon_category`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `avatar_like_text`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `avatar_nick_name_category`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `avatar_nickname_text`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `avatar_writing_category`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `avatar_writing_text`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `avatar_symbol_text`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `avatar_chat_wallpaper`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `avatar_set`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `avatar_search_star`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `avatar_search_hot`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `avatar_collection`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `avatar_collection_image`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `avatar_search_history`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `avatar_tool_info`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `avatar_user_message`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `avatar_recommend`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `avatar_post_comment_selection`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `avatar_best_user`");
                // mCallbacks is null when the builder registered no callbacks, hence the guard.
                // The size is read once, and each callback runs in registration order on the same
                // connection, before the tables are recreated.
                List<RoomDatabase.Callback> list = AppDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDataBase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            // Runs after createAllTables on a new file and passes the event to each registered
            // callback in registration order. A callback that inserts starting data here sees the
            // freshly created, empty tables.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                List<RoomDatabase.Callback> list = AppDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDataBase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            // Runs each time the file is opened, after any creation, migration and validation have
            // finished.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The connection is stored first because Room's query and transaction methods read
                // mDatabase, and the callbacks below may already run queries.
                AppDataBase_Impl.this.mDatabase = supportSQLiteDatabase;
                // The invalidation tracker is set up on this connection before any callback runs.
                // Its bookkeeping therefore exists before a callback can issue its first query.
                AppDataBase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                // Callbacks run last and in registration order. Each sees a fully opened,
                // validated database.
                List<RoomDatabase.Callback> list = AppDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDataBase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            // Before migrations run, Room drops any triggers it created to keep FTS tables in
            // sync, so a migration can alter tables freely. This schema declares no FTS tables, as
            // the empty shadow-table map shows.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            // Compares the live schema with the expected one, table by table in creation order,
            // and stops at the first difference. A failure names the table, the entity class and
            // both the expected and found descriptions, and RoomOpenHelper raises it as an error.
            // A migration that leaves any column's type, nullability, primary-key position or
            // default wrong is therefore caught on open.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The number only sets the map's starting size. Keys are column names, and each
                // value describes one expected column.
                HashMap hashMap = new HashMap(8);
                // The column arguments are name, declared type, not-null flag, position in the
                // primary key and default value. Here id is INTEGER, nullable, at primary-key
                // position 1 and has no default, while the other columns use position 0, which
                // matches the DDL in createAllTables.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap.put("display_order", new TableInfo.Column("display_order", "INTEGER", false, 0, null, 1));
                hashMap.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
                hashMap.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, 1));
                hashMap.put("text_color", new TableInfo.Column("text_color", "TEXT", false, 0, null, 1));
                hashMap.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0, null, 1));
                hashMap.put("thumbnail_ratio", new TableInfo.Column("thumbnail_ratio", "REAL", false, 0, null, 1));
                hashMap.put("content_ratio", new TableInfo.Column("content_ratio", "REAL", false, 0, null, 1));
                // Both sets are empty: the table is expected to have no foreign keys and no
                // indices. The comparison fails if the file has either.
                HashSet foreignKeys = new HashSet(0);
                HashSet hashSet = new HashSet(0);
                TableInfo tableInfo = new TableInfo("avatar_category", hashMap, foreignKeys, hashSet);
                // TableInfo.read inspects the table as it actually exists in the file. For a
                // missing table it yields a description with no columns, which differs from the
                // expected one, so validation fails with a message instead of an exception.
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "avatar_category");
                // Returning at the first mismatch means later tables are not checked in this pass.
                // Correcting one reported table can reveal a problem in the next.
                if (!tableInfo.equals(read)) {
                    // The name in parentheses is the entity class the table is declared for. The
                    // error message therefore points to the class to compare against the
                    // migration.
                    return new RoomOpenHelper.ValidationResult(false, "avatar_category(com.priderix.avatar.core.entity.api.AvatarCategory).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                // avatar_icon_category follows the same pattern: five nullable columns, with id as
                // the only key column.
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap2.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
                hashMap2.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, 1));
                hashMap2.put("display_order", new TableInfo.Column("display_order", "INTEGER", false, 0, null, 1));
                hashMap2.put("avatar_icon_images", new TableInfo.Column("avatar_icon_images", "TEXT", false, 0, null, 1));
                HashSet foreignKeys2 = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("avatar_icon_category", hashMap2, foreignKeys2, hashSet2);
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "avatar_icon_category");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "avatar_icon_category(com.priderix.avatar.core.entity.api.AvatarIconCategory).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap3.put("text_content", new TableInfo.Column("text_content", "TEXT", false, 0, null, 1));
                hashMap3.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, 1));
                HashSet foreignKeys3 = new HashSet(0);
                HashSet hashSet3 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("avatar_like_text", hashMap3, foreignKeys3, hashSet3);
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "avatar_like_text");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "avatar_like_text(com.priderix.avatar.core.entity.api.AvatarLikeText).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                HashMap hashMap4 = new HashMap(4);
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap4.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
                hashMap4.put("display_order", new TableInfo.Column("display_order", "INTEGER", false, 0, null, 1));
                hashMap4.put("nick_name_texts", new TableInfo.Column("nick_name_texts", "TEXT", false, 0, null, 1));
                HashSet foreignKeys4 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("avatar_nick_name_category", hashMap4, foreignKeys4, hashSet4);
                TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "avatar_nick_name_category");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "avatar_nick_name_category(com.priderix.avatar.core.entity.api.AvatarNicknameCategory).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                // category_id is a plain INTEGER column. Neither here nor in the DDL does a
                // foreign key link it to another table, which is why the empty foreign-key set
                // matches.
                HashMap hashMap5 = new HashMap(4);
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap5.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, 1));
                hashMap5.put("name_left", new TableInfo.Column("name_left", "TEXT", false, 0, null, 1));
                hashMap5.put("name_right", new TableInfo.Column("name_right", "TEXT", false, 0, null, 1));
                HashSet foreignKeys5 = new HashSet(0);
                HashSet hashSet5 = new HashSet(0);
                TableInfo tableInfo5 = new TableInfo("avatar_nickname_text", hashMap5, foreignKeys5, hashSet5);
                TableInfo read5 = TableInfo.read(supportSQLiteDatabase, "avatar_nickname_text");
                if (!tableInfo5.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(false, "avatar_nickname_text(com.priderix.avatar.core.entity.api.AvatarNicknameText).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
                }
                // Room compares columns by type affinity, not by the exact type word. A migration
                // must give is_shuffle a type with INTEGER affinity, or this check fails.
                HashMap hashMap6 = new HashMap(5);
                hashMap6.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap6.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
                hashMap6.put("display_order", new TableInfo.Column("display_order", "INTEGER", false, 0, null, 1));
                hashMap6.put("writing_texts", new TableInfo.Column("writing_texts", "TEXT", false, 0, null, 1));
                hashMap6.put("is_shuffle", new TableInfo.Column("is_shuffle", "INTEGER", false, 0, null, 1));
                HashSet foreignKeys6 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo tableInfo6 = new TableInfo("avatar_writing_category", hashMap6, foreignKeys6, hashSet6);
                TableInfo read6 = TableInfo.read(supportSQLiteDatabase, "avatar_writing_category");
                if (!tableInfo6.equals(read6)) {
                    return new RoomOpenHelper.ValidationResult(false, "avatar_writing_category(com.priderix.avatar.core.entity.api.AvatarWritingCategory).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6);
                }
                HashMap hashMap7 = new HashMap(5);
                hashMap7.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap7.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, 1));
                hashMap7.put("writing_text", new TableInfo.Column("writing_text", "TEXT", false, 0, null, 1));
                hashMap7.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, 1));
                hashMap7.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                HashSet foreignKeys7 = new HashSet(0);
                HashSet hashSet7 = new HashSet(0);
                TableInfo tableInfo7 = new TableInfo("avatar_writing_text", hashMap7, foreignKeys7, hashSet7);
                TableInfo read7 = TableInfo.read(supportSQLiteDatabase, "avatar_writing_text");
                if (!tableInfo7.equals(read7)) {
                    return new RoomOpenHelper.ValidationResult(false, "avatar_writing_text(com.priderix.avatar.core.entity.api.AvatarWritingText).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7);
                }
                HashMap hashMap8 = new HashMap(3);
                hashMap8.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap8.put("symbol_text", new TableInfo.Column("symbol_text", "TEXT", false, 0, null, 1));
                hashMap8.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, 1));
                HashSet foreignKeys8 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo tableInfo8 = new TableInfo("avatar_symbol_text", hashMap8, foreignKeys8, hashSet8);
                TableInfo read8 = TableInfo.read(supportSQLiteDatabase, "avatar_symbol_text");
                if (!tableInfo8.equals(read8)) {
                    return new RoomOpenHelper.ValidationResult(false, "avatar_symbol_text(com.priderix.avatar.core.entity.api.AvatarSymbolText).\n Expected:\n" + tableInfo8 + "\n Found:\n" + read8);
                }
                // An example of the affinity check: aspect_ratio must come out as REAL, and width
                // and height as INTEGER. A migration that declared aspect_ratio as TEXT would fail
                // here, even though SQLite could still store the values.
                HashMap hashMap9 = new HashMap(7);
                hashMap9.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap9.put("image_id", new TableInfo.Column("image_id", "INTEGER", false, 0, null, 1));
                hashMap9.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
                hashMap9.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, 1));
                hashMap9.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, 1));
                hashMap9.put("aspect_ratio", new TableInfo.Column("aspect_ratio", "REAL", false, 0, null, 1));
                hashMap9.put("display_order", new TableInfo.Column("display_order", "INTEGER", false, 0, null, 1));
                HashSet foreignKeys9 = new HashSet(0);
                HashSet hashSet9 = new HashSet(0);
                TableInfo tableInfo9 = new TableInfo("avatar_chat_wallpaper", hashMap9, foreignKeys9, hashSet9);
                TableInfo read9 = TableInfo.read(supportSQLiteDatabase, "avatar_chat_wallpaper");
                if (!tableInfo9.equals(read9)) {
                    return new RoomOpenHelper.ValidationResult(false, "avatar_chat_wallpaper(com.priderix.avatar.core.entity.api.AvatarChatWallpaper).\n Expected:\n" + tableInfo9 + "\n Found:\n" + read9);
                }
                HashMap hashMap10 = new HashMap(7);
                hashMap10.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap10.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, 1));
                hashMap10.put("user_avatar_url", new TableInfo.Column("user_avatar_url", "TEXT", false, 0, null, 1));
                hashMap10.put("set_title", new TableInfo.Column("set_title", "TEXT", false, 0, null, 1));
                hashMap10.put("display_order", new TableInfo.Column("display_order", "INTEGER", false, 0, null, 1));
                hashMap10.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
                hashMap10.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                HashSet foreignKeys10 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                TableInfo tableInfo10 = new TableInfo("avatar_set", hashMap10, foreignKeys10, hashSet10);
                TableInfo read10 = TableInfo.read(supportSQLiteDatabase, "avatar_set");
                if (!tableInfo10.equals(read10)) {
                    return new RoomOpenHelper.ValidationResult(false, "avatar_set(com.priderix.avatar.core.entity.api.AvatarSet).\n Expected:\n" + tableInfo10 + "\n Found:\n" + read10);
                }
                HashMap hashMap11 = new HashMap(5);
                hashMap11.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap11.put("star_name", new TableInfo.Column("star_name", "TEXT", false, 0, null, 1));
                hashMap11.put("star_image_url", new TableInfo.Column("star_image_url", "TEXT", false, 0, null, 1));
                hashMap11.put("star_slogan", new TableInfo.Column("star_slogan", "TEXT", false, 0, null, 1));
                hashMap11.put("display_order", new TableInfo.Column("display_order", "INTEGER", false, 0, null, 1));
                HashSet foreignKeys11 = new HashSet(0);
                HashSet hashSet11 = new HashSet(0);
                TableInfo tableInfo11 = new TableInfo("avatar_search_star", hashMap11, foreignKeys11, hashSet11);
                TableInfo read11 = TableInfo.read(supportSQLiteDatabase, "avatar_search_star");
                if (!tableInfo11.equals(read11)) {
                    return new RoomOpenHelper.ValidationResult(false, "avatar_search_star(com.priderix.avatar.core.entity.api.AvatarSearchStar).\n Expected:\n" + tableInfo11 + "\n Found:\n" + read11);
                }
                HashMap hashMap12 = new HashMap(3);
                hashMap12.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap12.put("key_word", new TableInfo.Column("key_word", "TEXT", false, 0, null, 1));
                hashMap12.put("display_order", new TableInfo.Column("display_order", "INTEGER", false, 0, null, 1));
                HashSet foreignKeys12 = new HashSet(0);
                HashSet hashSet12 = new HashSet(0);
                TableInfo tableInfo12 = new TableInfo("avatar_search_hot", hashMap12, foreignKeys12, hashSet12);
                TableInfo read12 = TableInfo.read(supportSQLiteDatabase, "avatar_search_hot");
                if (!tableInfo12.equals(read12)) {
                    return new RoomOpenHelper.ValidationResult(false, "avatar_search_hot(com.priderix.avatar.core.entity.api.AvatarSearchHot).\n Expected:\n" + tableInfo12 + "\n Found:\n" + read12);
                }
                HashMap hashMap13 = new HashMap(3);
                hashMap13.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap13.put("collection_name", new TableInfo.Column("collection_name", "TEXT", false, 0, null, 1));
                hashMap13.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, 1));
                HashSet foreignKeys13 = new HashSet(0);
                HashSet hashSet13 = new HashSet(0);
                TableInfo tableInfo13 = new TableInfo("avatar_collection", hashMap13, foreignKeys13, hashSet13);
                TableInfo read13 = TableInfo.read(supportSQLiteDatabase, "avatar_collection");
                if (!tableInfo13.equals(read13)) {
                    return new RoomOpenHelper.ValidationResult(false, "avatar_collection(com.priderix.avatar.core.entity.api.AvatarCollection).\n Expected:\n" + tableInfo13 + "\n Found:\n" + read13);
                }
                // Here the key column is image_id, so it alone carries primary-key position 1.
                // Expecting the key on a column named id would not match the DDL.
                HashMap hashMap14 = new HashMap(8);
                hashMap14.put("image_id", new TableInfo.Column("image_id", "INTEGER", false, 1, null, 1));
                hashMap14.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, 1));
                hashMap14.put("collection_id", new TableInfo.Column("collection_id", "INTEGER", false, 0, null, 1));
                hashMap14.put("create_timestamp", new TableInfo.Column("create_timestamp", "INTEGER", false, 0, null, 1));
                hashMap14.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
                hashMap14.put("image_type", new TableInfo.Column("image_type", "TEXT", false, 0, null, 1));
                hashMap14.put("image_type_id", new TableInfo.Column("image_type_id", "INTEGER", false, 0, null, 1));
                hashMap14.put("image_type_name", new TableInfo.Column("image_type_name", "TEXT", false, 0, null, 1));
                HashSet foreignKeys14 = new HashSet(0);
                HashSet hashSet14 = new HashSet(0);
                TableInfo tableInfo14 = new TableInfo("avatar_collection_image", hashMap14, foreignKeys14, hashSet14);
                TableInfo read14 = TableInfo.read(supportSQLiteDatabase, "avatar_collection_image");
                if (!tableInfo14.equals(read14)) {
                    return new RoomOpenHelper.ValidationResult(false, "avatar_collection_image(com.priderix.avatar.core.entity.api.AvatarCollectionImage).\n Expected:\n" + tableInfo14 + "\n Found:\n" + read14);
                }
                // AUTOINCREMENT is not part of the compared column data. This check passes whether
                // or not the file declares it on id.
                HashMap hashMap15 = new HashMap(5);
                hashMap15.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap15.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, null, 1));
                hashMap15.put("page_num", new TableInfo.Column("page_num", "INTEGER", false, 0, null, 1));
                hashMap15.put("search_time", new TableInfo.Column("search_time", "INTEGER", false, 0, null, 1));
                hashMap15.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
                HashSet foreignKeys15 = new HashSet(0);
                HashSet hashSet15 = new HashSet(0);
                TableInfo tableInfo15 = new TableInfo("avatar_search_history", hashMap15, foreignKeys15, hashSet15);
                TableInfo read15 = TableInfo.read(supportSQLiteDatabase, "avatar_search_history");
                if (!tableInfo15.equals(read15)) {
                    return new RoomOpenHelper.ValidationResult(false, "avatar_search_history(com.priderix.avatar.core.entity.api.AvatarSearchHistory).\n Expected:\n" + tableInfo15 + "\n Found:\n" + read15);
                }
                HashMap hashMap16 = new HashMap(3);
                hashMap16.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap16.put("home_page", new TableInfo.Column("home_page", "TEXT", false, 0, null, 1));
                hashMap16.put("tool_page", new TableInfo.Column("tool_page", "TEXT", false, 0, null, 1));
                HashSet foreignKeys16 = new HashSet(0);
                HashSet hashSet16 = new HashSet(0);
                TableInfo tableInfo16 = new TableInfo("avatar_tool_info", hashMap16, foreignKeys16, hashSet16);
                TableInfo read16 = TableInfo.read(supportSQLiteDatabase, "avatar_tool_info");
                if (!tableInfo16.equals(read16)) {
                    return new RoomOpenHelper.ValidationResult(false, "avatar_tool_info(com.priderix.avatar.core.entity.api.AvatarToolInfo).\n Expected:\n" + tableInfo16 + "\n Found:\n" + read16);
                }
                // The capacity of ten matches the ten columns. isRead is the only column in the
                // whole schema with a default value.
                HashMap hashMap17 = new HashMap(10);
                hashMap17.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap17.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
                hashMap17.put("fromUserId", new TableInfo.Column("fromUserId", "INTEGER", false, 0, null, 1));
                hashMap17.put("fromUserName", new TableInfo.Column("fromUserName", "TEXT", false, 0, null, 1));
                hashMap17.put("fromUserHeadImage", new TableInfo.Column("fromUserHeadImage", "TEXT", false, 0, null, 1));
                hashMap17.put("fromUserAvatarDecorate", new TableInfo.Column("fromUserAvatarDecorate", "TEXT", false, 0, null, 1));
                hashMap17.put("messageContent", new TableInfo.Column("messageContent", "TEXT", false, 0, null, 1));
                hashMap17.put("messageImage", new TableInfo.Column("messageImage", "TEXT", false, 0, null, 1));
                hashMap17.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, 1));
                // The expected default '0' must match the DEFAULT 0 clause in createAllTables. A
                // file whose isRead column lacks that default fails validation.
                hashMap17.put("isRead", new TableInfo.Column("isRead", "INTEGER", false, 0, "0", 1));
                HashSet foreignKeys17 = new HashSet(0);
                HashSet hashSet17 = new HashSet(0);
                TableInfo tableInfo17 = new TableInfo("avatar_user_message", hashMap17, foreignKeys17, hashSet17);
                TableInfo read17 = TableInfo.read(supportSQLiteDatabase, "avatar_user_message");
                if (!tableInfo17.equals(read17)) {
                    return new RoomOpenHelper.ValidationResult(false, "avatar_user_message(com.priderix.avatar.core.entity.api.AvatarUserMessage).\n Expected:\n" + tableInfo17 + "\n Found:\n" + read17);
                }
                // The camelCase column names in this table and the next are compared exactly. The
                // DDL and these keys must agree in letter case as well as spelling.
                HashMap hashMap18 = new HashMap(9);
                hashMap18.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap18.put("recommendContent", new TableInfo.Column("recommendContent", "TEXT", false, 0, null, 1));
                hashMap18.put("recommendDate", new TableInfo.Column("recommendDate", "INTEGER", false, 0, null, 1));
                hashMap18.put("recommendDigest", new TableInfo.Column("recommendDigest", "TEXT", false, 0, null, 1));
                hashMap18.put("recommendThumbId", new TableInfo.Column("recommendThumbId", "TEXT", false, 0, null, 1));
                hashMap18.put("recommendThumbUrl", new TableInfo.Column("recommendThumbUrl", "TEXT", false, 0, null, 1));
                hashMap18.put("recommendTitle", new TableInfo.Column("recommendTitle", "TEXT", false, 0, null, 1));
                hashMap18.put("isTransferWeixin", new TableInfo.Column("isTransferWeixin", "INTEGER", false, 0, null, 1));
                hashMap18.put("imageUrls", new TableInfo.Column("imageUrls", "TEXT", false, 0, null, 1));
                HashSet foreignKeys18 = new HashSet(0);
                HashSet hashSet18 = new HashSet(0);
                TableInfo tableInfo18 = new TableInfo("avatar_recommend", hashMap18, foreignKeys18, hashSet18);
                TableInfo read18 = TableInfo.read(supportSQLiteDatabase, "avatar_recommend");
                if (!tableInfo18.equals(read18)) {
                    return new RoomOpenHelper.ValidationResult(false, "avatar_recommend(com.priderix.avatar.core.entity.api.AvatarRecommend).\n Expected:\n" + tableInfo18 + "\n Found:\n" + read18);
                }
                HashMap hashMap19 = new HashMap(4);
                hashMap19.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap19.put("commentContent", new TableInfo.Column("commentContent", "TEXT", false, 0, null, 1));
                hashMap19.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, 1));
                hashMap19.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, 1));
                HashSet foreignKeys19 = new HashSet(0);
                HashSet hashSet19 = new HashSet(0);
                TableInfo tableInfo19 = new TableInfo("avatar_post_comment_selection", hashMap19, foreignKeys19, hashSet19);
                TableInfo read19 = TableInfo.read(supportSQLiteDatabase, "avatar_post_comment_selection");
                if (!tableInfo19.equals(read19)) {
                    return new RoomOpenHelper.ValidationResult(false, "avatar_post_comment_selection(com.priderix.avatar.core.entity.api.AvatarPostCommentSelection).\n Expected:\n" + tableInfo19 + "\n Found:\n" + read19);
                }
                // avatar_best_user is the last table checked; reaching it means every earlier
                // table matched.
                HashMap hashMap20 = new HashMap(4);
                hashMap20.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap20.put("best_date", new TableInfo.Column("best_date", "TEXT", false, 0, null, 1));
                hashMap20.put("week", new TableInfo.Column("week", "TEXT", false, 0, null, 1));
                hashMap20.put("month", new TableInfo.Column("month", "TEXT", false, 0, null, 1));
                HashSet foreignKeys20 = new HashSet(0);
                HashSet hashSet20 = new HashSet(0);
                TableInfo tableInfo20 = new TableInfo("avatar_best_user", hashMap20, foreignKeys20, hashSet20);
                TableInfo read20 = TableInfo.read(supportSQLiteDatabase, "avatar_best_user");
                // For the final table the test is inverted. A match means all twenty tables
                // agreed, so the only success result, with no message, is returned here.
                if (tableInfo20.equals(read20)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "avatar_best_user(com.priderix.avatar.core.entity.api.AvatarBestUser).\n Expected:\n" + tableInfo20 + "\n Found:\n" + read20);
            }

            // Left empty: after migration and validation, RoomOpenHelper records the new identity
            // hash itself, and this schema needs no further step.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }
        }, "b58977bc406547ed91cf9aadb32bb3b9", "b1dfe859f69370a45786ed2d593e1b20");
        // The configuration carries the application context, the file name from the database
        // builder, and the RoomOpenHelper as the callback. The underlying helper's create, upgrade
        // and open events therefore reach the delegate above.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context)
                .name(databaseConfiguration.name).callback(roomOpenHelper).build();
        // The factory chosen on the builder decides how the file is opened. The returned helper
        // does not open the file yet; it does so on the first call to getWritableDatabase or
        // getReadableDatabase.
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    /**
     * Returns the single AvatarCategoryDao for this database, building it on first use.
     * Double-checked locking keeps later calls free of locking. For example, two threads calling
     * at once both see null; one enters the lock and builds the object, and the other then finds
     * the field set inside the lock and returns that same instance.
     */
    @Override // com.priderix.avatar.core.repo.dao.AppDataBase
    public AvatarCategoryDao avatarCategoryDao() {
        AvatarCategoryDao avatarCategoryDao;
        if (this._avatarCategoryDao != null) {
            return this._avatarCategoryDao;
        }
        // Every getter locks on this same database object, so first-time construction of different
        // DAOs is serialised. Only calls made before a field is set ever reach the lock.
        synchronized (this) {
            // Checking again inside the lock stops a second construction by a thread that passed
            // the unlocked test while another thread was building the object.
            if (this._avatarCategoryDao == null) {
                // The DAO is given this database instance, tying it to this object. A different
                // database instance gets its own DAOs.
                this._avatarCategoryDao = new AvatarCategoryDaoImpl(this);
            }
            // The field is copied into a local while the lock is still held, and that local is
            // returned after the lock is released.
            avatarCategoryDao = this._avatarCategoryDao;
        }
        return avatarCategoryDao;
    }

    @Override // com.priderix.avatar.core.repo.dao.AppDataBase
    public AvatarCollectionDao avatarCollectionDao() {
        AvatarCollectionDao avatarCollectionDao;
        if (this._avatarCollectionDao != null) {
            return this._avatarCollectionDao;
        }
        synchronized (this) {
            if (this._avatarCollectionDao == null) {
                this._avatarCollectionDao = new AvatarCollectionDaoImpl(this);
            }
            avatarCollectionDao = this._avatarCollectionDao;
        }
        return avatarCollectionDao;
    }

    /**
     * Each getter is independent: calling one never creates another DAO, so a DAO object exists
     * only once something asks for it.
     */
    @Override // com.priderix.avatar.core.repo.dao.AppDataBase
    public AvatarCollectionImageDao avatarCollectionImageDao() {
        AvatarCollectionImageDao avatarCollectionImageDao;
        if (this._avatarCollectionImageDao != null) {
            return this._avatarCollectionImageDao;
        }
        synchronized (this) {
            if (this._avatarCollectionImageDao == null) {
                this._avatarCollectionImageDao = new AvatarCollectionImageDaoImpl(this);
            }
            avatarCollectionImageDao = this._avatarCollectionImageDao;
        }
        return avatarCollectionImageDao;
    }

    @Override // com.priderix.avatar.core.repo.dao.AppDataBase
    public AvatarIconCategoryDao avatarIconCategoryDao() {
        AvatarIconCategoryDao avatarIconCategoryDao;
        if (this._avatarIconCategoryDao != null) {
            return this._avatarIconCategoryDao;
        }
        synchronized (this) {
            if (this._avatarIconCategoryDao == null) {
                this._avatarIconCategoryDao = new AvatarIconCategoryDaoImpl(this);
            }
            avatarIconCategoryDao = this._avatarIconCategoryDao;
        }
        return avatarIconCategoryDao;
    }

    @Override // com.priderix.avatar.core.repo.dao.AppDataBase
    public AvatarLikeTextDao avatarLikeTextDao() {
        AvatarLikeTextDao avatarLikeTextDao;
        if (this._avatarLikeTextDao != null) {
            return this._avatarLikeTextDao;
        }
        synchronized (this) {
            if (this._avatarLikeTextDao == null) {
                this._avatarLikeTextDao = new AvatarLikeTextDaoImpl(this);
            }
            avatarLikeTextDao = this._avatarLikeTextDao;
        }
        return avatarLikeTextDao;
    }

    /**
     * A DAO created by this getter, like the others, is never released. It is reused for every
     * later call on this database object.
     */
    @Override // com.priderix.avatar.core.repo.dao.AppDataBase
    public AvatarNicknameCategoryDao avatarNicknameCategoryDao() {
        AvatarNicknameCategoryDao avatarNicknameCategoryDao;
        if (this._avatarNicknameCategoryDao != null) {
            return this._avatarNicknameCategoryDao;
        }
        synchronized (this) {
            if (this._avatarNicknameCategoryDao == null) {
                this._avatarNicknameCategoryDao = new AvatarNicknameCategoryDaoImpl(this);
            }
            avatarNicknameCategoryDao = this._avatarNicknameCategoryDao;
        }
        return avatarNicknameCategoryDao;
    }

    @Override // com.priderix.avatar.core.repo.dao.AppDataBase
    public AvatarNicknameTextDao avatarNicknameTextDao() {
        AvatarNicknameTextDao avatarNicknameTextDao;
        if (this._avatarNicknameTextDao != null) {
            return this._avatarNicknameTextDao;
        }
        synchronized (this) {
            if (this._avatarNicknameTextDao == null) {
                this._avatarNicknameTextDao = new AvatarNicknameTextDaoImpl(this);
            }
            avatarNicknameTextDao = this._avatarNicknameTextDao;
        }
        return avatarNicknameTextDao;
    }

    @Override // com.priderix.avatar.core.repo.dao.AppDataBase
    public AvatarPostCommentSelectionDao avatarPostCommentSelectionDao() {
        AvatarPostCommentSelectionDao avatarPostCommentSelectionDao;
        if (this._avatarPostCommentSelectionDao != null) {
            return this._avatarPostCommentSelectionDao;
        }
        synchronized (this) {
            if (this._avatarPostCommentSelectionDao == null) {
                this._avatarPostCommentSelectionDao = new AvatarPostCommentSelectionDaoImpl(this);
            }
            avatarPostCommentSelectionDao = this._avatarPostCommentSelectionDao;
        }
        return avatarPostCommentSelectionDao;
    }

    /**
     * Once the field is set, the first test returns it without locking. Callers on any thread get
     * the same object for the cost of one volatile read.
     */
    @Override // com.priderix.avatar.core.repo.dao.AppDataBase
    public AvatarSearchHistoryDao avatarSearchHistoryDao() {
        AvatarSearchHistoryDao avatarSearchHistoryDao;
        if (this._avatarSearchHistoryDao != null) {
            return this._avatarSearchHistoryDao;
        }
        synchronized (this) {
            if (this._avatarSearchHistoryDao == null) {
                this._avatarSearchHistoryDao = new AvatarSearchHistoryDaoImpl(this);
            }
            avatarSearchHistoryDao = this._avatarSearchHistoryDao;
        }
        return avatarSearchHistoryDao;
    }

    @Override // com.priderix.avatar.core.repo.dao.AppDataBase
    public AvatarSearchHotDao avatarSearchHotDao() {
        AvatarSearchHotDao avatarSearchHotDao;
        if (this._avatarSearchHotDao != null) {
            return this._avatarSearchHotDao;
        }
        synchronized (this) {
            if (this._avatarSearchHotDao == null) {
                this._avatarSearchHotDao = new AvatarSearchHotDaoImpl(this);
            }
            avatarSearchHotDao = this._avatarSearchHotDao;
        }
        return avatarSearchHotDao;
    }

    @Override // com.priderix.avatar.core.repo.dao.AppDataBase
    public AvatarSearchStarDao avatarSearchStarDao() {
        AvatarSearchStarDao avatarSearchStarDao;
        if (this._avatarSearchStarDao != null) {
            return this._avatarSearchStarDao;
        }
        synchronized (this) {
            if (this._avatarSearchStarDao == null) {
                this._avatarSearchStarDao = new AvatarSearchStarDaoImpl(this);
            }
            avatarSearchStarDao = this._avatarSearchStarDao;
        }
        return avatarSearchStarDao;
    }

    @Override // com.priderix.avatar.core.repo.dao.AppDataBase
    public AvatarSetDao avatarSetDao() {
        AvatarSetDao avatarSetDao;
        if (this._avatarSetDao != null) {
            return this._avatarSetDao;
        }
        synchronized (this) {
            if (this._avatarSetDao == null) {
                this._avatarSetDao = new AvatarSetDaoImpl(this);
            }
            avatarSetDao = this._avatarSetDao;
        }
        return avatarSetDao;
    }

    @Override // com.priderix.avatar.core.repo.dao.AppDataBase
    public AvatarSymbolTextDao avatarSymbolTextDao() {
        AvatarSymbolTextDao avatarSymbolTextDao;
        if (this._avatarSymbolTextDao != null) {
            return this._avatarSymbolTextDao;
        }
        synchronized (this) {
            if (this._avatarSymbolTextDao == null) {
                this._avatarSymbolTextDao = new AvatarSymbolTextDaoImpl(this);
            }
            avatarSymbolTextDao = this._avatarSymbolTextDao;
        }
        return avatarSymbolTextDao;
    }

    @Override // com.priderix.avatar.core.repo.dao.AppDataBase
    public AvatarToolInfoDao avatarToolInfoDao() {
        AvatarToolInfoDao avatarToolInfoDao;
        if (this._avatarToolInfoDao != null) {
            return this._avatarToolInfoDao;
        }
        synchronized (this) {
            if (this._avatarToolInfoDao == null) {
                this._avatarToolInfoDao = new AvatarToolInfoDaoImpl(this);
            }
            avatarToolInfoDao = this._avatarToolInfoDao;
        }
        return avatarToolInfoDao;
    }

    /**
     * Only the first calls, made while the field is still null, reach the synchronized block.
     * After that this getter never blocks other threads.
     */
    @Override // com.priderix.avatar.core.repo.dao.AppDataBase
    public AvatarUserMessageDao avatarUserMessageDao() {
        AvatarUserMessageDao avatarUserMessageDao;
        if (this._avatarUserMessageDao != null) {
            return this._avatarUserMessageDao;
        }
        synchronized (this) {
            if (this._avatarUserMessageDao == null) {
                this._avatarUserMessageDao = new AvatarUserMessageDaoImpl(this);
            }
            avatarUserMessageDao = this._avatarUserMessageDao;
        }
        return avatarUserMessageDao;
    }

    @Override // com.priderix.avatar.core.repo.dao.AppDataBase
    public AvatarWritingCategoryDao avatarWritingCategoryDao() {
        AvatarWritingCategoryDao avatarWritingCategoryDao;
        if (this._avatarWritingCategoryDao != null) {
            return this._avatarWritingCategoryDao;
        }
        synchronized (this) {
            if (this._avatarWritingCategoryDao == null) {
                this._avatarWritingCategoryDao = new AvatarWritingCategoryDaoImpl(this);
            }
            avatarWritingCategoryDao = this._avatarWritingCategoryDao;
        }
        return avatarWritingCategoryDao;
    }

    /**
     * Tells Room which type-converter classes each DAO needs, so it can check when the database is
     * built that the builder supplied them. Every list is empty, so no DAO here depends on a
     * provided converter and none has to be registered on the builder.
     */
    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The map is keyed by DAO interface class, and each value lists the converters that DAO
        // requires.
        HashMap hashMap = new HashMap();
        hashMap.put(AvatarCategoryDao.class, Collections.emptyList());
        hashMap.put(AvatarIconCategoryDao.class, Collections.emptyList());
        hashMap.put(AvatarLikeTextDao.class, Collections.emptyList());
        hashMap.put(AvatarNicknameCategoryDao.class, Collections.emptyList());
        hashMap.put(AvatarNicknameTextDao.class, Collections.emptyList());
        hashMap.put(AvatarWritingCategoryDao.class, Collections.emptyList());
        hashMap.put(AvatarWritingTextDao.class, Collections.emptyList());
        hashMap.put(AvatarSymbolTextDao.class, Collections.emptyList());
        hashMap.put(AvatarChatWallpaperDao.class, Collections.emptyList());
        hashMap.put(AvatarSetDao.class, Collections.emptyList());
        hashMap.put(AvatarSearchStarDao.class, Collections.emptyList());
        hashMap.put(AvatarSearchHotDao.class, Collections.emptyList());
        hashMap.put(AvatarCollectionDao.class, Collections.emptyList());
        hashMap.put(AvatarCollectionImageDao.class, Collections.emptyList());
        hashMap.put(AvatarSearchHistoryDao.class, Collections.emptyList());
        hashMap.put(AvatarToolInfoDao.class, Collections.emptyList());
        hashMap.put(AvatarUserMessageDao.class, Collections.emptyList());
        hashMap.put(AvatarRecommendDao.class, Collections.emptyList());
        hashMap.put(AvatarPostCommentSelectionDao.class, Collections.emptyList());
        hashMap.put(AvatarBestUserDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * This getter comes after getRequiredTypeConverters but uses the same double-checked pattern.
     * Method order in the class has no effect on behaviour.
     */
    @Override // com.priderix.avatar.core.repo.dao.AppDataBase
    public AvatarWritingTextDao avatarWritingTextDao() {
        AvatarWritingTextDao avatarWritingTextDao;
        if (this._avatarWritingTextDao != null) {
            return this._avatarWritingTextDao;
        }
        synchronized (this) {
            if (this._avatarWritingTextDao == null) {
                this._avatarWritingTextDao = new AvatarWritingTextDaoImpl(this);
            }
            avatarWritingTextDao = this._avatarWritingTextDao;
        }
        return avatarWritingTextDao;
    }
}
