/*
 * Shows a styled text that is cut off after a set number of characters and followed by a tappable
 * label that asks to expand or collapse it. The composable does not hold the expanded state: the
 * caller passes `expanded`, receives `clickExpand` when the label is tapped, and must flip the
 * flag itself. The three previews show a short text, and a long text both collapsed and expanded.
 */
package com.galvoro.compose.common.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galvoro.compose.common.font_custom.interFont
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.jetpack_compose_common.R

/**
 * Base span style; other spans copy it and change only the weight or colour.
 */
val NORMAL_STYLE = SpanStyle(
    color = BLACK_1,
    fontSize = 15.sp,
    fontFamily = interFont
)

@Preview
@Composable
fun Preview_LessThan72Chars(){
    Surface (
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp)
            .width(260.dp)
    ){
        TextCollapsableByCharsCP(
            text = paragraphsLessThan72Chars,
            expanded = false,
            maxChars = 72, // Set the maximum number of characters here
            clickExpand = {}
        )
    }
}

@Preview
@Composable
fun Preview_Over72Chars_Collapsed(){
    Surface (
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp)
            .width(260.dp)
    ){
        TextCollapsableByCharsCP(
            text = paragraphsOver72Chars,
            expanded = false,
            maxChars = 72, // Set the maximum number of characters here
            clickExpand = {}
        )
    }
}

@Preview
@Composable
fun Preview_Over72Chars_Expanded(){
    Surface (
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp)
            .width(260.dp)
    ){
        TextCollapsableByCharsCP(
            text = paragraphsOver72Chars,
            expanded = true,
            maxChars = 72, // Set the maximum number of characters here
            clickExpand = {}
        )
    }
}

/**
 * When collapsed with maxChars 72, a 100-character text shows its first 72 characters, then "...",
 * then the expand label; a 72-character text shows in full with no label.
 */
@Composable
fun TextCollapsableByCharsCP(
    text: AnnotatedString?,
    expanded: Boolean,
    maxChars: Int = Int.MAX_VALUE,
    expandLabel: String? = "See more",
    collapseLabel: String? = "See less",
    clickExpand: () -> Unit
) {

    // A null text draws nothing, so no layout space is taken.
    if (text == null) return

    // This uses the full text length whatever `expanded` is, so a long text keeps a label in both
    // states. The default Int.MAX_VALUE never truncates.
    val isTruncated = text.length > maxChars

    val displayedText = AnnotatedString.Builder().apply {
        if (expanded) {
            append(text)
        } else {
            if (text.length > maxChars) {
                // subSequence keeps the span styles that fall within the first maxChars
                // characters.
                append(text.subSequence(TextRange(0, maxChars)))
                append("...")
            } else {
                append(text)
            }
        }
        if (isTruncated) {
            withStyle(
                NORMAL_STYLE.copy(color = colorResource(id = R.color.blue_0984E3),
                    fontWeight = FontWeight.SemiBold)
            ) {
                // The annotation is never popped, so it covers everything appended after this
                // point, which is only the label. Taps on the label fall inside it.
                pushStringAnnotation("click_expand", "click_expand")
                if (expanded) {
                    // The collapse label gets a leading space because it follows the full text.
                    // The expand label goes straight after "...".
                    append(" ${collapseLabel}")
                } else {
                    append(expandLabel)
                }
            }
        }
    }.toAnnotatedString()

    val modifier = Modifier.fillMaxWidth()

    val style = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = interFont,
        lineHeight = 18.sp,
    )

    // Keyed on the built text and the callback, so the lambda is rebuilt when either changes. A
    // tap calls clickExpand only if its character offset has a "click_expand" annotation.
    val onClick: (Int) -> Unit = remember(displayedText, clickExpand) {
        { offset: Int ->
            displayedText
                .getStringAnnotations("click_expand", offset, offset)
                .firstOrNull()
                ?.let { clickExpand() }
        }
    }

    ClickableText(
        text = displayedText,
        modifier = modifier,
        style = style,
        onClick = onClick
    )
}

/**
 * The getter builds a new string on every read. The text is under 72 characters, so the preview
 * shows no label.
 */
val paragraphsLessThan72Chars: AnnotatedString
    get() = buildAnnotatedString {
        withStyle(
            NORMAL_STYLE.copy(fontWeight = FontWeight.SemiBold)
        ){
            append("[Jul 12, 2023] Need an MC due")
        }
    }

/**
 * Two bracketed entries separated by '\n' under one paragraph style. The text is well over 72
 * characters, so it is truncated when collapsed.
 */
val paragraphsOver72Chars: AnnotatedString
    get() = buildAnnotatedString {
        withStyle(
            ParagraphStyle(lineHeight = 18.sp,)
        ) {
            withStyle(
                NORMAL_STYLE.copy(fontWeight = FontWeight.SemiBold)
            ){
                append("[Jul 12, 2023]")
            }
            withStyle(
                NORMAL_STYLE
            ){
                append(" Need an MC due to menstrual cramps and headaches.")
            }
            append('\n')
            withStyle(
                NORMAL_STYLE.copy(fontWeight = FontWeight.SemiBold)
            ){
                append("[Jul 12, 2023]")
            }
            withStyle(
                NORMAL_STYLE
            ){
                append(" Previous consultation on 29/01/2024 (Monday) Back for in-camp training last Tuesday, upon high intensity fast march out in the field, suffered from suspected heat injury as check by Instructor.")
            }
        }
    }
