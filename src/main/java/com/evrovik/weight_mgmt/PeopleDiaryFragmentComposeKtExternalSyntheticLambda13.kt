/*
 * Passes each received UnitMeasurement straight to peopleDiaryContentUnitLambda43 and keeps no
 * state.
 */
package com.evrovik.weight_mgmt

import com.galvoro.units_of_measurement.UnitMeasurement

// Synthetic lambda class
class PeopleDiaryFragmentComposeKtExternalSyntheticLambda13() : Function1<UnitMeasurement, Unit> {
    /**
     * The Int argument is ignored.
     */
    constructor(i: Int) : this()

    override fun invoke(p1: UnitMeasurement) {
        // Delegating to file-level function
        return peopleDiaryContentUnitLambda43(p1)
    }
}
