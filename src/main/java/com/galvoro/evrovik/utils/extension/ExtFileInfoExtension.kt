/*
 * Maps consult media and stored file records to the photo viewer's ImageMedia and to
 * DocAttachment. The two toImageMedia overloads are identical apart from the receiver: each parses
 * its origin and preview paths separately, so one bad path only nulls that Uri, and converts
 * createdAt from a GMT ISO timestamp to epoch milliseconds.
 */
package com.galvoro.evrovik.utils.extension

import android.net.Uri
import com.evrovik.entities.consult.Media
import com.evrovik.entities.file.ExtFileInfo
import com.galvoro.compose.common.attachment.DocAttachment
import com.galvoro.compose.common.attachment.FileType
import com.galvoro.date_converter.toGMTDate
import com.galvoro.logger.appLogger
import com.galvoro.photo.view.ImageMedia

fun Media.toImageMedia(isPublic: Boolean): ImageMedia {
    // Null when createdAt is absent, so the viewer gets no timestamp.
    val timeMillis = createdAt?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss'Z'")?.time
    return ImageMedia(
        originUri = try {
            // A parse failure is logged and becomes null instead of aborting the whole mapping.
            Uri.parse(originalPath)
        }catch (e: Exception){
            appLogger.error(e.message)
            null
        },
        previewUri = try {
            Uri.parse(previewPath)
        }catch (e: Exception){
            appLogger.error(e.message)
            null
        },
        description = comment,
        public = isPublic,
        mime = mime,
        extension = extension,
        createdAt = timeMillis
    )
}
fun ExtFileInfo.toImageMedia(isPublic: Boolean): ImageMedia {
    val timeMillis = createdAt?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss'Z'")?.time
    return ImageMedia(
        originUri = try {
            Uri.parse(originalPath)
        }catch (e: Exception){
            appLogger.error(e.message)
            null
        },
        previewUri = try {
            Uri.parse(previewPath)
        }catch (e: Exception){
            appLogger.error(e.message)
            null
        },
        description = comment,
        public = isPublic,
        mime = mime,
        extension = extension,
        createdAt = timeMillis
    )
}
/**
 * The file type is guessed from the file name, and the record itself is kept as original.
 */
fun ExtFileInfo.toDocAttachment() = DocAttachment(
    id = id,
    thumbPath = thumbPath,
    fileType = FileType.getTypeByFileName(name),
    original = this
)

/** The same for a [Media]: its decoded name gives the file type. */
fun Media.toDocAttachment() = DocAttachment(
    id = id,
    thumbPath = thumbPath,
    fileType = FileType.getTypeByFileName(decodedName),
    original = this
)
