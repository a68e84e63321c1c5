/*
 * A composable for the empty state that shows EmptyView with the our-network empty illustration
 * and the no-result-found text, both passed as resource IDs.
 */
package com.evrovik.manasocial.our_networks

import androidx.compose.runtime.Composable
import com.evrovik.manasocial.R
import com.evrovik.manasocial.views.EmptyView

@Composable
internal fun OurNetworkContentLambda2() {
    EmptyView(
        image = R.drawable.ic_social_empty_our_network,
        text = R.string.social_no_result_found,
    )
}
