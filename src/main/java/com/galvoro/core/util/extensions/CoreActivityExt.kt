/*
 * Creates a dialog fragment reflectively, attaches arguments and adds it by tag, optionally
 * committing even after the activity state was saved.
 */
package com.galvoro.core.util.extensions

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import kotlin.reflect.KClass

 fun <T : DialogFragment> AppCompatActivity.showDialogByClazz(
  tag: String,
  dialogClazz: KClass<T>,
  args: Bundle? = null,
  allowStateLoss: Boolean = false
) {
  // newInstance needs a public no-argument constructor.
  val dialog = dialogClazz.java.newInstance()
  dialog.arguments = args
  val ft = supportFragmentManager.beginTransaction()
  ft.add(dialog, tag)
  if (allowStateLoss) {
    ft.commitAllowingStateLoss()
  } else {
    ft.commit()
  }
}
