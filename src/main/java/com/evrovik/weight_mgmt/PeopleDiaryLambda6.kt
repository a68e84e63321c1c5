/*
 * Supplies lazy-grid item content rendering ItemPhysiologicalData with the heart_rate string as
 * title, the ic_heart_rate drawable as icon, and "btn_heart_rate" applied through customTag.
 */
package com.evrovik.weight_mgmt

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvoro.compose.common.customTag

internal val peopleDiaryLambda6: @Composable (LazyGridItemScope.() -> Unit) = {
    ItemPhysiologicalData(
        modifier = Modifier.customTag("btn_heart_rate"),
        title = stringResource(id = R.string.heart_rate),
        icon = R.drawable.ic_heart_rate
    )
}
