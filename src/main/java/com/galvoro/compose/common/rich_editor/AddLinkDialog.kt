/*
 * Shows a modal dialog where the user enters a link title and address, and passes both strings to
 * onResultLink when Add is tapped. Each text field keeps its value in saveable state, seeded from
 * the title and link arguments. A derived flag decides whether Add is clickable and how it is
 * coloured. Cancel only calls onDismissRequest and Add only calls onResultLink, so the caller has
 * to hide the dialog from its own callbacks.
 */
package com.galvoro.compose.common.rich_editor

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.android.awaitFrame

import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextField
import com.galvoro.compose.common.condition
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.values.Colors
import com.galvoro.jetpack_compose_common.R

/**
 * The title and link arguments only seed the fields on first composition, because the saveable
 * state has no keys. Later argument changes do not reset typed text. By default, tapping outside
 * the dialog does not call onDismissRequest.
 */
@Composable
fun AddLinkDialog(
    title: String? = null,
    link: String? = null,
    enableEditTitle: Boolean = true,
    onDismissRequest: () -> Unit = {},
    properties: DialogProperties = DialogProperties(dismissOnClickOutside = false),
    onResultLink: (title: String, link: String) -> Unit = { _, _ -> }
) {
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        // One requester is shared by both fields. The title field passes it through condition
        // under enableEditTitle and the link field under its negation, so focus lands on the title
        // when it is editable and on the link otherwise.
        val firstFocus = remember {
            FocusRequester()
        }
        val textStyles = TextStyles.Text17
        Column(
            Modifier
                .padding(16.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Colors.White), Arrangement.Top, Alignment.CenterHorizontally
        ) {
            AppText(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                text = stringResource(id = R.string.add_link),
                style = textStyles.semiBold
            )

            // TextFieldValue.Saver keeps both text and selection across recreation. A null title
            // starts as an empty field.
            val titleState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
                mutableStateOf(
                    TextFieldValue(title ?: "")
                )
            }
            val linkState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
                mutableStateOf(
                    TextFieldValue(link ?: "")
                )
            }
            Column(
                Modifier
                    .padding(horizontal = 24.dp)
                    .border(1.dp, Colors.Neutral300, RoundedCornerShape(4.dp))
            ) {
                // When enableEditTitle is false this field is read-only, so the seeded title is
                // sent back unchanged.
                AppTextField(
                    value = titleState.value,
                    modifier = Modifier.condition(enableEditTitle, Modifier.focusRequester(firstFocus)),
                    onValueChange = { titleState.value = it },
                    hint = stringResource(id = R.string.add_link_hint_title),
                    hintColor = Colors.Neutral500,
                    readOnly = !enableEditTitle,
                    textStyle = TextStyles.Text15
                )
                HorizontalDivider(thickness = 1.dp, color = Colors.Neutral300)
                AppTextField(
                    value = linkState.value,
                    modifier = Modifier.condition(!enableEditTitle, Modifier.focusRequester(firstFocus)),
                    onValueChange = { linkState.value = it },
                    hint = stringResource(id = R.string.add_link_hint_link),
                    hintColor = Colors.Neutral500,
                    readOnly = false,
                    textStyle = TextStyles.Text15
                )
            }

            HorizontalDivider(
                modifier = Modifier.padding(top = 24.dp),
                thickness = 1.dp,
                color = Colors.Neutral100
            )
            Row(
                Modifier.fillMaxWidth(),
                Arrangement.Start,
                Alignment.Top
            ) {
                // Cancel does not read or clear the fields. It only forwards to onDismissRequest.
                AppText(
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp)
                        .clickable {
                            onDismissRequest()
                        }
                        .wrapContentHeight(Alignment.CenterVertically),
                    text = stringResource(id = R.string.add_link_cancel),
                    textAlign = TextAlign.Center,
                    style = textStyles
                )
                VerticalDivider(
                    modifier = Modifier.height(44.dp),
                    thickness = 1.dp,
                    color = Colors.Neutral100
                )
                // Add is enabled when the link is not blank and the title is either not editable
                // or not blank. For example, with enableEditTitle true, a title of three spaces
                // and a link of "a", the title check fails and Add stays disabled. With
                // enableEditTitle false, the same values enable it.
                val addEnable by remember {
                    derivedStateOf {
                        (!enableEditTitle || !titleState.value.annotatedString.text.isBlank()) && !linkState.value.annotatedString.text.isBlank()
                    }
                }
                // The click handler is attached only while addEnable is true, and the colour
                // switches from Primary200 to Primary500 at the same moment. A disabled Add
                // therefore looks faded and ignores taps.
                AppText(
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp)
                        .condition(addEnable, Modifier.clickable {
                            // The texts are sent exactly as typed, without trimming, so a title of
                            // " x " arrives with its spaces.
                            onResultLink(titleState.value.annotatedString.text, linkState.value.annotatedString.text)
                        })
                        .wrapContentHeight(Alignment.CenterVertically),
                    text = stringResource(id = R.string.add_link_add),
                    textAlign = TextAlign.Center,
                    style = textStyles.copy(color = if (addEnable) Colors.Primary500 else Colors.Primary200)
                )
            }
        }

        // Wait one frame so the dialog content is attached before requesting focus
        LaunchedEffect(Unit) {
            awaitFrame()
            // LaunchedEffect with Unit runs this once while the dialog stays in composition, so
            // focus is not re-requested on recomposition.
            firstFocus.requestFocus()
        }
    }
}

@Preview
@Composable
fun PreviewAddLinkDialog() {
    // With all defaults, both fields start empty and the title is editable, so Add shows as
    // disabled.
    AddLinkDialog()
}
