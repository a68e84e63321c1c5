/*
 * Wraps any no-argument lambda in a named class that simply forwards invocation to it.
 */
package com.evrovik.manasocial.profile.edit

class WrappedAction(val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
