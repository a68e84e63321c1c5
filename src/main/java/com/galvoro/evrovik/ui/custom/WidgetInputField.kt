/*
 * A labelled text input with an error line. It wraps the inflated layout so callers can set the
 * hint, text and label and read the trimmed text without reaching into the binding.
 */
package com.galvoro.evrovik.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.velvezo.getTrimText
import com.galvoro.evrovik.databinding.WidgetInputFieldBinding

class WidgetInputField : ConstraintLayout {

    private val binding by lazy {
        WidgetInputFieldBinding.inflate(
            LayoutInflater.from(context),
            this,
        )
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs) {
        // Touching the lazy binding here inflates the layout during construction, so the child
        // views exist before any setter is called.
        binding
    }

    fun setHint(value: String?) {
        binding.edInput.hint = value
    }

    fun setText(value: String?) {
        binding.edInput.setText(value)
    }

    fun getTvErr(): TextView {
        return binding.tvError
    }

    fun setLabel(value: String?) {
        binding.tvLabel.text = value
    }

    val edInput: EditText
        get() = binding.edInput
    val text: String
        get() = getTrimText(edInput)
}
