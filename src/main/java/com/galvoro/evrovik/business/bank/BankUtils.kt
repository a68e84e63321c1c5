/*
 * Resolves which bank a card belongs to: getBankName asks each registered verifier in turn, and
 * getBankIndicator turns a card's stored bank name into a display suffix.
 */
package com.galvoro.evrovik.business.bank

import com.galvoro.evrovik.business.bank.dbs.DbsBankVerifier
import com.galvoro.evrovik.data.model.manapay.CardInfo

object BankUtils {
    private val bankVerifiers: Map<BankNameEnum, IBankVerifier> = mapOf(BankNameEnum.DBS to DbsBankVerifier())

    @JvmStatic
    fun getBankIndicator(cardInfo: CardInfo?): String {
        cardInfo?.let { card ->
            if(BankNameEnum.fromValue(card.bankName) == BankNameEnum.DBS){
                return "(DBS/POSB)"
            }
        }
        // Null cards and any bank other than DBS give an empty string.
        return ""
    }

    @JvmStatic
    fun getBankName(cardNumber: String): BankNameEnum {
        bankVerifiers.forEach {
            if(it.value.isValid(cardNumber)){
                return it.key
            }
        }
        return BankNameEnum.UNKNOWN
    }
}
