/*
 * Describes one row of a permission checklist: an icon resource, a label and whether that
 * permission is allowed, with a factory for each of camera, microphone, location and notification.
 */
package com.galvoro.evrovik.ui.teleconsult.lack_permission

import android.content.Context
import androidx.annotation.DrawableRes
import com.galvoro.evrovik.R

data class ItemCheckList(
  @DrawableRes val icon: Int,
  val text: String?,
  val isAllow: Boolean
) {
  /**
   * Each factory reads its label from the given context when called and passes the allow flag
   * through unchanged, so a row must be rebuilt to show a new grant state.
   */
  companion object {
    fun camera(context: Context, allowPermission: Boolean) = ItemCheckList(
      R.drawable.ic_camera_line,
      context.getString(R.string.allow_camera_access),
      allowPermission
    )

    fun microphone(context: Context, allowPermission: Boolean) = ItemCheckList(
      R.drawable.ic_microphone_line,
      context.getString(R.string.allow_microphone_access),
      allowPermission
    )

    fun location(context: Context, allowPermission: Boolean) = ItemCheckList(
      R.drawable.ic_global_search_location,
      context.getString(R.string.allow_location_access),
      allowPermission
    )

    fun notification(context: Context, allowPermission: Boolean) = ItemCheckList(
      R.drawable.ic_notification_line,
      context.getString(R.string.allow_notification),
      allowPermission
    )
  }
}
