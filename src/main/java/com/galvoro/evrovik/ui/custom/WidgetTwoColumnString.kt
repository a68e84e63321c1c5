/*
 * Lays out a two-column label and value row, with an optional middle flag image and a trailing
 * icon configured from XML attributes. setTextEnd shows a non-blank value in textEndColor, or
 * falls back to textEndDefault in textEndColorDefault. setTextStart replaces the left text, and a
 * null argument clears it. Attribute errors are logged, and the array is always recycled.
 */
package com.galvoro.evrovik.ui.custom

import android.content.Context
import android.content.res.TypedArray
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

import co.velvezo.extensions.gone
import co.velvezo.extensions.setColorText
import co.velvezo.extensions.visible
import co.velvezo.view.takeString

import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.WidgetTwoColumnStringBinding

class WidgetTwoColumnString @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated eagerly, and declared above init so that it is initialized before init uses it;
     * moving it below init would leave it null there.
     */
    val binding: WidgetTwoColumnStringBinding =
        WidgetTwoColumnStringBinding.inflate(LayoutInflater.from(context), this)

    var textEndDefault:String=""
    var textEndColorDefault = R.color.gray_c2c
    /**
     * A val, so a non-blank end text always uses this color.
     */
    val textEndColor = R.color.black_1

    init {
        context.obtainStyledAttributes(attrs, R.styleable.WidgetTwoColumnString).apply {
            try {
                setupView(binding, this)
            } catch (e: Exception) {
                appLogger.error(e.message)
            } finally {
                recycle()
            }
        }
    }

    /**
     * These expose the inner TextViews so callers can style them directly.
     */
    val tvEnd: TextView get() = binding.tvEnd
    val tvStart: TextView get() = binding.tvStart

    /**
     * Null leaves the flag unchanged; this method only shows the flag and never hides it.
     */
    fun setImageFlagResource(resourceId: Int?) {
        resourceId?.let {
            binding.imgFlag.apply {
                setImageResource(resourceId)
                visible()
            }
        }
    }

    /**
     * Equivalent to an isNullOrBlank check: "abc" shows in textEndColor, while null or "  " shows
     * textEndDefault.
     */
    fun setTextEnd(textEnd: String?) {
        if (textEnd!=null && !textEnd.isBlank()) {
            binding.tvEnd.text = textEnd
            binding.tvEnd.setColorText(textEndColor)
        } else {
            binding.tvEnd.setColorText(textEndColorDefault)
            binding.tvEnd.text=textEndDefault
        }
    }

    /**
     * setTextEnd overrides this color on its next call.
     */
    fun setTextEndColor(color:Int){
        binding.tvEnd.setColorText(color)
    }

    fun setupView(viewBinding: WidgetTwoColumnStringBinding, tp: TypedArray)=with(viewBinding){
        if(tp.hasValue(R.styleable.WidgetTwoColumnString_textStart)){
            val title = tp.takeString(R.styleable.WidgetTwoColumnString_textStart)
            tvStart.text = title
        }
        // A missing attribute gives an empty fallback.
        textEndDefault = tp.takeString(R.styleable.WidgetTwoColumnString_textEndDefault)?:""
        tvEnd.text = textEndDefault
        tvEnd.setColorText(textEndColorDefault)

        // Here -1 marks a missing imageMid, in which case the flag is removed from layout.
        val imgFlag = tp.getResourceId(R.styleable.WidgetTwoColumnString_imageMid,-1)
        if(imgFlag != -1){
            this.imgFlag.setImageResource(imgFlag)
            this.imgFlag.visible()
        }else{
            this.imgFlag.gone()
        }
        // Both columns default to a single line when the attribute is absent.
        tvEnd.maxLines = tp.getInt(R.styleable.WidgetTwoColumnString_maxLineEnd,1)
        tvStart.maxLines = tp.getInt(R.styleable.WidgetTwoColumnString_maxLineStart,1)
        if(tp.hasValue(R.styleable.WidgetTwoColumnString_iconEnd)){
            imgNext.visible()
            imgNext.setImageResource(tp.getResourceId(R.styleable.WidgetTwoColumnString_iconEnd,-1))
        }else{
            imgNext.gone()
        }
    }
    /**
     * Null clears the text rather than leaving the previous value.
     */
    fun setTextStart(textStart: SpannableStringBuilder?) {
        binding.tvStart.text = textStart?:""
    }

    fun setTextStart(textStart: String?) {
        binding.tvStart.text = textStart?:""
    }
}
