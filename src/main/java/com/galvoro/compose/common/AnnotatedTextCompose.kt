/*
 * Maps fixed size-and-weight pairs onto styled text. Each public variant passes its size and
 * FontWeight to the private SizedAnnotatedText, which turns the size into sp and calls the
 * AnnotatedString form of AppText with the Inter family fixed. Spans inside the text keep their
 * own styling, and the rest of the text takes these defaults. The colour-resource variant resolves
 * its resource first and then calls the Color variant.
 */
package com.galvoro.compose.common

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.galvoro.compose.common.font_custom.interFont
import com.galvoro.compose.common.values.Colors

// The sized text widgets for styled (annotated) text, as the weight-management screens call them.

@Composable
private fun SizedAnnotatedText(
    modifier: Modifier, text: AnnotatedString, color: Color, size: Int, weight: FontWeight,
    textAlign: TextAlign?, maxLines: Int, overflow: TextOverflow,
) = AppText(modifier, text, color, size.sp, interFont, weight, overflow, maxLines, textAlign = textAlign)

/**
 * Normal (400) weight at 12sp. The default maxLines of Int.MAX_VALUE leaves the height unbounded,
 * and Clip cuts the text rather than adding an ellipsis.
 */
@Composable
fun AppTextNormal12(modifier: Modifier = Modifier, text: AnnotatedString, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedAnnotatedText(modifier, text, color, 12, FontWeight.Normal, textAlign, maxLines, overflow)

/**
 * Same path at 14sp; only the size number differs from the 12sp variant.
 */
@Composable
fun AppTextNormal14(modifier: Modifier = Modifier, text: AnnotatedString, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedAnnotatedText(modifier, text, color, 14, FontWeight.Normal, textAlign, maxLines, overflow)

/**
 * 16sp at Normal weight; it differs from AppTextBold16 only in FontWeight.
 */
@Composable
fun AppTextNormal16(modifier: Modifier = Modifier, text: AnnotatedString, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedAnnotatedText(modifier, text, color, 16, FontWeight.Normal, textAlign, maxLines, overflow)

/**
 * 16sp Bold (700). A null textAlign leaves alignment to the inherited text style.
 */
@Composable
fun AppTextBold16(modifier: Modifier = Modifier, text: AnnotatedString, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedAnnotatedText(modifier, text, color, 16, FontWeight.Bold, textAlign, maxLines, overflow)

/**
 * 20sp Bold, the largest size in this styled set.
 */
@Composable
fun AppTextBold20(modifier: Modifier = Modifier, text: AnnotatedString, color: Color = Colors.TextNormal, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    SizedAnnotatedText(modifier, text, color, 20, FontWeight.Bold, textAlign, maxLines, overflow)

/**
 * The Int colour is read as a colour resource id, not as an ARGB value. colorResource resolves it
 * during composition, and the call then lands on the Color variant above.
 */
@Composable
fun AppTextNormal12(modifier: Modifier = Modifier, text: AnnotatedString, @ColorRes color: Int, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    AppTextNormal12(modifier, text, colorResource(color), textAlign, maxLines, overflow)
