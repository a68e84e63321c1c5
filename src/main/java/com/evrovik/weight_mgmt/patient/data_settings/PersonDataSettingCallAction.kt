/*
 * Wraps an action so that invoking this object calls it.
 */
package com.evrovik.weight_mgmt.patient.data_settings

internal class PersonDataSettingCallAction(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() = action()
}
