package com.galvoro.chatv2.util

import java.util.Locale

/**
 * Kind of document attached to a chat message, chosen by the file name's extension.
 */
enum class FileType {
    PDF,
    DOC,
    XLS,
    OTHERS;

    companion object {
        /**
         * "report.PDF" gives PDF, "a.docx" DOC, "b.xls" XLS; no or another extension gives OTHERS.
         */
        fun getTypeByFileName(name: String?): FileType {
            return when (name?.substringAfterLast('.', "")?.lowercase(Locale.ROOT)) {
                "pdf" -> PDF
                "doc", "docx" -> DOC
                "xls", "xlsx" -> XLS
                else -> OTHERS
            }
        }
    }
}
