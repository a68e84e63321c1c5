/*
 * Shows an onboarding intro screen: a title, a description and an account editor, stacked in one
 * vertically scrolling column. The screen holds no state of its own; the caller owns the values
 * and callbacks, and they pass unchanged to EditAccountInfo.
 */
package com.evrovik.manasocial.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evrovik.manasocial.R
import com.evrovik.manasocial.views.EditAccountInfo
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.semiBold

@Composable
fun AccountOnbIntro(
    modifier: Modifier = Modifier,
    firstValue: String = "",
    secondValue: String = "",
    flag: Boolean = false,
    onFirstChange: (String) -> Unit = {},
    onAction1: () -> Unit = {},
    onAction2: () -> Unit = {},
    onAction3: () -> Unit = {},
) {
    // The horizontal padding sits outside the scroll, so it stays fixed. The bottom padding comes
    // after verticalScroll, so it adds 300dp of scrollable space below the last child.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
            .padding(bottom = 300.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        AppText(
            text = stringResource(R.string.account_intro_title),
            textStyle = TextStyles.Text20.semiBold,
        )
        Spacer(modifier = Modifier.height(8.dp))
        AppText(
            text = stringResource(R.string.account_intro_des),
            textStyle = TextStyles.Text15,
        )
        Spacer(modifier = Modifier.height(64.dp))
        // The inputs map by position: firstValue becomes the name, secondValue the image URL, and
        // flag controls the error display. onAction1, onAction2 and onAction3 handle upload,
        // random and image clicks in that order.
        EditAccountInfo(
            name = firstValue,
            imageUrl = secondValue,
            showError = flag,
            onNameChange = onFirstChange,
            onUploadClick = onAction1,
            onRandomClick = onAction2,
            onImageClick = onAction3,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewScreen() {
    // Relies on every default: empty strings, no error, and no-op callbacks.
    AccountOnbIntro()
}
