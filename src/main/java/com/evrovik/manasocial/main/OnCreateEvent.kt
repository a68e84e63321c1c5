/*
 * Republishes every incoming main event on _event after any status side effect.
 */
package com.evrovik.manasocial.main

import com.evrovik.entities.manasocial.enums.OnboardingStatusEnum

internal suspend fun SocialMainVM.onCreateEvent(event: MainEvent) {
    when (event) {
        MainEvent.RegisterDrAccSuccess -> {
            // On registration success, onboarding resets to NOT_STARTED before the event is
            // forwarded.
            _onbStatus.tryEmit(
                true to OnboardingStatusEnum.NOT_STARTED,
            )
        }

        else -> {}
    }

    _event.emit(event)
}
