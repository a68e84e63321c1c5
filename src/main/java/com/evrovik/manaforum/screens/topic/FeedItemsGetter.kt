/*
 * Function0 that returns the fragment's viewModel.items each time it is invoked.
 */
package com.evrovik.manaforum.screens.topic

private class FeedItemsGetter(private val receiver: ManaForumTabFragment) : Function0<Any?> {
    override operator fun invoke() = receiver.viewModel.items
}
