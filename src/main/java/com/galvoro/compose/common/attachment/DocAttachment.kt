package com.galvoro.compose.common.attachment

import android.net.Uri

/**
 * attachment data class.
 * @param id: unique identifier of attachment.
 * @param thumbPath: location of low resolution/compression image.
 * @param fileType: file type of attachment, see [FileType].
 * @param original: origin data of attachment.
 * @param status: status of attachment, see [DocAttachmentStatus].
 * @param localUri: local location of attachment.
 */
data class DocAttachment(
    val id: String?,
    val thumbPath: String?,
    val fileType: FileType?,
    val original: Any?,
    val status: DocAttachmentStatus = DocAttachmentStatus.SUCCESS,
    val localUri: Uri? = null,
)
