/*
 * Renders the "recent activity" heading for a lazy list item in semibold 17 text. It uses the
 * shared horizontal margins, 24dp of space above and 16dp below before the items that follow.
 */
package com.galvoro.evrovik.ui.manacare.entrance

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.compose.common.values.horizontalMargin
import com.galvoro.evrovik.R

@Composable
internal fun LazyItemScope.RecentActivityHeader() {
    AppTextSemiBold17(
        modifier = Modifier.fillMaxWidth().padding(
            start = horizontalMargin(),
            top = 24.dp, bottom = 16.dp,
            end = horizontalMargin()
        ),
        text = stringResource(R.string.recent_activity)
    )
}
