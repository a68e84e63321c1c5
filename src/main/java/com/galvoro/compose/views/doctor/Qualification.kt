/*
 * Wraps a title in a Tab subclass whose equality compares titles.
 */
package com.galvoro.compose.views.doctor

import com.galvoro.compose.views.tabviewnolimit.Tab

data class Qualification(override val title: String): Tab(title = title)
