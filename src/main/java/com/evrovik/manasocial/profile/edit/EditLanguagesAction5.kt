/*
 * A no-argument action; calling invoke has no effect at all.
 */
package com.evrovik.manasocial.profile.edit

class EditLanguagesAction5 : () -> Unit {
  override operator fun invoke() {}
}
