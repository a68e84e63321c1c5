/*
 * Captures text arguments for a plain String, with a font size, and on each invoke forwards them,
 * plus the possibly null Composer and the Int it receives, to AppText_8suLqGs_lambda_5. The fields
 * are read-only vals, so repeated invokes always pass the same captured values.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Same field order as the annotated-string class with a font size; only text is a String here.
 */
class TextComposeLambda31(
  val modifier: Modifier,
  val text: String,
  val color: Color,
  val fontSize: TextUnit,
  val fontFamily: FontFamily?,
  val fontWeight: FontWeight?,
  val overflow: TextOverflow,
  val maxLines: Int,
  val minLines: Int,
  val textAlign: TextAlign?,
  val fontStyle: FontStyle?,
  val letterSpacing: TextUnit,
  val onTextLayout: (TextLayoutResult) -> Unit,
  val inlineContent: Map<String, InlineTextContent>,
  val softWrap: Boolean,
  val textStyle: TextStyle?,
  val `$changed`: Int,
  val `$changed1`: Int,
  val `$default`: Int,
) : Function2<Composer?, Int, Unit> {
  override operator fun invoke(composer: Composer?, changed: Int) {
    // The captured backtick-named Ints go before composer and changed, and several neighbouring
    // arguments are Int, so order mistakes still compile.
    AppText_8suLqGs_lambda_5(modifier, text, color, fontSize, fontFamily, fontWeight, overflow,
        maxLines, minLines, textAlign, fontStyle, letterSpacing, onTextLayout, inlineContent,
        softWrap, textStyle, `$changed`, `$changed1`, `$default`, composer, changed)
  }
}
