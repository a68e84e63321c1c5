/*
 * Saves the vital reading held in the dialog bundle, checks progress for plan patients, broadcasts
 * a full reload, then emits Unit to mark completion.
 */
package com.evrovik.weight_mgmt.patient.chart

import android.os.Bundle
import com.evrovik.weight_mgmt.dialog.DialogNewLogVitalData
import com.evrovik.weight_mgmt.event.ReloadAllData
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

suspend fun VitalChartFragmentVM.logVitalDataAsFlow(flow: FlowCollector<Unit>, bundle: Bundle) {
    val vitalData = DialogNewLogVitalData.getVitalData(bundle)

    val newLogVitalRp = hsService.logDataVital(vitalData).data

    // Progress comparison only applies to patients enrolled in a weight management plan
    val greatPro = if (patient?.wgmtPlan != null) {
        val compareRp = hsService.compareNewLogData(newLogVitalRp.id).data
        compareRp.isGreatProcess
    } else null

    // No value is posted for patients without a plan, so observers keep their last progress flag.
    greatPro?.let {
        updateGreat.postValue(it)
    }

    EventBus.getDefault().post(ReloadAllData(0))

    flow.emit(Unit)
}
