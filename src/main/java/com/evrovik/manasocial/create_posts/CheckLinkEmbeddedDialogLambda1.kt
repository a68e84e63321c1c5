package com.evrovik.manasocial.create_posts

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.values.Colors

// Error text shown under the link field when the entered URL is rejected.
internal val CheckLinkEmbeddedDialogLambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
    AppText(
        text = "${stringResource(R.string.social_enter_ytb_url_invalid)}",
        style = TextStyles.Text15.copy(color = Colors.AlertError500),
    )
}
