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

/** Why a points toggle is shown inactive. */
enum class InActiveState { NOT_ENOUGH_POINT, CANNOT_USE_POINT }

/** The screen a points toggle sits on; it picks the toggle's text case, colour and weight. */
enum class ScreenStyle {
    MARKETPLACE, APPOINTMENT, PRESCRIPTION, SOCIAL_PRESCRIPTION,
    TELECONSULT_FIXED_FEE, TELECONSULT_ACCUMULATIVE_FEE, QUICK_POPUP_PAYMENT
}
