/*
 * Describes a file's identity, location, type and size as mapped from JSON by Gson.
 */
package com.galvoro.evrovik.data.model.transaction

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, so `size`
 * stays 0 rather than null when its JSON key is absent.
 */
data class FileInfo(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("extention") val extention: String? = null,
        @SerializedName("path") val path: String? = null,
        @SerializedName("mime_type") val mimeType: String? = null,
        @SerializedName("size") val size: Int? = 0
) {
    override fun toString(): String {
        return "FileInfo(id=$id, name=$name, extention=$extention," +
                " path=$path, mimeType=$mimeType, size=$size)"
    }
}
