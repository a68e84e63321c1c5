/*
 * Contract for deciding from a card number whether the card belongs to one bank.
 */
package com.galvoro.evrovik.business.bank

interface IBankVerifier {
    fun isValid(cardNumber: String?): Boolean
}
