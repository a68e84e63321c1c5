package com.galvoro.evrovik.ui.home.promotion

/**
 * Discards every emitted list, including null; the fragment is never notified.
 */
private class NoOpListFunction : (List<*>?) -> Unit {
    override fun invoke(cards: List<*>?) {
        /* ignores the emitted value */
    }
}
