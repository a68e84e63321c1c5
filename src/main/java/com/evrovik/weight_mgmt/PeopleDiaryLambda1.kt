/*
 * Supplies plain composable content with no list or grid receiver. It renders the log_data string
 * in AppTextBold14 with 16 dp horizontal and 10 dp vertical padding.
 */
package com.evrovik.weight_mgmt

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppTextBold14

internal val peopleDiaryLambda1: @Composable (() -> Unit) = {
    AppTextBold14(
        modifier = Modifier.padding(
            horizontal = 16.dp,
            vertical = 10.dp
        ), text = stringResource(id = R.string.log_data), color = android.R.color.white
    )
}
