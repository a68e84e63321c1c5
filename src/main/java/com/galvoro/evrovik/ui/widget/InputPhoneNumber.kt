/*
 * Implements a phone-number entry view made of a label, a tappable country-code group with a flag
 * image, a text field and two error texts: one in the top-left and one below the field.
 * Construction reads styled attributes once to set up the label, its size, the code's top margin
 * and the default required text. Callers fill the code, flag and number, then call either check
 * method to validate the trimmed number. Both error styles paint the same red backgrounds and text
 * color, and both hide methods reset those same shared styles, so the two states overlap. Gaining
 * focus clears both.
 */
package com.galvoro.evrovik.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import co.velvezo.extensions.getTextAsString
import co.velvezo.extensions.gone
import co.velvezo.extensions.setColorText
import co.velvezo.extensions.visible
import co.velvezo.view.takeString
import com.evrovik.validation.Regexs
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.logger.getAppLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.InputPhoneNumberViewBinding
import unnamed.CountryFlagRes
import unnamed.toFlagRes

class InputPhoneNumber @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Reading this in init inflates the layout and attaches it to this view before any setup runs.
     */
    private val binding by lazy { InputPhoneNumberViewBinding.inflate(LayoutInflater.from(context), this) }

    init {
        val tp = context.obtainStyledAttributes(attrs, R.styleable.InputPhoneNumber)
        // A failure during setup is only logged, so the view is still built, and finally recycles
        // the TypedArray whether or not setup succeeds.
        try {
            setupView(binding,tp)
        }catch (e:Exception){
            getAppLogger().debug("")
        }finally {
            tp.recycle()
        }
    }

    private fun setupView(viewBinding: InputPhoneNumberViewBinding, tp: TypedArray){
        // The label is shown only when the attribute is non-blank; otherwise it is removed from
        // layout.
        tp.takeString(R.styleable.InputPhoneNumber_labelInputPhone).run{
            if (!this.isNullOrBlank()){
                viewBinding.tvLabel.visible()
                viewBinding.tvLabel.text = this
            }else{
                viewBinding.tvLabel.gone()
            }
        }

        tp.getDimensionPixelSize(R.styleable.InputPhoneNumber_labelSize,0).run {
            viewBinding.tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,this.toFloat())
        }
        // Only the top margin of the code text is replaced, with 0 when the attribute is unset;
        // the other margins are kept.
        val spaceToLabel = tp.getDimensionPixelSize(R.styleable.InputPhoneNumber_spaceToLabel,0)
        val param = viewBinding.tvPhoneCode.layoutParams as LayoutParams
        param.setMargins(param.leftMargin,spaceToLabel,param.rightMargin,param.bottomMargin)
        viewBinding.tvPhoneCode.layoutParams = param

        (tp.takeString(R.styleable.InputPhoneNumber_requiredPhoneNumber)?: context.getString(R.string.required_label)).run {
            viewBinding.tvRequire.text = this
        }

        // Focusing the field clears both the top and bottom error states.
        viewBinding.inputPhone.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                hideRequired()
                hideErrorCode()
            }
        }
    }

    fun isEmptyPhone():Boolean{
        return binding.inputPhone.getTextAsString().trim().isEmpty()
    }

    fun isValidPhone():Boolean{
        return Regexs.isValidPhoneNumber(getPhoneNumber())
    }

    /**
     * Chooses the message in this order: valid hides it, a given non-blank error wins, otherwise
     * empty input gets the required label and other input gets the invalid-number text. For
     * example, "  " trims to empty and so shows the required label.
     */
    fun checkPhoneTopLeft(error:String?=null){
        if (isValidPhone()){
            hideRequired()
        }else if (!error.isNullOrBlank()){
            showRequired(error)
        }else{
            showRequired(context.getString(if (isEmptyPhone()) R.string.required_label else R.string.invalid_phone_number))
        }
    }

    fun checkPhoneBottom(error:String?=null){
        if (isValidPhone()){
            hideErrorCode()
        }else if (!error.isNullOrBlank()){
            showErrorCode(error)
        }else{
            showErrorCode(context.getString(if (isEmptyPhone()) R.string.required_label else R.string.invalid_phone_number))
        }
    }

    fun setPhoneCodeWithFlag(code: String?, flag:String?){
        setPhoneCode(code)
        try {
            // A null flag falls back to "sg", and a code that has no matching resource falls back
            // to the global flag.
            val f = flag?.lowercase()?:"sg"
            val flagRes = f.toFlagRes()?: CountryFlagRes.GLOBAL
            // A resource id of 0 hides the flag instead of setting an image.
            if (flagRes != 0){
                binding.imgFlag.visible()
                binding.imgFlag.setImageResource(flagRes)
            }else{
                binding.imgFlag.gone()
            }
        }catch (e:Exception){
            binding.imgFlag.gone()
            getAppLogger().error("")
        }
    }

    fun setPhoneCode(code:String?){
        binding.tvPhoneCode.text = code
    }

    fun setPhoneNumber(phoneNumber: String?){
        binding.inputPhone.setText(phoneNumber)
    }

    fun getPhoneCode():String{
        return binding.tvPhoneCode.text.toString()
    }

    fun getPhoneNumber(): String {
        return binding.inputPhone.getTextAsString().trim()
    }

    fun onClickPhoneCode(onClick:()->Unit){
        binding.groupPhoneCode.onClickWithDelay {
            onClick.invoke()
        }
    }

    fun showRequired(error:String? = null){
        // A null or blank error keeps whatever text tvRequire already had but still shows it.
        if (!error.isNullOrBlank()){
            binding.tvRequire.text = error
        }
        binding.tvRequire.visible()
        binding.groupPhoneCode.setBackgroundResource(R.drawable.bg_stroke_red_r4)
        binding.inputPhone.setBackgroundResource(R.drawable.bg_stroke_red_r4)
        binding.inputPhone.setColorText(R.color.color_red_5)
    }

    fun hideRequired(){
        binding.tvRequire.gone()
        binding.groupPhoneCode.setBackgroundResource(R.drawable.bg_border_gray_10)
        binding.inputPhone.setBackgroundResource(R.drawable.bg_border_gray_10)
        binding.inputPhone.setColorText(R.color.black_1)
    }

    fun showErrorCode(error:String?){
        // Unlike showRequired, a null or blank error changes nothing here, so neither the text nor
        // the red styling appears.
        if (!error.isNullOrBlank()) {
            binding.tvErrorPhone.text = error
            binding.tvErrorPhone.visible()

            binding.groupPhoneCode.setBackgroundResource(R.drawable.bg_stroke_red_r4)
            binding.inputPhone.setBackgroundResource(R.drawable.bg_stroke_red_r4)
            binding.inputPhone.setColorText(R.color.color_red_5)
        }
    }

    fun hideErrorCode(){
        binding.tvErrorPhone.gone()
        binding.groupPhoneCode.setBackgroundResource(R.drawable.bg_border_gray_10)
        binding.inputPhone.setBackgroundResource(R.drawable.bg_border_gray_10)
        binding.inputPhone.setColorText(R.color.black_1)
    }
}
