/*
 * Draws a "see all" label followed by a right-arrow icon, both placed inside a row scope.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.evrovik.R

@Composable
private fun RowScope.UserTransInfoCPLambda1() {
    // The text is emitted first, so the row places the arrow after it.
    AppTextSemiBold15(
        text = stringResource(R.string.see_all)
    )
    // A 4 dp start padding separates the icon from the label, and size then fixes the icon at 16
    // dp square.
    Image(
        painter = painterResource(R.drawable.ic_arrow_right_black_16),
        modifier = Modifier.padding(start = 4.dp).size(16.dp),
        contentDescription = ""
    )
}
