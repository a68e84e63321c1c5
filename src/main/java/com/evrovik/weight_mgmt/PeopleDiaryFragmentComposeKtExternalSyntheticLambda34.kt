package com.evrovik.weight_mgmt

// Synthetic lambda class
class PeopleDiaryFragmentComposeKtExternalSyntheticLambda34(val f0: Function0<Unit>) : Function0<Unit> {
    /**
     * Each call runs f0 exactly once, and any exception from f0 passes through.
     */
    override fun invoke() {
        // forwards to captured function
        f0()
    }
}
