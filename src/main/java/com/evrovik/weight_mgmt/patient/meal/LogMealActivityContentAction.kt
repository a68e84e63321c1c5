/*
 * Forwards each invocation straight to the wrapped action, adding no behavior.
 */
package com.evrovik.weight_mgmt.patient.meal

private class LogMealActivityContentAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
