/*
 * Wraps a no-argument lambda in a function object that runs that lambda each time it is invoked.
 */
package com.evrovik.weight_mgmt.doctor

class ActionInvoker(
    private val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        action()
    }
}
