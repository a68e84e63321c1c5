/*
 * Wraps a labelled text input and its error line in one layout whose child views come from a view
 * binding, inflated the first time the binding is read, which is during construction. XML
 * attributes set the label, hint, required text, end drawable, focusability and input height once,
 * inside the constructor. After that, callers drive the widget through check and show methods that
 * switch the input's background between a red stroke for errors, a gray border for normal and a
 * solid gray stroke for disabled.
 */
package com.galvoro.evrovik.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import co.velvezo.disableEdit
import co.velvezo.enableEdit
import co.velvezo.extensions.getTextAsString
import co.velvezo.extensions.gone
import co.velvezo.extensions.invisible
import co.velvezo.extensions.setColorText
import co.velvezo.extensions.visible
import co.velvezo.extensions.visibleOrGone
import co.velvezo.view.takeString

import com.evrovik.validation.Regexs
import com.evrovik.validation.Validation
import com.galvoro.chat.view.appendFilters
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.InputTextExeptionViewBinding

class InputTextWithException @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Inflates with this layout as the parent, so the bound views become its children.
     */
    private val binding by lazy { InputTextExeptionViewBinding.inflate(LayoutInflater.from(context), this) }

    init {
        // The array is recycled in finally, even when setup throws; any exception is only logged,
        // so construction still succeeds with partly applied attributes.
        val tp = context.obtainStyledAttributes(attrs, R.styleable.InputTextWithException)
        try {
            setupView(binding, tp)
        } catch (e: Exception) {
            appLogger.error(e.message)
        } finally {
            tp.recycle()
        }
    }

    fun setupView(binding: InputTextExeptionViewBinding, tp: TypedArray) {
        setLabel(tp.takeString(R.styleable.InputTextWithException_label))
        binding.input.hint = tp.takeString(R.styleable.InputTextWithException_hintLabel)
        // Falls back to the required_label string when the attribute is absent.
        binding.tvError.text = tp.takeString(R.styleable.InputTextWithException_requiredText)
            ?: context.getString(R.string.required_label)
        tp.getDrawable(R.styleable.InputTextWithException_imageEnd)?.let {
            binding.input.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, it, null)
        }

        // Only focusability is turned off, so a disabled input never gains focus and the listener
        // below never clears its error.
        if (tp.getBoolean(R.styleable.InputTextWithException_disableInput, false)) {
            binding.input.isFocusable = false
        }
        binding.input.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideError()
            }
        }
        // Height is changed only when the attribute is set; otherwise the inflated layout height
        // stays.
        R.styleable.InputTextWithException_heightInput.let {
            if (tp.hasValue(it)) {
                binding.input.apply {
                    layoutParams = layoutParams.apply {
                        height = tp.getDimensionPixelOffset(it, 0)
                    }
                }
            }
        }
    }

    fun setLabel(label: String?) {
        with(binding) {
            // A null, empty or whitespace-only label hides the label view instead of showing blank
            // text.
            if (label.isNullOrBlank()) {
                tvLabel.gone()
            } else {
                tvLabel.visible()
                tvLabel.text = label
            }
        }
    }

    fun setHintInput(hint: String?) {
        binding.input.hint = hint
    }

    fun isEmptyValue(): Boolean {
        return binding.input.text.isNullOrBlank()
    }

    fun isEmailCorrect(): Boolean {
        // Surrounding spaces are trimmed before the regex check.
        return Regexs.isValidEmail(binding.input.getTextAsString().trim())
    }

    fun setInputText(input: String?) {
        binding.input.setText(input)
    }

    fun checkEmptyValue() {
        if (isEmptyValue()) {
            showError()
        } else {
            hideError()
        }
    }

    fun checkEmailValue() {
        // Order matters: a passing value clears the error, a blank value shows the red border with
        // empty text, and any other failing value shows the invalid_email string.
        when {
            isEmailCorrect() -> hideError()
            isEmptyValue() -> showError()
            else -> showError(context.getString(R.string.invalid_email))
        }
    }

    /**
     * With no argument the error text becomes empty, replacing the text set during setup.
     */
    fun showError(msg: String? = null) {
        with(binding) {
            tvError.text = msg ?: ""
            tvError.visible()
            input.setBackgroundResource(R.drawable.bg_stroke_red_r4)
        }
    }

    fun hideError() {
        with(binding) {
            tvError.invisible()
            input.setBackgroundResource(R.drawable.bg_border_gray_10)
            input.setColorText(R.color.black_1)
        }
    }

    fun addTextWatcher(tw: TextWatcher) {
        binding.input.addTextChangedListener(tw)
    }

    fun enableAll(isEnable: Boolean, mInputType: Int = InputType.TYPE_CLASS_TEXT) {
        with(binding) {
            enableInput(isEnable, mInputType)
            enableBackground(isEnable)
            // Inside with(binding) this resolves to the layout itself, so the whole widget's
            // enabled flag follows isEnable.
            isEnabled = isEnable
        }
    }

    fun enableBackground(isEnable: Boolean) {
        with(binding) {
            if (isEnable) {
                input.setBackgroundResource(R.drawable.bg_border_gray_10)
            } else {
                input.setBackgroundResource(R.drawable.bg_solid_gray_r4_stroke)
            }
        }
    }

    fun enableInput(isEnable: Boolean, mInputType: Int = InputType.TYPE_CLASS_TEXT) {
        if (isEnable) {
            binding.input.enableEdit(mInputType)
            binding.input.setBackgroundResource(R.drawable.bg_border_gray_10)
        } else {
            binding.input.disableEdit()
            binding.input.setBackgroundResource(R.drawable.bg_solid_gray_r4_stroke)
        }
    }

    fun onClick(function: () -> Unit) {
        binding.input.onClickWithDelay {
            function.invoke()
        }
    }

    /**
     * Returns null only when the input's Editable is null; an empty input gives an empty string.
     */
    fun getText(): String? {
        return binding.input.text?.toString()
    }

    fun showRequire(required: Boolean) {
        // Always resets the text to required_label, replacing any message a showError call set.
        binding.tvError.setText(context.getString(R.string.required_label))
        binding.tvError.visibleOrGone(required)
        binding.input.setBackgroundResource(if (required) R.drawable.bg_stroke_red_r4 else R.drawable.bg_border_gray_10)
    }

    fun setInputAllCap() {
        // Existing filters are kept and AllCaps is appended, so each call adds another AllCaps
        // filter.
        val list = binding.input.filters.toMutableList().apply {
            add(InputFilter.AllCaps())
        }
        binding.input.filters = list.toTypedArray()
    }

    fun appendFilters(filters: Collection<InputFilter>) {
        binding.input.appendFilters(filters)
    }

    fun toggleError(validation: Validation) {
        when {
            // The message shown on failure comes from the validation object.
            validation.isValid() -> hideError()
            else -> showError(validation.msg)
        }
    }

    fun removeTextWatcher(tw: TextWatcher) {
        binding.input.removeTextChangedListener(tw)
    }
}
