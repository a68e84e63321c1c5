package com.galvoro.chat.v2.ui.request

class PermissionConsultActivityLambda2() : Function0<Unit> {

    // The int argument is accepted and ignored.
    @Suppress("UNUSED_PARAMETER")
    constructor(i: Int) : this()

    /**
     * Does nothing when invoked, so any caller gets a no-op callback.
     */
    override fun invoke() {
    }
}
