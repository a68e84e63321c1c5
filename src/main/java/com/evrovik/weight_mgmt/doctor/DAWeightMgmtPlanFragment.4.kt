package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.units_of_measurement.UnitMeasurement

@Preview
@Composable
fun PreviewGoalSetting()
{
    Surface(color = Color.White) {
    }
}

/*
 * Row that lets the user switch between metric and imperial units.
 */
@Composable
fun DAWeightMgmtPlanFragment.UnitMeasurementContent(modifier: Modifier) {
    // Re-reads the unit whenever it changes, so both chips recolour after a tap; collection pauses
    // while the lifecycle is below STARTED.
    val unitMeasurement by viewModel.unitMeasurement.collectAsStateWithLifecycle()
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight fills the free width, pushing both chips to the end of the row.
        AppTextSemiBold17(
            modifier = Modifier
                .weight(1f),
            text = "Units"
        )

        // Modifier order matters: the background is drawn before padding, so the pill colour
        // covers the padded area, and the tap target also includes that padding.
        AppTextNormal15(
            modifier = Modifier
                .background(
                    if (unitMeasurement == UnitMeasurement.METRIC) Blue_0984E3 else Gray_EFF2F5,
                    shape = RoundedCornerShape(22.dp)
                )
                .clickWithDeDay {
                    // tryEmit does not suspend, so it can be called from the click callback; its
                    // Boolean result is ignored.
                    viewModel.unitMeasurement.tryEmit(UnitMeasurement.METRIC)
                }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            text = stringResource(R.string.metric),
            color = if (unitMeasurement == UnitMeasurement.METRIC) Color.White else BLACK_1
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Colours are the inverse of the metric chip, so any value other than METRIC highlights
        // this one.
        AppTextNormal15(
            modifier = Modifier
                .background(
                    if (unitMeasurement == UnitMeasurement.METRIC) Gray_EFF2F5 else Blue_0984E3,
                    shape = RoundedCornerShape(22.dp)
                )
                .clickWithDeDay {
                    viewModel.unitMeasurement.tryEmit(UnitMeasurement.IMPERIAL)
                }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            text = stringResource(R.string.imperial),
            color = if (unitMeasurement == UnitMeasurement.METRIC) BLACK_1 else Color.White
        )
    }
}
