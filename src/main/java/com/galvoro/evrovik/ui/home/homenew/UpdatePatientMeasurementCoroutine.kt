/*
 * Calls setupUnitMeasurement on the view model's hsService with the user preferences from its
 * dataManager.
 */
package com.galvoro.evrovik.ui.home.homenew

import com.galvoro.evrovik.usecase.setupUnitMeasurement
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.updatePatientMeasurementCoroutine(vm: HomeNewVM) {
    vm.hsService.setupUnitMeasurement(vm.dataManager.userPrefs)
}
