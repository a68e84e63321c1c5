/*
 * A full-screen loading overlay. It has a translucent dark background, is raised by elevation, and
 * shows the progress bar with the animation hidden.
 */
package com.galvoro.evrovik.ui.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.WidgetLoadingFullBinding

class WidgetLoading : RelativeLayout {
    private val binding: WidgetLoadingFullBinding by lazy {
        WidgetLoadingFullBinding.inflate(LayoutInflater.from(context), this)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        setBackgroundColor(Color.parseColor("#1A000000"))
        elevation = resources.getDimension(R.dimen.padding_5)
        // Being focusable and clickable lets the overlay take touches, so views beneath it do not
        // receive them while it is shown.
        isFocusable = true
        isClickable = true
        binding.animationView.gone()
        binding.progressBar.visible()
    }
}
