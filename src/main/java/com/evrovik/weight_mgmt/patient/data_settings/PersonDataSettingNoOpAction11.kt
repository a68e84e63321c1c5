/*
 * A no-argument function object that does nothing when invoked.
 */
package com.evrovik.weight_mgmt.patient.data_settings

internal class PersonDataSettingNoOpAction11 : () -> Unit {
    override fun invoke() = Unit
}
