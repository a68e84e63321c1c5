/*
 * Shows a full-screen placeholder: a 200dp image above a centered message, centered in a white
 * column with 16dp side padding. The caller passes resource ids, and style lets the message
 * typography be changed from the Text15 default.
 */
package com.evrovik.manasocial.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.values.Colors

@Composable
fun EmptyView(
    image: Int,
    text: Int,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyles.Text15,
) {
    // fillMaxSize and background come before padding, so the white covers the whole area, side
    // margins included, while the content is inset by 16dp.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.White)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppImage(
            Modifier.size(200.dp),
            image,
        )
        // text must be a string resource id, because it is resolved here with stringResource.
        AppText(
            modifier = Modifier.padding(top = 32.dp),
            text = stringResource(id = text),
            style = style,
            textAlign = TextAlign.Center,
        )
    }
}
