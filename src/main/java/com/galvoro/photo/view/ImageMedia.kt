/*
 * Holds one image's preview and original URIs plus optional metadata, parcelable for passing
 * between Android components.
 */
package com.galvoro.photo.view

import android.net.Uri
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageMedia(
    val previewUri: Uri?,
    val originUri: Uri?,
    val description: String?,
    val public: Boolean?,
    val createdAt: Long?,
    val extension: String?,
    val mime: String?,
) : Parcelable
