/*
 * Room DAO for notification rows; deleting one also removes its notification_tag rows through
 * their cascading foreign key.
 */
package com.galvoro.alert.fcm.notification

import androidx.room.Dao
import androidx.room.Query
import com.evrovik.localdatasource.BaseDAO

@Dao
interface LocalNotiDAO: BaseDAO<LocalNoti> {
    @Query("DELETE FROM notification WHERE id = :id")
    suspend fun deleteItemById(id: Long)
}
