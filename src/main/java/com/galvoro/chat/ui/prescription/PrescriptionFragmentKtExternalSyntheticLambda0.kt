/*
 * Supplies a callback that does nothing; the Int constructor ignores its argument.
 */
package com.galvoro.chat.ui.prescription

class PrescriptionFragmentKtExternalSyntheticLambda0() : () -> Unit {

    constructor(unused: Int) : this()

    override fun invoke() {
        // No-op callback.
    }
}
