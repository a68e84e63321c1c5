/*
 * Renders the empty state for recent activity as a white rounded card. It stacks an illustration,
 * a headline and a centered hint line, all centered horizontally.
 */
package com.galvoro.evrovik.ui.manacare.entrance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.evrovik.R
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.NoRecentActivityContent() {
    // The modifier order matters here. The first 16dp horizontal padding sits outside the clip and
    // background, so it insets the card from the screen edges. The 48dp vertical padding comes
    // after the background, so it adds white space inside the card above the image and below the
    // text.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .padding(vertical = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppImage(resId = R.drawable.empty_state_manacare)

        // Leaves 32dp between the illustration and the headline. The gap between the headline and
        // the hint is a tighter 8dp.
        Spacer(Modifier.height(32.dp))

        AppTextSemiBold17(text = stringResource(R.string.no_recent_activity))

        Spacer(Modifier.height(8.dp))

        // The hint text is centered so that it stays centered under the headline even when it
        // wraps onto several lines.
        AppTextNormal15(
            text = stringResource(R.string.enjoy_manacare_benefit_today),
            textAlign = TextAlign.Center
        )
    }
}
