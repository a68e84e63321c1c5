/*
 * Watches the chat input and, after each edit, passes the binding, the new text and the length
 * limit to the fragment.
 */
package com.galvoro.chat.v2.ui

import android.text.Editable
import android.text.TextWatcher

import com.galvoro.evrovik.databinding.FragmentChatConsultBinding

class InputTextWatcher(val fragment: ConsultChatV2Fragment,
                               val binding: FragmentChatConsultBinding, val limitLength: Int) : TextWatcher {
    /**
     * Only the after-change hook acts, while the before-change and on-change callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        fragment.handleInputTextChanged(binding, s, limitLength)
    }

}
