/*
 * Wraps an action lambda in a class that can be invoked as a () -> Unit and simply forwards each
 * call.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

internal class WeightMgmtPlanFragmentContentAction(
    private val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        action.invoke()
    }
}
