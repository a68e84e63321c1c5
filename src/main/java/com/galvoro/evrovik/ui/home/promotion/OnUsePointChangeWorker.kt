package com.galvoro.evrovik.ui.home.promotion

import kotlinx.coroutines.flow.update

private suspend fun ConsultPaymentDetailVM.onUsePointChangeWorker(enableUseChanged: Boolean) {
    val prevUsePointUI = usePointUISF.value

    // The new state is always derived from the snapshot taken above
    usePointUISF.update {
        val copy = prevUsePointUI.copy(enableUseChanged = enableUseChanged)
        copy
    }

    // Payment is recomputed only when points were already active before this toggle.
    if (prevUsePointUI.active) {
        doProcessPaymentState()
    }
}
