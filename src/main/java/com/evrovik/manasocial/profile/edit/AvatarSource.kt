/*
 * Models the three possible origins of a profile avatar, each of which can be reduced to a URI for
 * display.
 */
package com.evrovik.manasocial.profile.edit

import android.net.Uri

import com.evrovik.entities.file.kxs.ExtFileInfo

sealed class AvatarSource {
  data class Current(val uri: Uri?): AvatarSource()
  data class Gallery(val uri: Uri): AvatarSource()
  data class RemoteFile(val file: ExtFileInfo?): AvatarSource()

  /**
   * RemoteFile resolves through its thumbnail path, so it is null when the file or its thumbPath
   * is null.
   */
  val finalUri: Uri?
    get() = when (this) {
      is Current -> uri
      is Gallery -> uri
      is RemoteFile -> file?.thumbPath?.let { Uri.parse(it) }
    }
}
