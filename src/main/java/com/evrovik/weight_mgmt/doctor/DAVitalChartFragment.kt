package com.evrovik.weight_mgmt.doctor

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.evrovik.weight_mgmt.patient.chart.VitalChartFragmentContent

/**
 * Previews the chart content using only its default arguments.
 */
@Preview
@Composable
fun PreviewVitalChartFragmentContent() {
    VitalChartFragmentContent()
}
