/*
 * Reads the stored patient's vital data from the health summary service and saves the unit of
 * measurement it names into user preferences.
 */
package com.galvoro.evrovik.usecase

import com.evrovik.api.service.HealthSummaryService
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.units_of_measurement.UnitMeasurement

suspend fun HealthSummaryService.setupUnitMeasurement(userPrefs: UserPrefs) {
    val vitalData = getPatientVital(userPrefs.patientId).data
    userPrefs.unitMeasurement = UnitMeasurement.find(vitalData.unitMeasurement)
}
