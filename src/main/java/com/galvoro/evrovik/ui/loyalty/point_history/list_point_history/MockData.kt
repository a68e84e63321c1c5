/*
 * Fixed sample point-history items, built without the server, for previews or testing the list.
 * `itemsReceived` holds a long list of received entries. `itemsUsed` mixes one received entry with
 * one used entry.
 */
package com.galvoro.evrovik.ui.loyalty.point_history.list_point_history

import com.evrovik.entities.promotion.membership.TransactionType

class MockData {
    companion object {
        /**
         * Produces 100 entries whose points grow by 10 each, from 10 for the first to 1000 for the
         * last.
         */
        val itemsReceived = (1..100).map {
            ItemPointHistoryCP(
                title = "Teleconsult finished",
                strTime = "Today \u00B7 2:10 AM",
                strPoint = ItemPointHistoryCP.strPointByType(it * 10, TransactionType.RECEIVED),
                type = TransactionType.RECEIVED,
            )
        }

        /**
         * Both entries are worth 50 points, so only the transaction type sets how each point
         * string is shown.
         */
        val itemsUsed = listOf(
            ItemPointHistoryCP(
                title = "Teleconsult finished",
                strTime = "Today \u00B7 4:10 AM",
                strPoint = ItemPointHistoryCP.strPointByType(50, TransactionType.RECEIVED),
                type = TransactionType.RECEIVED,
            ),
            ItemPointHistoryCP(
                title = "Booking teleconsult",
                strTime = "Today \u00B7 10:10 AM",
                strPoint = ItemPointHistoryCP.strPointByType(50, TransactionType.USED),
                type = TransactionType.USED,
            )
        )
    }
}
