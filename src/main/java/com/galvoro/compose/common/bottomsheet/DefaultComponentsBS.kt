/*
 * Provides building blocks for bottom sheets: a padded row and a padded column that place
 * caller-supplied content 8dp apart, and a toolbar with a centered title and an optional close
 * icon. The toolbar reserves 40dp on each side of the title, so the text stays centered whether or
 * not the close icon is shown. Preview functions render the toolbar in both states and sample
 * button groups inside a Surface.
 */
package com.galvoro.compose.common.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppButton
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.semiBold
import com.galvoro.jetpack_compose_common.R

/**
 * An opinionated way to make a default action row for a bottom sheet
 */
@Composable
fun DefaultHorizontalActionBS(
    modifier: Modifier = Modifier.padding(16.dp),
    content: @Composable RowScope.() -> Unit = {}
) {
    // The 16dp padding lives in the default modifier, so a caller who passes its own modifier
    // loses that padding unless it adds it back.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        content()
    }
}

/**
 * An opinionated way to make a default action column for a bottom sheet
 */
@Composable
fun DefaultVerticalActionBS(
    function: @Composable ColumnScope.() -> Unit = {}
) {
    // Unlike the horizontal variant, the padding here is fixed and the caller cannot change it.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        function()
    }
}

/**
 * An opinionated way to make a default toolbar for a bottom sheet
 */
@Composable
fun DefaultToolbarBS(title: String?, showCloseBtn: Boolean = false, onClose: () -> Unit = {}) {
    Row(
        modifier = Modifier
            .padding(
                horizontal = 8.dp,
                vertical = 4.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 40dp start padding matches the 40dp taken on the right by either the close icon
        // (24dp plus 8dp padding on each side) or the spacer, so the weighted title stays centered
        // in the row; a null title renders as empty text.
        AppText(
            modifier = Modifier
                .weight(1f)
                .padding(start = 40.dp),
            text = title ?: "",
            style = TextStyles.Text17.semiBold,
            textAlign = TextAlign.Center
        )
        if (showCloseBtn) {
            // Clip comes before clickable so the press ripple is circular, and padding after
            // clickable makes the tap target 40dp while the icon draws at 24dp.
            AppImage(
                modifier = Modifier
                    .customTag("btn_close")
                    .clip(RoundedCornerShape(percent = 50))
                    .clickable {
                        onClose()
                    }
                    .padding(8.dp)
                    .size(24.dp),
                resId = R.drawable.ic_close_dialog
            )
        } else {
            // Fills the right-hand 40dp slot so the title's centering does not shift when the
            // close icon is hidden.
            Spacer(modifier = Modifier.size(40.dp))
        }
    }
}

/**
 * Renders the toolbar without the close icon, showing the layout balanced by the spacer.
 */
@Preview
@Composable
private fun Preview_ToolbarBS() {
    Surface {
        DefaultToolbarBS(
            title = "Toolbar",
            showCloseBtn = false,
            onClose = {}
        )
    }
}

@Preview
@Composable
private fun Preview_ToolbarBS_ShowClose() {
    Surface {
        DefaultToolbarBS(
            title = "Toolbar",
            showCloseBtn = true,
            onClose = {}
        )
    }
}

@Preview
@Composable
private fun Preview_DefaultHorizontalActionBS() {
    Surface {
        // Lays out the buttons in a plain Row with 16dp spacing rather than through
        // DefaultHorizontalActionBS, so it shows neither that function's 8dp spacing nor its
        // padding.
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            AppButton(text = "Cancel")
            AppButton(text = "OK")
        }
    }
}

@Preview
@Composable
private fun Preview_DefaultVerticalActionBS_VerticalAction() {
    Surface {
        // Uses a plain centered Column with 16dp spacing, unlike the start-aligned 8dp layout of
        // DefaultVerticalActionBS.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppButton(text = "Option 1")
            AppButton(text = "Option 2")
            AppButton(text = "Option 3")
        }
    }
}
