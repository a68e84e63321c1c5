/*
 * Renders one row for turning loyalty-point spending on or off: a point logo, a label, an info
 * icon that opens an FAQ page, and a switch at the trailing edge. UsePointToggleUI picks the label
 * text, colour and font weight from the screen style and the active flag, and uses the inactive
 * reason only when the row is inactive. The switch holds no state of its own: it shows the
 * caller's isOn and reports taps through onCheckedChange, so the caller must update isOn for the
 * switch to move. The preview functions draw each style once active and once inactive.
 */
package com.galvoro.evrovik.ui.common.loyaty_point

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.common.values.Switch_track_unselected
import com.galvoro.compose.common.values.Blue_80d0ff
import com.galvoro.compose.getCurrentContext
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.home.homemain.v2.LoyaltyPointCP
import com.galvoro.evrovik.ui.loyalty.faq.FaqContentFragment

const val ABLE_TO_USE_POINT_LIMIT = 0

/**
 * Draws the row for one screen style. The isActive flag decides the logo variant, the label, the
 * colours, and whether the switch is enabled. A null isOn counts as off. If formatPoint gives null
 * for the points value, the label shows "0" instead.
 */
@Composable
fun UsePointToggleUI(
    screenStyle: ScreenStyle,
    isActive: Boolean,
    state: InActiveState? = null,
    isOn: Boolean?,
    points: Int?,
    visible: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // Returning before any layout is emitted means a hidden row takes no space at all, rather than
    // leaving an empty strip.
    if (!visible) return
    // The context is read during composition because the click lambda below runs outside
    // composition, where composable lookups cannot be called.
    val context = getCurrentContext()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                horizontal = 16.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An inactive row swaps in the disabled logo, so it looks inactive even before the text is
        // read.
        AppImage(
            resId = if (isActive) R.drawable.ic_point_logo else R.drawable.ic_point_logo_disabled
        )
        Spacer(Modifier.width(8.dp))
        // The label is resolved inline because stringResource can only be called from composable
        // scope.
        AppText(
            text = if (isActive) {
                when (screenStyle) {
                    // Marketplace takes the point-count label and uppercases the whole result,
                    // including whatever formatPoint returns for the count.
                    ScreenStyle.MARKETPLACE -> {
                        stringResource(
                            R.string.use_x_points,
                            LoyaltyPointCP.formatPoint(points) ?: "0"
                        ).uppercase()
                    }

                    // These four styles use the same point-count label as marketplace but keep the
                    // resource's own casing.
                    ScreenStyle.APPOINTMENT,
                    ScreenStyle.PRESCRIPTION,
                    ScreenStyle.TELECONSULT_FIXED_FEE,
                    ScreenStyle.QUICK_POPUP_PAYMENT -> {
                        stringResource(
                            R.string.use_x_points,
                            LoyaltyPointCP.formatPoint(points) ?: "0"
                        )
                    }

                    // The accumulative-fee style shows a label with no number, so the points
                    // argument has no effect on the text here.
                    ScreenStyle.TELECONSULT_ACCUMULATIVE_FEE -> {
                        stringResource(R.string.use_points)
                    }

                    else -> {
                        // Any style not listed above, such as SOCIAL_PRESCRIPTION, gets the same
                        // uppercased point-count label as marketplace.
                        stringResource(
                            R.string.use_x_points,
                            LoyaltyPointCP.formatPoint(points) ?: "0"
                        ).uppercase()
                    }
                }
            } else {
                // Only CANNOT_USE_POINT selects the cannot-use message. A null state, or any other
                // value, falls back to not_enough_points. That is why previews that pass no state
                // show the not-enough text for their inactive row.
                val text = stringResource(
                    when (state) {
                        InActiveState.CANNOT_USE_POINT -> R.string.cannot_use_point
                        else -> R.string.not_enough_points
                    }
                )
                // When the row is inactive, only marketplace uppercases the message. Every other
                // style keeps the resource casing.
                if (screenStyle == ScreenStyle.MARKETPLACE) text.uppercase() else text
            },
            color = colorResource(
                if (isActive) {
                    // The active colour is black_2 for social prescription and gray_6A7882 for
                    // appointment. All other styles use black_1.
                    when (screenStyle) {
                        ScreenStyle.SOCIAL_PRESCRIPTION -> {
                            R.color.black_2
                        }

                        ScreenStyle.APPOINTMENT -> {
                            R.color.gray_6A7882
                        }

                        else -> {
                            R.color.black_1
                        }
                    }
                } else {
                    // The inactive colour is black_2 only for marketplace. Every other style is
                    // greyed out with gray_8596A3.
                    when (screenStyle) {
                        ScreenStyle.MARKETPLACE -> {
                            R.color.black_2
                        }

                        else -> {
                            R.color.gray_8596A3
                        }
                    }
                }
            ),
            fontSize = 15.sp,
            fontWeight = if (isActive) {
                // Normal weight appears only for active appointment and prescription rows. Every
                // other active style, and every inactive row, is semi-bold.
                when (screenStyle) {
                    ScreenStyle.APPOINTMENT,
                    ScreenStyle.PRESCRIPTION -> {
                        FontWeight.Normal
                    }

                    else -> {
                        FontWeight.SemiBold
                    }
                }
            } else {
                FontWeight.SemiBold
            }
        )
        Spacer(Modifier.width(8.dp))
        // The 16dp info icon opens FaqContentFragment inside OpenActivity2, pointed at a fixed
        // point-explanation page. noRippleClickable keeps the tap from showing a ripple.
        AppImage(
            modifier = Modifier
                .size(16.dp)
                .noRippleClickable {
                    context.startActivity(
                        OpenActivity2.getIntent(
                            context,
                            FaqContentFragment::class.java,
                            FaqContentFragment.newArgs(url = "https://html.clinic-app.example/loyalty/membership/faq/what-is-point.html")
                        )
                    )
                },
            resId = R.drawable.ic_info_2
        )
        // The weight of 1f makes the box take all the width left after the icons and text, and
        // CenterEnd pins the switch to the row's trailing edge.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The elvis operator binds tighter than &&, so checked is isActive && (isOn ?: false):
            // the switch shows on only when the row is active and isOn is true. Because enabled
            // follows isActive, an inactive row ignores taps. An active row passes the requested
            // value to onCheckedChange without changing anything itself.
            Switch(
                checked = isActive && isOn ?: false,
                onCheckedChange = onCheckedChange,
                enabled = isActive,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Blue_0984E3,
                    checkedTrackColor = Blue_80d0ff,
                    uncheckedThumbColor = Switch_track_unselected,
                    uncheckedTrackColor = Color.LightGray,
                    uncheckedTrackAlpha = 1f,
                ),
            )
        }

    }
}


/**
 * Every style preview passes 1000 points and isOn true for both rows. The inactive row still shows
 * the switch off, because checked also needs isActive.
 */
@Preview
@Composable
fun PreviewAppointment() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // let only passes the style as the first argument to both calls, so the two rows are sure
        // to share one style.
        ScreenStyle.APPOINTMENT.let {
            UsePointToggleUI(
                it,
                isActive = true,
                isOn = true,
                points = 1000
            )
            UsePointToggleUI(
                it,
                isActive = false,
                isOn = true,
                points = 1000
            )
        }
    }
}

@Preview
@Composable
fun PreviewPrescription() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ScreenStyle.PRESCRIPTION.let {
            UsePointToggleUI(
                it,
                isActive = true,
                isOn = true,
                points = 1000
            )
            UsePointToggleUI(
                it,
                isActive = false,
                isOn = true,
                points = 1000
            )
        }
    }
}

@Preview
@Composable
fun PreviewMarketplace() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ScreenStyle.MARKETPLACE.let {
            UsePointToggleUI(
                it,
                isActive = true,
                isOn = true,
                points = 1000
            )
            UsePointToggleUI(
                it,
                isActive = false,
                isOn = true,
                points = 1000
            )
        }
    }
}

@Preview
@Composable
fun PreviewSocialPrescription() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ScreenStyle.SOCIAL_PRESCRIPTION.let {
            UsePointToggleUI(
                it,
                isActive = true,
                isOn = true,
                points = 1000
            )
            UsePointToggleUI(
                it,
                isActive = false,
                isOn = true,
                points = 1000
            )
        }
    }
}

@Preview
@Composable
fun PreviewTeleconsultFixedFee() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ScreenStyle.TELECONSULT_FIXED_FEE.let {
            UsePointToggleUI(
                it,
                isActive = true,
                isOn = true,
                points = 1000
            )
            UsePointToggleUI(
                it,
                isActive = false,
                isOn = true,
                points = 1000
            )
        }
    }
}

@Preview
@Composable
fun PreviewTeleconsultAccumulativeFee() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ScreenStyle.TELECONSULT_ACCUMULATIVE_FEE.let {
            UsePointToggleUI(
                it,
                isActive = true,
                isOn = true,
                points = 1000
            )
            UsePointToggleUI(
                it,
                isActive = false,
                isOn = true,
                points = 1000
            )
        }
    }
}

@Preview
@Composable
fun PreviewQuickPayment() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ScreenStyle.QUICK_POPUP_PAYMENT.let {
            UsePointToggleUI(
                it,
                isActive = true,
                isOn = true,
                points = 1000
            )
            UsePointToggleUI(
                it,
                isActive = false,
                isOn = true,
                points = 1000
            )
        }
    }
}


/**
 * This is the only preview that passes CANNOT_USE_POINT, so it is the one place the cannot-use
 * message can be seen next to an active row of the same style.
 */
@Preview
@Composable
fun PreviewCaseHavePointButCannotUse() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The fixed-fee style is used here, so the active row shows the point-count label in
        // resource casing, semi-bold, in black_1.
        ScreenStyle.TELECONSULT_FIXED_FEE.let {
            UsePointToggleUI(
                it,
                isActive = true,
                isOn = true,
                points = 1000
            )
            UsePointToggleUI(
                it,
                isActive = false,
                isOn = true,
                state = InActiveState.CANNOT_USE_POINT,
                points = 1000
            )
        }
    }
}
