/*
 * Describes another message by id, sender, text, preview path and file details; sentAt is a
 * BigDecimal.
 */
package com.galvoro.chatv2.model

import android.os.Parcelable

import com.galvoro.chatv2.util.FileType

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@Parcelize
data class ParentMessage(
        val id: String?,
        val parentName: String?,
        val body: String?,
        val previewPath: String?,
        val fileName: String?,
        val fileType: FileType?,
        val user: String?,
        val sentAt: BigDecimal?
): Parcelable
