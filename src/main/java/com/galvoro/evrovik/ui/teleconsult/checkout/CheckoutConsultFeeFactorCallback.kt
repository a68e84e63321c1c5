/*
 * Supplies a callback that accepts a TriggerFeeFactor and ignores it entirely.
 */
package com.galvoro.evrovik.ui.teleconsult.checkout

fun CheckoutConsultFeeFactorCallback() = { factor : TriggerFeeFactor -> }
