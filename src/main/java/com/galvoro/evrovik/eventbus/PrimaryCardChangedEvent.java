/*
 * Carries one CardInfo value in a public field set by the constructor.
 */
package com.galvoro.evrovik.eventbus;

import com.galvoro.evrovik.data.model.manapay.CardInfo;

public class PrimaryCardChangedEvent {
    public CardInfo cardInfo;

    public PrimaryCardChangedEvent(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }
}
