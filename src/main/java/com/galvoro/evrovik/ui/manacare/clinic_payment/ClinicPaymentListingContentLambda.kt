/*
 * Holds a reusable lazy-list item that shows the shared bottom load-more indicator.
 */
package com.galvoro.evrovik.ui.manacare.clinic_payment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.galvoro.compose.common.BottomLoadMore

val ClinicPaymentListingContentLambda1: @Composable (LazyItemScope.() -> Unit) = {
    BottomLoadMore()
}
