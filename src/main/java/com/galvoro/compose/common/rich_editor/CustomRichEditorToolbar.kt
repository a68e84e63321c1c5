/*
 * Shows formatting controls for whichever rich text editor currently has focus, found through
 * LocalRichEditorSupport. CustomRichEditorToolbar reads the focused RichTextState and shows the
 * toolbar only while the keyboard is up or the link dialog is open. It also writes that visibility
 * back to the shared support object. RichEditorToolbarView draws a scrollable row of
 * ToolbarButtons. Each button picks its selected icon from the state's current style or paragraph
 * type, and calls a toggle on the state when clicked. The link button only raises a shared flag,
 * and CustomRichEditorToolbar then shows AddLinkDialog and applies its result to the state.
 */
package com.galvoro.compose.common.rich_editor

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.values.Colors
import com.galvoro.jetpack_compose_common.R
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.mohamedrejeb.richeditor.paragraph.type.OrderedList
import com.mohamedrejeb.richeditor.paragraph.type.UnorderedList

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CustomRichEditorToolbar(modifier: Modifier = Modifier) {
    val richEditorSupport = LocalRichEditorSupport.current
    // A null value means no editor is focused, and the code below treats that as "draw nothing".
    val richState = richEditorSupport.richStateFocused.collectAsStateWithLifecycle().value
    // Keyed on richState, so moving focus to another editor creates a fresh flag and any open link
    // dialog closes.
    val isShowAddLinkDialog = remember(richState) { mutableStateOf(false) }
    // While the dialog is open the toolbar stays visible even if the keyboard is hidden.
    val showToolbar = richState != null && (WindowInsets.isImeVisible || isShowAddLinkDialog.value)
    // Runs after every committed composition, so richToolbarVisible always matches showToolbar,
    // including false when no editor is focused.
    SideEffect {
        richEditorSupport.richToolbarVisible = showToolbar
    }
    // The early return comes after the SideEffect so that a false visibility is still published.
    if (richState == null) return
    // ----- Toolbar -----
    if (showToolbar) {
        RichEditorToolbarView(richState, modifier, isShowAddLinkDialog)
    }

    // ----- Link dialog -----
    if (isShowAddLinkDialog.value) {
        // With a bare cursor the title comes from the link under it. Otherwise it is the selected
        // text, read with min and max so a backwards selection still works: a selection from 10
        // back to 4 yields substring(4, 10).
        val linkTitle = if (richState.textFieldValue.selection.collapsed)
            richState.selectedLinkText
        else richState.annotatedString.text.substring(
            richState.textFieldValue.selection.min,
            richState.textFieldValue.selection.max
        )

        val linkUrl = richState.selectedLinkUrl
        // A link counts as new only when nothing is selected and the cursor is not inside a link.
        val isNewLink = richState.textFieldValue.selection.collapsed && !richState.isLink

        // On confirm, an existing link only gets its URL updated and the entered title is ignored.
        // A bare cursor inserts a new title and URL. A selection wraps the selected text with the
        // URL. Both confirm and dismiss clear the flag, which hides the dialog.
        AddLinkDialog(
            linkTitle = linkTitle,
            linkUrl = linkUrl,
            isNewLink = isNewLink,
            onDismiss = { isShowAddLinkDialog.value = false },
            onConfirm = { title, url ->
                if (richState.isLink) richState.updateLink(url)
                else if (richState.textFieldValue.selection.collapsed)
                    richState.addLink(title, url)
                else
                    richState.addLinkToSelection(url)

                isShowAddLinkDialog.value = false
            }
        )
    }
}

@Preview
@Composable
fun Preview() {
    // Uses a fresh state and the default local dialog flag, so the link button here opens no
    // dialog.
    RichEditorToolbarView(rememberRichTextState())
}

/**
 * The default flag is private to this call, so only callers that pass the shared flag get a
 * working link button.
 */
@Composable
fun RichEditorToolbarView(
    state: RichTextState,
    modifier: Modifier = Modifier,
    isShowAddLinkDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
) {
    val radius = 8.dp
    // The border and clip come before background so the white fill keeps the rounded top corners.
    // Scrolling comes before padding so the padding scrolls with the buttons.
    Row(
        modifier = modifier
            .border(1.dp, Colors.Neutral200, RoundedCornerShape(topStart = radius, topEnd = radius))
            .clip(RoundedCornerShape(topStart = radius, topEnd = radius))
            .background(Colors.White)
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The selected state reflects the style at the cursor or selection, and toggleSpanStyle
        // adds or removes bold there.
        ToolbarButton(
            icon = R.drawable.ic_rich_editor_toolbar_bold, selectedIcon = R.drawable.ic_rich_editor_toolbar_bold_selected,
            selected = state.currentSpanStyle.fontWeight == FontWeight.Bold,
            onClick = {
                state.toggleSpanStyle(SpanStyle(fontWeight = FontWeight.Bold))
            }
        )

        ToolbarButton(
            icon = R.drawable.ic_rich_editor_toolbar_italic, selectedIcon = R.drawable.ic_rich_editor_toolbar_italic_selected,
            selected = state.currentSpanStyle.fontStyle == FontStyle.Italic,
            onClick = {
                state.toggleSpanStyle(SpanStyle(fontStyle = FontStyle.Italic))
            }
        )

        ToolbarButton(
            icon = R.drawable.ic_rich_editor_toolbar_strike, selectedIcon = R.drawable.ic_rich_editor_toolbar_strike_selected,
            selected = state.currentSpanStyle.textDecoration?.contains(TextDecoration.LineThrough)
                ?: false,
            onClick = {
                state.toggleSpanStyle(SpanStyle(textDecoration = TextDecoration.LineThrough))
            }
        )

        VerticalDivider(Modifier
            .padding(horizontal = 8.dp)
            .height(28.dp), 1.dp, Colors.Neutral100)

        // Does not change the text itself; the dialog flag it sets is read by
        // CustomRichEditorToolbar.
        ToolbarButton(
            icon = R.drawable.ic_rich_editor_toolbar_link, selectedIcon = R.drawable.ic_rich_editor_toolbar_link_selected,
            selected = state.isLink,
            onClick = {
                isShowAddLinkDialog.value = true
            }
        )

        // The ordered and unordered buttons check the same paragraph type, so at most one of them
        // shows as selected.
        ToolbarButton(
            icon = R.drawable.ic_rich_editor_toolbar_order_list, selectedIcon = R.drawable.ic_rich_editor_toolbar_order_list_selected,
            selected = state.currentRichParagraphType is OrderedList,
            onClick = {
                state.toggleOrderedList()
            }
        )

        ToolbarButton(
            icon = R.drawable.ic_rich_editor_toolbar_unorder_list, selectedIcon = R.drawable.ic_rich_editor_toolbar_unorder_list_selected,
            selected = state.currentRichParagraphType is UnorderedList,
            onClick = {
                state.toggleUnorderedList()
            }
        )
    }
}

@Composable
fun ToolbarButton(
    modifier: Modifier = Modifier,
    icon: Int,
    selectedIcon: Int,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Remembered so the ripple keeps its press state across recompositions. The unbounded ripple
    // spreads past the icon's bounds.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple(bounded = false)
    AppImage(
        modifier = modifier
            .clickable(indication = indication, interactionSource = interactionSource) {
                onClick()
            }
            .padding(8.dp),
        resId = if (selected) selectedIcon else icon
    )
}
