/*
 * Wraps a callback as a function object that forwards each invocation unchanged.
 */
package com.evrovik.manasocial.main

class ProfileNoRippleClickableAction(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onClick()
}
