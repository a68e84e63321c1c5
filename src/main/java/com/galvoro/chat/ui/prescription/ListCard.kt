/*
 * Pairs a saved card with whether it is selected in the list.
 */
package com.galvoro.chat.ui.prescription

import com.galvoro.evrovik.data.model.manapay.CardInfo

data class ListCard(val selected: Boolean, val cardInfo: CardInfo)
