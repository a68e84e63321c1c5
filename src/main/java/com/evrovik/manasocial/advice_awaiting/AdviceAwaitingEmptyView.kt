/*
 * Shows the shared empty-state view with the advice-awaiting image and the no-advice-request
 * message.
 */
package com.evrovik.manasocial.advice_awaiting

import androidx.compose.runtime.Composable
import com.evrovik.manasocial.R
import com.evrovik.manasocial.views.EmptyView

@Composable
fun AdviceAwaitingEmptyView() {
    EmptyView(
        image = R.drawable.ic_social_empty_advice_awaiting,
        text = R.string.social_no_advice_request
    )
}
