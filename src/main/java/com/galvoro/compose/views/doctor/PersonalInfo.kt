/*
 * Declares a tab that carries just a title, passed on to Tab.
 */
package com.galvoro.compose.views.doctor

import com.galvoro.compose.views.tabviewnolimit.Tab

data class PersonalInfo(override val title: String) : Tab(title)
