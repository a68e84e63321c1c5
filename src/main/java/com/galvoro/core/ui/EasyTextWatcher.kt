/*
 * Adapts TextWatcher to three optional lambdas, each override forwarding its arguments unchanged;
 * a null lambda makes that callback a no-op.
 */
package com.galvoro.core.ui

import android.text.Editable
import android.text.TextWatcher

class EasyTextWatcher(
  val afterTextChanged: ((Editable?) -> Unit)? = null,
  val beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
  val onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
) : TextWatcher {
  override fun afterTextChanged(s: Editable?) {
    afterTextChanged?.invoke(s)
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    beforeTextChanged?.invoke(s, start, count, after)
  }

  /**
   * Same lambda type as beforeTextChanged, but the last three ints here mean start, before and
   * count.
   */
  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    onTextChanged?.invoke(s, start, before, count)
  }

}
