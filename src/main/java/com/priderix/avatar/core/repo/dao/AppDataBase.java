/*
 * Defines the Room database of twenty entity tables at schema version 13, exposes its DAOs as
 * abstract getters that Room implements, and keeps one shared instance. getInstance builds that
 * instance lazily under dbLock from appContext. It registers twelve migrations that each raise the
 * schema by one version, so a database stored at any version from 1 to 12 is upgraded step by step
 * to 13. Destructive fallback is also enabled, so a database with no migration path to 13 has its
 * tables dropped and recreated instead of failing to open.
 */
package com.priderix.avatar.core.repo.dao;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import melnebex.UserMessageDao;
import app.avatar.db.AvatarDao2;
import app.avatar.db.AvatarDao3;
import app.avatar.db.AvatarCollectionDao;
import app.avatar.db.AvatarCollectionImageDao;
import app.avatar.db.AvatarDao;
import app.avatar.db.AvatarIconCategoryDao;
import app.avatar.db.AvatarNickNameCategoryDao;
import app.avatar.db.AvatarNickNameTextDao;
import app.avatar.db.AvatarSearchHistoryDao;
import app.avatar.db.CategoryDao;
import app.avatar.db.CategoryDao2;
import app.avatar.db.FontDao;
import app.avatar.db.ListTypeConverters;
import app.avatar.db.SymbolDao;
import app.avatar.db.SymbolTextDao;
import app.avatar.db.WritingCategoryDao;
import app.avatar.db.WritingTextDao;

import app.avatar2.AvatarCategory;
import app.avatar2.AvatarIconCategory;
import app.avatar2.AvatarLikeText;
import app.avatar2.AvatarNicknameCategory;
import app.avatar2.AvatarNicknameText;
import app.avatar2.AvatarWritingCategory;
import app.avatar2.AvatarWritingText;
import app.avatar2.AvatarSymbolText;
import app.avatar2.AvatarChatWallpaper;
import app.avatar2.AvatarSet;
import app.avatar2.AvatarSearchStar;
import app.avatar2.AvatarSearchHot;
import app.avatar2.AvatarCollection;
import app.avatar2.AvatarCollectionImage;
import app.avatar2.AvatarSearchHistory;
import app.avatar2.AvatarToolInfo;
import app.avatar2.AvatarUserMessage;
import app.avatar2.AvatarRecommend;
import app.avatar2.AvatarPostCommentSelection;
import app.avatar2.AvatarBestUser;

/**
 * Raising the version requires a matching Migration registered in getInstance. Each entity's
 * columns must also agree with the SQL the migrations run, because Room checks the migrated tables
 * against these entities and throws on a mismatch. With exportSchema = false, no schema file is
 * written to compare versions against.
 */
@Database(entities = {
        AvatarCategory.class,
        AvatarIconCategory.class,
        AvatarLikeText.class,
        AvatarNicknameCategory.class,
        AvatarNicknameText.class,
        AvatarWritingCategory.class,
        AvatarWritingText.class,
        AvatarSymbolText.class,
        AvatarChatWallpaper.class,
        AvatarSet.class,
        AvatarSearchStar.class,
        AvatarSearchHot.class,
        AvatarCollection.class,
        AvatarCollectionImage.class,
        AvatarSearchHistory.class,
        AvatarToolInfo.class,
        AvatarUserMessage.class,
        AvatarRecommend.class,
        AvatarPostCommentSelection.class,
        AvatarBestUser.class
}, version = 13, exportSchema = false)
@TypeConverters({ListTypeConverters.class})
public abstract class AppDataBase extends RoomDatabase {

    // Guards the null check and the construction of instance, so concurrent first callers build
    // only one database.
    public static final Object dbLock = new Object();

    // Must be assigned before the first getInstance call, because the builder is given this
    // context.
    public static Context appContext;

    // Null until getInstance first builds it, then returned by every later call.
    public static AppDataBase instance;

    // Room's generated subclass implements each abstract accessor and returns a DAO that runs
    // against this database.
    public abstract CategoryDao getCategoryDao();

    public abstract AvatarCollectionDao avatarCollectionDao();

    public abstract AvatarCollectionImageDao collectionImageDao();

    public abstract AvatarIconCategoryDao getAvatarIconCategoryDao();

    public abstract AvatarDao likeTextDao();

    public abstract AvatarNickNameCategoryDao getAvatarNickNameCategoryDao();

    public abstract AvatarNickNameTextDao nickNameTextDao();

    public abstract SymbolTextDao symbolTextDao();

    public abstract AvatarSearchHistoryDao searchHistoryDao();

    public abstract FontDao fontDao();

    public abstract CategoryDao2 categoryDao();

    public abstract AvatarDao2 getAvatarSetDao();

    public abstract SymbolDao symbolDao();

    public abstract AvatarDao3 toolInfoDao();

    public abstract UserMessageDao getMessageDao();

    public abstract WritingCategoryDao writingCategoryDao();

    public abstract WritingTextDao writingTextDao();

    // 数据库升级，添加avatar_icon_category表，avatar_like_text表，avatar_nick_name_category表，avatar_nickname_text表
    public static Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // IF NOT EXISTS keeps each step from failing when a table is already present.
            db.execSQL("CREATE TABLE IF NOT EXISTS 'avatar_icon_category' ('id' INTEGER PRIMARY KEY, 'category_name' TEXT, 'thumbnail_url' TEXT, 'display_order' INTEGER, 'avatar_icon_images' TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS 'avatar_like_text' ('id' INTEGER PRIMARY KEY, 'text_content' TEXT, 'create_time' TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS 'avatar_nick_name_category' ('id' INTEGER PRIMARY KEY, 'category_name' TEXT, 'display_order' INTEGER, 'nick_name_texts' TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS 'avatar_nickname_text' ('id' INTEGER PRIMARY KEY, 'category_id' INTEGER, 'name_left' TEXT, 'name_right' TEXT)");

            // The writing, symbol and chat-wallpaper tables are also created in this step, so a
            // version-1 database gains eight tables here.
            db.execSQL("CREATE TABLE IF NOT EXISTS 'avatar_writing_category' ('id' INTEGER PRIMARY KEY, 'category_name' TEXT, 'display_order' INTEGER, 'writing_texts' TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS 'avatar_writing_text' ('id' INTEGER PRIMARY KEY, 'category_id' INTEGER, 'writing_text' TEXT, 'create_time' TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS 'avatar_symbol_text' ('id' INTEGER PRIMARY KEY, 'symbol_text' TEXT, 'create_time' TEXT)");

            db.execSQL("CREATE TABLE IF NOT EXISTS 'avatar_chat_wallpaper' ('id' INTEGER PRIMARY KEY, 'image_id' INTEGER, 'image_url' TEXT, 'width' INTEGER, 'height' INTEGER, 'aspect_ratio' REAL, 'display_order' INTEGER)");
        }
    };

    public static Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS 'avatar_set' ('id' INTEGER PRIMARY KEY, 'set_title' TEXT, 'display_order' INTEGER, 'images' TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS 'avatar_search_star' ('id' INTEGER PRIMARY KEY, 'star_name' TEXT, 'star_image_url' TEXT, 'star_slogan' TEXT, 'display_order' INTEGER)");
            db.execSQL("CREATE TABLE IF NOT EXISTS 'avatar_search_hot' ('id' INTEGER PRIMARY KEY, 'key_word' TEXT, 'display_order' INTEGER)");

            db.execSQL("CREATE TABLE IF NOT EXISTS 'avatar_collection' ('id' INTEGER PRIMARY KEY, 'collection_name' TEXT, 'create_time' TEXT)");
            // This table's key column is image_id rather than id.
            db.execSQL("CREATE TABLE IF NOT EXISTS 'avatar_collection_image' ('image_id' INTEGER PRIMARY KEY, 'user_id' INTEGER, 'collection_id' INTEGER, 'create_timestamp' INTEGER, 'image_url' TEXT, 'image_type' TEXT, 'image_type_id' INTEGER, 'image_type_name' TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS 'avatar_search_history' ('id' INTEGER PRIMARY KEY, 'keyword' TEXT, 'page_num' INTEGER, 'search_time' INTEGER, 'images' TEXT)");
        }
    };

    public static Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // ALTER TABLE ADD COLUMN without a default leaves existing avatar_set rows with NULL
            // in both new columns.
            db.execSQL("ALTER TABLE avatar_set ADD COLUMN user_name TEXT");
            db.execSQL("ALTER TABLE avatar_set ADD COLUMN user_avatar_url TEXT");
        }
    };

    public static Migration migration4To5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS 'avatar_tool_info' ('id' INTEGER PRIMARY KEY, 'home_page' TEXT, 'tool_page' TEXT)");
        }
    };

    public static Migration migration5To6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // isRead defaults to 0, so a row inserted without it reads as 0.
            db.execSQL("CREATE TABLE IF NOT EXISTS 'avatar_user_message' ('id' INTEGER PRIMARY KEY, 'userId' INTEGER, 'fromUserId' INTEGER, 'fromUserName' TEXT, 'fromUserHeadImage' TEXT, 'messageContent' TEXT, 'messageImage' TEXT, 'action' TEXT, 'isRead' INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE IF NOT EXISTS 'avatar_recommend' ('id' INTEGER PRIMARY KEY, 'recommendContent' TEXT, 'recommendDate' INTEGER, 'recommendDigest' TEXT, 'recommendThumbId' TEXT, 'recommendThumbUrl' TEXT, 'recommendTitle' TEXT, 'isTransferWeixin' INTEGER, 'imageUrls' TEXT)");
        }
    };

    public static Migration migration6To7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // Later migrations leave this table unchanged.
            db.execSQL("CREATE TABLE IF NOT EXISTS 'avatar_post_comment_selection' ('id' INTEGER PRIMARY KEY, 'commentContent' TEXT, 'createTime' TEXT, 'updateTime' TEXT)");
        }
    };

    public static Migration migration7To8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE avatar_category ADD COLUMN text_color TEXT");
            db.execSQL("ALTER TABLE avatar_category ADD COLUMN background_color TEXT");
            // These defaults give existing category rows a ratio of 1, while the two color columns
            // above stay NULL.
            db.execSQL("ALTER TABLE avatar_category ADD COLUMN thumbnail_ratio REAL DEFAULT 1");
            db.execSQL("ALTER TABLE avatar_category ADD COLUMN content_ratio REAL DEFAULT 1");
        }
    };

    public static Migration migration8To9 = new Migration(8, 9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // Messages stored before this step have NULL in the new column.
            db.execSQL("ALTER TABLE avatar_user_message ADD COLUMN fromUserAvatarDecorate TEXT");
        }
    };

    public static Migration migration9To10 = new Migration(9, 10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // Existing writing categories get is_shuffle 1 from the default.
            db.execSQL("ALTER TABLE avatar_writing_category ADD COLUMN is_shuffle INTEGER DEFAULT 1");
        }
    };

    public static Migration migration10To11 = new Migration(10, 11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // DEFAULT NULL gives the same result as omitting the default: existing rows hold NULL.
            db.execSQL("ALTER TABLE avatar_writing_text ADD COLUMN label TEXT DEFAULT NULL");
        }
    };

    public static Migration migration11To12 = new Migration(11, 12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // As in the 3-to-4 step, rows already in avatar_set get NULL for label.
            db.execSQL("ALTER TABLE avatar_set ADD COLUMN label TEXT");
        }
    };

    public static Migration migration12To13 = new Migration(12, 13) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // Adds the best-user table, the last step up to version 13.
            db.execSQL("CREATE TABLE IF NOT EXISTS 'avatar_best_user' ('id' INTEGER PRIMARY KEY, 'best_date' TEXT, 'week' TEXT, 'month' TEXT)");
        }
    };

    // Returns the database held in the static field, so all callers share this object and its
    // DAOs.
    public static AppDataBase getInstance() {
        synchronized (dbLock) {
            // The check and the build happen inside one lock, so only one database object is
            // created, backed by the file avatar.db. For example, a database stored at version 10
            // runs migration10To11, migration11To12 and migration12To13 in that order before its
            // first query.
            if (instance == null)
                instance = Room.databaseBuilder(appContext, AppDataBase.class, "avatar.db")
                        .fallbackToDestructiveMigration()
                        .addMigrations(migration1To2, migration2To3, migration3To4, migration4To5,
                                migration5To6, migration6To7, migration7To8, migration8To9, migration9To10, migration10To11, migration11To12,
                                migration12To13)
                        .build();
            // Later calls skip the build and return the cached object.
            return instance;
        }
    }
}
