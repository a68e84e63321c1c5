/*
 * Click handler that toggles trust by sending the opposite of the current value. For example,
 * trusted true sends TrustProvider(false).
 */
package com.evrovik.manasocial.profile

import androidx.compose.runtime.State

class ExpandedTrustProviderAction(
    private val vm: ISocialProfileVM,
    private val trusted: State<Boolean>,
) : (() -> Unit) {
    override fun invoke() = vm.sendEvent(ProfileEvent.TrustProvider(!trusted.value))
}
