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

internal class DialogSelectVitalInfo : BaseDiaLogFragment<DialogSelectVitalInfoVM, WMVMFactory>() {


    companion object {
        const val RESULT_DATA = "result_data"
        const val EXTRA_TYPE = "EXTRA_TYPE"//0:Height,1:Weight, 2:Waist
        const val EXTRA_SELECTED_VALUE = "extra_selected_value"
        const val EXTRA_UNIT_MEASUREMENT = "extra_unit_measurement"

        // resultKey
        const val EXTRA_RK_KEY = "extra_rk_key"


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
         * Returns null when RESULT_DATA is absent or is not a Pair.
         */
        fun getValue(bundle: Bundle): Pair<String, Int>? = bundle.getSerializable(RESULT_DATA) as? Pair<String, Int>

        private fun Bundle.setResultVital(
            firstPick: String,
            second: String,
            unit: String,
            type: Int,
        ) {
            // Type 0 (height) joins the two picks with no space and no unit. Other types add a
            // space and the unit, e.g. "70", ".5", "kg" gives "70.5 kg".
            val value = when(type){
                0 -> StringBuilder(firstPick).append(second).toString()
                else -> "$firstPick$second $unit"
            }

            // The Pair carries the type too, so the receiver can tell which vital the text belongs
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
            // Any type outside 0..2 leaves titleRes null and shows an empty title.
            val titleRes = when (type) {
                0 -> {
                    viewModel.isDrApp()
                    R.string.your_height
                }
                1 -> {
                    viewModel.isDrApp()
                    R.string.your_weight
                }
                2 -> {
                    viewModel.isDrApp()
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
                // Takes the free width so both buttons sit at the end of the row.
                Spacer(modifier = Modifier.weight(1f))

                // Dismisses without setting any result.
                TextButton(
                    onClick = { this@DialogSelectVitalInfo.dismissInternal(false, false, false) },
                    modifier = Modifier.customTag("btn_cancel").background(Color.White),
                ) {
                    AppText(stringResource(android.R.string.cancel))
                }

                TextButton(
                    onClick = {
                        notifyAction(-1) {
                            // Values are read from the view model at click time, so the result
                            // matches the current picker state rather than a recomposed snapshot.
                            setResultVital(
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

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // A missing type falls back to 0 and a missing value to 0.0, so the dialog still opens
        // with a default selection.
        val type = bundle.getInt(EXTRA_TYPE, 0)
        val selectedValue = bundle.getDouble(EXTRA_SELECTED_VALUE, 0.0)
        // Null when no unit was passed to newArgs or the stored value is not a UnitMeasurement.
        val unitMeasurement = bundle.getSerializable(
            EXTRA_UNIT_MEASUREMENT
        ) as? UnitMeasurement

        viewModel.updateData(type, selectedValue, unitMeasurement)
    }
}
