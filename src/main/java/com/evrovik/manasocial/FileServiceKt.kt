/*
 * Converts consult media to social file info and uploads an image from a content Uri through
 * FileService.
 */
package com.evrovik.manasocial

import android.content.Context
import android.net.Uri
import com.evrovik.api.service.FileService
import com.evrovik.entities.consult.Media
import com.evrovik.entities.file.kxs.ExtFileInfo
import com.galvoro.core.media.ImageUriReader
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Maps the id and the original, preview and thumbnail paths across one to one.
 */
fun Media.toSocialMedia() =
    ExtFileInfo(
        id,
        originalPath = originalPath,
        previewPath = previewPath,
        thumbPath = thumbPath
    )

suspend fun FileService.uploadImage(
    context: Context,
    uri: Uri?,
    isPublic: Boolean = true // default is public
): Media? = uri?.run {
    val fileInfo = ImageUriReader(
        context, uri
    ).fetchMediaInfo()

    val fileData = fileInfo.byteData
    val fileName = fileInfo.fileName

    val bodyFile = fileData.toRequestBody("multipart/form-data".toMediaTypeOrNull())

    // Sends the image bytes as form part "file" under the read file name. A visibility flag goes
    // with it: "1" for public, "0" for private.
    uploadFileSync(
        MultipartBody.Part.createFormData("file", fileName, bodyFile),
        (if (isPublic) "1" else "0").toRequestBody()
    )
}
