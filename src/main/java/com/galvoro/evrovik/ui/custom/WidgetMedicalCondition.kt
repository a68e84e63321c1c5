/*
 * Displays a title and subtitle row whose title and fallback subtitle come from XML attributes.
 * setSubTitle switches between a supplied subtitle in textColor and the fallback subTitleDefault
 * in textColorDefault. Errors while reading attributes are logged rather than thrown, and the
 * attribute array is recycled in every case.
 */
package com.galvoro.evrovik.ui.custom

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

import co.velvezo.extensions.setColorText
import co.velvezo.view.takeString

import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.WidgetMedicalConditionBinding

class WidgetMedicalCondition @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding:WidgetMedicalConditionBinding by lazy { WidgetMedicalConditionBinding.inflate(LayoutInflater.from(context), this) }

    /**
     * These hold color resource ids passed to setColorText; changing them affects only later
     * setSubTitle calls.
     */
    var textColorDefault = R.color.gray_c2c
    var textColor = R.color.black_1
    /**
     * Stays empty unless the subTitleDefault attribute is set.
     */
    var subTitleDefault:String = ""

    init {
        context.obtainStyledAttributes(attrs,
            R.styleable.WidgetMedicalCondition
        ).apply {
            try {
                setupView(binding,this)
            } catch (e: Exception) {
                appLogger.error(e.message)
            } finally {
                recycle()
            }
        }
    }

   /**
    * Null, empty and whitespace-only input all fall back to the default; for example "  " shows
    * subTitleDefault in the gray color.
    */
   fun setSubTitle(subTitle:String?){
       if(subTitle.isNullOrBlank()){
           binding.tvSubTitle.text = subTitleDefault
           binding.tvSubTitle.setColorText(textColorDefault)
       }else{
           binding.tvSubTitle.text = subTitle
           binding.tvSubTitle.setColorText(textColor)
       }
   }

    fun setupView(viewBinding: WidgetMedicalConditionBinding, tp: TypedArray)= with(viewBinding){
        val title = tp.takeString(R.styleable.WidgetMedicalCondition_title)
        tvTitle.text = title
        if(tp.hasValue(R.styleable.WidgetMedicalCondition_subTitleDefault)){
            // The attribute is read as a resource id. A value that is not a reference yields 0,
            // getString then throws, and init logs the error, leaving the fallback empty.
            subTitleDefault =  context.getString(tp.getResourceId(R.styleable.WidgetMedicalCondition_subTitleDefault,0))
            binding.tvSubTitle.text = subTitleDefault
            binding.tvSubTitle.setColorText(textColorDefault)
        }
    }

}
