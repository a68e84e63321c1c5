/*
 * Holds three composable lambdas that each resolve one string resource and pass it to
 * DefaultLabel, letting callers share one label value instead of building a new lambda.
 */
package com.galvoro.evrovik.ui.manacare.transation_details

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvoro.compose.common.DefaultLabel
import com.galvoro.evrovik.R

object `ComposableSingletons$BillPaymentRequestNo_SectionKt` {
    // DefaultLabel returns the label content, which is emitted right away
    internal var lambda_1: @Composable () -> Unit = {
        DefaultLabel(stringResource(R.string.clinic))()
    }


    internal var lambda_2: @Composable () -> Unit = {
        DefaultLabel(stringResource(R.string.bill_no))()
    }


    /**
     * The string is looked up each time this lambda is composed, not when the object is created.
     */
    internal var lambda_3: @Composable () -> Unit = {
        DefaultLabel(stringResource(R.string.payment_request_no))()
    }


}
