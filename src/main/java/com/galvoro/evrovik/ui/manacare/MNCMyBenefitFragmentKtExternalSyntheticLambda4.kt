/*
 * A no-argument callback whose invoke returns Unit and does nothing else. The Int constructor
 * discards its argument.
 */
package com.galvoro.evrovik.ui.manacare

class MNCMyBenefitFragmentKtExternalSyntheticLambda4() : () -> Unit {
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int) : this()

    override fun invoke(): Unit {
        return Unit
    }
}
