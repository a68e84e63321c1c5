/*
 * Maps a string through EditLanguagesContent$lambda$1$lambda$0 and returns that result.
 */
package com.evrovik.manasocial.profile.edit

class EditLanguagesStringAction3 : (String) -> String {
  override operator fun invoke(text: String): String = `EditLanguagesContent$lambda$1$lambda$0`(text)
}
