package co.galvoro.anura.screens

import ai.dordevik.anura.sample.R
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.unboundClickable

/**
 * Back navigation icon button for the Record Details screen.
 *
 * This composable renders a simple clickable image (icon) that
 * triggers [onBack] when clicked.
 */
class RecordDetailsBackButton(
    private val onBack: () -> Unit  // Callback triggered when the back icon is clicked
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Modifier order matters. The first 8.dp sits outside the click area. The second 8.dp
        // comes after unboundClickable, so it enlarges the touch target around the icon.
        AppImage(
            modifier = Modifier
                // Horizontal padding
                .padding(horizontal = 8.dp)

                // Clickable with an unbounded ripple
                .unboundClickable(onBack)

                // Additional padding to increase touch target size
                .padding(8.dp),

            // Back arrow icon
            resId = R.drawable.ic_back_18
        )
    }
}
