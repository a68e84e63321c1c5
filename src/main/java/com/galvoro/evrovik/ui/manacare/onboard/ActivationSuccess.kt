package com.galvoro.evrovik.ui.manacare.onboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvoro.compose.common.AppText
import com.galvoro.evrovik.R

/** Keeps the content clear of a display cutout (notch, punch-hole camera). */
fun Modifier.saveOverCutOutDisplay(): Modifier = displayCutoutPadding()

/** The activation-done step: the congratulation picture and title over a button that goes on. */
@Composable
fun ActivationSuccess(modifier: Modifier, onClick: () -> Unit) {
    ContentPlaceHolder(
        modifier = modifier,
        {
            Image(painter = painterResource(id = R.drawable.ic_congrat), contentDescription = null)
            AppText(text = stringResource(id = R.string.congratulations))
        },
        onClick = onClick,
        buttonText = stringResource(id = R.string.explore_manacare)
    )
}
