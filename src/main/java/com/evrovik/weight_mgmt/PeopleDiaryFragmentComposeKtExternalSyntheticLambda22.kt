package com.evrovik.weight_mgmt

// Synthetic lambda class
class PeopleDiaryFragmentComposeKtExternalSyntheticLambda22() : Function0<Unit> {
    /**
     * The Int argument is ignored; calling invoke has no effect.
     */
    constructor(i: Int) : this()

    override fun invoke() {
        // intentionally empty
    }
}
