/*
 * Keeps local notification records through two DAOs obtained from AppDB and cancels the matching
 * system notifications. insert writes one entry per requested day, then a row linking the returned
 * id to the caller's id. clearNoti reads the entries for an id, cancels each one, then deletes it.
 * notiExisted reports whether the newest entry for an id is recent.
 */
package com.galvoro.evrovik.data.local

import ai.dordevik.anurasdk.output.q30.a
import ai.dordevik.anurasdk.output.q30.b
import ai.dordevik.anurasdk.output.q30.h
import ai.dordevik.anurasdk.output.q30.i
import ai.dordevik.anurasdk.output.x5.v

import android.content.Context
import android.database.sqlite.SQLiteConstraintException

import co.velvezo.coroutines.CoroutineUtils
import com.galvoro.evrovik.data.local.room.AppDB

import kotlin.math.abs

class LocalNotiCenter(private val context: Context, private val appDB: AppDB) {

    private val notificationManager: v by lazy { v(context) }
    private val notiRepository: i by lazy {
        appDB.notificationDao()
    }
    private val workScheduler: b by lazy { appDB.localNotiDao() }

    suspend fun insert(id: String, daysAfterDischarge: Array<Int>) {
        for (mDay in daysAfterDischarge) {
            try {
                // 1. Store the notification entry
                val workId = workScheduler
                    .d(a(null, mDay, System.currentTimeMillis()))
                    .toLong()

                // 2. Transact on App Database
                notiRepository.d(h(workId, id))
            } catch (e: SQLiteConstraintException) {
                // A constraint failure skips only this day; other failures are logged, and the
                // loop still carries on with the remaining days.
                continue
            } catch (e: Exception) {
                ai.dordevik.anurasdk.output.g30.a.a().error("", e)
            }
        }
    }

    suspend fun clearNoti(notiId: String) {
        // 1. Transact on Notification Database
        val notifications: List<a> = notiRepository.n(notiId)

        // 2. Remove valid entries on Android Notification Center
        for (noti in notifications) {
            CoroutineUtils.runInScope {
                notificationManager.b_4.cancel(null, noti.b)
            }

            // 3. Remove the stored notification entry
            try {
                // If a_4 is null, the resulting exception is caught and logged, so the remaining
                // entries are still processed.
                workScheduler.b(noti.a_4!!)
            } catch (e: Exception) {
                ai.dordevik.anurasdk.output.g30.a.a().error("", e)
            }
        }
    }

    suspend fun clearNotiWithPrefix(prefix: String) {
        // 1. Transact on Notification Database
        try {
            notiRepository.j(prefix)
        } catch (e: Exception) {
            ai.dordevik.anurasdk.output.g30.a.a().error("", e)
        }
    }

    suspend fun notiExisted(id: String): Boolean {
        val notifications: List<a> = notiRepository.n(id)
        // With no entries for the id there is nothing recent, so the answer is false.
        val lastNoti = notifications.maxByOrNull { it.c } ?: return false
        // abs counts timestamps on either side of now: c 3000 ms before now gives true, 6000 ms
        // before gives false.
        return (abs(lastNoti.c - System.currentTimeMillis()) <= 5000L)
    }
}
