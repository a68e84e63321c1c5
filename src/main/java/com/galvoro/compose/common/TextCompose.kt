/*
 * Builds every text widget of the app on one Material 3 Text call. The AnnotatedString AppText
 * does the work. The String? form wraps its text, turning null into empty, and the colour-resource
 * form resolves its colour; each then passes its arguments on in order. The sized variants go
 * through the private SizedText, which fixes Inter, a size in sp and a weight. Each
 * colour-resource variant resolves its resource before calling its Color twin, so a default
 * changed in the Color variants or in SizedText reaches both.
 */
package com.galvoro.compose.common

import androidx.annotation.ColorRes
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.galvoro.compose.common.font_custom.interFont
import com.galvoro.compose.common.values.Colors

/**
 * The app's Text: Inter unless told otherwise. The given style (style or textStyle, textStyle
 * winning) is the base; the single attributes override it where they are specified.
 */
@Composable
fun AppText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontFamily: FontFamily? = null,
    fontWeight: FontWeight? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    textAlign: TextAlign? = null,
    fontStyle: FontStyle? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    softWrap: Boolean = true,
    style: TextStyle? = null,
    textStyle: TextStyle? = null,
) {
    // Style precedence: textStyle beats style, and with neither the surrounding LocalTextStyle is
    // used. For example, style = A with textStyle = B gives B, and style = A alone gives A. Every
    // sized variant leaves both null, so the sized variants always start from the ambient style.
    val base = textStyle ?: style ?: LocalTextStyle.current
    // Material Text merges the single arguments onto base, so only the ones actually given replace
    // the style's values: a colour that is not Unspecified, a non-null weight or a specified size.
    // Font family has its own chain: an explicit family first, then the style's family, then
    // Inter. A style that names its own family therefore keeps it unless fontFamily is passed.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily ?: base.fontFamily ?: interFont,
        letterSpacing = letterSpacing,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
        style = base
    )
}

/**
 * Plain-string form. A null text becomes an empty AnnotatedString instead of failing. An empty
 * inline-content map is passed because a plain string holds no placeholders. The arguments go by
 * position, so their order must match the AnnotatedString overload exactly, with inlineContent
 * placed between onTextLayout and softWrap.
 */
@Composable
fun AppText(
    modifier: Modifier = Modifier,
    text: String?,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontFamily: FontFamily? = null,
    fontWeight: FontWeight? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    textAlign: TextAlign? = null,
    fontStyle: FontStyle? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    softWrap: Boolean = true,
    style: TextStyle? = null,
    textStyle: TextStyle? = null,
) = AppText(modifier, AnnotatedString(text.orEmpty()), color, fontSize, fontFamily, fontWeight, overflow, maxLines, minLines,
    textAlign, fontStyle, letterSpacing, onTextLayout, mapOf(), softWrap, style, textStyle)

/** As AppText, with the colour given as a colour resource. */
@Composable
fun AppText(
    modifier: Modifier = Modifier,
    text: String?,
    @ColorRes color: Int,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontFamily: FontFamily? = null,
    fontWeight: FontWeight? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    textAlign: TextAlign? = null,
    fontStyle: FontStyle? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    softWrap: Boolean = true,
    style: TextStyle? = null,
    textStyle: TextStyle? = null,
) = AppText(modifier, text, colorResource(color), fontSize, fontFamily, fontWeight, overflow, maxLines, minLines,
    textAlign, fontStyle, letterSpacing, onTextLayout, softWrap, style, textStyle)

/**
 * Shared body of all sized variants. The Int size becomes sp (15 gives 15.sp). Inter is passed as
 * the explicit family, so any family in the ambient style is ignored. Style, textStyle and
 * minLines stay at their defaults. Arguments up to maxLines go by position; textAlign goes by name
 * because it comes after minLines.
 */
@Composable
private fun SizedText(
    modifier: Modifier, text: String?, color: Color, size: Int, weight: FontWeight,
    textAlign: TextAlign?, maxLines: Int, overflow: TextOverflow,
) = AppText(modifier, text, color, size.sp, interFont, weight, overflow, maxLines, textAlign = textAlign)

/**
 * 10sp Normal. A null text is shown as empty text rather than failing.
 */
@Composable
fun AppTextNormal10(modifier: Modifier = Modifier, text: String?, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedText(modifier, text, color, 10, FontWeight.Normal, textAlign, maxLines, overflow)

/**
 * Colour-resource twin. Here the text must be non-null, and an Int is taken as a resource id,
 * never as a raw ARGB value.
 */
@Composable
fun AppTextNormal10(modifier: Modifier = Modifier, text: String, @ColorRes color: Int, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    AppTextNormal10(modifier, text, colorResource(color), textAlign, maxLines, overflow)

/**
 * 12sp Normal with the usual options. It has no fontStyle parameter, so a call that passes
 * fontStyle picks the italic-capable variant below instead.
 */
@Composable
fun AppTextNormal12(modifier: Modifier = Modifier, text: String?, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedText(modifier, text, color, 12, FontWeight.Normal, textAlign, maxLines, overflow)

// A 12sp note in the given style (the diary's italic "coming soon" lines).
@Composable
fun AppTextNormal12(modifier: Modifier = Modifier, text: String, color: Color, fontStyle: FontStyle) =
    AppText(modifier, text, color, 12.sp, interFont, FontWeight.Normal, fontStyle = fontStyle)

/**
 * Resolves the resource id, then calls the Color variant with textAlign, maxLines and overflow
 * unchanged.
 */
@Composable
fun AppTextNormal12(modifier: Modifier = Modifier, text: String, @ColorRes color: Int, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    AppTextNormal12(modifier, text, colorResource(color), textAlign, maxLines, overflow)

/**
 * 13sp Normal. With the default maxLines, the text wraps onto as many lines as it needs.
 */
@Composable
fun AppTextNormal13(modifier: Modifier = Modifier, text: String?, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedText(modifier, text, color, 13, FontWeight.Normal, textAlign, maxLines, overflow)

/**
 * Colour-resource form of the 13sp Normal text. colorResource looks the colour up on every call
 * during composition.
 */
@Composable
fun AppTextNormal13(modifier: Modifier = Modifier, text: String, @ColorRes color: Int, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    AppTextNormal13(modifier, text, colorResource(color), textAlign, maxLines, overflow)

/**
 * 14sp Normal. The colour defaults to Colors.TextNormal rather than to the ambient content colour.
 */
@Composable
fun AppTextNormal14(modifier: Modifier = Modifier, text: String?, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedText(modifier, text, color, 14, FontWeight.Normal, textAlign, maxLines, overflow)

/**
 * Same 14sp Normal text, with the colour taken from a resource id.
 */
@Composable
fun AppTextNormal14(modifier: Modifier = Modifier, text: String, @ColorRes color: Int, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    AppTextNormal14(modifier, text, colorResource(color), textAlign, maxLines, overflow)

/**
 * 15sp Normal. It shares its size with the SemiBold and Medium 15sp variants, which differ only in
 * FontWeight.
 */
@Composable
fun AppTextNormal15(modifier: Modifier = Modifier, text: String?, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedText(modifier, text, color, 15, FontWeight.Normal, textAlign, maxLines, overflow)

/**
 * Colour-resource form of the 15sp Normal text; it delegates to the Color variant once the colour
 * is resolved.
 */
@Composable
fun AppTextNormal15(modifier: Modifier = Modifier, text: String, @ColorRes color: Int, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    AppTextNormal15(modifier, text, colorResource(color), textAlign, maxLines, overflow)

/**
 * 16sp Normal. With Clip overflow, text past maxLines is cut off, not ellipsized, unless
 * TextOverflow.Ellipsis is passed.
 */
@Composable
fun AppTextNormal16(modifier: Modifier = Modifier, text: String?, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedText(modifier, text, color, 16, FontWeight.Normal, textAlign, maxLines, overflow)

/**
 * Resolves the colour resource, then renders through the 16sp Normal Color variant.
 */
@Composable
fun AppTextNormal16(modifier: Modifier = Modifier, text: String, @ColorRes color: Int, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    AppTextNormal16(modifier, text, colorResource(color), textAlign, maxLines, overflow)

/**
 * 17sp Normal, the only odd size above 15 in the Normal set.
 */
@Composable
fun AppTextNormal17(modifier: Modifier = Modifier, text: String?, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedText(modifier, text, color, 17, FontWeight.Normal, textAlign, maxLines, overflow)

/**
 * Colour-resource twin of the 17sp Normal text. A non-null String is required here, while the
 * Color form accepts null.
 */
@Composable
fun AppTextNormal17(modifier: Modifier = Modifier, text: String, @ColorRes color: Int, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    AppTextNormal17(modifier, text, colorResource(color), textAlign, maxLines, overflow)

/**
 * 24sp Normal, the largest Normal size in this file.
 */
@Composable
fun AppTextNormal24(modifier: Modifier = Modifier, text: String?, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedText(modifier, text, color, 24, FontWeight.Normal, textAlign, maxLines, overflow)

/**
 * Colour-resource form of the 24sp Normal text.
 */
@Composable
fun AppTextNormal24(modifier: Modifier = Modifier, text: String, @ColorRes color: Int, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    AppTextNormal24(modifier, text, colorResource(color), textAlign, maxLines, overflow)

/**
 * 12sp Bold (700). Same defaults as the Normal variants; only the weight changes.
 */
@Composable
fun AppTextBold12(modifier: Modifier = Modifier, text: String?, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedText(modifier, text, color, 12, FontWeight.Bold, textAlign, maxLines, overflow)

/**
 * Resolves the resource id and forwards to the 12sp Bold Color variant.
 */
@Composable
fun AppTextBold12(modifier: Modifier = Modifier, text: String, @ColorRes color: Int, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    AppTextBold12(modifier, text, colorResource(color), textAlign, maxLines, overflow)

/**
 * 14sp Bold.
 */
@Composable
fun AppTextBold14(modifier: Modifier = Modifier, text: String?, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedText(modifier, text, color, 14, FontWeight.Bold, textAlign, maxLines, overflow)

/**
 * Colour-resource twin of the 14sp Bold text.
 */
@Composable
fun AppTextBold14(modifier: Modifier = Modifier, text: String, @ColorRes color: Int, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    AppTextBold14(modifier, text, colorResource(color), textAlign, maxLines, overflow)

/**
 * 15sp Bold. At this size there are also SemiBold (600) and Medium (500) variants.
 */
@Composable
fun AppTextBold15(modifier: Modifier = Modifier, text: String?, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedText(modifier, text, color, 15, FontWeight.Bold, textAlign, maxLines, overflow)

/**
 * Colour-resource form of the 15sp Bold text.
 */
@Composable
fun AppTextBold15(modifier: Modifier = Modifier, text: String, @ColorRes color: Int, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    AppTextBold15(modifier, text, colorResource(color), textAlign, maxLines, overflow)

/**
 * 16sp Bold. The plain-string counterpart of the AnnotatedString AppTextBold16 with the same size
 * and weight.
 */
@Composable
fun AppTextBold16(modifier: Modifier = Modifier, text: String?, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedText(modifier, text, color, 16, FontWeight.Bold, textAlign, maxLines, overflow)

/**
 * Resolves the resource, then calls the 16sp Bold Color variant. Which overload is chosen depends
 * on the Int colour type here versus Color there.
 */
@Composable
fun AppTextBold16(modifier: Modifier = Modifier, text: String, @ColorRes color: Int, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    AppTextBold16(modifier, text, colorResource(color), textAlign, maxLines, overflow)

/**
 * 20sp Bold.
 */
@Composable
fun AppTextBold20(modifier: Modifier = Modifier, text: String?, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedText(modifier, text, color, 20, FontWeight.Bold, textAlign, maxLines, overflow)

/**
 * Colour-resource twin of the 20sp Bold text.
 */
@Composable
fun AppTextBold20(modifier: Modifier = Modifier, text: String, @ColorRes color: Int, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    AppTextBold20(modifier, text, colorResource(color), textAlign, maxLines, overflow)

/**
 * 24sp Bold for plain strings. The AnnotatedString overload at the end of this file adds inline
 * content.
 */
@Composable
fun AppTextBold24(modifier: Modifier = Modifier, text: String?, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedText(modifier, text, color, 24, FontWeight.Bold, textAlign, maxLines, overflow)

/**
 * Colour-resource form of the 24sp Bold text.
 */
@Composable
fun AppTextBold24(modifier: Modifier = Modifier, text: String, @ColorRes color: Int, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    AppTextBold24(modifier, text, colorResource(color), textAlign, maxLines, overflow)

/**
 * 32sp Bold, the largest size among the sized variants.
 */
@Composable
fun AppTextBold32(modifier: Modifier = Modifier, text: String?, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedText(modifier, text, color, 32, FontWeight.Bold, textAlign, maxLines, overflow)

/**
 * Resolves the resource id, then renders through the 32sp Bold Color variant.
 */
@Composable
fun AppTextBold32(modifier: Modifier = Modifier, text: String, @ColorRes color: Int, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    AppTextBold32(modifier, text, colorResource(color), textAlign, maxLines, overflow)

/**
 * 13sp SemiBold (600), one step lighter than Bold at the same defaults.
 */
@Composable
fun AppTextSemiBold13(modifier: Modifier = Modifier, text: String?, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedText(modifier, text, color, 13, FontWeight.SemiBold, textAlign, maxLines, overflow)

/**
 * Colour-resource twin of the 13sp SemiBold text.
 */
@Composable
fun AppTextSemiBold13(modifier: Modifier = Modifier, text: String, @ColorRes color: Int, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    AppTextSemiBold13(modifier, text, colorResource(color), textAlign, maxLines, overflow)

/**
 * 15sp SemiBold.
 */
@Composable
fun AppTextSemiBold15(modifier: Modifier = Modifier, text: String?, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedText(modifier, text, color, 15, FontWeight.SemiBold, textAlign, maxLines, overflow)

/**
 * Colour-resource form of the 15sp SemiBold text.
 */
@Composable
fun AppTextSemiBold15(modifier: Modifier = Modifier, text: String, @ColorRes color: Int, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    AppTextSemiBold15(modifier, text, colorResource(color), textAlign, maxLines, overflow)

/**
 * 16sp SemiBold.
 */
@Composable
fun AppTextSemiBold16(modifier: Modifier = Modifier, text: String?, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedText(modifier, text, color, 16, FontWeight.SemiBold, textAlign, maxLines, overflow)

/**
 * Colour-resource twin of the 16sp SemiBold text; the text must be non-null.
 */
@Composable
fun AppTextSemiBold16(modifier: Modifier = Modifier, text: String, @ColorRes color: Int, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    AppTextSemiBold16(modifier, text, colorResource(color), textAlign, maxLines, overflow)

/**
 * 17sp SemiBold.
 */
@Composable
fun AppTextSemiBold17(modifier: Modifier = Modifier, text: String?, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedText(modifier, text, color, 17, FontWeight.SemiBold, textAlign, maxLines, overflow)

/**
 * Colour-resource form of the 17sp SemiBold text.
 */
@Composable
fun AppTextSemiBold17(modifier: Modifier = Modifier, text: String, @ColorRes color: Int, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    AppTextSemiBold17(modifier, text, colorResource(color), textAlign, maxLines, overflow)

/**
 * 20sp SemiBold.
 */
@Composable
fun AppTextSemiBold20(modifier: Modifier = Modifier, text: String?, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedText(modifier, text, color, 20, FontWeight.SemiBold, textAlign, maxLines, overflow)

/**
 * Colour-resource twin of the 20sp SemiBold text.
 */
@Composable
fun AppTextSemiBold20(modifier: Modifier = Modifier, text: String, @ColorRes color: Int, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    AppTextSemiBold20(modifier, text, colorResource(color), textAlign, maxLines, overflow)

/**
 * 24sp SemiBold.
 */
@Composable
fun AppTextSemiBold24(modifier: Modifier = Modifier, text: String?, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedText(modifier, text, color, 24, FontWeight.SemiBold, textAlign, maxLines, overflow)

/**
 * Colour-resource form of the 24sp SemiBold text.
 */
@Composable
fun AppTextSemiBold24(modifier: Modifier = Modifier, text: String, @ColorRes color: Int, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    AppTextSemiBold24(modifier, text, colorResource(color), textAlign, maxLines, overflow)

/**
 * 15sp Medium (500), the only Medium weight among the sized variants.
 */
@Composable
fun AppTextMedium15(modifier: Modifier = Modifier, text: String?, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedText(modifier, text, color, 15, FontWeight.Medium, textAlign, maxLines, overflow)

/**
 * Resolves the resource id, then forwards to the 15sp Medium Color variant with the other
 * arguments unchanged.
 */
@Composable
fun AppTextMedium15(modifier: Modifier = Modifier, text: String, @ColorRes color: Int, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    AppTextMedium15(modifier, text, colorResource(color), textAlign, maxLines, overflow)

/** AppTextBold24 for styled text, with inline content such as an icon after a name. */
@Composable
fun AppTextBold24(modifier: Modifier = Modifier, text: AnnotatedString, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, inlineContent: Map<String, InlineTextContent> = mapOf()) =
    AppText(modifier, text, color, 24.sp, interFont, FontWeight.Bold, textAlign = textAlign, inlineContent = inlineContent)
