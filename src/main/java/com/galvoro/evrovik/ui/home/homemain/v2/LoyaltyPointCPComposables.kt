/*
 * Holds composable lambdas for showing loyalty points as vals in one object. The first renders a
 * possibly null string as semibold 15 text in a blue color resource, with AnimatedContentScope as
 * receiver so it can serve as animated content. The other two build LoyaltyPointCP instances and
 * call Compose: one animated with its default point, and one listing fixed point values.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.evrovik.R

// Shared composable lambdas used by the loyalty point view and its previews.
internal object `ComposableSingletons$LoyaltyPointCPKt` {

    /**
     * The text is passed on as is, including null.
     */
    internal val `lambda-1`: @Composable AnimatedContentScope.(String?) -> Unit = { text ->
        AppTextSemiBold15(
            text = text,
            color = colorResource(R.color.blue_1F4788)
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        LoyaltyPointCP(animate = true).Compose()
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Values fall by a factor of ten down to 3, then 0, so each row shows formatPoint
            // output for a different digit count, from six down to one, plus zero.
            LoyaltyPointCP(
                animate = false,
                point = LoyaltyPointCP.formatPoint(350000)
            ).Compose()
            LoyaltyPointCP(
                animate = false,
                point = LoyaltyPointCP.formatPoint(35000)
            ).Compose()
            LoyaltyPointCP(
                animate = false,
                point = LoyaltyPointCP.formatPoint(3500)
            ).Compose()
            LoyaltyPointCP(
                animate = false,
                point = LoyaltyPointCP.formatPoint(350)
            ).Compose()
            LoyaltyPointCP(
                animate = false,
                point = LoyaltyPointCP.formatPoint(35)
            ).Compose()
            LoyaltyPointCP(
                animate = false,
                point = LoyaltyPointCP.formatPoint(3)
            ).Compose()
            LoyaltyPointCP(
                animate = false,
                point = LoyaltyPointCP.formatPoint(0)
            ).Compose()
        }
    }
}
