package co.evrovik.linkpreview

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.evrovik.localdatasource.BaseDAO

@Dao
interface LinkPreviewDAO : BaseDAO<LinkPreviewEntity> {

    /**
     * The link is used as a LIKE pattern, so "%" and "_" in it match as wildcards. Null when no
     * row matches.
     */
    @Query("SELECT * FROM link_preview WHERE link LIKE :link LIMIT 1")
    fun findLinkPreview(link: String): LinkPreviewEntity?

    /**
     * Returns the new row id.
     */
    @Insert
    fun insertLinkPreview(linkPreviewEntity: LinkPreviewEntity): Long
}
