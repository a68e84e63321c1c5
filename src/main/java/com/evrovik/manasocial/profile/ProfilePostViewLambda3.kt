/*
 * Plain composable, with no lazy scope receiver, that shows ViewShimmerPostLoading.
 */
package com.evrovik.manasocial.profile

import androidx.compose.runtime.Composable

import com.evrovik.manasocial.views.ViewShimmerPostLoading

@Composable
internal fun ProfilePostViewLambda3() {
    ViewShimmerPostLoading()
}
