package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class WeighManagementIntro(
    internal val onBack: () -> Unit = {},
    internal val onFinish: () -> Unit = {},
    internal val currentStep: MutableState<EIntroStep> = mutableStateOf(EIntroStep.STEP_0)
) {
    // Pager pages cover steps 1 to 4 only, so STEP_0 lasts until the first page index arrives.
    internal val lstPagerContent = arrayListOf(
        EIntroStep.STEP_1,
        EIntroStep.STEP_2,
        EIntroStep.STEP_3,
        EIntroStep.STEP_4
    )
}
