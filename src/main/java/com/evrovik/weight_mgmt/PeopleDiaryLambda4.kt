/*
 * Supplies lazy-grid item content that renders an ItemHeaderDiary with an unmodified Modifier,
 * titled with the meal string resource.
 */
package com.evrovik.weight_mgmt

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

internal val peopleDiaryLambda4: @Composable (LazyGridItemScope.() -> Unit) = {
    ItemHeaderDiary(
        modifier = Modifier,
        title = stringResource(id = R.string.meal),
    )
}
