/*
 * Reads an image behind a Uri into an ImageMediaInfo. getImageMediaInfo decodes the image,
 * corrects its orientation, records its size and gets bytes from PhotoUtils. getFileName takes the
 * name from the last path segment of a local file Uri, or else from the DISPLAY_NAME column
 * returned by the content resolver. fetchMediaInfo runs both and copies the name into the decoded
 * result.
 */
package com.galvoro.core.media

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.facebook.common.util.UriUtil
import com.galvoro.core.util.PhotoUtils
import com.galvoro.core.util.extensions.fixOrientation
import com.galvoro.core.util.extensions.toBitmap

/**
 * The reader class to fetch image meta information with the given image file uri
 * @property context [Context]
 * @property uri [Uri] to the inserted image
 */
class ImageUriReader(
    val context: Context,
    val uri: Uri
) {

    /**
     * Fetch image meta data based on the given [uri]
     * @return [ImageMediaInfo]
     */
    fun fetchMediaInfo(): ImageMediaInfo {
        val fileName = getFileName()
        return getImageMediaInfo().copy(
            fileName = fileName
        )
    }

    /**
     * Fetch image file name information
     * @return [String]
     */
    fun getFileName(): String {
        var result: String? = null
        val isLocalFile = UriUtil.isLocalFileUri(uri)
        if (isLocalFile)
            // A local file Uri without a last path segment gives an empty name.
            result = uri.lastPathSegment.orEmpty()
        else {
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver.query(
                    uri,
                    arrayOf(
                        MediaStore.Images.ImageColumns.DATA,
                        MediaStore.Images.Media.DISPLAY_NAME
                    ),
                    null,
                    null,
                    null
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // A failed query is printed and leaves the cursor null, so the name is empty.
            if (cursor == null) return ""
            try {
                if (!cursor.moveToFirst())
                    return ""
                val columnOfId =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME)
                // DISPLAY_NAME is in the projection, so the index lookup succeeds; a null value
                // leaves result null, which becomes an empty string at the end.
                val idRes = cursor.isNull(columnOfId)
                if (!idRes) result = cursor.getString(columnOfId)
            } catch (ex: Exception) {
                ex.printStackTrace()
                return ""
            } finally {
                // Runs on every path after the query, including the early returns.
                cursor.close()
            }
        }
        return result.orEmpty()
    }

    /**
     * Fetch image info
     * @return [ImageMediaInfo]
     */
    fun getImageMediaInfo(): ImageMediaInfo {
        val bitmap = uri.toBitmap(context)
            .fixOrientation(uri, context)
        val m = ImageMediaInfo(
            "",
            bitmap.width,
            bitmap.height,
            PhotoUtils.getByteData(bitmap)
        )
        // Recycled once width, height and bytes have been read; the bitmap must not be used after
        // this.
        bitmap.recycle()
        return m
    }
}
