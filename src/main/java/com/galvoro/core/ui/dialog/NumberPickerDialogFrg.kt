/*
 * Shows a number-picker dialog bounded by min and max, with a starting value and a Builder all
 * taken from the fragment arguments. getDataFrom restores these into fields, and onViewCreated
 * applies them to the picker. The positive button returns the picked number through notifyToHost,
 * and the host reads it with getCurrentValue.
 */
package com.galvoro.core.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoro.core.R
import com.galvoro.core.databinding.DialogNumberPickerBinding
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom

class NumberPickerDialogFrg : BaseDialogFragment() {

    companion object {
        private const val EXTRA_BUILDER = "extra_builder"
        private const val EXTRA_CURRENT_VALUE = "extra_current_value"
        private const val EXTRA_MAX = "extra_max"
        private const val EXTRA_MIN = "extra_min"
        /**
         * The bundle starts from makeBundle with the builder's requestCode, and the builder,
         * bounds and value are then added to it.
         */
        fun newInstance(builder: Builder, min: Int, max: Int, currentValue: Int): NumberPickerDialogFrg {
            val frg = NumberPickerDialogFrg()
            val bundle = makeBundle(builder.requestCode)
            bundle.putCustom(EXTRA_BUILDER, builder)
            bundle.putInt(EXTRA_MIN, min)
            bundle.putInt(EXTRA_MAX, max)
            bundle.putInt(EXTRA_CURRENT_VALUE, currentValue)
            frg.arguments = bundle
            return frg
        }

        /**
         * Returns 0 when the extra is absent, which cannot be told apart from a real pick of 0.
         */
        fun getCurrentValue(intent: Intent): Int {
            return intent.getIntExtra(EXTRA_CURRENT_VALUE, 0)
        }
    }

    private lateinit var binding: DialogNumberPickerBinding
    lateinit var builder: Builder
    private var min = 0
    private var max = 0
    private var currentValue = 0

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // The !! throws if the arguments lack a builder, and missing ints default to 0.
        builder = bundle.getCustom<Builder>(EXTRA_BUILDER)!!
        min = bundle.getInt(EXTRA_MIN)
        max = bundle.getInt(EXTRA_MAX)
        currentValue = bundle.getInt(EXTRA_CURRENT_VALUE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogNumberPickerBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = builder.cancelable
        binding.btnPositive.setText(builder.positiveText)
        binding.btnPositive.setOnClickListener {
            val intent = Intent()
            // The result reuses the key of the starting-value argument, so getCurrentValue reads
            // the picked number.
            intent.putExtra(EXTRA_CURRENT_VALUE, binding.numberPicker.value)
            notifyToHost(intent, DialogInterface.BUTTON_POSITIVE)
        }
        binding.numberPicker.minValue = min
        binding.numberPicker.maxValue = max
        // The value is set after both bounds so that it is checked against the final range. For
        // example, min 1, max 10 and currentValue 15 do not show 15.
        binding.numberPicker.value = currentValue
        CoreViewUtil.setNPDividerColor(binding.numberPicker, resources.getColor(R.color.text_blue1))
    }
}
