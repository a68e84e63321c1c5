package com.galvoro.evrovik.ui.others

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A field filled by choosing rather than typing: it takes no keyboard focus and handles clicks.
 */
class ClickToSelectEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    init {
        isFocusable = false
        isClickable = true
    }
}
