/*
 * Stacks the invite-friend banner image, a large centred title and a centred description as
 * children of the caller's Column, each pushed down by its own top padding.
 */
package com.galvoro.evrovik.ui.home.profile.invite_friend

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.evrovik.R

/**
 * Declared on ColumnScope, so it can only be called inside a Column, which lays its three elements
 * out top to bottom.
 */
@Composable
internal fun ColumnScope.InviteFriendBannerContent(){
    // The full-width Box centres the image horizontally, and wrapContentSize keeps the image at
    // its own size; there is 40dp of space above it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 40.dp),
        contentAlignment = Alignment.Center
    ) {
        AppImage(
            modifier = Modifier.wrapContentSize(),
            resId = R.drawable.banner_invite_friend,
        )
    }
    // Title at 24sp SemiBold; fillMaxWidth lets TextAlign.Center centre it across the whole row
    // rather than only within the text's own width.
    AppText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 40.dp),
        text = stringResource(id = R.string.refer_a_friend),
        textAlign = TextAlign.Center,
        fontSize = 24.sp,
        fontWeight = FontWeight.SemiBold
    )
    AppTextNormal14(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        text = stringResource(id = R.string.invite_friend_des),
        textAlign = TextAlign.Center,
    )
}
