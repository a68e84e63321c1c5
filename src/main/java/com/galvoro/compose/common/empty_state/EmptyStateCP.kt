/*
 * Shows a centered empty-state placeholder: a fixed drawable, a 32dp gap, then the given title
 * text.
 */
package com.galvoro.compose.common.empty_state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.jetpack_compose_common.R

@Composable
fun EmptyStateCP(
    modifier: Modifier = Modifier.fillMaxSize(),
    title: String?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppImage(
            resId = R.drawable.ic_empty_state
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The nullable title is handed to the text composable unchanged, null included.
        AppTextNormal15(
            text = title
        )
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewEmptyStateCP() {
    EmptyStateCP(
        title = "No Data Found"
    )
}
