/*
 * Does nothing when invoked and serves as a no-op no-argument callback.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

class EmptyCallback13 : () -> Unit {
    override fun invoke(): Unit {}
}
