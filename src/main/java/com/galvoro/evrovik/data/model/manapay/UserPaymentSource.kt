/*
 * Sorts a user's payment sources into a personal wallet, a map of cards keyed by id, a list of
 * business wallets and the full list, all built once by createPaymentSource. getDefaultSource and
 * getDefaultSourceByPriority each pick a default from those groups, in different orders.
 * getSourceById searches the full, ungrouped list.
 */
package com.galvoro.evrovik.data.model.manapay

import co.velvezo.extensions.avoidNull

import java.math.BigDecimal

class UserPaymentSource(
    val personalSource: PaymentSource? = null,
    private val cardSources: Map<String?, PaymentSource> = emptyMap(),
    val primaryCard: String? = null,
    val mncWallets: List<PaymentSource> = emptyList(), // list all the mnc wallet
    val allSources: List<PaymentSource>
) {
    companion object {
        /**
         * A null list gives empty groups and null personal wallet and primary card. Only the first
         * personal wallet found is kept.
         */
        fun createPaymentSource(sources: List<PaymentSource>?): UserPaymentSource {
            return UserPaymentSource(
                personalSource = sources?.firstOrNull {
                    it.isManapaySource() && it.manapay?.typeEnum == MaNaPayType.PERSONAL
                },
                primaryCard = sources?.firstOrNull {
                    it.isCardDefault()
                }?.id,
                cardSources = sources?.filter { it.isCardSource() }
                    ?.associateBy { it.id } ?: emptyMap(),
                mncWallets = sources?.filter {
                    it.isManapaySource() && it.manapay?.typeEnum == MaNaPayType.BUSINESS
                } ?: emptyList(),
                allSources = sources ?: emptyList()
            )
        }
    }

    fun getCardSources(): Map<String?, PaymentSource> {
        return cardSources.toMap()
    }

    fun getDefaultSource(): PaymentSource? {
        cardSources.values.firstOrNull {
            it.card?.isCardDefault == true
        }?.let { return it }

        // A personal wallet with a zero or negative balance is skipped.
        personalSource?.manapay?.getBalanceAtomic()?.run {
            if (this > BigDecimal.ZERO) return personalSource
        }

        // This fallback ignores whether the business wallet is active or has credit. It returns
        // null when there are none.
        return mncWallets.firstOrNull()
    }

    // First usable source, checked in PRIORITY_PAYMENT order
    fun getDefaultSourceByPriority(): PaymentSource? {
        // Example: one active business wallet with zero credit and a personal balance of 5. The
        // MANACARE branch gives null, so the MANAPAY branch returns the personal wallet.
        return PRIORITY_PAYMENT.firstNotNullOfOrNull {
            when (it) {
                PaymentSourceType.MANACARE -> {
                    mncWallets.firstOrNull {
                        it.manapay?.active == true &&
                            it.manapay?.availableCredit.avoidNull() > BigDecimal.ZERO
                    }
                }

                PaymentSourceType.MANAPAY -> {
                    if (personalSource?.manapay?.getBalanceAtomic().avoidNull() > BigDecimal.ZERO) {
                        personalSource
                    } else {
                        null
                    }
                }

                PaymentSourceType.CARD -> {
                    cardSources.values.firstOrNull {
                        it.card?.isCardDefault == true
                    }
                }
            }
        }
    }

    fun getSourceById(id: String?): PaymentSource? {
        // A null id matches the first source whose id is null.
        return allSources.firstOrNull { it.id == id }
    }
}
