package com.evrovik.manasocial.moderation_post.reject

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.semiBold

// Header item of the reject post sheet list
internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    AppText(
        modifier = Modifier.padding(16.dp),
        text = stringResource(R.string.social_reject_post_des),
        style = TextStyles.Text20.semiBold,
    )
}
