package com.galvoro.evrovik.ui.home.globalsearchv2

import android.content.Context
import com.galvoro.evrovik.R

/**
 * The tabs of the global search screen; searchType names the result sections of a
 * global-search/search response (doctors, clinics, products, services) that the tab asks for.
 */
enum class GlobalSearchTab(val searchType: List<String>) {
    ALL(listOf("doctors", "clinics", "products", "services")),
    PROVIDER(listOf("doctors")),
    CLINIC(listOf("clinics")),
    MARKET_PLACE(listOf("products"));

    companion object {
        val stringDisplayMap: Map<GlobalSearchTab, Int> = mapOf(
            ALL to R.string.all,
            PROVIDER to R.string.provider,
            CLINIC to R.string.clinic,
            MARKET_PLACE to R.string.market_place,
        )
    }
}

fun GlobalSearchTab.getTitle(context: Context): String {
    // Tabs missing from stringDisplayMap get an empty title instead of throwing.
    return GlobalSearchTab.stringDisplayMap[this]?.let {
        context.getString(it)
    } ?: ""
}
