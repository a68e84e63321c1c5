/*
 * Stores twenty-five values and replays them into peopleDiaryContentLambda67 when invoked with a
 * Composer and an Int. The stored values are a Modifier, patient data, a scan record, two Status
 * values, nine no-argument callbacks and meal data. The rest are three Booleans, a Pair, a
 * UnitMeasurement, a UnitMeasurement callback and four Ints.
 */
package com.evrovik.weight_mgmt

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evrovik.entities.healthsummary.anura.AnuraScanRecord
import com.evrovik.entities.vital.LogMealData
import com.evrovik.entities.vital.VitalPatientData
import com.galvoro.core.mvvm.Status
import com.galvoro.units_of_measurement.UnitMeasurement

// Synthetic lambda class
class PeopleDiaryFragmentComposeKtExternalSyntheticLambda4(val f0: Modifier, val f1: VitalPatientData, val f2: AnuraScanRecord, val f3: Status, val f4: Function0<Unit>, val f5: Function0<Unit>, val f6: Function0<Unit>, val f7: Function0<Unit>, val f8: Function0<Unit>, val f9: Function0<Unit>, val f10: Function0<Unit>, val f11: Function0<Unit>, val f12: Function0<Unit>, val f13: Status, val f14: LogMealData, val f15: Boolean, val f16: Pair<*, *>, val f17: Boolean, val f18: Boolean, val f19: UnitMeasurement, val f20: Function1<UnitMeasurement, Unit>, val f21: Int, val f22: Int, val f23: Int, val f24: Int) : Function2<Any?, Any?, Any> {
    /**
     * Both arguments are cast before the call, so anything other than a Composer and an Int
     * throws. Stored values go first, in constructor order.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Delegate to captured vals
        return peopleDiaryContentLambda67(f0, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14, f15, f16, f17, f18, f19, f20, f21, f22, f23, f24,
            p1 as Composer, p2 as Int)
    }
}
