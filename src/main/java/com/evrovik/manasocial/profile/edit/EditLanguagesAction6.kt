/*
 * A no-argument action whose invoke returns at once without effect.
 */
package com.evrovik.manasocial.profile.edit

class EditLanguagesAction6 : () -> Unit {
  override operator fun invoke() {}
}
