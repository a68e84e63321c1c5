/*
 * Keeps a record of posted system notifications grouped by string tag, so they can be cancelled or
 * checked later. insert adds one LocalNoti row for each system id and links it to the tag with a
 * NotiTag row. clearNoti finds the rows by tag, cancels each system notification and deletes its
 * row. notiExisted checks whether the newest entry for a tag is recent.
 */
package com.galvoro.alert.fcm

import android.content.Context
import android.database.sqlite.SQLiteConstraintException

import androidx.core.app.NotificationManagerCompat

import com.galvoro.alert.fcm.notification.LocalNoti
import com.galvoro.alert.fcm.notification.LocalNotiDAO
import com.galvoro.alert.fcm.notification.NotiTag
import com.galvoro.alert.fcm.notification.NotiTagDAO
import com.galvoro.logger.appLogger

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.abs

import timber.log.Timber

@Singleton
class LocalNotiCenter @Inject constructor(
    val context: Context, 
    val notiTagDAO: NotiTagDAO,
    val localNotiDAO: LocalNotiDAO,
) {
    /**
     * Built on first use, so the Context is only touched when clearNoti first cancels a
     * notification.
     */
    val notiManager: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(context)
    }

    suspend    fun clearNoti(tag: String) {
        notiTagDAO.findNotisByTag(tag).onEach { noti ->
            notiManager.cancel(null, noti.systemId)
            localNotiDAO.deleteItemById(noti.id!!)
        }
    }

    suspend    fun clearNotiWithPrefix(prefix: String) {
        try {
            notiTagDAO.clearNotiWithPrefix(prefix)
        } catch (e: Exception) {
            appLogger.error("", e)
        }
    }

    suspend    fun insert(tag: String, ids: Array<Int>) {
        ids.onEach { id ->
            try {
                // The returned row id links the tag row to this notification. Constraint failures
                // skip that id silently.
                val notiId = localNotiDAO.insertOne(LocalNoti(null, id))
                try {
                    notiTagDAO.insertOne(NotiTag(null, notiId, tag))
                } catch (e: SQLiteConstraintException) {
                    // Constraint violations are ignored.
                } catch (e: Exception) {
                    Timber.e(e)
                }
            } catch (e: SQLiteConstraintException) {
                // Constraint violations are ignored.
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    suspend fun notiExisted(tag: String): Boolean {
        val noti = notiTagDAO.findNotisByTag(tag).maxByOrNull {
            it.createdAt
        } ?: return false

        // Because of abs, timestamps on either side of now count. A row created 3000 ms ago gives
        // 3000, which is within the 5000 ms window, so the result is true.
        if (abs(noti.createdAt - System.currentTimeMillis()) > 5000) {
            return false
        }

        return true
    }
}
