/*
 * Divider spec where height defaults to 8 and both margins default to 0.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.viewobj

data class DividerObjGS(
    val height: Int = 8,
    val marginStart: Int = 0,
    val marginEnd: Int = 0,
)
