/*
 * Shows a two-option toggle between delivery and self pick-up, restyling both buttons to mark the
 * chosen one and reporting choices to one listener as DELIVERY (0) or SELF_PICK_UP (1). Clicks and
 * setTypeSelect both go through selectDelivery and selectSelfPickUp, which share the typeSelect
 * and enableSelfPickUp state. Call recycle only when the view is finished, since any later binding
 * access throws.
 */
package com.galvoro.evrovik.ui.personalcare.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

import co.velvezo.extensions.setColorText

import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.SelectDeliveryViewBinding

import timber.log.Timber

@StabilityInferred(parameters = 0)
class SelectTypeDeliveryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private var _binding: SelectDeliveryViewBinding? = null
    /**
     * Throws once recycle has cleared the backing field, so every method that restyles the buttons
     * must run before recycle.
     */
    private val binding get() = _binding!!

    init {
        _binding = SelectDeliveryViewBinding.inflate(LayoutInflater.from(context), this)
        // The styled attributes are passed to setupView, and recycle in finally releases them even
        // if setup fails; a setup exception is only logged.
        val tp: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectTypeDeliveryView)
        try {
            binding.setupView(tp)
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            tp.recycle()
        }
    }

    /**
     * A null argument counts as enabled; only the self pick-up button's look changes here, and the
     * current selection is left as it is.
     */
    fun isEnableSelfPickUp(enableSelfPickUp: Boolean?){
        this.enableSelfPickUp = enableSelfPickUp ?: true
        val selfPickUp = binding.tvSelfPick
        selfPickUp.setBackgroundResource(
            if(enableSelfPickUp != false) R.drawable.bg_white_blue_rtb_r4 else R.drawable.bg_gray_rtb_r4
        )
        selfPickUp.setColorText(if(enableSelfPickUp != false) R.color.blue_3 else R.color.black_2)
    }

    /**
     * Kotlin runs these initializers after the init block above; that works because the click
     * handlers read them only when clicked.
     */
    private var listener: TypeDeliveryListener? = null
    private var typeSelect = DELIVERY
    private var enableSelfPickUp = true

    fun getTypeSelected(): Int = typeSelect

    fun recycle() {
        _binding = null
        listener = null
    }

    private fun SelectDeliveryViewBinding.setupView(tp: TypedArray) {
        tvDelivery.onClickWithDelay { selectDelivery() }
        tvSelfPick.onClickWithDelay { selectSelfPickUp() }
    }

    /**
     * Returns early if delivery is already chosen, so repeated clicks notify the listener only on
     * an actual change.
     */
    private fun SelectDeliveryViewBinding.selectDelivery() {
        if (typeSelect == DELIVERY) return
        tvDelivery.setBackgroundResource(R.drawable.bg_blue_ltb_r4)
        tvDelivery.setColorText(R.color.white)

        tvSelfPick.setBackgroundResource(R.drawable.bg_white_blue_rtb_r4)
        tvSelfPick.setColorText(R.color.blue_3)

        typeSelect = DELIVERY
        listener?.typeSelected(DELIVERY)
    }

    private fun SelectDeliveryViewBinding.selectSelfPickUp(){
        // While disabled, the listener still hears SELF_PICK_UP, yet typeSelect and the styling
        // keep showing the previous choice.
        if (!enableSelfPickUp) {
            listener?.typeSelected(SELF_PICK_UP)
            return
        }
        if(typeSelect != SELF_PICK_UP) {
            typeSelect = SELF_PICK_UP
            tvSelfPick.setBackgroundResource(R.drawable.bg_blue_rtb_r4)
            tvSelfPick.setColorText(R.color.white)

            tvDelivery.setBackgroundResource(R.drawable.bg_white_blue_ltb_r4)
            tvDelivery.setColorText(R.color.blue_3)

            listener?.typeSelected(typeSelect)
        }
    }

    /**
     * Any value other than DELIVERY, such as 5, is treated as self pick-up.
     */
    fun setTypeSelect(type: Int) {
        if (type == DELIVERY) {
            binding.selectDelivery()
        } else {
            binding.selectSelfPickUp()
        }
    }

    fun setTypeSelectListener(listener: TypeDeliveryListener) {
        this.listener = listener
    }

    companion object {
        const val DELIVERY = 0
        const val SELF_PICK_UP = 1
    }

    interface TypeDeliveryListener {
        fun typeSelected(type: Int)
    }
}
