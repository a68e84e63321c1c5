/*
 * A no-argument action whose invoke does nothing when called.
 */
package com.evrovik.manasocial.profile.edit

class EditLanguagesAction1 : () -> Unit {
  override operator fun invoke() {}
}
