package com.galvoro.core.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text badge (unread count, status dot) whose background colour fills a pill with fully rounded
 * ends.
 */
open class RoundTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    override fun setBackgroundColor(color: Int) {
        background = GradientDrawable().apply {
            setColor(color)
            cornerRadius = Float.MAX_VALUE
        }
    }
}
