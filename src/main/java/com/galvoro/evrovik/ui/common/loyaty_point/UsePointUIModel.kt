package com.galvoro.evrovik.ui.common.loyaty_point

/**
 * show defaults to true; inActiveState stays null unless passed.
 */
data class UsePointUIModel(
    val active: Boolean,
    val inActiveState: InActiveState? = null,
    val toggleOn: Boolean?,
    val point: Int?,
    val show: Boolean = true
)
