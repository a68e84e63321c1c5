/*
 * Order in which getDefaultSourceByPriority tries sources: business wallets, then personal wallet,
 * then default card.
 */
@file:JvmName("UserPaymentSourceKt")

package com.galvoro.evrovik.data.model.manapay

val PRIORITY_PAYMENT = listOf(
    PaymentSourceType.MANACARE,
    PaymentSourceType.MANAPAY,
    PaymentSourceType.CARD
)
