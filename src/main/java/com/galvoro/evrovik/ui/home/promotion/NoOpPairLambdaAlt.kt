package com.galvoro.evrovik.ui.home.promotion

/**
 * Behaves like NoOpPairFunction: each emitted pair is dropped without effect.
 */
private class NoOpPairLambdaAlt : (Pair<String, String>?) -> Unit {
    override fun invoke(pair: Pair<String, String>?) {
        /* ignores the emitted value */
    }
}
