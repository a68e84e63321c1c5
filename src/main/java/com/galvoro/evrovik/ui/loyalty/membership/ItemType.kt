package com.galvoro.evrovik.ui.loyalty.membership

/**
 * How an [ItemLoyaltyServiceCP] row shows: an earn-points service with a "Go!" button, or an FAQ
 * entry that opens on a tap anywhere on the row.
 */
enum class ItemType {
    SERVICE,
    FAQ
}
