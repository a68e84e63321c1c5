/*
 * Wraps a TextWatcher around optional lambdas and also tells the afterTextChanged lambda whether
 * this is the first change this watcher instance has seen.
 */
package com.galvoro.core.ui

import android.text.Editable
import android.text.TextWatcher

class FirstChangeTextWatcher(
  val afterTextChanged: ((Editable?, Boolean) -> Unit)? = null,
  val beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
  val onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
) : TextWatcher {
  /**
   * Public and mutable, so setting it back to true makes the next change count as first again.
   */
  var firstChange = true

  override fun afterTextChanged(s: Editable?) {
    afterTextChanged?.invoke(s, firstChange)
    // Cleared after invoking, so the first call gets true and later ones false, even when the
    // lambda is null.
    firstChange = false
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    beforeTextChanged?.invoke(s, start, count, after)
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    onTextChanged?.invoke(s, start, before, count)
  }

}
