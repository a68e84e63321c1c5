/*
 * Stores two composables for the employee-benefit intro. The first emits the intro's children into
 * a caller's Column: a title, a body line, then five icon rows. The second wraps
 * SimplifyEmployeeBenefitContent at full size with a no-op callback, needing no receiver scope.
 */
package com.galvoro.evrovik.ui.manacare.onboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.IntroHeadline
import com.galvoro.compose.common.values.getHexToColor
import com.galvoro.evrovik.R

/** Composable lambdas shared by the SimplifyEmployeeBenefitContent screen. */
object SimplifyEmployeeBenefitContentSingletons {
    /**
     * The ColumnScope receiver means these children stack in the caller's Column, not a new one.
     * The vertical order is a 16dp gap, a 24sp semibold title, a 36dp gap, the body text, a 24dp
     * gap, the icon rows and a final 24dp gap.
     */
    internal var lambda1: @Composable (ColumnScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(16.dp))
        AppText(
            text = stringResource(R.string.manacare_onboarding_1),
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(modifier = Modifier.height(36.dp))
        AppTextNormal15(text = stringResource(R.string.manacare_onboarding_8))
        Spacer(modifier = Modifier.height(24.dp))

        val listIntro = listOf<ItemIntro>(
            ItemIntro(
                iconDrawableRes = R.drawable.ic_intro_clipboard,
                iconBgColor = "#1DB5DF",
                textRes = R.string.manacare_onboarding_3,
            ),
            ItemIntro(
                iconDrawableRes = R.drawable.ic_intro_touch,
                iconBgColor = "#875EFA",
                textRes = R.string.manacare_onboarding_4,
            ),
            ItemIntro(
                iconDrawableRes = R.drawable.ic_intro_doctor,
                iconBgColor = "#0984E3",
                textRes = R.string.manacare_onboarding_5,
            ),
            ItemIntro(
                iconDrawableRes = R.drawable.ic_intro_bill,
                iconBgColor = "#FFAB00",
                textRes = R.string.manacare_onboarding_6,
            ),
            ItemIntro(
                iconDrawableRes = R.drawable.ic_intro_cart,
                iconBgColor = "#24D07A",
                textRes = R.string.manacare_onboarding_7,
            ),
        )

        val spaceEach = 24.dp
        Column(
            verticalArrangement = Arrangement.spacedBy(spaceEach),
            horizontalAlignment = Alignment.Start,
        ) {
            // The list order is the display order. It is rebuilt on each recomposition. With
            // spacedBy, gaps fall only between rows, so five rows get four 24dp gaps (96dp). The
            // Spacer after the Column adds the matching 24dp below the last row.
            for (item in listIntro) {
                // Each row's colour comes from its hex string through getHexToColor, and its text
                // comes from its string resource id, both resolved at composition.
                IntroHeadline(
                    iconDrawableRes = item.iconDrawableRes,
                    iconBackgroundColor = getHexToColor(item.iconBgColor),
                    text = stringResource(item.textRes),
                )
            }
        }

        Spacer(modifier = Modifier.height(spaceEach))
    }

    /**
     * This has no receiver, unlike the Box-scoped lambda above, so it can be called from any
     * composable context.
     */
    internal var lambda2: @Composable (() -> Unit) = {
        SimplifyEmployeeBenefitContent(
            Modifier.fillMaxSize(),
            {},
        )
    }
}
