/*
 * Composable title that shows the log_data string in bold 14 text, with 16dp horizontal and 10dp
 * vertical padding.
 */
package com.evrovik.weight_mgmt.patient.meal

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppTextBold14

/**
 * The color argument is a platform color resource id, not a Compose Color value.
 */
val LogMealTitleContent: @Composable () -> Unit = {
    AppTextBold14(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
        text = stringResource(R.string.log_data),
        color = android.R.color.white
    )
}
