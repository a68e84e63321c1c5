/*
 * Function0 that returns the lifecycle of the fragment's viewLifecycleOwner, read on each call.
 */
package com.evrovik.manaforum.screens.topic

import androidx.lifecycle.Lifecycle

private class ViewLifecycleGetter(private val receiver: ManaForumTabFragment) : Function0<Lifecycle> {
    override operator fun invoke() = receiver.viewLifecycleOwner.lifecycle
}
