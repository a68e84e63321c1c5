package com.galvoro.evrovik.ui.manacare.explore

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppTextSemiBold24
import com.galvoro.compose.common.customTag
import com.galvoro.evrovik.R

// Title item shown at the top of the explore list
@Suppress("FunctionName")
internal inline fun MNCExploreItemLambda() : @Composable LazyItemScope.()->Unit = {
    AppTextSemiBold24(
        text = stringResource(R.string.explore_manacare) + " \uD83D\uDE80",
        modifier = Modifier.padding(bottom = 36.dp).customTag("tv_explore_manacare")
    )
}
