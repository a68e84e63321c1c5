/*
 * View model that starts with metric units and, once at construction, loads the stored unit from
 * wmData through an executeV2 flow.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import android.app.Application

import com.evrovik.weight_mgmt.provider.WMDataProvider
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.units_of_measurement.UnitMeasurement

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class PeopleHealthDataVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    internal val wmData: WMDataProvider
) : BaseViewModel(schedulersFacade, application) {

    /**
     * This is a plain var, so anything read before the load finishes gets METRIC and receives no
     * change signal.
     */
    var unitMeasurement: UnitMeasurement = UnitMeasurement.METRIC

    init {
        flow<Unit> {
            emit(coroutineScope {
               // The assignment happens inside the flow, and the emitted Unit carries no data.
               unitMeasurement = wmData.getMeasureUnit()
            })
        }.executeV2()
    }

}
