/*
 * Resolves an avatar choice into file info: a gallery pick is uploaded and then converted, and a
 * remote file passes through as it is.
 */
package com.evrovik.manasocial.profile.edit

import android.content.Context

import com.evrovik.api.service.FileService
import com.evrovik.entities.file.kxs.ExtFileInfo
import com.evrovik.manasocial.toSocialMedia
import com.evrovik.manasocial.uploadImage

suspend fun FileService.processAvatarSource(context: Context, avatarSource: AvatarSource?): ExtFileInfo? =
  when (avatarSource) {
    // Null and Current both produce null, and an upload that returns null also ends as null.
    null -> null
    is AvatarSource.Current -> null
    is AvatarSource.Gallery -> uploadImage(context, avatarSource.uri)?.toSocialMedia()
    is AvatarSource.RemoteFile -> avatarSource.file
  }
