/*
 * Holds twenty-three values and hands them to paHealthDataFragmentContentLambda24 each time it is
 * invoked. Those values are patient data, a scan record, three Status values, twelve no-argument
 * callbacks, meal data, a Boolean, a Pair and three Ints. Together with the two call arguments
 * they make twenty-five parameters.
 */
package com.evrovik.weight_mgmt

import androidx.compose.runtime.Composer
import com.evrovik.entities.healthsummary.anura.AnuraScanRecord
import com.evrovik.entities.vital.LogMealData
import com.evrovik.entities.vital.VitalPatientData
import com.galvoro.core.mvvm.Status

// Synthetic lambda class
class PeopleDiaryFragmentComposeKtExternalSyntheticLambda20(val f0: VitalPatientData, val f1: AnuraScanRecord, val f2: Status, val f3: Function0<Unit>, val f4: Function0<Unit>, val f5: Function0<Unit>, val f6: Function0<Unit>, val f7: Function0<Unit>, val f8: Function0<Unit>, val f9: Function0<Unit>, val f10: Function0<Unit>, val f11: Function0<Unit>, val f12: Function0<Unit>, val f13: Function0<Unit>, val f14: Function0<Unit>, val f15: Status, val f16: LogMealData, val f17: Status, val f18: Boolean, val f19: Pair<*, *>, val f20: Int, val f21: Int, val f22: Int) : Function2<Any?, Any?, Any> {
    /**
     * p1 must be a Composer and p2 an Int, otherwise the cast throws. The held values are passed
     * in constructor order, followed by the two cast arguments, and the delegate's result is
     * returned unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Delegate to captured vals
        return paHealthDataFragmentContentLambda24(f0, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14, f15, f16, f17, f18, f19, f20, f21, f22,
            p1 as Composer, p2 as Int)
    }
}
