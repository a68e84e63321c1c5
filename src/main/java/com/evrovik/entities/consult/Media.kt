package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.net.URLDecoder
import kotlinx.parcelize.Parcelize

/**
 * A file attached to a consult or message. Every property is nullable with a null default, so a
 * missing key stays null. file holds the local uri of a file not yet uploaded.
 */
@Parcelize
data class Media(
    @SerializedName("id") val id: String? = null,
    @SerializedName("original_path") val originalPath: String? = null,
    @SerializedName("preview_path") val previewPath: String? = null,
    @SerializedName("thumb_path") val thumbPath: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("mime") val mime: String? = null,
    @SerializedName("size") val size: BigDecimal? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("file") val file: String? = null,
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("extension") val extension: String? = null,
    @SerializedName("is_public") val isPublic: Boolean? = null,
) : Parcelable {
    fun isPublicAvoidNull(): Boolean = isPublic ?: false

    /**
     * The name with URL escapes decoded ("a%20b.pdf" gives "a b.pdf"); null without a name.
     */
    val decodedName: String?
        get() = name?.let { URLDecoder.decode(it, "UTF-8") }
}
