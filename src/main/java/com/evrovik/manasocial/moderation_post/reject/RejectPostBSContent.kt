/*
 * Shows a sheet of reasons for rejecting or removing a post, with Cancel and Apply buttons pinned
 * to the bottom. RejectPostBSContent places the reasons in a LazyColumn inside a Scaffold and
 * hands each row to ItemReason. Selection state belongs to the caller: the Boolean in each pair
 * sets the radio icon, and a tap only reports the reason through onChangeReason. For an
 * OtherReason, typed text is written back onto the reason's own textValue and also sent through
 * onTextChange, so the reason object keeps the text across recompositions.
 */
package com.evrovik.manasocial.moderation_post.reject

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppButton
import com.galvoro.compose.common.AppButtonSecondary
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextField
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.bottomBorder
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.compose.common.values.Colors
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Draws one reason row, with a title, an optional gray description and a radio icon. An
 * OtherReason row also gets a free-text field that shows only while the row is selected.
 */
@Composable
fun ItemReason(
    reason: RejectPostReason,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    onTextChange: (String) -> Unit = {},
    onChangeReason: (RejectPostReason) -> Unit = {},
) {
    // The whole row is the tap target. The bottom border sits between the horizontal and vertical
    // padding, so the divider is inset 16dp from each side and lies 12dp below the content.
    // OtherReason rows get no divider.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable { onChangeReason(reason) }
            .padding(horizontal = 16.dp)
            .then(if (reason !is RejectPostReason.OtherReason) Modifier.bottomBorder(Colors.Neutral100, 1.dp) else Modifier)
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                AppText(
                    text = reason.reason, style = TextStyles.Text15
                )
                // For an OtherReason, the description is not shown as a second line. It is used as
                // the text field's hint instead.
                if (!reason.description.isNullOrEmpty() && reason !is RejectPostReason.OtherReason) {
                    AppText(
                        text = reason.description, style = TextStyles.Text15
                            .gray
                    )
                }
            }
            // The icon only mirrors isSelected. The row never changes its own selection, so the
            // icon flips only when the caller passes a new flag.
            AppImage(
                modifier = Modifier.size(24.dp),
                resId = if (isSelected) R.drawable.ic_social_radio_checked else R.drawable.ic_social_radio_uncheck)
        }
        if (reason is RejectPostReason.OtherReason) {
            AnimatedVisibility(
                visible = isSelected,
                modifier = Modifier.fillMaxWidth()
            ) {
                // The state is keyed on the reason instance, so a new OtherReason object seeds the
                // field again from its own textValue. AnimatedVisibility drops this content once
                // it is hidden, which clears the remembered state. The text survives only because
                // it was copied into reason.textValue.
                val text = remember(reason) {
                    mutableStateOf(
                        TextFieldValue(
                            reason.textValue,
                            selection = TextRange(reason.textValue.length)
                        )
                    )
                }
                // The requester is attached through the field's modifier below. The effect runs
                // after composition, so it is already attached when requestFocus is called.
                val focusRequester = remember { FocusRequester() }
                // The caret starts at the end of the restored text; later selection and composition
                // are kept in the state.
                AppTextField(
                    value = text.value,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .border(
                            width = 1.dp,
                            color = Colors.Neutral300,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .focusRequester(focusRequester),
                    onValueChange = {
                        text.value = it
                        reason.textValue = it.annotatedString.text
                        onTextChange(it.annotatedString.text)
                    },
                    hint = reason.description.orEmpty(),
                    maxLines = 3,
                    minLines = 3,
                    textStyle = TextStyles.Text17,
                    padding = 12.dp,
                    hintTextColor = Colors.Neutral500
                )
                // The effect runs when the field enters composition and again each time isSelected
                // changes. It asks for focus only when the row is selected, so opening "Other"
                // moves the input straight into the field.
                LaunchedEffect(key1 = isSelected) {
                    if (isSelected) {
                        focusRequester.requestFocus()
                    }
                }
            }
        }
    }
}

/**
 * Lays out the reason list with the action bar. isRemove switches the Apply label between remove
 * and reject. enableApply comes entirely from the caller; this function does not check the list to
 * decide it.
 */
@Composable
fun RejectPostBSContent(
    modifier: Modifier = Modifier,
    list: ImmutableList<Pair<RejectPostReason, Boolean>> = persistentListOf(),
    isRemove: Boolean = false,
    enableApply: Boolean = false,
    onClickCancel: () -> Unit = {},
    onClickApply: () -> Unit = {},
    onTextChange: (String) -> Unit = {},
    onChangeReason: (RejectPostReason) -> Unit = {},
) {

    Scaffold(
        modifier = modifier.fillMaxSize(),
        containerColor = Colors.White,
        bottomBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                AppButtonSecondary(
                    text = stringResource(id = R.string.social_cancel),
                    modifier = Modifier.weight(1f),
                    onClick = onClickCancel
                )
                // The destructive action uses the error color. When enableApply is false it shows
                // the lighter error shade and ignores clicks.
                AppButton(
                    text = stringResource(id = if (isRemove) R.string.social_remove else R.string.social_reject),
                    modifier = Modifier.weight(1f),
                    containerColor = Colors.AlertError500,
                    disabledContainerColor = Colors.AlertError200,
                    enabled = enableApply,
                    onClick = onClickApply
                )
            }
        }
    ) { contentPadding ->
        LazyColumn(modifier = Modifier
            .padding(contentPadding)
            .fillMaxSize()) {
            item(key = "title") {

            }
            // Keying rows by uuid lets each row keep its remembered state when the list is rebuilt
            // with new flags. LazyColumn requires unique keys, so two reasons with the same uuid
            // fail at runtime. contentType by subclass limits composition reuse to rows of the
            // same reason type.
            itemsIndexed(
                list,
                key = { index, item -> item.first.uuid },
                contentType = { index, item -> item.first::class }
            ) { index, item ->
                ItemReason(
                    reason = item.first,
                    isSelected = item.second,
                    onTextChange = onTextChange,
                    onChangeReason = onChangeReason
                )
            }
        }
    }
}

/**
 * Three reasons are shown, none selected. With the default enableApply of false, the Apply button
 * appears disabled and the Other text field stays hidden.
 */
@Preview(showBackground = true)
@Composable
fun PreviewRejectPostBSContent() {
    RejectPostBSContent(
        list = listOf(
            RejectPostReason.SimpleReason(reason = "Inappropriate content ", description = "(offensive/abusive/obscene/explicit)"),
            RejectPostReason.SimpleReason(reason = "Irrelevant content to health and wellness"),
            RejectPostReason.OtherReason(reason = "Other", description = ""),
        ).map { Pair(it, false) }.toImmutableList()
    )
}
