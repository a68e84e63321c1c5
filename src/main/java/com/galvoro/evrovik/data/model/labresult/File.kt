/*
 * Gson maps one file entry here: string id, name, page count and URL, each null when its key is
 * absent.
 */
package com.galvoro.evrovik.data.model.labresult

import com.google.gson.annotations.SerializedName

data class File(
    @SerializedName("file_id")
    val fileId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("pages")
    val pages: Int?,
    @SerializedName("url")
    val url: String?
)
