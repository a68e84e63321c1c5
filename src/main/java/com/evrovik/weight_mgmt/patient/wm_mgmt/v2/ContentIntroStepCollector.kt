/*
 * Maps each emitted page index to its step in intro.lstPagerContent and stores it in
 * intro.currentStep.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import kotlinx.coroutines.flow.FlowCollector

class ContentIntroStepCollector(private val intro: WeighManagementIntro) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        intro.currentStep.value = intro.lstPagerContent[value]
    }
}
