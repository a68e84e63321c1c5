package com.galvoro.evrovik.ui.home.promotion

/**
 * Discards every emitted pair, null or not; nothing reaches the fragment.
 */
private class NoOpPairFunction : (Pair<String, String>?) -> Unit {
    override fun invoke(pair: Pair<String, String>?) {
        /* ignores the emitted value */
    }
}
