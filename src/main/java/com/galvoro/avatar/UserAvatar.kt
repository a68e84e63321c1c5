/*
 * Holds an optional image URL, display name and color pair for an avatar.
 */
package com.galvoro.avatar

data class UserAvatar(
  val url: String?,
  val name: String?,
  val avatarColor: Pair<Int, Int>?
)
