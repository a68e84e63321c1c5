/*
 * Builds the content lambda for one extra child detail inside an animated visibility block. The
 * detail is drawn as a full-width white card inset 16dp on each side, and its shape depends on its
 * position in the group.
 */
package co.galvoro.anura.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Call it with the detail and whether it is the last one in its group.
 */
internal object ExtraDetail {
    /**
     * AnimatedVisibility `content` lambda for extra child details.
     * If the detail is the last child in the group it gets rounded bottom corners.
     */
    operator fun invoke(
        isLast: Boolean,
        detail: AnuraChildDetail,
    ): @Composable AnimatedVisibilityScope.() -> Unit = {
        val shape: Shape = if (isLast) {
            // Only the bottom corners are rounded, so the card still joins flush with whatever
            // sits above it.
            RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
        } else {
            // Details that are not last keep square corners, so consecutive cards read as one
            // block.
            RectangleShape
        }
        ItemExtraDetail(
            Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(Color.White, shape),
            detail
        )
    }
}
