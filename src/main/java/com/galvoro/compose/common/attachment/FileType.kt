package com.galvoro.compose.common.attachment

enum class FileType {
    IMAGE, PDF, DOC, XLS, OTHERS;

    companion object {
        /** By the name's extension: "a.JPG" gives IMAGE, "b.pdf" PDF; none or another gives OTHERS. */
        fun getTypeByFileName(name: String?): FileType =
            when (name?.substringAfterLast('.', "")?.lowercase()) {
                "jpg", "jpeg", "png", "gif", "webp", "heic", "bmp" -> IMAGE
                "pdf" -> PDF
                "doc", "docx" -> DOC
                "xls", "xlsx" -> XLS
                else -> OTHERS
            }
    }
}

enum class DocAttachmentStatus { LOADING, SUCCESS, ERROR }
