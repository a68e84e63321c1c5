/*
 * Reflectively creates a dialog, sets its arguments and lets the caller configure it before
 * showing it in the child fragment manager.
 */
package com.galvoro.core.util.extensions

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

fun <T : DialogFragment> Fragment.showDialogByClazz(
  tag: String,
  dialogClazz: KClass<T>,
  args: Bundle? = null,
  action: ((T) -> Unit)? = null
) {
  val dialog = dialogClazz.java.newInstance()
  dialog.arguments = args
  action?.invoke(dialog)
  dialog.show(childFragmentManager, tag)
}
