/*
 * Room entity attaching string tags to notification rows, where one notification may carry many
 * tags.
 */
package com.galvoro.alert.fcm.notification

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Tag rows are deleted automatically along with their parent notification. The index on
 * local_noti_id serves the join in NotiTagDAO and the cascade lookups.
 */
@Entity(tableName = "notification_tag",
        foreignKeys = [
            ForeignKey(entity = LocalNoti::class,
                        childColumns = ["local_noti_id"],
                        parentColumns = ["id"],
                        onDelete = ForeignKey.CASCADE)],
        indices = [Index("local_noti_id")])
data class NotiTag(
    @PrimaryKey(autoGenerate = true)
    val id: Long?,
    @ColumnInfo(name = "local_noti_id")
    val localNotiId: Long,
    @ColumnInfo(name = "tag")
    val tag: String
)
