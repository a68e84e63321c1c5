/*
 * Gives each FileType its drawable icon through an extension property.
 */
package com.galvoro.chatv2.util

import androidx.annotation.DrawableRes

import com.galvoro.chat.R

@get:DrawableRes
val FileType.fileTypeIcon: Int
    get() {
        // The when has no else branch, so a new FileType constant fails to compile until it is
        // given an icon here.
        return when (this) {
            FileType.PDF-> R.drawable.ic_file_pdf
            FileType.DOC-> R.drawable.ic_file_doc
            FileType.XLS-> R.drawable.ic_file_xls
            FileType.OTHERS -> R.drawable.ic_file_others
        }
    }
