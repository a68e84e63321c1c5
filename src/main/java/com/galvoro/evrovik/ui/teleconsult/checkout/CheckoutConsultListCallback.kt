/*
 * Supplies a callback that takes a list of Int pairs and performs no action.
 */
package com.galvoro.evrovik.ui.teleconsult.checkout

fun CheckoutConsultListCallback() = { list : List<Pair<Int,Int>> -> }
