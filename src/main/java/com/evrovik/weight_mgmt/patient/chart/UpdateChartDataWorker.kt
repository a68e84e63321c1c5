/*
 * Runs the chart data rebuild on the IO dispatcher, suspending until it finishes.
 */
package com.evrovik.weight_mgmt.patient.chart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VitalChartFragmentVM.updateChartDataWorker() {
    withContext(Dispatchers.IO) {
        updateChartDataWorkerBody()
    }
}
