/*
 * Shows a dialog where the user picks a height, weight or waist value on up to two scroll pickers
 * next to a unit label, and hands the choice back as a bundle result. A caller builds the
 * arguments with newArgs. getDataFrom reads them back and passes them to viewModel.updateData,
 * whose flows supply the type, the unit and each picker's items with their start index. Each
 * picker scroll is pushed into the view model. The OK button then reads the latest values and
 * writes them through setResultVital, and a receiver decodes them with getValue.
 */
package com.evrovik.weight_mgmt.dialog

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.customTag
import com.galvoro.compose.dialog.BaseDiaLogFragment
import com.galvoro.units_of_measurement.UnitMeasurement
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.TextStyle
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.font_custom.interFont
import com.galvoro.compose.common.picker.Picker
import com.galvoro.compose.common.picker.rememberPickerState
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Gray_8596A3

internal class DialogSelectVitalInfo : BaseDiaLogFragment<DialogSelectVitalInfoVM, WMVMFactory>() {


    companion object {
        const val RESULT_DATA = "result_data"
        const val EXTRA_TYPE = "EXTRA_TYPE"//0:Height,1:Weight, 2:Waist
        const val EXTRA_SELECTED_VALUE = "extra_selected_value"
        const val EXTRA_UNIT_MEASUREMENT = "extra_unit_measurement"

        // resultKey
        const val EXTRA_RK_KEY = "extra_rk_key"


        /**
         * Builds the argument bundle that getDataFrom reads. A null unitMeasurement is stored as
         * null, and the safe cast in getDataFrom then passes null to the view model.
         */
        fun newArgs(
            type: Int,
            selectedValue: Double,
            unitMeasurement: UnitMeasurement? = null,
        ): Bundle {
            return Bundle().apply {
                putInt(EXTRA_TYPE, type)
                putDouble(EXTRA_SELECTED_VALUE, selectedValue)
                putSerializable(EXTRA_UNIT_MEASUREMENT, unitMeasurement)
            }
        }


        /**
         * Reads back the pair of display text and type written by the OK button. It returns null
         * when the bundle holds no result or the stored value is not a Pair.
         */
        fun getValue(bundle: Bundle): Pair<String, Int>? = bundle.getSerializable(RESULT_DATA) as? Pair<String, Int>

        /**
         * Writes the picked value into the result bundle that notifyAction hands to the OK
         * button's lambda.
         */
        private fun Bundle.setResultVital(
            firstPick: String,
            second: String,
            unit: String,
            type: Int,
        ) {
            // Type 0 joins the two picks with no space and no unit, while other types add a space
            // and the unit. With firstPick "A", second "B" and unit "u", type 0 gives "AB" and
            // type 1 gives "AB u".
            val value = when(type){
                0 -> StringBuilder(firstPick).append(second).toString()
                else -> "$firstPick$second $unit"
            }

            // The type travels with the text so a receiver can tell which field the value belongs
            // to.
            putSerializable(RESULT_DATA, Pair(value, type))
        }
    }

    @Composable
    override fun SetupContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(28.dp))
                .padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header
            val type by viewModel.typeSF.collectAsStateWithLifecycle()
            // The title follows the collected type. Any type other than 0, 1 or 2 gives null,
            // which is shown as an empty title.
            val titleRes = when (type) {
                0 -> {
                    viewModel.isDrApp
                    R.string.your_height
                }
                1 -> {
                    viewModel.isDrApp
                    R.string.your_weight
                }
                2 -> {
                    viewModel.isDrApp
                    R.string.your_waist
                }
                else -> null
            }
            AppText(
                text = titleRes?.let { stringResource(it) } ?: "",
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )

            Spacer(Modifier.height(16.dp))

            PickersContent()


            // Buttons
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weighted spacer takes the free width, which pushes both buttons to the end
                // of the row.
                Spacer(modifier = Modifier.weight(1f))

                // Cancel only dismisses, so no result is written.
                TextButton(
                    onClick = { this@DialogSelectVitalInfo.dismiss() },
                    modifier = Modifier.customTag("btn_cancel").background(Color.White),
                ) {
                    AppText(text = stringResource(android.R.string.cancel))
                }

                // The values are read with .value when the button is clicked, not from a composed
                // snapshot. This way the result uses the selection last pushed by the pickers'
                // LaunchedEffects.
                TextButton(
                    onClick = {
                        notifyAction(-1) {
                            it.setResultVital(
                                firstPick = viewModel.firstValue.value,
                                second = viewModel.secondValue.value,
                                unit = viewModel.unitSF.value,
                                type = viewModel.typeSF.value
                            )
                        }
                    },
                    modifier = Modifier.customTag("btn_done").background(Color.White),
                ) {
                    AppText(text = stringResource(android.R.string.ok))
                }
            }
        }
    }

    /**
     * Missing keys fall back to type 0, which is height, and a selected value of 0.0.
     */
    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        val type = bundle.getInt(EXTRA_TYPE, 0)
        val selectedValue = bundle.getDouble(EXTRA_SELECTED_VALUE, 0.0)
        val unitMeasurement = bundle.getSerializable(
            EXTRA_UNIT_MEASUREMENT
        ) as? UnitMeasurement

        // The view model derives the picker lists, their start indexes and the unit text from
        // these three inputs. PickersContent and the title then observe them.
        viewModel.updateData(type, selectedValue, unitMeasurement)
    }
}

/**
 * Draws the pickers in one row. Each picker flow holds a pair of item list and start index, and
 * the unit flow gives the label on the right.
 */
@Composable
internal fun DialogSelectVitalInfo.PickersContent() {
    val firstPickerValues by viewModel.firstPickerSF.collectAsStateWithLifecycle()
    val secondPickerValues by viewModel.secondPickerSF.collectAsStateWithLifecycle()
    val subTitle by viewModel.unitSF.collectAsStateWithLifecycle()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // First Picker
        if (firstPickerValues.first.isNotEmpty()) {
            // Remembered only while its branch is composed, so an empty list drops the picker and
            // its state together.
            val firstPickerState = rememberPickerState()
            // Keyed on the selected item, this effect runs on first composition and again after
            // every selection change. That keeps the view model's first value in step with what
            // the picker shows.
            LaunchedEffect(firstPickerState.selectedItem) {
                viewModel.updateFirstValue(firstPickerState.selectedItem)
            }
            Picker(
                modifier = Modifier
                    .weight(1f)
                    .customTag("picker_first"),
                items = firstPickerValues.first,
                state = firstPickerState,
                startIndex = firstPickerValues.second,
                visibleItemsCount = 3, // Show 3 items at a time
                textModifier = Modifier.padding(10.dp),
                textStyle = TextStyle(
                    color = BLACK_1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = interFont
                ),
                dividerColor = Gray_8596A3
            )
        }

        // This gap is added even when one or both pickers are hidden by an empty list.
        Spacer(modifier = Modifier.width(16.dp))

        // Second Picker
        if (secondPickerValues.first.isNotEmpty()) {
            val secondPickerState = rememberPickerState()
            // Works like the first picker's effect, feeding the second value that setResultVital
            // appends after the first.
            LaunchedEffect(secondPickerState.selectedItem) {
                viewModel.updateSecondValue(secondPickerState.selectedItem)
            }
            Picker(
                modifier = Modifier
                    .weight(1f)
                    .customTag("picker_second"),
                items = secondPickerValues.first,
                state = secondPickerState,
                startIndex = secondPickerValues.second,
                visibleItemsCount = 3, // Show 3 items at a time
                textModifier = Modifier.padding(10.dp),
                textStyle = TextStyle(
                    color = BLACK_1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                   fontFamily = interFont
                ),
                dividerColor = Gray_8596A3
            )
        }

        // The label appears only when the unit text is not blank. The same unitSF value is what
        // the OK button passes as the unit.
        if (subTitle.isNotBlank()) {
            Spacer(modifier = Modifier.width(16.dp))
            AppTextNormal16(text = subTitle, color = R.color.gray_6A7882)
        }
    } // Row
} // PickersContent
