package com.galvoro.core.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout whose content is clipped to rounded ends, like [RoundTextView].
 */
class RoundConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    init {
        outlineProvider = RoundTextView.PillOutline
        clipToOutline = true
    }
}
