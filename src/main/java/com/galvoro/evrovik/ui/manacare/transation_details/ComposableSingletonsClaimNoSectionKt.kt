/*
 * Holds two composable lambdas that each emit a DefaultLabel built from one string resource, ready
 * to pass where label content is expected.
 */
package com.galvoro.evrovik.ui.manacare.transation_details

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvoro.compose.common.DefaultLabel
import com.galvoro.evrovik.R

object `ComposableSingletons$ClaimNoSectionKt` {
    // DefaultLabel returns the label content, which is emitted right away
    internal var lambda_1: @Composable () -> Unit = {
        DefaultLabel(stringResource(R.string.clinic))()
    }


    /**
     * Being an internal var, any code in the same module can replace this label.
     */
    internal var lambda_2: @Composable () -> Unit = {
        DefaultLabel(stringResource(R.string.bill_no))()
    }


}
