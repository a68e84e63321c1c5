/*
 * Supplies a callback that accepts a PayAmount and discards it without effect.
 */
package com.galvoro.evrovik.ui.teleconsult.checkout

import com.galvoro.evrovik.ui.payment.model.PayAmount

fun CheckoutConsultAmountCallback() = { amount : PayAmount -> }
