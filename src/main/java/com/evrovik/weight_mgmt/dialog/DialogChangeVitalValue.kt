/*
 * A bottom-sheet picker for a vital value, built from two number wheels: a whole part from 0 to
 * 300 and a decimal part. getDataFrom reads the type, starting value, title and id from the
 * arguments. It formats the value and splits it at "." into the starting positions of the two
 * wheels. setupViews sets up the wheels. On Done, it joins the two parts back into a double and
 * returns it, with the id, through notifyAction. HEIGHT and WAIST use a decimal wheel of .0 and
 * .5; every other type, including a null type, uses .0 to .9.
 */
package com.evrovik.weight_mgmt.dialog

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.databinding.DialogWeightPickerBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.units_of_measurement.formatWaist
import com.galvoro.units_of_measurement.formatWeight

class DialogChangeVitalValue : BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogWeightPickerBinding>() {

    companion object {
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_NUMBER = "extra_number"
        const val EXTRA_TYPE = "extra_type"
        const val RESULT_NUMBER = "result_number"
        const val EXTRA_ID = "extra_id"
        const val RESULT_ID = "result_id"

        fun newArgs(number: Double, title: String, type: VitalType?): Bundle = Bundle().apply {
            putString(EXTRA_TITLE, title)
            putDouble(EXTRA_NUMBER, number)
            putSerializable(EXTRA_TYPE, type)
        }

        fun newArgs(number: Double, title: String, type: VitalType?,id: Int): Bundle = Bundle().apply {
            putString(EXTRA_TITLE, title)
            putDouble(EXTRA_NUMBER, number)
            putSerializable(EXTRA_TYPE, type)
            putInt(EXTRA_ID, id)
        }

        /**
         * Null only for a null bundle; a bundle without the key gives 0.0.
         */
        fun getNumber(bundle: Bundle?): Double? = bundle?.getDouble(RESULT_NUMBER,0.0)

        /**
         * Null only for a null bundle; a bundle without the key gives 0.
         */
        fun getId(bundle: Bundle?): Int? = bundle?.getInt(RESULT_ID,0)
    }

    private var defaultNumber: Double? = null
    private var id: Int? = null
    private var number1: String? = null
    private var number2: String? = null
    private var title: String? = null
    private var type: VitalType? = null

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // The safe cast turns a missing or unexpected value into null, and a null type takes the
        // weight branch everywhere below.
        type = bundle.getSerializable(EXTRA_TYPE) as? VitalType
        // A stored value of 0 falls back to the per-type default
        defaultNumber = bundle.getDouble(EXTRA_NUMBER,if(type != VitalType.HEIGHT && type != VitalType.WAIST)70.0 else 170.0).let{
            // Example: a missing HEIGHT value comes back as 170.0 from getDouble's default, and an
            // explicit 0.0 for a weight type becomes 70.0.
            if(it == 0.0) if(type != VitalType.HEIGHT && type != VitalType.WAIST)70.0 else 170.0
            else it
        }
        (if(type != VitalType.HEIGHT && type != VitalType.WAIST)defaultNumber.formatWeight()
            else defaultNumber.formatWaist()).split(".").toTypedArray().run {
            // If formatting gives "72.5", number1 is "72" and number2 is "5". These become the
            // wheel indexes in setupViews.
            number1 = getOrNull(0)
            number2 = getOrNull(1)
        }
        title = bundle.getString(EXTRA_TITLE,"")
        // Falls back to -1 when no id was passed.
        id = bundle.getInt(EXTRA_ID,-1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_TITLE, title)
        outState.putDouble(EXTRA_NUMBER,defaultNumber ?: 0.0)
        outState.putSerializable(EXTRA_TYPE,type)
    }

    override val setupViews: (DialogWeightPickerBinding) -> Unit = {
        val secondNumberList = if(type != VitalType.HEIGHT && type != VitalType.WAIST)listOf(0,1,2,3,4,5,6,7,8,9) else listOf(0,5)
        it.run {
            tvTitle.text = title

            firstNumber.run {
                minValue = 0
                maxValue = 300
                wrapSelectorWheel = false
                value = number1?.toIntOrNull() ?: 0
                // Builds one label per index, "0" to "300", so each label equals its index.
                displayedValues = arrayListOf<Int>().run {
                for(k in 0..maxValue){
                    add(k)
                }
                    map { it.toString() }.toTypedArray()
                }
            }

            secondNumber.run {
                minValue = 0
                maxValue = if(type == VitalType.HEIGHT || type == VitalType.WAIST)1 else 9
                wrapSelectorWheel = false
                value = number2?.toIntOrNull() ?: 0
                displayedValues = secondNumberList.map { ".$it" }.toTypedArray()
            }

            tvCancel.setOnClickListener {
                dismiss()
            }
            tvDone.setOnClickListener {
                notifyAction(Activity.RESULT_OK) {
                    // Example: a first wheel of 170 and a HEIGHT second index of 1 build "170.5",
                    // which gives 170.5. If the string cannot be parsed, 0.0 is sent.
                    putDouble(RESULT_NUMBER, "${firstNumber.value}.${secondNumberList.getOrNull(secondNumber.value)}".toDoubleOrNull() ?: 0.0)
                    putInt(RESULT_ID, id ?: 0)
                }
            }
        }
    }
}
