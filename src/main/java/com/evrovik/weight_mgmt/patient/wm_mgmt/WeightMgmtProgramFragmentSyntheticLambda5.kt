/*
 * Holds every argument of one main-content call so the composable can be called again later with
 * the same inputs, supplying only a fresh Composer and changed value. The two untyped invoke
 * parameters are cast to Composer and Int, so passing anything else throws.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.runtime.Composer
import com.evrovik.weight_mgmt.WeightQuote
import com.galvoro.core.mvvm.Status

// Recomposition entry that re-runs the main content with the captured arguments.
class WeightMgmtProgramFragmentSyntheticLambda5(
    val quote: WeightQuote,
    val text: String,
    val firstCallback: Function0<*>,
    val secondCallback: Function0<*>,
    val thirdCallback: Function0<*>,
    val fourthCallback: Function0<*>,
    val fifthCallback: Function0<*>,
    val sixthCallback: Function0<*>,
    val seventhCallback: Function0<*>,
    val eighthCallback: Function0<*>,
    val ninthCallback: Function0<*>,
    val firstStatus: Status,
    val secondStatus: Status,
    val items: List<*>,
    val itemCallback: Function1<*, *>,
    val thirdStatus: Status,
    val fourthStatus: Status,
    val changedFlags: Int,
    val moreChangedFlags: Int,
    val defaultFlags: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The captured flag words are passed through unchanged; only the trailing changed value
        // comes from the caller.
        return `WeightMgmtProgramMainContent$lambda$20`(
            quote, text, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback,
            sixthCallback, seventhCallback, eighthCallback, ninthCallback, firstStatus, secondStatus, items,
            itemCallback, thirdStatus, fourthStatus, changedFlags, moreChangedFlags, defaultFlags,
            composer as Composer, changed as Int
        )
    }
}
