/*
 * Takes a string and ignores it; invoking it has no effect.
 */
package com.evrovik.manasocial.profile.edit

class EditLanguagesStringAction4 : (String) -> Unit {
  override operator fun invoke(text: String) {}
}
