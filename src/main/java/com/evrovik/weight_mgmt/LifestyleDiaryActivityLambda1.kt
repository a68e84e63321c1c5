/*
 * Supplies lazy-list item content that shows the select_diary_to_view string resource in
 * AppTextNormal16 below a 24 dp spacer.
 */
package com.evrovik.weight_mgmt

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppTextNormal16

/**
 * The LazyItemScope receiver lets this value be passed straight in as a lazy list item body.
 */
internal val lifestyleDiaryActivityLambda1: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(Modifier.height(24.dp))
    AppTextNormal16(text = stringResource(R.string.select_diary_to_view))
}
