/*
 * Supplies a callback that takes a Pair of Ints and does nothing.
 */
package com.galvoro.evrovik.ui.teleconsult.checkout

fun CheckoutConsultFirstPairCallback() = { it : Pair<Int,Int> -> }
