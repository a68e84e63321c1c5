/*
 * Shows a centered, blue, spinning progress indicator inside a lazy list item, with a fixed gap
 * above it. The spinner stays centered because its box fills the item width.
 */
package com.galvoro.evrovik.ui.manacare.entrance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galvoro.compose.common.values.Main_blue
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.LoadingIndicatorItem() {
    // Puts 24dp of space above the spinner so it does not sit tight against the item before it.
    Spacer(Modifier.height(24.dp))
    Box(
        modifier = Modifier.fillMaxWidth().background(
            Color.Transparent, shape = RoundedCornerShape(12.dp)
        ), contentAlignment = Alignment.Center
    ) {
        // The spinner is fixed at 40dp with a 4dp stroke and uses the app's Main_blue color
        // instead of the theme default.
        CircularProgressIndicator(
            modifier = Modifier.size(40.dp),
            color = Main_blue,
            strokeWidth = 4.dp
        )
    }
}
