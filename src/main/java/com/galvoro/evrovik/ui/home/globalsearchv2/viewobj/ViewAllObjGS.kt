/*
 * Holds one GlobalSearchTab; equality and hashing depend on that tab alone.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.viewobj

import com.galvoro.evrovik.ui.home.globalsearchv2.GlobalSearchTab

data class ViewAllObjGS(
    val type: GlobalSearchTab
)
