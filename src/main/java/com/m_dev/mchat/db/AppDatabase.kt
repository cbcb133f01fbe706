/*
 * Room database declaration with one entity table and one DAO. INSTANCE is volatile, so a database
 * stored by one thread is visible to all others.
 */
package com.m_dev.mchat.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db.impl.MessageEntity

/** The app's Room database (file mchat_database); its implementation is AppDatabase_Impl. */
@Database(entities = [MessageEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun messageDao(): MessageDao

    companion object {
        /** The one instance, set by the first AndroidChatBackend. */
        @Volatile
        var INSTANCE: AppDatabase? = null
    }
}
