package com.evrovik.weight_mgmt

// Synthetic lambda class
class PeopleDiaryFragmentComposeKtExternalSyntheticLambda0() : Function0<Unit> {
    /**
     * The Int argument is ignored, so both constructors build the same no-op.
     */
    constructor(i: Int) : this()

    override fun invoke() {
        // intentionally empty
    }
}
