package com.galvoro.evrovik.ui.home.homenew

/**
 * The tabs of the home screen, in their display order.
 */
enum class MainTab {
    HOME,
    CONSULT,
    MARKET_PLACE,
    SOCIAL,
    MY_PROFILE
}
