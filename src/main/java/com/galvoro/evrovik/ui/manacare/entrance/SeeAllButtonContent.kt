/*
 * Supplies the inner content for a "see all" control: a semibold label followed by a small
 * right-pointing arrow. It is declared on RowScope, so it can only be called inside a Row, which
 * places the label and arrow side by side.
 */
package com.galvoro.evrovik.ui.manacare.entrance

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.evrovik.R
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.SeeAllButtonContent() {
    AppTextSemiBold15(text = stringResource(R.string.see_all))

    // The arrow icon is fixed at 16dp to match its drawable, and its 4dp start padding keeps it
    // from touching the label.
    Image(
        painter = painterResource(R.drawable.ic_arrow_right_black_16),
        contentDescription = "",
        modifier = Modifier.padding(start = 4.dp).size(16.dp)
    )
}
