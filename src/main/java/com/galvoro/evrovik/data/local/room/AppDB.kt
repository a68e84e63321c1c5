/*
 * Declares the Room database that holds local notifications, their tags and link previews, and
 * hands out one shared instance per process. Callers get the three DAOs from that instance.
 */
package com.galvoro.evrovik.data.local.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import co.evrovik.linkpreview.LinkPreviewDAO
import co.evrovik.linkpreview.LinkPreviewEntity
import com.galvoro.alert.fcm.notification.LocalNoti
import com.galvoro.alert.fcm.notification.LocalNotiDAO
import com.galvoro.alert.fcm.notification.NotiTag
import com.galvoro.alert.fcm.notification.NotiTagDAO

@Database(
    entities = [
        LocalNoti::class,
        NotiTag::class,
        LinkPreviewEntity::class
    ], version = 23
)
abstract class AppDB : RoomDatabase() {
    companion object {
        private lateinit var instance: AppDB
        @Synchronized
        fun getInstance(context: Context): AppDB {
            if (!this::instance.isInitialized) {
                // Only the first call builds the database; later calls return it and ignore their
                // context. With destructive fallback, a version change that has no migration drops
                // and recreates every table, so stored rows are lost.
                instance = Room.databaseBuilder(
                    context, AppDB::class.java, "EvroVik-Patient"
                )
                    .fallbackToDestructiveMigration().build()
            }
            return instance
        }
    }

    abstract fun notiTagDAO(): NotiTagDAO

    abstract fun localNotiDAO(): LocalNotiDAO

    abstract fun linkPreviewDAO(): LinkPreviewDAO
}
