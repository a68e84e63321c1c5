package com.galvoro.evrovik.eventbus

import com.galvoro.evrovik.data.model.manapay.CardInfo

/**
 * A card was added; [useImmediately] asks the payment screen to select it at once.
 */
data class NewCardAddedEvent(
    val card: CardInfo,
    val useImmediately: Boolean
)
