/*
 * Function object that does nothing, for places that require a callback.
 */
package com.evrovik.manasocial.profile.edit

class NoOpAction11 : () -> Unit {
    override fun invoke() {
    }
}
