/*
 * The tab type for used points; PointHistoryFragment matches on it to log a screen name.
 */
package com.galvoro.evrovik.ui.loyalty.point_history

import com.galvoro.compose.views.tabviewnolimit.Tab

data class TabUsed(override val title: String) : Tab(title)
