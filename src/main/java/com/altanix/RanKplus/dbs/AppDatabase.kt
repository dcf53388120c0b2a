/*
 * Room database holding the player and offline metadata tables, reached through metaDao on one
 * shared instance.
 */
package com.altanix.RanKplus.dbs

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.altanix.RanKplus.dbs.daos.MetaDao
import com.altanix.RanKplus.dbs.entities.OfflineMetadata
import com.altanix.RanKplus.dbs.entities.PlayerMetadata

/**
 * Version 1 with no migrations, and no schema file is written.
 */
@Database(entities = [PlayerMetadata::class, OfflineMetadata::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun metaDao(): MetaDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * One database for the whole app, built on the application context.
         */
        fun getDatabase(context: Context): AppDatabase {
            // Checked again under the lock so that two threads which both saw null build only one
            // database; @Volatile makes the stored instance visible to other threads.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "rankplus_database"
                ).build().also { INSTANCE = it }
            }
        }
    }
}
