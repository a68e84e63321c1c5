/*
 * Callback that accepts a pair of strings; invoking it has no effect.
 */
package com.galvoro.evrovik.ui.personalcare

private class PairLambda : Function1<Pair<String, String>, Unit> {
    override fun invoke(pair: Pair<String, String>) {
    }
}
