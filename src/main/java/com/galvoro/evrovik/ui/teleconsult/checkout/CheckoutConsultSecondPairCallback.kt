/*
 * Supplies a callback that receives a Pair of Ints and ignores its argument.
 */
package com.galvoro.evrovik.ui.teleconsult.checkout

fun CheckoutConsultSecondPairCallback() = { it : Pair<Int,Int> -> }
