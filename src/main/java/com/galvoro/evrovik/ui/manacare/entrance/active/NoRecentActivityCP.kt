/*
 * Shows a fixed empty-state card with an image, a bold title and a centred hint line, and it reads
 * no data or state.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvoro.compose.BaseCPDataUI
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.evrovik.R

/**
 * Overrides Compose from the base class and draws the same content on every call.
 */
class NoRecentActivityCP : BaseCPDataUI() {
    
    @Composable
    override fun Compose() {
        
        // Modifier order matters here: the first padding leaves a 16dp margin outside the card,
        // clip comes before background so the white fill gets rounded corners, and the last
        // padding adds 48dp of space inside the white area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White)
                .padding(vertical = 48.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppImage(resId = R.drawable.empty_state_manacare)
            // The gap between the image and the title is 32dp, and the title and hint are 8dp
            // apart.
            Spacer(modifier = Modifier.height(32.dp))
            AppTextSemiBold17(text = stringResource(R.string.no_recent_activity))
            Spacer(modifier = Modifier.height(8.dp))
            // CenterHorizontally only places the text block in the middle, so TextAlign.Center is
            // what centres each line when the hint wraps.
            AppTextNormal15(
                text = stringResource(R.string.enjoy_manacare_benefit_today),
                textAlign = TextAlign.Center
            )
        }
    }
}
