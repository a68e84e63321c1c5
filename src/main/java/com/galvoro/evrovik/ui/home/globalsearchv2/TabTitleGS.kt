/*
 * Passes a search tab's title through to the Tab base type.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import com.galvoro.compose.views.tabviewnolimit.Tab

data class TabTitleGS(override val title: String) : Tab(title)
