package com.evrovik.weight_mgmt

// Forwards the call to the wrapped function and discards its result
class PeopleDiaryFragmentComposeKtPAHealthDataFragmentContent14ExternalSyntheticLambda0(
    val action: Function0<*>
) : Function0<Unit> {
    override fun invoke() {
        // Dropping the result lets any Function0 serve as a Unit callback.
        action.invoke()
    }
}
