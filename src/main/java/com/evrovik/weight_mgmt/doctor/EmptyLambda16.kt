package com.evrovik.weight_mgmt.doctor

// Callback that does nothing.
class EmptyLambda16() : () -> Unit {
    /**
     * The Int argument is ignored; invoking has no side effects.
     */
    constructor(i: Int) : this()

    override fun invoke() {
    }
}
