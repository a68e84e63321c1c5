package co.evrovik.linkpreview

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is nullable so new rows can pass null and Room generates the key.
 */
@Entity(tableName = "link_preview")
data class LinkPreviewEntity(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    @ColumnInfo(name = "link") val link: String,
    @ColumnInfo(name = "link_title") val linkTitle: String,
    @ColumnInfo(name = "link_description") val linkDescription: String,
    @ColumnInfo(name = "link_thumbnail") val linkThumbnail: String
)
