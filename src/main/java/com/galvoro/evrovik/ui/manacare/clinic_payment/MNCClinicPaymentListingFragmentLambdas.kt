/*
 * Provides the toolbar title for the clinic payment listing and a swipe-refresh indicator tinted
 * Blue_0984E3.
 */
package com.galvoro.evrovik.ui.manacare.clinic_payment

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.galvoro.compose.common.DefaultToolbarTitle
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.evrovik.R

val MNCClinicPaymentListingFragmentLambda1: @Composable (() -> Unit) = { DefaultToolbarTitle(title = stringResource(R.string.clinic_payment)) }

/**
 * Passes the refresh state and trigger distance straight through, overriding only the content
 * color.
 */
val MNCClinicPaymentListingFragmentLambda2: @Composable ((SwipeRefreshState, Dp) -> Unit) = { state: SwipeRefreshState, trigger: Dp ->
    SwipeRefreshIndicator(
        state, trigger,
        contentColor = Blue_0984E3
    )
}
