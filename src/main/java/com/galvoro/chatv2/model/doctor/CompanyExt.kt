/*
 * Derives a company's card category from its partner flags; a null company yields null.
 */
package com.galvoro.chatv2.model.doctor

import com.evrovik.entities.company.Company

fun Company?.getCardType(): CardType? {
    if(this == null){
        return null
    }

    // Checks run in order, so deal outranks featured partner, which outranks plain partner; none
    // set yields null.
    return when {
        asEvroVikDeal == true -> CardType.EVROVIK_DEAL
        asFeaturedPartner == true -> CardType.FEATURE_PARTNER
        asPartner -> CardType.MY_CARD
        else -> null
    }
}
