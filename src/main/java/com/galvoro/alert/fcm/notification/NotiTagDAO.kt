/*
 * Looks up notifications by exact tag and bulk-deletes them by tag prefix, joining through
 * notification_tag.
 */
package com.galvoro.alert.fcm.notification

import androidx.room.Dao
import androidx.room.Query
import com.evrovik.localdatasource.BaseDAO

@Dao
interface NotiTagDAO : BaseDAO<NotiTag> {
    /**
     * The join has no DISTINCT, so a notification with two rows carrying the same tag is returned
     * twice.
     */
    @Query(
        "SELECT notification.id, notification.system_id, notification.created_at FROM notification " +
                "INNER JOIN notification_tag ON notification.id = notification_tag.local_noti_id " +
                "WHERE notification_tag.tag =:tag"
    )
    suspend fun findNotisByTag(tag: String): List<LocalNoti>

    /**
     * Prefix "chat" matches the tags "chat" and "chat_42". The cascade then removes every tag of
     * each deleted notification, including tags without the prefix.
     */
    @Query("DELETE FROM notification WHERE id IN " +
            "(SELECT notification.id FROM notification " +
            "INNER JOIN notification_tag ON notification.id = notification_tag.local_noti_id " +
            "WHERE notification_tag.tag LIKE :prefix || '%' )")
    suspend fun clearNotiWithPrefix(prefix:String)
}
