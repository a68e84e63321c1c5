/*
 * Tracks each edit of a text field in state that subclasses read. beforeTextChanged classifies the
 * edit and records a removed character. onTextChanged then records the last inserted character and
 * passes the edit to customOnTextChanged. Overrides must call super so this state stays current.
 */
package com.galvoro.core.ui.edittext

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.annotation.CallSuper

abstract class HelperTextWatcher : TextWatcher {

    // 1 = characters added, 2 = characters removed, 3 = nothing changed at position 0
    var action = 1
    var affectedChar: Char? = null
    var affectedPos = 0

    override fun afterTextChanged(s: Editable) {
    }

    @CallSuper
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        this.after = after

        if (start == 0 && count == 0 && after == 0) {
            action = 3
            return
        }

        if (after == 0 && count > 0) {
            action = 2
            affectedChar = s[start]
            // This is the index of the last removed character, e.g. start 4 and count 2 give 5.
            affectedPos = start + count - 1
        } else {
            action = 1
        }
    }

    @CallSuper
    override fun onTextChanged(source: CharSequence, start: Int, before: Int, count: Int) {
        if (action == 3) return
        if (action == 1 && !TextUtils.isEmpty(source)) {
            affectedPos = start + count - 1
            affectedChar = if (source.isEmpty()) null else source.toString()[affectedPos]
        }
        // unchangedCount is the text length after the edited region, e.g. "12345" with start 2 and
        // count 1 gives 2.
        customOnTextChanged(source, start, before, count, source.length - start - count)
    }

    var after = 0

    abstract fun customOnTextChanged(
        source: CharSequence,
        start: Int,
        before: Int,
        count: Int,
        unchangedCount: Int,
    )
}
