package com.galvoro.alert.fcm.notification

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * system_id is unique, so inserting a second row with an existing systemId conflicts.
 */
@Entity(tableName = "notification",
        indices = [Index(value = ["system_id"], unique = true)])
data class LocalNoti(
    @PrimaryKey(autoGenerate = true)
    val id: Long?,
    @ColumnInfo(name = "system_id")
    val systemId: Int,
    @ColumnInfo(name = "created_at")
    val createdAt: Long = System.currentTimeMillis()
)
