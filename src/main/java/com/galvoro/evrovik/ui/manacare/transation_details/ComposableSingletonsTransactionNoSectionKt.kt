/*
 * Keeps two composable label lambdas, each turning one string resource into a DefaultLabel when
 * invoked inside a composition.
 */
package com.galvoro.evrovik.ui.manacare.transation_details

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvoro.compose.common.DefaultLabel
import com.galvoro.evrovik.R

object `ComposableSingletons$TransactionNoSectionKt` {
    // DefaultLabel returns the label content, which is emitted right away
    internal var lambda_1: @Composable () -> Unit = {
        DefaultLabel(stringResource(R.string.tran_no))()
    }


    /**
     * Like lambda_1, it can only run inside a composition, since stringResource is a composable
     * call.
     */
    internal var lambda_2: @Composable () -> Unit = {
        DefaultLabel(stringResource(R.string.description))()
    }


}
