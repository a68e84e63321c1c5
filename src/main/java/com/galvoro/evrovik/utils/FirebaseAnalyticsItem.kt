/*
 * Analytics items for reaching the marketplace from home or services, sharing type market_place.
 */
package com.galvoro.evrovik.utils

enum class FirebaseAnalyticsItem(id: String) {
    MARKET_PLACE_FROM_HOME("home_market_place"),
    MARKET_PLACE_FROM_SERVICES("service_market_place");

    private val id: String = id
    private val type: String = "market_place"
}
