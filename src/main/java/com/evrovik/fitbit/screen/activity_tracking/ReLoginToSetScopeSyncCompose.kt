/*
 * Lays out one column with an image, a bold centered title and gray centered body text in the
 * middle, and a full-width button near the bottom. The screen keeps no state of its own. Tapping
 * the button only invokes goSettingDataSync, so the caller decides what happens next.
 */
package com.evrovik.fitbit.screen.activity_tracking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evrovik.fitbit.R
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextBold24
import com.galvoro.compose.common.AppTextNormal14

@Preview
@Composable
fun PreviewReLoginToSetScopeSync() {
    // The preview passes fillMaxSize so the weighted spacers have height to share, and a no-op
    // click keeps it free of side effects.
    ReLoginToSetScopeSync(
        modifier = Modifier.fillMaxSize(),
        goSettingDataSync = {},
    )
}

@Composable
fun ReLoginToSetScopeSync(
    modifier: Modifier,
    goSettingDataSync: () -> Unit
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This weight and the one below split all leftover height equally, which centers the image
        // and texts vertically above the button.
        Spacer(modifier = Modifier.weight(1F))
        AppImage(
            modifier = Modifier.size(97.dp, 86.dp),
            resId = R.drawable.ic_fitbit_with_key
        )

        AppTextBold24(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.need_update_scope_fitbit),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(16.dp))

        AppTextNormal14(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.please_update_your_settings),
            textAlign = TextAlign.Center,
            color = R.color.gray_6A7882
        )

        Spacer(modifier = Modifier.weight(1F))

        AppButtonBlue(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.go_to_settings),
            onClick = goSettingDataSync
        )

        // Adds a 16 dp gap under the button on top of the column's own padding.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
