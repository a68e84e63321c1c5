/*
 * Supplies lazy-grid item content rendering ItemPhysiologicalData with the vo2_max string as
 * title, the ic_vo2_max drawable as icon, and "btn_vo2_max" applied through customTag.
 */
package com.evrovik.weight_mgmt

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvoro.compose.common.customTag

internal val peopleDiaryLambda7: @Composable (LazyGridItemScope.() -> Unit) = {
    ItemPhysiologicalData(
        modifier = Modifier.customTag("btn_vo2_max"),
        title = stringResource(id = R.string.vo2_max),
        icon = R.drawable.ic_vo2_max
    )
}
