/*
 * Defines the Room database kept in the file named avatar-feature at schema version 8, with seven
 * entity tables, shared type converters and one abstract accessor per DAO that Room implements.
 * Callers get it through the companion's getDatabase or getInstance, which build it once and then
 * reuse it. Opening an older file runs the registered migrations in version order, and each one
 * creates a table or adds columns. Every step from 1 to 8 has a migration, and a file with no
 * migration path to version 8 is dropped and rebuilt instead.
 */
package com.priderix.avatar.feature.repo.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cp.IxvoVioCategory
import app.dao.CalleRixRecordDao
import app.dao.AvatarCpCategoryDao
import app.dao.AvatarGifCategoryDao
import app.dao.AvatarMatchImageDao
import app.dao.AvatarPlanetDictDao
import app.dao.AvatarTypeConverters
import app.dao.GifSetCategoryDao
import app.dao.PhotoSetDao
import app.data.AvatarGifCategory
import app.data.GifSetCategory
import dictionary.AvatarPlanetDict
import app.photoset.PhotoSet
import app.portrait.model.CalleRixRecord
import avatar.entity.AvatarMatchImage

/**
 * Raising version needs a matching Migration in getDatabase, or fallbackToDestructiveMigration
 * wipes the existing data. With exportSchema false, Room writes no schema JSON file at build time.
 */
@Database(
    entities = [
        AvatarGifCategory::class,
        AvatarPlanetDict::class,
        AvatarMatchImage::class,
        IxvoVioCategory::class,
        PhotoSet::class,
        GifSetCategory::class,
        CalleRixRecord::class,
    ],
    version = 8,
    exportSchema = false,

    )
@TypeConverters(AvatarTypeConverters::class)
abstract class FeatureDatabase : RoomDatabase() {
    abstract fun gifCategoryDao(): AvatarGifCategoryDao
    abstract fun planetDictDao(): AvatarPlanetDictDao

    abstract fun matchImageDao(): AvatarMatchImageDao

    abstract fun cpCategoryDao(): AvatarCpCategoryDao

    abstract fun photoSetDao(): PhotoSetDao

    abstract fun gifSetCategoryDao(): GifSetCategoryDao

    abstract fun calleRixRecordDao(): CalleRixRecordDao
    companion object {
        // 添加星球词典表
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            // Runs once when a version 1 file is opened. The column names and NOT NULL flags must
            // equal what Room derives from AvatarPlanetDict, or Room rejects the migrated schema
            // when it validates on open.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(buildString {
                    append("CREATE TABLE IF NOT EXISTS ")
                    append("'avatar_planet_dict' ")
                    append("(")
                    append("'id' INTEGER PRIMARY KEY NOT NULL, ")
                    append("'dict_entry' TEXT NOT NULL, ")
                    append("'dict_explanation' TEXT NOT NULL, ")
                    append("'image' TEXT NOT NULL")
                    append(")")
                })
            }
        }
        // 添加nice图配表
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            // The next step adds display_order to this table, so this table plus that column must
            // match what Room expects for AvatarMatchImage at version 8.
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(buildString {
                    append("CREATE TABLE IF NOT EXISTS ")
                    append("'avatar_match_image' ")
                    append("(")
                    append("'id' INTEGER PRIMARY KEY NOT NULL, ")
                    append("'text_position' TEXT NOT NULL, ")
                    append("'text_color' TEXT NOT NULL, ")
                    append("'image' TEXT NOT NULL")
                    append(")")
                })
            }
        }

        @Volatile
        private var instance: FeatureDatabase? = null

        fun getInstance(context: Context) = getDatabase(context)

        fun getDatabase(context: Context): FeatureDatabase {
            // Double-checked locking. The first null check skips the lock once the database is
            // built, and the second one, inside the lock, stops two threads that both saw null
            // from each building a database.
            return instance ?: synchronized(this) {
                // applicationContext keeps the long-lived singleton from holding an Activity. The
                // migrations declared further down are already set, because the companion's
                // initializers finish before any of its functions can run.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    FeatureDatabase::class.java,
                    "avatar-feature"
                )
                        .fallbackToDestructiveMigration()
                    .addMigrations(
                        MIGRATION_1_2,
                        MIGRATION_2_3,
                        MIGRATION_3_4_DISPLAY_ORDER,
                        MIGRATION_3_4_THUMBNAIL,
                        MIGRATION_5_6,
                        MIGRATION_6_7,
                        MIGRATION_7_8,
                    )
                    .build()
                    .also { instance = it }
            }
        }

        /**
         * Version 3 to 4. Existing rows get display_order 0 from the DEFAULT, which SQLite
         * requires when adding a NOT NULL column.
         */
        val MIGRATION_3_4_DISPLAY_ORDER: Migration = object  : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE avatar_match_image ADD COLUMN display_order INTEGER DEFAULT 0 NOT NULL")
            }
        }

        /**
         * Covers version 4 to 5. Both new columns are nullable, so existing rows get 1 for
         * thumbnail_ratio and null for thumbnail_url.
         */
        val MIGRATION_3_4_THUMBNAIL: Migration = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE avatar_gif_category ADD COLUMN thumbnail_ratio REAL DEFAULT 1")
                db.execSQL("ALTER TABLE avatar_gif_category ADD COLUMN thumbnail_url TEXT ")
            }
        }

        /**
         * Version 5 to 6 adds an empty avatar_cp_category table, and no existing data is copied
         * into it.
         */
        val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS 'avatar_cp_category' ('id' INTEGER PRIMARY KEY NOT NULL, 'category_name' TEXT NOT NULL, 'display_order' INTEGER NOT NULL, 'category_color' TEXT NOT NULL, 'images' TEXT NOT NULL)")
            }
        }

        /**
         * Version 6 to 7 creates two empty tables, photo_set and gif_set_category, in this single
         * step.
         */
        val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS 'photo_set' ('id' INTEGER PRIMARY KEY NOT NULL, 'set_title' TEXT NOT NULL, 'set_signature' TEXT NOT NULL, 'set_avatar_id' INTEGER NOT NULL, 'set_avatar_url' TEXT NOT NULL, 'set_background_id' INTEGER NOT NULL, 'set_background_url' TEXT NOT NULL, 'display_order' INTEGER NOT NULL, 'category_id' INTEGER NOT NULL, 'category_name' TEXT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS 'gif_set_category' ('id' INTEGER PRIMARY KEY NOT NULL, 'set_title' TEXT NOT NULL, 'display_order' INTEGER NOT NULL, 'gif_list' TEXT NOT NULL)")
            }
        }

        val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Column names must match CalleRixRecord as Room maps them. id (a Long?) and
                // portrait_task_result are the nullable columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS 'ai_photo_record' ('id' INTEGER PRIMARY KEY, 'portrait' TEXT NOT NULL, 'portrait_task_id' TEXT NOT NULL, 'portrait_task_result' TEXT DEFAULT NULL)")
            }
        }
    }


}
