package com.galvoro.evrovik.ui.home.globalsearchv2

import android.content.Context

fun GlobalSearchTab.getTitle(context: Context): String {
    // Tabs missing from stringDisplayMap get an empty title instead of throwing.
    return GlobalSearchTab.stringDisplayMap[this]?.let {
        context.getString(it)
    } ?: ""
}
