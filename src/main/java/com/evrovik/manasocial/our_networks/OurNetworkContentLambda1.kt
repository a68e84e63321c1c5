/*
 * A parameterless composable whose only content is the ViewShimmerLoading placeholder.
 */
package com.evrovik.manasocial.our_networks

import androidx.compose.runtime.Composable

@Composable
internal fun OurNetworkContentLambda1() {
    ViewShimmerLoading()
}
