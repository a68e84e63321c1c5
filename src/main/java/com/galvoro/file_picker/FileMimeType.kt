package com.galvoro.file_picker

/**
 * MIME types of the documents the picker offers (OpenDocument filters by them): PDF, images and
 * Word/Excel files.
 */
object FileMimeType {
    val allExtensions = listOf(
        "application/pdf",
        "image/*",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
    )
}
