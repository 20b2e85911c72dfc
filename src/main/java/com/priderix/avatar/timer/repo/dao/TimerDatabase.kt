/*
 * Holds the Room database for TimerInfo2 rows, stored in the file "avatar-timer" and shared
 * through a lazily built singleton. Upgrades from version 1 to 2 and from 2 to 3 keep the data and
 * each add one column. Room's destructive fallback drops and recreates the tables on any version
 * change that has no migration path.
 */
package com.priderix.avatar.timer.repo.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.timer.dao.TimerDao
import app.timer.entity.TimerInfo2

@Database(entities = [TimerInfo2::class], version = 3, exportSchema = false)
abstract class TimerDatabase : RoomDatabase() {

    abstract fun getTimerDao(): TimerDao

    fun timerDao(): TimerDao = getTimerDao()

    companion object {

        // Volatile so that a thread reading this outside the lock sees an instance that another
        // thread has fully built.
        @Volatile
        private var instance: TimerDatabase? = null

        fun getInstance(context: Context): TimerDatabase = getDatabase(context)

        fun getDatabase(context: Context): TimerDatabase {
            // Checked once outside and once inside the lock, so only the first caller builds the
            // database. Building it from the application context stops the singleton from holding
            // a short-lived Context.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    TimerDatabase::class.java,
                    "avatar-timer"
                )
                    .fallbackToDestructiveMigration()
                    .addMigrations(MIGRATION_1_2)
                    .addMigrations(MIGRATION_2_3)
                    .build().also {
                        instance = it
                    }
            }
        }

        // Rows that already exist get NULL in background_path.
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE timer_info ADD COLUMN background_path TEXT DEFAULT NULL")
            }
        }

        // Rows that already exist get 0 in is_use_default_time.
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE timer_info ADD COLUMN is_use_default_time INTEGER DEFAULT 0")
            }
        }

    }
}
