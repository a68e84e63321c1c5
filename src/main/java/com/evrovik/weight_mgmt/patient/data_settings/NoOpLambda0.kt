/*
 * Zero-argument callback whose invoke does nothing and returns Unit.
 */
package com.evrovik.weight_mgmt.patient.data_settings

internal class NoOpLambda0 : () -> Unit {
    override fun invoke() {}
}
