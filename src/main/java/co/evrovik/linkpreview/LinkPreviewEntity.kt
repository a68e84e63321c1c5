/*
 * Defines the Room table link_preview, which holds a link with its title, description and
 * thumbnail.
 */
package co.evrovik.linkpreview

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "link_preview")
data class LinkPreviewEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int? = null,
    @ColumnInfo(name = "link") @JvmField val link: String,
    @ColumnInfo(name = "link_title") @JvmField val linkTitle: String,
    @ColumnInfo(name = "link_description") @JvmField val linkDescription: String,
    @ColumnInfo(name = "link_thumbnail") @JvmField val linkThumbnail: String
)
