/*
 * Renders a header that shows the quote when hasAiFaceScan is true. Otherwise it shows a prompt
 * followed by a Scan now button wired to onClickScan. That one flag decides both the text and
 * whether the button appears.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.medium

@Composable
internal fun ColumnScope.FullyEnrollHeaderContent(
    hasAiFaceScan: Boolean,
    quote: String?,
    onClickScan: () -> Unit
) {
        // A null quote becomes an empty string, and heightIn(min = 40.dp) keeps the header from
        // collapsing in that case. The 100dp end padding keeps the text clear of the right side.
        AppText(
            modifier = Modifier
                .heightIn(min = 40.dp)
                .padding(start = 16.dp, top = 16.dp, end = 100.dp, bottom = 16.dp),
            text = if (hasAiFaceScan) quote.orEmpty() else stringResource(R.string.wm_take_ai_today),
            style = TextStyles.Text15.medium
        )
        if (!hasAiFaceScan) {
            AppButtonBlue(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                text = stringResource(R.string.wm_btn_scan_now),
                onClick = onClickScan
            )
        }
    }
