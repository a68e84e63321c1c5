package com.evrovik.manasocial.main

/**
 * Wraps showError as a function value that takes a Throwable.
 */
internal class ShowErrorReference(private val receiver: SocialMainVM) : (Throwable) -> Boolean {
    // The error is always reported as not handled, whatever showError returns.
    override fun invoke(error: Throwable): Boolean {
        receiver.showError(error)
        return false
    }
}
