/*
 * A profile editing block built with Compose shows an avatar, upload and random buttons, and a
 * display-name field with an animated required marker. It keeps no state except the field's caret
 * and selection. The name, the image URL and the error flag all come from the caller. Edits and
 * clicks go back out through the callbacks, and the caller decides what to store and when
 * showError turns on. The field shows the caller's name on each recomposition, so the caller must
 * feed an edit back as name for it to stay on screen.
 */
package com.evrovik.manasocial.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppButtonSecondary
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextField
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.unboundClickable
import com.galvoro.compose.common.values.Colors

/**
 * Every parameter has a default, so the preview can call this with only a modifier. No validation
 * happens here: showError drives both the red label and the red border.
 */
@Composable
fun EditAccountInfo(
    modifier: Modifier = Modifier,
    name: String = "",
    imageUrl: String = "",
    showError: Boolean = false,
    onNameChange: (String) -> Unit = {},
    onUploadClick: () -> Unit = {},
    onRandomClick: () -> Unit = {},
    onImageClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The avatar is a 120dp square clipped with 36dp corner radii and is not clickable. It
        // receives both a drawable resource and the URL.
        AppImage(
            modifier = Modifier
                .size(120.dp)
                .clip(RoundedCornerShape(36.dp)),
            resId = R.drawable.img_default_empty,
            url = imageUrl
        )
        Row(
            modifier = Modifier.padding(top = 24.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons take weight 1f, so they split the row width equally after the fixed
            // 12dp spacer.
            AppButtonSecondary(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.social_upload_photo),
                iconStart = R.drawable.ic_social_upload,
                onClick = onUploadClick
            )
            Spacer(modifier = Modifier.width(12.dp))
            AppButtonSecondary(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.social_random),
                iconStart = R.drawable.ic_social_random,
                onClick = onRandomClick
            )
        }
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 24.dp),
            thickness = 1.dp,
            color = Colors.Neutral100
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText(
                text = stringResource(R.string.social_display_name),
                style = TextStyles.Text15.semiBold,
                textAlign = TextAlign.Left
            )
            // SpaceBetween pushes this label to the right edge, and the 4dp start padding keeps it
            // off the title when space is tight.
            AnimatedVisibility(
                modifier = Modifier.padding(start = 4.dp),
                visible = showError
            ) {
                AppText(
                    text = stringResource(R.string.social_required),
                    style = TextStyles.Text13.semiBold,
                    textAlign = TextAlign.Right,
                    color = Colors.AlertError500
                )
            }
        }
        // Modifier order matters here. The top padding comes before the border, so it adds 8dp
        // outside the outline. The padding after the border insets the contents inside it.
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .border(
                    1.dp,
                    if (showError) Colors.AlertError500 else Colors.Neutral300,
                    RoundedCornerShape(8.dp)
                )
                .padding(vertical = 10.dp, horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A name from the caller that differs from the field's text replaces this state with
            // the caret at the end (name "Ann" gives TextRange(3)). Edits fed back as name keep
            // their own selection here.
            var inputTextFieldValue by remember {
                mutableStateOf(TextFieldValue(text = name, selection = TextRange(name.length)))
            }
            // This check runs on every recomposition and compares text only. If the caller trims
            // "Ann " to "Ann", the texts differ, so the field is rebuilt and the caret jumps to
            // index 3.
            if (inputTextFieldValue.text != name) {
                inputTextFieldValue = TextFieldValue(text = name, selection = TextRange(name.length))
            }
            AppTextField(
                modifier = Modifier.weight(1f),
                value = inputTextFieldValue,
                onValueChange = {
                    inputTextFieldValue = it
                    onNameChange(inputTextFieldValue.annotatedString.text)
                },
                singleLine = true,
                hint = stringResource(R.string.social_enter_display_name),
                hintTextColor = Colors.Neutral500,
                textStyle = TextStyles.Text17,
                maxLength = 60,
            )
            // This 24dp icon reuses the random drawable but calls onImageClick, not onRandomClick.
            AppImage(
                modifier = Modifier
                    .size(24.dp)
                    .unboundClickable(onClick = onImageClick),
                resId = R.drawable.ic_social_random
            )
        }
    }
}

/**
 * The preview uses the defaults: an empty name and URL, no error, and callbacks that do nothing.
 */
@Composable
@Preview(showBackground = true)
fun PreviewAccountInfo() {
    EditAccountInfo(modifier = Modifier.padding(16.dp))
}
